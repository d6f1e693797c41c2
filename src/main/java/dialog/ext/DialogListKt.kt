/*
 * Extension helpers on MaterialDialog. One resolves the themed list item selector and, on Lollipop
 * and newer, tints its ripple with the themed ripple color. The other returns the adapter of the
 * dialog's content recycler view, or null when there is no recycler view or adapter.
 */
package dialog.ext

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.annotation.CheckResult
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil
import dialog.util.resolveColor

@RestrictTo(LIBRARY_GROUP)
fun MaterialDialog.getItemSelector(): Drawable? {
  val drawable = MDUtil.resolveDrawable(
    context,
    attr = R.attr.md_item_selector
  )
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawable is RippleDrawable) {
    val color = resolveColor(attr = R.attr.md_ripple_color)
    // A resolved color of 0 is treated as unset, so the drawable keeps its own ripple color.
    if (color != 0) {
      drawable.setColor(ColorStateList.valueOf(color))
    }
  }
  return drawable
}

@CheckResult fun MaterialDialog.getListAdapter(): RecyclerView.Adapter<*>? {
  val recyclerView = view.contentLayout.recyclerView
  return recyclerView?.adapter
}
