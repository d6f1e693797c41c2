package download

/**
 * Progress and outcome of a file download.
 */
interface DownloadCallback {
    fun onStart()
    fun onProgress(progress: Int)
    fun onSuccess(path: String?)
    fun onError(message: String?)
}
