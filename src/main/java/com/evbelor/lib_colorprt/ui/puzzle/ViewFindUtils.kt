package com.evbelor.lib_colorprt.ui.puzzle

import android.view.View

/**
 * Finds a view below [view] by id, typed as the caller needs it.
 */
object ViewFindUtils {

    /**
     * A wrong T fails with ClassCastException where the caller uses the result.
     */
    @JvmStatic
    fun <T : View> find(view: View, id: Int): T = view.findViewById(id)
}
