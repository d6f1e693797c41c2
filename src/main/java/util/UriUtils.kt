package util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Conversions between file paths and Uris for the crop screen.
 */
object UriUtils {

    /** A file:// Uri for the path. */
    @JvmStatic
    fun toUri(path: String?): Uri = Uri.fromFile(File(path ?: ""))

    /** The file path behind a file:// or media content:// Uri; null when it has none. */
    @JvmStatic
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            // A Uri without a scheme is taken as a plain file path.
            null, ContentResolver.SCHEME_FILE -> uri.path
            // Reads the media DATA column. A provider that has no such column or no row gives
            // null.
            ContentResolver.SCHEME_CONTENT -> context.contentResolver.query(
                uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
            else -> null
        }
    }
}
