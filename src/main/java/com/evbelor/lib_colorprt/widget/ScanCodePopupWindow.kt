package com.evbelor.lib_colorprt.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.evbelor.lib_colorprt.R

/**
 * Full-width popup under the ribbon-code icon telling the user to scan the ribbon's security code;
 * its button runs the setScanCode action.
 */
class ScanCodePopupWindow(context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.colorprt_popup_scan_code, null),
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    /**
     * The no-op default makes a tap before setScanCode do nothing.
     */
    private var scanCode: () -> Unit = {}

    init {
        contentView.findViewById<View>(R.id.btn_scan_code).setOnClickListener { scanCode() }
    }

    fun setBackgroundColor(color: Int) {
        setBackgroundDrawable(ColorDrawable(color))
    }

    /** false keeps the popup open on touches outside it. */
    fun setOutSideDismiss(dismiss: Boolean) {
        isOutsideTouchable = dismiss
        // A focusable popup also closes on the back key. With false, neither outside touches nor
        // back close it.
        isFocusable = dismiss
    }

    fun setScanCode(action: () -> Unit) {
        scanCode = action
    }

    fun showPopupWindow(anchor: View?) {
        showAsDropDown(anchor)
    }
}
