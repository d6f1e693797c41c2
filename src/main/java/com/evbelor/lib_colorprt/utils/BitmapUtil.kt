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

    /** The file decoded at no more than maxWidth x maxHeight. */
    @JvmStatic
    fun getBitmapFromFile(path: String?, maxWidth: Int, maxHeight: Int): Bitmap? =
        com.blankj.utilcode.util.ImageUtils.getBitmap(path, maxWidth, maxHeight)

    /** The bitmap scaled to cover width x height and cut to it at its centre. */
    @JvmStatic
    fun zoomAndCutCenter(bitmap: Bitmap?, width: Int, height: Int): Bitmap {
        val src = bitmap!!
        val scale = maxOf(width.toFloat() / src.width, height.toFloat() / src.height)
        val scaled = Bitmap.createScaledBitmap(src, (src.width * scale).toInt().coerceAtLeast(width), (src.height * scale).toInt().coerceAtLeast(height), true)
        return Bitmap.createBitmap(scaled, (scaled.width - width) / 2, (scaled.height - height) / 2, width, height)
    }
}
