/*
 * Copies a Retrofit download body to a file on the fixed executor and posts every callback to the
 * main executor. Reporting runs onStart, then onProgress, then onSuccess or onError.
 */
package util

import app.util.ExecutorHolder
import download.DownloadCallback
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/**
 * Writes a downloaded body to a file off the main thread, reporting progress and the outcome on
 * the main thread.
 */
object FileDownloader {
    fun download(path: String, response: Response<ResponseBody>?, callback: DownloadCallback) {
        ExecutorHolder.fixedExecutor.execute {
            val body = response?.body()
            // A null response, a non-success status or a missing body ends at onError without
            // onStart, and a null response shows its code as null.
            if (response == null || !response.isSuccessful || body == null) {
                ExecutorHolder.mainExecutor.execute { callback.onError("download failed: ${response?.code()}") }
                return@execute
            }
            try {
                ExecutorHolder.mainExecutor.execute { callback.onStart() }
                // contentLength is -1 when the size is unknown, so then no progress is reported
                // and the total > 0 check avoids dividing by zero.
                val total = body.contentLength()
                val file = File(path)
                file.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        var n = input.read(buffer)
                        while (n != -1) {
                            output.write(buffer, 0, n)
                            done += n
                            if (total > 0) {
                                // Each post keeps its own progress value, e.g. 4096 of 16384 bytes
                                // gives 25.
                                val progress = (done * 100 / total).toInt()
                                ExecutorHolder.mainExecutor.execute { callback.onProgress(progress) }
                            }
                            n = input.read(buffer)
                        }
                    }
                }
                // Reached only after both streams have been closed by use.
                ExecutorHolder.mainExecutor.execute { callback.onSuccess(path) }
            } catch (e: Exception) {
                // Any I/O error after onStart also ends at onError, with the exception's message.
                ExecutorHolder.mainExecutor.execute { callback.onError(e.message) }
            }
        }
    }
}
