package com.evbelor.lib.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * A centred tip with a title, a message and one button; the button dismisses the dialog and runs
 * its action. It shares the operation dialog's layout, with the left button hidden.
 */
class TipDialog(context: Context) : Dialog(context, R.style.k_dialog) {

    init {
        setContentView(R.layout.k_dialog_operation)
        findViewById<TextView>(R.id.printTvLeft).visibility = View.GONE
        window?.let {
            val attr = it.attributes
            attr.gravity = Gravity.CENTER
            attr.dimAmount = 0.2F
            it.setAttributes(attr)
        }
    }

    fun setTitleRes(titleRes: Int): TipDialog {
        findViewById<TextView>(R.id.printTvTitle).setText(titleRes)
        return this
    }

    fun setMessage(messageRes: Int): TipDialog {
        findViewById<TextView>(R.id.printTvMsg).setText(messageRes)
        return this
    }

    fun setOperation(textRes: Int, operation: () -> Unit = {}): TipDialog {
        val button = findViewById<TextView>(R.id.printTvRight)
        button.setText(textRes)
        button.setOnClickListener {
            dismiss()
            operation.invoke()
        }
        return this
    }
}
