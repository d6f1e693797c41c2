package com.evbelor.lib_colorprt.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import java.io.File

/**
 * File helpers of the print paths.
 */
object FileUtil {
    /**
     * The image at path, limited to maxWidth x maxHeight, saved as a JPEG beside it; returns the
     * JPEG's path.
     */
    @JvmStatic
    fun fileToJPEG(path: String?, maxWidth: Int, maxHeight: Int): String {
        val src = File(path!!)
        val out = File(src.parentFile, FileUtils.getFileNameNoExtension(src) + "_print.jpg")
        val bitmap = ImageUtils.getBitmap(src, maxWidth, maxHeight)
        ImageUtils.save(bitmap, out, Bitmap.CompressFormat.JPEG, true)
        return out.absolutePath
    }

    /** Copies the asset assetName to destPath. */
    @JvmStatic
    fun cpAssertToLocalPath(context: Context, assetName: String, destPath: String) {
        val dest = File(destPath)
        dest.parentFile?.mkdirs()
        context.assets.open(assetName).use { input -> dest.outputStream().use { input.copyTo(it) } }
    }

    /** Draws the view into a JPEG at savePath. */
    @JvmStatic
    fun takeScreenShot(activity: Activity, view: View, savePath: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.JPEG, true)
    }
}
