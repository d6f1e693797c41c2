/*
 * Sets a dialog's message text, rendering it as HTML when the html flag is true.
 */
package dialog.message

import android.text.Html
import android.widget.TextView
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil

internal class MessageController(val dialog: MaterialDialog, val messageView: TextView) {

  var html: Boolean = false

  internal fun formatMessage(raw: CharSequence?, html: Boolean): CharSequence? {
    if (raw == null) return null
    return if (html) Html.fromHtml(raw.toString()) else raw
  }

  internal fun setMessage(
    @StringRes res: Int?,
    message: CharSequence?
  ) {
    // A non-null message wins. Only when it is null is the string resource res resolved, with the
    // same html flag.
    messageView.text = formatMessage(
        raw = message,
        html = html
    ) ?: MDUtil.resolveString(
        materialDialog = dialog,
        res = res,
        html = html
    )
  }

}
