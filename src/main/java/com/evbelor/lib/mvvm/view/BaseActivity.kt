/*
 * Base activity for data-binding screens. In onCreate it closes a duplicate launcher start,
 * injects ARouter fields, styles the status bar from the subclass hooks, binds the layout and then
 * calls load. handleEvent turns the Resource states of a LiveData into loading, success and error
 * callbacks, which by default drive one shared progress dialog and toasts. On the task root, back
 * must be pressed twice within two seconds to finish. delayFinish closes the activity after 200
 * ms.
 */
package com.evbelor.lib.mvvm.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.evbelor.lib.mvvm.R
import app.resource.Resource
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import dialog.progress.ProgressDialog
import ext.toast
import ext.toastRes

abstract class BaseActivity<VB : ViewDataBinding> : KeyboardActivity() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun load()

    abstract fun statusLightMode(): Boolean

    @ColorRes
    abstract fun statusBarColor(): Int

    val binding: VB by lazy { DataBindingUtil.setContentView(this, getLayoutId()) }
    private val loadingDialog by lazy { ProgressDialog(this) }
    private var pressedTime: Long = 0
    lateinit var context: Context

    /**
     * Status 2 shows loading, 0 hides it and passes the data on, and 1 hides it and reports the
     * error. Any other status is ignored. When messageRes is set, its string is used instead of
     * the plain message.
     */
    open fun <T> handleEvent(
        liveData: LiveData<Resource<T>>,//data
        loading: (msg: String?) -> Unit = { showLoading(it) },//loading
        success: (data: T) -> Unit,//success
        error: (msg: String?) -> Unit = { toastFailure(it) }//failed message
    ) {
        liveData.observe(this, Observer {
            if (it.status == 2/* Loading, 加载中*/) {
                loading(if (it.messageRes != null) getString(it.messageRes!!) else it.message)
                return@Observer
            }
            if (it.status == 0/* Success, 成功*/) {
                hideLoading()
                success(it.data as T)
                return@Observer
            }
            if (it.status == 1 /* Failed, 失败*/) {
                hideLoading()
                error(if (it.messageRes != null) getString(it.messageRes!!) else it.message)
                return@Observer
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launcher start that lands on top of an existing task is finished at once, so the
        // existing task is shown instead of a second copy; load never runs in that case.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        ARouter.getInstance().inject(this)

        // statusLightMode chooses between light and dark status bar text; statusBarColor must be a colour
        // resource.
        if (statusLightMode()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }

        setStatusBarColor(statusBarColor())
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            QMUIStatusBarHelper.translucent(this)
        }

        // This is the first read of the lazy binding, so the layout becomes the content view here,
        // before load runs.
        binding.lifecycleOwner = this
        context = this


        load()
    }

    private fun setStatusBarColor(@ColorRes statusColor: Int) {
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, statusColor))
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        binding.unbind()
    }

    override fun onBackPressed() {
        if (isTaskRoot) {
            val tempTime = System.currentTimeMillis()
            // Example: presses at 0 ms and 1500 ms finish the activity. Presses at 0 ms and 2500
            // ms only show the hint again and restart the two-second window.
            if (tempTime - pressedTime > 2000) {
                val exit_one_more_again = getString(R.string.exit_one_more_again)
                toast(this@BaseActivity, exit_one_more_again)
                pressedTime = tempTime
            } else {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    open fun showLoading(msg: String?) {
        loadingDialog.showWithMessage(msg)
    }

    open fun hideLoading() {
        loadingDialog.dismissProgress()
    }

    /**
     * A null message or id shows nothing; the third argument is 1 here and -2 for the failure
     * toasts.
     */
    open fun toastSuccess(message: String?) {
        message?.apply {
            toast(this@BaseActivity, this, 1)
        }
    }

    open fun toastSuccess(@StringRes id: Int?) {
        id?.apply {
            toastRes(this@BaseActivity, this, 1)
        }
    }

    open fun toastFailure(message: String?) {
        message?.apply {
            toast(this@BaseActivity, this, -2)
        }
    }

    open fun toastFailure(@StringRes id: Int?) {
        id?.apply {
            toastRes(this@BaseActivity, this, -2)
        }
    }

    fun delayFinish() {
        // The no-argument Handler binds to the looper of the thread that first reads fHandler, so
        // this should be called from the main thread.
        fHandler.postDelayed(object : Runnable {
            override fun run() {
                finish()
            }
        }, 200)
    }

    private companion object {
        class FinishHandler : Handler()
    }

    @delegate:SuppressLint("HandlerLeak")
    private val fHandler by lazy { FinishHandler() }
}
