package storage

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

/**
 * Where the app keeps the images it makes (ID photo crops): a folder of the app's external files.
 */
object PathManager {
    /**
     * The folder is created on each call if missing, so callers can write into it at once.
     */
    fun getImageDir(): String {
        val dir = "${Utils.getApp().getExternalFilesDir(null)}/images"
        FileUtils.createOrExistsDir(dir)
        return dir
    }
}
