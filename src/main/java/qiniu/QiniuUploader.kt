package qiniu

import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import upload.UploadHelper

/**
 * Uploads a batch of files through the Qiniu SDK, each under its own key and token.
 */
class QiniuUploader private constructor() {

    fun upload(files: List<UploadOptions>, listener: UploadListener) {
        listener.onStart()
        var left = files.size
        var failed = false
        files.forEach { file ->
            val options = com.qiniu.android.storage.UploadOptions(null, null, false,
                UpProgressHandler { key, percent -> listener.onProgress(key, percent) }, null)
            UploadHelper.getInstance().uploadManager.put(file.filePath, file.key, file.token,
                UpCompletionHandler { key, info, _ ->
                    if (info.isOK) {
                        listener.onBlockComplete(key)
                        left--
                        if (left == 0 && !failed) {
                            listener.onCompleted()
                        }
                    } else {
                        failed = true
                        listener.onFailed(key, info.error ?: info.toString())
                    }
                }, options)
        }
    }

    companion object {
        val instance = QiniuUploader()
    }
}
