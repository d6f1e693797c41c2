package dialog.util

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.AttrRes
import androidx.annotation.CheckResult
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil

/**
 * @param res Pass a resource ID which resolves to a valid typeface.
 * @param attr Pass an attribute like R.attr.someFontName with the value of the attribute pointing to
 * a valid typeface font, and this resolves a Typeface from it.
 */
@CheckResult fun MaterialDialog.font(
  @FontRes res: Int? = null,
  @AttrRes attr: Int? = null
): Typeface? {
  MDUtil.assertOneSet("font", attr, res)
  // res takes precedence, and attr is read only when res is null.
  if (res != null) {
    return windowContext.loadFont(res)
  }
  // Throws when both res and attr are null.
  requireNotNull(attr)
  val arr = windowContext.theme.obtainStyledAttributes(intArrayOf(attr))
  return try {
    val fontRes = arr.getResourceId(0, 0)
    // An unset attribute or one that is not a resource yields 0, which is returned as null.
    if (fontRes == 0) null else windowContext.loadFont(fontRes)
  } finally {
    // Recycled in finally so the TypedArray is released even when loading fails.
    arr.recycle()
  }
}

fun Context.loadFont(@FontRes res: Int): Typeface? {
  return try {
    ResourcesCompat.getFont(this, res)
  } catch (t: Throwable) {
    null
  }
}
