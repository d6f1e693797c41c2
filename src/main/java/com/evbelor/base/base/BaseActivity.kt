/*
 * Supplies a base activity that sets the subclass layout, runs ARouter injection, then calls
 * initView and initData in that order during onCreate. A lazily built progress dialog is shared by
 * every showProgress and dismissProgress call, and each of those posts its work to
 * ExecutorHolder.mainExecutor. Two handleData overloads observe a LiveData of Resource and turn
 * its status code into showing the dialog, dismissing it, or calling a success or error handler.
 * onDestroy dismisses the dialog before the framework teardown.
 */
package com.evbelor.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.base.R
import com.luck.picture.lib.tools.ToastUtils
import app.resource.Resource
import app.util.ExecutorHolder
import dialog.progress.ProgressDialog

/**
 * Activity的基类
 */

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Created only on first use, so an activity that never shows progress never builds the dialog.
     */
    private val progressDialog by lazy { ProgressDialog(this) }

    /**
     * 获取布局文件的id
     */
    abstract fun getContentView(): Int

    fun dismissProgress() {
        ExecutorHolder.mainExecutor.execute {
            progressDialog.dismissProgress()
        }
    }

    /**
     * 观察数据并处理
     * @param liveData 被观测对象
     * @param action 成功时调用方法
     */
    fun <T> handleData(liveData: LiveData<Resource<T>>, action: ((T) -> Unit)) {
        // Observation is bound to this activity's lifecycle. Status 2 shows the dialog, using the
        // Resource message when it is non-empty. Status 0 with non-null data dismisses the dialog
        // and passes the data to action. Everything else falls to the error toast, which shows
        // load_error followed by the message; this includes status 0 with null data.
        liveData.observe(this, Observer {
            //加载中显示加载动画 (状态 2)
            if (it.status == 2) {
                if (it.message!!.isNotEmpty()) {
                    showProgress(it.message)
                } else {
                    showProgress()
                }
            } else if (it.data != null && it.status == 0) {
                dismissProgress()
                action.invoke(it.data)
            } else {
                //加载失败
                ToastUtils.s(this, resources.getString(R.string.load_error) + it.message)
                dismissProgress()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set and ARouter fields are injected before initView and initData run, so
        // subclasses can rely on both inside them.
        setContentView(getContentView())
        ARouter.getInstance().inject(this)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Hides a dialog that is still showing when the activity is destroyed.
        dismissProgress()
        super.onDestroy()
    }

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 显示等待进度条
     */
    fun showProgress() {
        ExecutorHolder.mainExecutor.execute {
            // This hands off to showProgress(String), which posts again, so the default loading
            // text reaches the dialog after two trips through mainExecutor.
            showProgress(resources.getString(R.string.loading))
        }
    }

    /**
     * 统一处理数据
     */
    fun <T> handleData(
        liveData: LiveData<Resource<T>>,
        loading: (String?) -> Unit = {
            if (it != null) {
                showProgress(it)
            }
        },
        success: (T) -> Unit,
        error: (String?) -> Unit = {
            ToastUtils.s(this, it)
        }
    ) {
        // Status 0 dismisses the dialog and casts data to T without a null check. Status 1
        // dismisses and passes the message to error. Status 2 passes the message to loading, whose
        // default shows the dialog only for a non-null message. Any other code is ignored.
        liveData.observe(this, Observer {
            // 状态: 0 成功, 1 失败, 2 加载中
            when (it.status) {
                0 -> {
                    dismissProgress()
                    success(it.data as T)
                }

                1 -> {
                    dismissProgress()
                    error(it.message)
                }

                2 -> {
                    loading(it.message)

                }
                else -> {}
            }
        })
    }

    /**
     * 显示等待进度条
     * @param resId 文本描述资源id
     */
    fun showProgress(resId: Int) {
        ExecutorHolder.mainExecutor.execute {
            // This overload always makes the dialog cancelable.
            progressDialog.apply { setCancelable(true) }.showWithMessage(resources.getString(resId))
        }
    }

    /**
     * 显示等待进度条
     * @param resId 文本资源描述id
     * @param cancelable 是否可手动关闭弹窗
     */
    fun showProgress(resId: Int, cancelable: Boolean = false) {
        ExecutorHolder.mainExecutor.execute {
            // A call with only resId resolves to the one-argument overload above, which sets
            // cancelable to true. So this version is reached only when cancelable is passed
            // explicitly.
            progressDialog.apply { setCancelable(cancelable) }.showWithMessage(resources.getString(resId))
        }
    }

    /**
     * 显示等待进度条
     * @param msg 文本描述
     */
    fun showProgress(msg: String) {
        ExecutorHolder.mainExecutor.execute {
            // Keeps whatever cancelable setting an earlier overload left. It shows the message
            // even when the dialog is already visible.
            progressDialog.showWithMessage(msg)
        }
    }
}
