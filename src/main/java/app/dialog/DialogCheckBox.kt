package app.dialog

import android.widget.CheckBox
import androidx.annotation.CheckResult
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Returns the checkbox prompt of the dialog's buttons layout, or throws if the dialog has none.
 */
@CheckResult
fun MaterialDialog.getCheckBoxPrompt(): CheckBox {
  // The safe call covers a dialog built without a buttons layout; that case throws rather than
  // returning null.
  return view.buttonsLayout?.checkBoxPrompt
      ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}
