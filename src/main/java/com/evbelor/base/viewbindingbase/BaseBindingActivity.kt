/*
 * Activity base built on ViewBinding. The constructor takes an inflate function, and onCreate uses
 * it to create the binding, sets the binding root as content, injects ARouter fields, then calls
 * initView and initData. Progress display and both handleData overloads use status 2 for loading,
 * 0 for success and 1 for failure. Dismissing and showing check isShowing first, so repeated
 * loading updates do not re-show the dialog. A reified startActivity helper builds an explicit
 * Intent for a target class and lets the caller configure it before launch.
 */
package com.evbelor.base.viewbindingbase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.base.R
import com.luck.picture.lib.tools.ToastUtils
import app.resource.Resource
import app.util.ExecutorHolder
import dialog.progress.ProgressDialog

/**
 * Activity的基类,Binding模式
 */
abstract class BaseBindingActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {
    /**
     * The Intent targets T and is created on applicationContext. The block configures it, for
     * example startActivity<T> { putExtra("id", 1) }, and it is then launched through the
     * activity's own startActivity.
     */
    inline fun <reified T : Any> startActivity(block: Intent.() -> Unit) {
        val intent = Intent(applicationContext, (T::class.java))
        block(intent)
        startActivity(intent)
    }

    private val progressDialog by lazy { ProgressDialog(this) }
    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * 获取布局文件的id
     */
    open fun getContentView(): Int {
        // The content view comes from binding, so nothing in this class reads this value.
        return -1
    }

    fun dismissProgress() {
        ExecutorHolder.mainExecutor.execute {
            // The isShowing check skips the dismiss call when nothing is visible.
            if (progressDialog.isShowing)
                progressDialog.dismissProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        val cls = this.localClassName
        ARouter.getInstance().inject(this)
        initView()
        initData()
    }

    /**
     * 观察数据并处理
     * @param liveData 被观测对象
     * @param action 成功时调用方法
     */
    fun <T> handleData(liveData: LiveData<Resource<T>>, action: ((T) -> Unit)) {
        // Status 2 shows the message when it is non-null and non-empty, and otherwise shows the
        // default loading text. Status 0 with non-null data dismisses the dialog and calls action.
        // Every other case, including status 0 with null data, shows a toast with load_error plus
        // the message and dismisses the dialog.
        liveData.observe(this) {
            //加载中显示加载动画 (状态 2)
            if (it.status == 2) {
                if (!it.message.isNullOrEmpty()) {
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
        }
    }

    override fun onDestroy() {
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
            // This goes through showProgress(String), which does nothing while the dialog is
            // visible, so the default text never replaces a message that is already shown.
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
        // Status 0 dismisses the dialog and casts data to T; status 1 dismisses and calls error
        // with the message; status 2 calls loading. Other codes match no branch and are ignored.
        // The default loading ignores a null message, so a loading state without text shows
        // nothing.
        liveData.observe(this) {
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
            }
        }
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
            // A call with only resId picks the one-argument overload above, so callers must pass
            // cancelable explicitly to reach this one.
            progressDialog.apply { setCancelable(cancelable) }.showWithMessage(resources.getString(resId))
        }
    }

    /**
     * 显示等待进度条
     * @param msg 文本描述
     */
    open fun showProgress(msg: String) {
        ExecutorHolder.mainExecutor.execute {
            // While the dialog is visible, a second loading message is dropped and the first text
            // stays on screen. This also applies to subclasses that call super from an override.
            if (!progressDialog.isShowing) {
                progressDialog.showWithMessage(msg)
            }
        }
    }
}
