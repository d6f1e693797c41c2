package com.evbelor.lib_colorprt.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * File helpers of the colour-print screens.
 */
object FileUtil {
    /** Copies the asset fileName to path; false when it can't be copied. */
    @JvmStatic
    fun cpAssertToLocalPath(context: Context, fileName: String, path: String): Boolean {
        return try {
            File(path).parentFile?.mkdirs()
            context.assets.open(fileName).use { input ->
                FileOutputStream(path).use { output -> input.copyTo(output) }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Saves what view shows as a JPEG at path. */
    @JvmStatic
    fun takeScreenShot(activity: Activity, view: View, path: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        try {
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
        }
    }
}
