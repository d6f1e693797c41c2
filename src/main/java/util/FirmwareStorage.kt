package util

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

/**
 * Where downloaded printer firmware is kept: a folder of the app's external files.
 */
object FirmwareStorage {
    /**
     * The folder is created on each call if missing, so callers can write into it at once.
     */
    fun getDirectory(): String {
        val dir = "${Utils.getApp().getExternalFilesDir(null)}/firmware"
        FileUtils.createOrExistsDir(dir)
        return dir
    }
}
