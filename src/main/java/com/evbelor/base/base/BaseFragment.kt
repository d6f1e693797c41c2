/*
 * Provides a base fragment that inflates the layout from getContentView and calls initView, then
 * initData, once the view is created. It also holds an optional MaterialDialog that is dismissed
 * and cleared when the fragment is destroyed.
 */
package com.evbelor.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog

/**
 * 父类Fragment
 */
abstract class BaseFragment : Fragment()  {
    /**
     * Assigned by subclasses; onDestroy dismisses it and sets it back to null.
     */
    var dialog: MaterialDialog? = null
    /**
     * 获取LayoutId
     */
    abstract fun getContentView(): Int

    /**
     * 初始化数据
     */
    abstract fun initData()
    //复写onViewCreated()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var view: View
        // Inflating with a null parent means the layout_ attributes on the root XML element are
        // not applied against the container.
        view = inflater.inflate(getContentView(), null)
        return view
    }

    override fun onDestroy() {
        if (null != dialog)
            dialog?.dismiss()
        // Cleared so the destroyed fragment no longer keeps a reference to the dialog.
        dialog = null
        super.onDestroy()
    }
}
