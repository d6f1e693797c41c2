/*
 * Shows the feedback screen to a logged-in user, and leaves with a toast when there is none. It
 * passes the user's id, name, phone and email to the content fragment as arguments. It stacks the
 * content and success fragments in one container with the content fragment visible. When the
 * content fragment reports through its listener that the upload succeeded, the activity swaps
 * which fragment is visible.
 */
package com.evbelor.user.ui.feedback

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.user.R
import com.evbelor.user.databinding.UserActivityFeedbackBinding
import com.evbelor.user.ui.feedback.content.FeedbackContentFragment
import com.evbelor.user.ui.feedback.content.FeedbackSuccessFragment
import com.qmuiteam.qmui.widget.QMUITopBar
import com.blankj.utilcode.util.LogUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 意见反馈
 */
@Route(path = "/User/FeedbackView")
class FeedbackActivity : BaseActivity<UserActivityFeedbackBinding>(), FeedbackContentFragment.OnFragmentInteractionListener {

    /**
     * Read once, when the activity instance is constructed; load checks it for null before it
     * builds any UI.
     */
    val user = ColorPrintUtil.getLoginUser()

    /**
     * Looking the fragment up by tag first lets a recreated activity reuse the instance that the
     * FragmentManager restored, instead of creating a second copy.
     */
    private val successFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_SUCCESS) as? FeedbackSuccessFragment ?: FeedbackSuccessFragment()
    }

    /**
     * Same tag lookup as successFragment; TAG_CONTENT must match the tag used in the add call in
     * load.
     */
    private val contentFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_CONTENT) as? FeedbackContentFragment ?: FeedbackContentFragment()
    }

    private companion object {
        const val TAG_CONTENT = "FeedbackContent"
        const val TAG_SUCCESS = "FeedbackSuccess"
    }

    private fun toHistoryView() {
        ARouter.getInstance().build("/User/FeedbackHistoryView").navigation()
    }

    override fun getLayoutId(): Int = R.layout.user_activity_feedback

    override fun load() {
        // 是否已经登录
        if (user == null) {
            toastFailure(R.string.user_info_is_empty)
            finish() // 关闭当前界面
            return
        }

        // -- 设置顶部导航条
        val tb = findViewById<QMUITopBar>(R.id.userTb)
        tb.setTitle(R.string.user_feedback)
        tb.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        tb.addRightImageButton(R.mipmap.user_history, tb.id).setOnClickListener { toHistoryView() }

        // -- 设置内容Fragment
        val bundle = Bundle().also {
            it.putString("UserId", user.userid)
            it.putString("UserName", user.username)
            it.putString("UserPhone", user.phone)
            it.putString("UserEmail", user.email)
        }
        contentFragment.arguments = bundle

        // 设置Fragment显示
        if (!contentFragment.isAdded && !successFragment.isAdded) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.user_fl_container, contentFragment, TAG_CONTENT)
                    .add(R.id.user_fl_container, successFragment, TAG_SUCCESS)
                    .show(contentFragment)
                    .hide(successFragment)
            }.commit()
        }

    }

    override fun statusLightMode() = true

    override fun statusBarColor() = R.color.user_white

    /**
     * The content fragment calls this after a successful commit. The swap is not put on the back
     * stack, so Back does not bring the form back.
     */
    override fun uploadFeedbackSuccess() {
        LogUtils.i("uploadFeedbackSuccess")
        supportFragmentManager.beginTransaction()
            .show(successFragment).hide(contentFragment)
            .commit()
    }

}
