/*
 * Copies a Retrofit response body to path in 8 KB chunks. The ProgressListener gets onStart, then
 * percent progress, then onResult with the absolute path. On failure it instead gets onFailure
 * with the HTTP code or the exception message.
 */
package download

import listener.ProgressListener
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a downloaded body to a file, reporting progress in percent and then the file's path.
 */
object DownloadUtil {
    @JvmStatic
    fun saveFile(path: String, response: Response<ResponseBody>, listener: ProgressListener) {
        val body = response.body()
        // A non-2xx status or an empty body reports failure before any file is touched.
        if (!response.isSuccessful || body == null) {
            listener.onFailure("download error " + response.code())
            return
        }
        val file = File(path)
        try {
            // Creates any missing parent directories first.
            file.parentFile?.mkdirs()
            listener.onStart()
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n == -1) break
                        output.write(buffer, 0, n)
                        done += n
                        // An unknown length (contentLength -1) sends no progress. With a known
                        // length, 4096 of 16384 bytes reports 25.
                        if (total > 0) listener.onProgress((done * 100 / total).toInt())
                    }
                }
            }
            listener.onResult(file.absolutePath)
        } catch (e: Exception) {
            // Removes the partial file so a failed download leaves nothing behind.
            file.delete()
            listener.onFailure(e.message ?: "download error")
        }
    }
}
