/*
 * Builds its own layout in code: a vertical column of title, message and one button. The setters
 * return the dialog so that calls can be chained, and the button closes the dialog before it runs
 * the action it was given.
 */
package com.evbelor.lib.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A tip: title, message and one operation button that runs its action and closes the dialog.
 */
class TipDialog(context: Context) : Dialog(context) {
    /**
     * The title is centred at 17sp. The message is 15sp, with 24 px of space above and below.
     */
    private val titleView = TextView(context).apply { textSize = 17f; gravity = Gravity.CENTER }
    private val messageView = TextView(context).apply { textSize = 15f; setPadding(0, 24, 0, 24) }
    private val operationButton = Button(context)

    /**
     * The padding values are pixels, so the spacing changes with screen density.
     */
    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setPadding(48, 36, 48, 24)
        content.addView(titleView)
        content.addView(messageView)
        content.addView(operationButton)
        setContentView(content)
    }

    /**
     * Takes a string resource id, so a plain Int is read as a resource and not as text.
     */
    fun setTitleRes(resId: Int): TipDialog {
        titleView.setText(resId)
        return this
    }

    fun setMessage(resId: Int): TipDialog {
        messageView.setText(resId)
        return this
    }

    /**
     * Used when the message is built at run time and is not a resource.
     */
    fun setMessage(message: String): TipDialog {
        messageView.text = message
        return this
    }

    /**
     * Each call replaces the earlier listener, so only the latest action runs. The dialog is
     * dismissed before the action, so the action may open another dialog.
     */
    fun setOperationText(text: String, action: () -> Unit): TipDialog {
        operationButton.text = text
        operationButton.setOnClickListener {
            dismiss()
            action()
        }
        return this
    }

    /**
     * Works like setOperationText, but the label comes from a string resource.
     */
    fun setOperation(resId: Int, action: () -> Unit): TipDialog {
        operationButton.setText(resId)
        operationButton.setOnClickListener {
            dismiss()
            action()
        }
        return this
    }
}
