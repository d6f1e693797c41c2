package com.evbelor.lib_colorprt.widget.ar

import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * A saved AR target (an image and its video), stored with LitePal and passed between screens.
 */
class ARTarget : LitePalSupport(), Serializable {
    var id: Long = 0
}
