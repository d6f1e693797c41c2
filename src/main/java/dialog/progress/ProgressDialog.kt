/*
 * A non-cancelable, centered loading dialog that plays a Lottie animation and can show a message.
 * The constructor sets up the layout and animation. showWithMessage shows the dialog and starts
 * the animation if it is idle. dismissProgress dismisses the dialog and cancels the animation.
 */
package dialog.progress

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import anim.AnimationAssets
import com.airbnb.lottie.LottieAnimationView
import com.evbelor.lib.mvvm.R
import java.util.Objects

class ProgressDialog(context: Context) : Dialog(context, R.style.ProgressDialogStyle) {
    fun dismissProgress() {
        super.dismiss()
        findViewById<LottieAnimationView>(R.id.animationView)?.cancelAnimation()
    }

    init {
        setupViews()
    }

    fun setupViews() {
        setContentView(R.layout.dialog_progress_loading)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Throws with this message if the dialog has no window, before any attribute is changed.
        val dialogWindow = Objects.requireNonNull(window, "dialog.getWindow() is null")
        val attr = dialogWindow.attributes
        attr.gravity = Gravity.CENTER
        attr.dimAmount = 0.2f
        dialogWindow.attributes = attr
        findViewById<LottieAnimationView>(R.id.animationView).setAnimation(AnimationAssets.instance.loadingAnimation())
    }

    fun showWithMessage(msg: String?) {
        super.show()
        when {
            // A null or empty message hides the text view instead of showing blank text.
            msg.isNullOrEmpty() -> findViewById<TextView>(R.id.tvProgressMsg).visibility = View.GONE
            else -> {
                findViewById<TextView>(R.id.tvProgressMsg).apply {
                    visibility = View.VISIBLE
                    text = msg
                }
            }
        }
        // Checking isAnimating keeps a repeated show call from restarting an animation that is
        // already playing.
        if (!findViewById<LottieAnimationView>(R.id.animationView).isAnimating) {
            findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
        }
    }

}
