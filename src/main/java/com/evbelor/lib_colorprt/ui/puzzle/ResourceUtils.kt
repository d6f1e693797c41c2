package com.evbelor.lib_colorprt.ui.puzzle

import android.content.Context

/**
 * Looks resources up by name.
 */
object ResourceUtils {

    /** The id of the drawable called [name], 0 when there is none. */
    @JvmStatic
    fun getRDrawable(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)
}
