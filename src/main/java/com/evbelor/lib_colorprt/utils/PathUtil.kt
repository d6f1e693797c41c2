/*
 * Builds cached preview image paths and resolves picker media paths. getPrvPath names the preview
 * in app external files by printer type and a hash of the source. It renders and saves a JPEG only
 * when no file of that name exists yet.
 */
package com.evbelor.lib_colorprt.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.entity.LocalMedia

object PathUtil {

    /**
     * Mixes extension, full path, name, length and last-modified time, so editing or replacing the
     * source gives a new hash and therefore a new preview file.
     */
    fun hashCode(path: String): Int {
        var hash = 0
        hash = 31 * hash + FileUtils.getFileExtension(path).hashCode()
        hash = 31 * hash + path.hashCode()
        hash = 31 * hash + FileUtils.getFileName(path).hashCode()
        hash = 31 * hash + FileUtils.getFileLength(path).hashCode()
        hash = 31 * hash + FileUtils.getFileLastModified(path).hashCode()
        return hash
    }

    fun getPrvPath(
        context: Context, srcPath: String, frame1W: Float,
        frame1H: Float, scale: Float
    ): String {
        val pathHash = hashCode(srcPath)
        val prv = (Utils.getApp().getExternalFilesDir(null)!!.absolutePath + "/prv_"
                + ColorPrintUtil.type
                + "_" + pathHash + ".jpg")
        if (!FileUtils.isFileExists(prv)) {
            val tmp = BitmapUtil.getPrvBitmap(context, srcPath, frame1W, frame1H, scale)
            ImageUtils.save(tmp, prv, Bitmap.CompressFormat.JPEG, true)
        }
        return prv
    }


    fun getRealPath(localMedia: LocalMedia): String {
        // From Android Q onward the picker's androidQToPath is returned; older versions use path.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            localMedia.androidQToPath
        } else {
            localMedia.path
        }
    }

}
