/*
 * Lists the logged-in user's past feedback. load checks that a user exists, sets up the toolbar
 * and RecyclerView, subscribes to historyEvent and then requests the history. Results switch a
 * multi-state view between loading, content, empty and error. The adapter shares historyList, so
 * new results replace its contents in place. The error view's retry and any return from another
 * activity both ask for the list again.
 */
package com.evbelor.user.ui.feedback.history

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.state.default_.DefaultEmptyElement
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.user.R
import com.evbelor.user.adapter.FeedbackHistoryAdapter
import com.evbelor.user.databinding.UserActivityFeedbackHistoryBinding
import com.evbelor.user.model.data.FeedbackHistory
import com.evbelor.user.utils.InjectorUtil
import ui.multistate.ContentStateView
import ui.multistate.ErrorStateView
import ui.multistate.LoadingStateView
import app.state.StatePresenter

@Route(path = "/User/FeedbackHistoryView")
class FeedbackHistoryActivity : BaseActivity<UserActivityFeedbackHistoryBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_activity_feedback_history
    }


    /**
     * Read once when the activity is constructed; a null here makes load end the screen.
     */
    var user: UserInfo? = ColorPrintUtil.getLoginUser()

    internal val fbHistoryVM: FeedbackHistoryViewModel by lazy {
        ViewModelProviders
            .of(this, InjectorUtil.getFeedbackHistoryFactory())
            .get(FeedbackHistoryViewModel::class.java)
    }

    /**
     * The adapter keeps this same instance, so updates must clear and refill it rather than assign
     * a new list.
     */
    private val historyList by lazy { arrayListOf<FeedbackHistory>() }

    private val contentElement by lazy { ContentStateView(binding.userMsv) }
    private val emptyElement by lazy { DefaultEmptyElement(binding.userMsv) }
    /**
     * The retry repeats the original request; the !! relies on load having already passed its null
     * check.
     */
    private val errorElement by lazy { ErrorStateView(binding.userMsv, { fbHistoryVM.getFeedbackHistory(user!!.userid)}) }
    private val loadingElement by lazy { LoadingStateView(binding.userMsv) }
    private  val multiState by lazy { StatePresenter(loadingElement, contentElement, emptyElement, errorElement) }

    private val adapter: FeedbackHistoryAdapter by lazy {
        FeedbackHistoryAdapter(historyList)
    }



    override fun load() {
        // Exits before any binding or observing, so no request is made without a user.
        if (user == null) {
            toastFailure(R.string.user_info_is_empty)
            finish()
            return
        }
        binding.fbHistoryVM = fbHistoryVM
        binding.userTb.setTitle(R.string.user_feedback_history)
        binding.userTb.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.userRv.layoutManager = LinearLayoutManager(this)
        binding.userRv.adapter = adapter

        handleEvent(fbHistoryVM.historyEvent, {
            multiState.showLoading()
        }, {
            // A null or empty result shows the empty state and leaves historyList untouched, so
            // older rows stay in the adapter behind it.
            if (!it.isNullOrEmpty()) {
                multiState.showContent()
                historyList.clear()
                historyList.addAll(it)
                adapter.notifyDataSetChanged()
            } else {
                multiState.showEmpty()
            }

        }, {
            multiState.showError(it!!)
        })

        // get history
        fbHistoryVM.getFeedbackHistory(user!!.userid)
    }

    /**
     * Refetches after any result, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // refresh the feedback history list
        fbHistoryVM.getFeedbackHistory(user!!.userid)
    }

    override fun statusBarColor(): Int {
        return R.color.user_color_primaryDark
    }

    override fun statusLightMode(): Boolean {
        return true
    }

}
