package util

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

/**
 * Where the app keeps its files.
 */
object PathConfig {
    /** Downloaded firmware files. */
    @JvmStatic
    fun getDownloadDir(): String {
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws.
        val dir = Utils.getApp().getExternalFilesDir(null)!!.absolutePath + "/download"
        FileUtils.createOrExistsDir(dir)
        return dir
    }
}
