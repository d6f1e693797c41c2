package com.evbelor.lib_colorprt.widget.ar

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * One AR history entry stored through LitePal: the printed composite (imagePath), the picture it was
 * made from (sourcePath) and the clip that plays over it (videoPath).
 */
class ARTarget : LitePalSupport(), Serializable {
    /**
     * LitePal uses id as the row key. Serializable lets the whole entry travel as the "arTarget"
     * intent extra.
     */
    var id: Long = 0
    var imagePath: String? = null
    var sourcePath: String? = null
    var videoPath: String? = null
    var createDate: String? = null

    /** Selection state of the history list only. */
    @Column(ignore = true)
    var isCheck: Boolean = false
}
