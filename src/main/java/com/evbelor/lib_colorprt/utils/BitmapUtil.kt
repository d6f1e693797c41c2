package com.evbelor.lib_colorprt.utils

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

/**
 * Bitmap helpers of the colour-print screens.
 */
object BitmapUtil {
    /** The bitmap scaled to width x height. */
    @JvmStatic
    fun zoom(bitmap: Bitmap?, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap!!, width, height, true)
    }

    /** The bitmap scaled to cover width x height and cut to it around its centre. */
    @JvmStatic
    fun zoomAndCutCenter(source: Bitmap?, width: Int, height: Int): Bitmap {
        val bitmap = source!!
        val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val w = maxOf(width, Math.round(bitmap.width * scale))
        val h = maxOf(height, Math.round(bitmap.height * scale))
        val scaled = Bitmap.createScaledBitmap(bitmap, w, h, true)
        return Bitmap.createBitmap(scaled, (w - width) / 2, (h - height) / 2, width, height)
    }

    /** The preview of the picture at srcPath: the frame's size at scale percent, filled from the centre. */
    @JvmStatic
    fun getPrvBitmap(context: Context, srcPath: String, frameW: Float, frameH: Float, scale: Float): Bitmap {
        val w = (frameW * scale / 100).toInt()
        val h = (frameH * scale / 100).toInt()
        return zoomAndCutCenter(ImageUtils.getBitmap(srcPath, w, h), w, h)
    }

    /** Width and height of the picture at path, read without decoding it. */
    @JvmStatic
    fun getImageWidthHeight(path: String): IntArray {
        val options = android.graphics.BitmapFactory.Options()
        options.inJustDecodeBounds = true
        android.graphics.BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    /** The picture at path, decoded no larger than needed for width x height. */
    @JvmStatic
    fun getBitmapFromFile(path: String?, width: Int, height: Int): Bitmap = ImageUtils.getBitmap(path, width, height)
}
