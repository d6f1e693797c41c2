/*
 * Shown after feedback is sent. It gets its own FeedbackContentViewModel, scoped to this fragment,
 * through the factory from InjectorUtil. It hands that model to the layout's data binding in
 * loadData and asks for light status bar icons over the primaryDark color.
 */
package com.evbelor.user.ui.feedback.content

import androidx.lifecycle.ViewModelProviders
import com.evbelor.lib.mvvm.view.BaseFragment
import com.evbelor.user.R
import com.evbelor.user.databinding.UserFragmentFeedbackSuccessBinding
import com.evbelor.user.utils.InjectorUtil

class FeedbackSuccessFragment : BaseFragment<UserFragmentFeedbackSuccessBinding>() {


    private val feedbackContentVM: FeedbackContentViewModel by lazy {
        ViewModelProviders
            .of(this, InjectorUtil.getFeedbackFactory())
            .get(FeedbackContentViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.user_fragment_feedback_success

    override fun statusBarColor(): Int {
        return R.color.user_color_primaryDark
    }

    override fun statusLightMode(): Boolean {
        return true
    }

    override fun loadData() {
        binding.feedbackVM = feedbackContentVM
    }
}
