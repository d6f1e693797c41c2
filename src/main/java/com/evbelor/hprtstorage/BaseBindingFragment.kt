/*
 * Base fragment that builds its view binding through a lambda the subclass must assign before
 * onCreateView. The binding can be read only between onCreateView and onDestroyView, and any held
 * dialog is dismissed when the fragment is destroyed.
 */
package com.evbelor.hprtstorage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> VB
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    val binding get() = _binding!!

    var dialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
