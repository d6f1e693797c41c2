package com.evbelor.lib_colorprt.widget.filter

import android.content.Context

/**
 * State shared by the filters: the screen that renders them, set while it is open.
 */
object MagicParams {
    /**
     * This is null when no screen has set it; readers must allow for that.
     */
    var context: Context? = null
}
