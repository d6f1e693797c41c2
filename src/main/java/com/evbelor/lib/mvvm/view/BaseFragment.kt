/*
 * Provides a data-binding fragment base that styles the status bar, inflates the layout given by
 * layoutId and relays Resource LiveData states to loading and toast helpers. onCreateView applies
 * the subclass's status bar color and text mode before inflating. onActivityCreated then injects
 * router arguments and calls loadData, so loadData can use both binding and injected fields.
 * handleEvent routes each status to callbacks whose defaults show or hide the hosting
 * BaseActivity's loading indicator or show a failure toast. The loading helpers do nothing when
 * the host is not a BaseActivity.
 */
package com.evbelor.lib.mvvm.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.resource.Resource
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import ext.toast
import ext.toastRes

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    private var visible: Boolean = false

    /**
     * Inflated anew with no parent each time onCreateView runs, so a recreated view gets fresh
     * views from the current activity.
     */
    lateinit var binding: VB
        private set

    abstract val layoutId: Int

    abstract fun loadData();



    @ColorRes
    abstract fun statusBarColor(): Int

    abstract fun statusLightMode(): Boolean

    private fun onVisible() {

    }

    private fun onInvisible() {

    }

    /**
     * Message text prefers the resolved string of messageRes and falls back to message, so a
     * failure with both set passes the resource text to error. Each call registers a separate
     * observer on the fragment's own lifecycle, not the view's.
     */
    fun <T> handleEvent(
        liveData: LiveData<Resource<T>>,
        loading: (String?) -> Unit = { showLoading(it) },
        success: (T?) -> Unit,
        error: (String?) -> Unit = { toastFailure(it) }
    ) {

        liveData.observe(this, Observer {
            // status: 2 loading, 0 success, 1 failure
            when (it.status) {
                2 -> {
                    loading(it.messageRes?.let { res -> getString(res) } ?: it.message)
                }
                0 -> {
                    // The indicator is hidden before the callback runs, so a callback that starts
                    // another request can show a fresh one.
                    hideLoading()
                    success(it.data)
                }
                1 -> {
                    hideLoading()
                    error(it.messageRes?.let { res -> getString(res) } ?: it.message)
                }
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ARouter fills the fragment's injected fields from its arguments here, before loadData,
        // so loadData sees them.
        ARouter.getInstance().inject(this)
        retainInstance = true
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (statusLightMode()) {
            //设置状态栏字体颜色深色模式
            QMUIStatusBarHelper.setStatusBarLightMode(activity)
        } else {
            //设置状态栏字体颜色亮色模式
            QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        }
       setStatusBarColor(statusBarColor())
        // On API levels below 23, the status bar is also made translucent through QMUI.
        if (Build.VERSION.SDK_INT < 23) {
            QMUIStatusBarHelper.translucent(requireActivity())
        }
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false)
        // Lets LiveData expressions in the layout update while the fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's observers once the view is gone; binding still points at the old
        // object until the next onCreateView.
        binding.unbind()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This reads userVisibleHint after super has stored the new value, so it matches
        // isVisibleToUser.
        if (userVisibleHint) { // 判断是否可见
            visible = true
            onVisible()
        } else {
            visible = false
            onInvisible()
        }
    }



    fun showLoading(message: String?) {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showLoading(message)
        }

    }

    fun hideLoading() {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).hideLoading()
        }

    }

    /**
     * A null resource id, or a fragment with no activity, shows nothing; the same holds for the
     * other toast helpers.
     */
    fun toastFailure(@StringRes resId: Int?) {
        resId?.let { id ->
            activity?.let {
                toastRes(it, id, -2)
            }
        }
    }
    fun toastSuccess(@StringRes resId: Int?) {
        resId?.let { id ->
            activity?.let {
                toastRes(it, id, 1)
            }
        }
    }
    fun toastFailure(message: String?) {
        message?.let { text ->
            activity?.let {
                toast(it, text, -2)
            }
        }
    }

    fun toastSuccess(message: String?) {
        message?.let { text ->
            activity?.let {
                toast(it, text, 1)
            }
        }
    }

    private fun setStatusBarColor(@ColorRes colorRes: Int) {
        BarUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), colorRes))
    }
}
