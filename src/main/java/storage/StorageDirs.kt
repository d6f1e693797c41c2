package storage

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

/**
 * The app's working directories, each created when asked for.
 */
object StorageDirs {
    private fun dir(name: String): String {
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws.
        val path = Utils.getApp().getExternalFilesDir(null)!!.absolutePath + "/" + name
        FileUtils.createOrExistsDir(path)
        return path
    }

    /** Pictures prepared for printing. */
    @JvmStatic
    fun getPrintDir(): String = dir("print")

    /** Pictures an editing screen made (e.g. a cut ID photo). */
    @JvmStatic
    fun outputDir(): String = dir("output")

    /** Short-lived files. */
    @JvmStatic
    fun getTemporaryCacheDir(): String {
        // This lives in the internal cache, which the system may clear when space runs low.
        val path = Utils.getApp().cacheDir.absolutePath + "/temporary"
        FileUtils.createOrExistsDir(path)
        return path
    }
}
