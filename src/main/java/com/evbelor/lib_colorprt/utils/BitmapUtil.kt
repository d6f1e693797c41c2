package com.evbelor.lib_colorprt.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Bitmap helpers of the colour-print editor.
 */
object BitmapUtil {
    /** The image's size (outWidth, outHeight) without decoding its pixels. */
    fun getImageWidthHeight(path: String?): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return options
    }

    /**
     * The preview of a photo for a print frame: the photo cut at its centre to the frame's aspect
     * and scaled to the frame size times scale.
     */
    fun getPrvBitmap(context: Context, srcPath: String, frame1W: Float, frame1H: Float, scale: Float): Bitmap {
        val src = BitmapFactory.decodeFile(srcPath)
        val aspect = frame1W / frame1H
        var w = src.width
        var h = (w / aspect).toInt()
        if (h > src.height) {
            h = src.height
            w = (h * aspect).toInt()
        }
        val cut = Bitmap.createBitmap(src, (src.width - w) / 2, (src.height - h) / 2, w.coerceAtLeast(1), h.coerceAtLeast(1))
        return Bitmap.createScaledBitmap(cut, (frame1W * scale).toInt().coerceAtLeast(1), (frame1H * scale).toInt().coerceAtLeast(1), true)
    }
}
