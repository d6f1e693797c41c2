/*
 * Shows a centered dialog built from the k_dialog_operation layout, with a title, a message and
 * two action labels set through chainable methods that return the dialog. init applies the content
 * view and window settings, so the TextView getters work as soon as the object exists. Each
 * operation setter sets the label text and color, then installs a click listener that cancels the
 * dialog before running the given callback.
 */
package com.evbelor.lib.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat

class OperationDialog(context: Context) : Dialog(context, R.style.k_dialog) {

    init {

        initWindow()
    }

    /**
     * Each access calls findViewById again; no reference is cached.
     */
    private val printTvTitle: TextView get() = findViewById(R.id.printTvTitle)
    private val printTvMsg: TextView get() = findViewById(R.id.printTvMsg)
    private val printTvLeft: TextView get() = findViewById(R.id.printTvLeft)
    private val printTvRight: TextView get() = findViewById(R.id.printTvRight)

    fun initWindow() {
        setContentView(R.layout.k_dialog_operation)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // A dialog without a window fails construction with a NullPointerException instead of
        // skipping the layout settings.
        window?.let {
            val attr = it.attributes
            attr.gravity = Gravity.CENTER
            // 0.2 lightly dims the screen behind the dialog.
            attr.dimAmount = 0.2F
            it.setAttributes(attr)
        } ?: throw NullPointerException("dialog.getWindow() is null")
    }


    fun setLeftOperation(
        textRes: Int, colorRes: Int = R.color.k_black, operation: () -> Unit = {}
    ): OperationDialog {
        printTvLeft.setText(textRes)
        printTvLeft.setTextColor(ContextCompat.getColor(context, colorRes))
        // The dialog is cancelled before the callback runs; with the default empty callback, the
        // label only closes the dialog.
        printTvLeft.setOnClickListener {
            cancel()
            operation.invoke()
        }
        return this
    }

    /**
     * A later setter on the same side replaces the earlier text, color and click listener.
     */
    fun setLeftOperation(
        text: String, colorRes: Int = R.color.k_black, operation: () -> Unit = {}
    ): OperationDialog {
        printTvLeft.text = text
        printTvLeft.setTextColor(ContextCompat.getColor(context, colorRes))
        printTvLeft.setOnClickListener {
            cancel()
            operation.invoke()
        }
        return this
    }

    fun setMessage(
        messageRes: Int
    ): OperationDialog {
        printTvMsg.setText(messageRes)
        return this
    }

    fun setMessage(
        msg: String
    ): OperationDialog {
        printTvMsg.text = msg
        return this
    }

    /**
     * This gets a separate name because Dialog already defines setTitle(int) for the window title.
     */
    fun setTitleRes(
        titleRes: Int
    ): OperationDialog {
        printTvTitle.setText(titleRes)
        return this
    }

    /**
     * It takes String, not CharSequence, so it overloads Dialog's window-title setter instead of
     * overriding it; a String argument resolves here and fills printTvTitle.
     */
    fun setTitle(
        title: String
    ): OperationDialog {
        printTvTitle.text = title
        return this
    }

    fun setRightOperation(
        textRes: Int, colorRes: Int = R.color.k_black, operation: () -> Unit = {}
    ): OperationDialog {
        printTvRight.setText(textRes)
        printTvRight.setTextColor(ContextCompat.getColor(context, colorRes))
        printTvRight.setOnClickListener {
            cancel()
            operation.invoke()
        }
        return this
    }


    fun setRightOperation(
        text: String, colorRes: Int = R.color.k_black, operation: () -> Unit = {}
    ): OperationDialog {
        printTvRight.text = text
        printTvRight.setTextColor(ContextCompat.getColor(context, colorRes))
        printTvRight.setOnClickListener {
            cancel()
            operation.invoke()
        }
        return this
    }
}
