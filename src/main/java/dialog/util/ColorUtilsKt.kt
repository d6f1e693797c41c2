/*
 * Color helpers: one replaces a color's alpha, and the others resolve colors through MDUtil using
 * the dialog's window context.
 */
package dialog.util

import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil

@CheckResult @ColorInt fun Int.withAlpha(amount: Float): Int {
  // amount is a fraction. For example, 0.5 gives (255 * 0.5).toInt() = 127, and the color's
  // original alpha is discarded.
  val alpha = (255f * amount).toInt()
  return Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))
}

@CheckResult @ColorInt fun MaterialDialog.resolveColor(
  @ColorRes res: Int? = null,
  @AttrRes attr: Int? = null,
  default: (() -> Int)? = null
): Int {
  return MDUtil.resolveColor(windowContext, res, attr, default)
}

@CheckResult fun MaterialDialog.resolveColors(
  attrArray: IntArray,
  fallback: ((attr: Int) -> Int)? = null
): IntArray {
  return MDUtil.resolveColors(windowContext, attrArray, fallback)
}
