package uripath

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Between file paths and Uris.
 */
object UriPathUtils {
    /**
     * The file path of uri: a file Uri's own path; for other Uris (e.g. a shared content Uri) the
     * content is copied into the app's cache and that copy's path is given; null when it can't be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A Uri without a scheme is taken as a plain file path.
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path
        return try {
            // Only the part after the last '/' is kept, so the cache file name has no slashes. A
            // missing or empty segment falls back to "shared".
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "shared"
            // The timestamp keeps copies of files with the same name apart.
            val target = File(context.cacheDir, "shared_" + System.currentTimeMillis() + "_" + name)
            context.contentResolver.openInputStream(uri)!!.use { input ->
                FileOutputStream(target).use { input.copyTo(it) }
            }
            target.absolutePath
        } catch (e: Exception) {
            // Any failure, including a provider that opens no stream, gives null. A partly written
            // copy can stay in the cache.
            null
        }
    }

    /** The file Uri of path. */
    @JvmStatic
    fun fromPath(path: String): Uri = Uri.fromFile(File(path))
}
