/*
 * Plays a Lottie animation and switches the MultiStateView to its loading state, view state 3. The
 * animation view is looked up once, at construction; if the loading view is missing, only the
 * state switch happens.
 */
package ui.multistate

import app.state.LoadingElement
import com.airbnb.lottie.LottieAnimationView
import com.evbelor.lib.mvvm.R
import com.kennyc.view.MultiStateView

class LoadingStateView(private val multiStateView: MultiStateView) : LoadingElement {
    private var animationView: LottieAnimationView? = null

    init {
        // 3: loading state
        val loadView = multiStateView.getView(3)
        if (loadView != null) {
            animationView = loadView.findViewById(R.id.defaultLoad)
        }
    }

    override fun show(msg: String) {
        animationView?.playAnimation()
        multiStateView.viewState = 3
    }

    override fun stop() {
        // Cancels the animation only while it is running. The view state stays unchanged, so
        // another element must switch away from loading.
        if (animationView?.isAnimating == true) {
            animationView?.cancelAnimation()
        }
    }
}
