/*
 * Shows a centered, lightly dimmed dialog with an update percentage and a tip line. Its close icon
 * only runs closeCallback.
 */
package com.evbelor.modulecp4.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.databinding.Modulecp4DialogUpdateTipsBinding
import java.util.Objects

class ProgressDialog(context: Context) :
    Dialog(context, R.style.k_dialog) {

    private lateinit var binding: Modulecp4DialogUpdateTipsBinding

    /**
     * Defaults to doing nothing, and the dialog does not dismiss itself on close, so the owner
     * sets this to react.
     */
    var closeCallback: () -> Unit = {}

    init {
        initView()
    }

    fun initView() {
        binding = Modulecp4DialogUpdateTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fails with this message if the dialog has no window, before its attributes are changed.
        Objects.requireNonNull(window, "dialog.getWindow() is null")
        val dialogWindow: Window = window!!
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER
        lp.dimAmount = 0.2f
        dialogWindow.attributes = lp

        binding.ivClose.setOnClickListener(this::onCloseClick)
        // Starts at 0%, which shows the downloading tip.
        setProgress(0f)
    }

    private fun onCloseClick(view: View) {
        closeCallback()
    }

    /**
     * The percent text truncates: 9.9 shows "9%" with the downloading tip, and 10.0 shows "10%"
     * with the upgrading tip.
     */
    fun setProgress(progress: Float){
        binding.tvProgress.text = "${progress.toInt()}%"
        if (progress<10f){
            binding.tvTips.text = context.getString(R.string.colorprt_driver_downloading)
        } else{
            binding.tvTips.text = context.getString(R.string.colorprt_driver_upgrading)
        }
    }

}
