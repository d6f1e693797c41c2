package dialog.util

import android.view.View

/**
 * True when the view exists and is shown.
 */
fun isViewVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE
