/*
 * Shows MaterialDialog-based dialogs over an Activity: a connecting indicator, a printer-finding
 * help panel, plain and titled tips, and a two-button confirm dialog. Each public function returns
 * early when the activity is already destroyed. The Async variants post the real builder to
 * ExecutorHolder.mainExecutor and check destruction again when the task runs. The confirm dialog
 * reports the user's choice through ConfirmCallback, with back and outside taps mapped to
 * onCancel.
 */
package app.device

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.customview.customView
import com.evbelor.modulecp4.R
import app.util.ExecutorHolder

fun showConnectingDialog(
    context: Activity,
    cancelable: Boolean,
    content: String
): Dialog? {
    // Null means nothing was shown; otherwise the returned dialog is the caller's handle for
    // dismissing the connecting indicator later.
    if (context.isDestroyed) return null
    val dialog = MaterialDialog(context)
    dialog.show {
        customView(R.layout.modulecp4_dialog_connecting, null, false, true, false, false)
        cornerRadius(10.0f)
        cancelOnTouchOutside(cancelable)
        cancelable(cancelable)
        maxWidth(com.evbelor.base.R.dimen.dp_180)
    }
    // The message is set after the show block, once the custom view is attached; findViewById may
    // return null, in which case the assignment is skipped instead of crashing.
    val textContent = dialog.findViewById<TextView>(R.id.tv_connect_msg)
    textContent?.text = content
    // show { } normally leaves the dialog visible, so this second show runs only when it is not
    // showing.
    if (!dialog.isShowing) {
        dialog.show()
    }
    return dialog
}

/*显示找到打印机dialog*/
fun showFindPrinterDialog(context: Activity) {
    if (context.isDestroyed) return
    val dialog = MaterialDialog(context)
    context.setTheme(R.style.colorprt_MD_Dialog)
    dialog.cornerRadius(10.0f)
    val view = dialog.customView(R.layout.modulecp4_dialog_how_find_printer, null, false, true, false, true)
        .findViewById<ImageView>(R.id.iv_close)
    // The close icon is the only control wired here; the cancel flags are left unset.
    view.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

fun showTipsDialogAsync(
    context: Activity,
    content: String
) {
    if (context.isDestroyed) return
    // The activity can be destroyed between posting and running, so destruction is checked again
    // inside the task.
    ExecutorHolder.mainExecutor.execute {
        if (context.isDestroyed) return@execute
        showTipsDialog(
            context,
            content
        )
    }
}

private fun showTipsDialog(
    activity: Activity,
    content: String
) {
    val dialog = MaterialDialog(activity)
    activity.setTheme(R.style.colorprt_MD_Dialog)
    dialog.cornerRadius(10.0f)
    // Back and outside taps are disabled, so tv_sure is the only way to close the tips.
    dialog.cancelOnTouchOutside(false)
    dialog.cancelable(false)
    val add =
        dialog.customView(R.layout.modulecp4_dialog_tips, null, false, true, false, true)
    val textContent = add.findViewById<TextView>(R.id.tv_content)
    textContent.text = content
    val textSure = add.findViewById<TextView>(R.id.tv_sure)
    textSure.setOnClickListener {
        add.dismiss()
    }
    dialog.show()
}

fun showTitledTipsDialog(
    context: Activity,
    title: String,
    content: String
) {
    if (context.isDestroyed) return
    val dialog = MaterialDialog(context)
    context.setTheme(R.style.colorprt_MD_Dialog)
    dialog.cornerRadius(10.0f)
    val add =
        dialog.customView(R.layout.colorprt_dialog_tips, null, false, true, false, true)
    val textTitle = add.findViewById<TextView>(R.id.tv_title)
    textTitle.text = title
    val textContent = add.findViewById<TextView>(R.id.tv_content)
    textContent.text = content
    val imageClose = add.findViewById<ImageView>(R.id.iv_close)
    // Only iv_close is wired to dismiss; cancel flags are not changed here.
    imageClose.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()

}

fun showConfirmDialogAsync(
    context: Activity,
    cancelable: Boolean,
    title: String,
    content: String,
    callback: ConfirmCallback<Any?>?,
    rightText: String = context.getString(R.string.modulecp4_sure)
) {
    if (context.isDestroyed) return
    // As in showTipsDialogAsync, destruction is rechecked when the posted task runs.
    ExecutorHolder.mainExecutor.execute {
        if (context.isDestroyed) return@execute
        showConfirmDialog(
            context,
            title,
            content,
            rightText,
            cancelable,
            callback
        )
    }

}

private fun showConfirmDialog(
    activity: Activity,
    title: String,
    content: String,
    rightText: String,
    cancelable: Boolean,
    callback: ConfirmCallback<Any?>?
) {
    var dialog: Dialog? = null
    // dialog is null at this point on every call, so a new MaterialDialog is built each time.
    if (dialog == null) {
        val materialDialog = MaterialDialog(activity)
        materialDialog.show {
            customView(R.layout.modulecp4_dialog_tips2, null, false, true, false, false)
            cornerRadius(10.0f)
            cancelOnTouchOutside(cancelable)
            cancelable(cancelable)
            // Back or a tap outside counts as the cancel button.
            onCancel { callback?.onCancel() }
        }
        dialog = materialDialog
    }
    val textTitle = dialog?.findViewById<TextView>(R.id.tv_title)
    textTitle?.text = title

    val textContent = dialog?.findViewById<TextView>(R.id.tv_content)
    textContent?.text = content
    val textCancel = dialog?.findViewById<TextView>(R.id.btn_cancel)
    // dismiss() does not fire the onCancel listener registered above, so the cancel button reports
    // onCancel exactly once, through onCancelClick.
    textCancel!!.setOnClickListener {
        dialog.onCancelClick(callback)
    }
    val textSure = dialog?.findViewById<TextView>(R.id.btn_sure)
    textSure?.text = rightText
    textSure?.setOnClickListener {
        dialog.onConfirmClick(callback)
    }
    if (dialog != null && !dialog.isShowing) {
        dialog.show()
    }
}

/*确认*/

private fun Dialog?.onConfirmClick(callback: ConfirmCallback<Any?>?) {
    // The confirm value passed to the callback is the dialog itself, already dismissed, not any
    // entered data; a null receiver passes null.
    val dialog = this
    dialog?.dismiss()
    if (callback != null) {
        callback.onConfirm(dialog)
    }
}

/*取消*/
private fun Dialog?.onCancelClick(callback: ConfirmCallback<Any?>?) {
    val dialog = this
    // Dismissing first means the callback runs with the dialog already gone.
    dialog?.dismiss()
    callback?.onCancel()
}
