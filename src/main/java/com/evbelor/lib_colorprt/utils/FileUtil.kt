package com.evbelor.lib_colorprt.utils

import android.graphics.Bitmap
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
}
