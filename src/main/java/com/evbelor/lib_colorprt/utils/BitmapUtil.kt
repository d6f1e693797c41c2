package com.evbelor.lib_colorprt.utils

import android.graphics.Bitmap

/**
 * Bitmap helpers of the colour-print screens.
 */
object BitmapUtil {
    /** The bitmap scaled to width x height. */
    @JvmStatic
    fun zoom(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
