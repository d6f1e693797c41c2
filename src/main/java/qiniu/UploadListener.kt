package qiniu

/**
 * Progress of a batch upload: onBlockComplete per finished file, onCompleted once all are done.
 */
interface UploadListener {
    /**
     * Called once, before any file starts.
     */
    fun onStart()
    fun onCancel()
    fun onCompleted()
    fun onProgress(key: String, progress: Double)
    fun onFailed(key: String, errorMsg: String)
    /**
     * Called once per finished file; a failed file gets onFailed instead.
     */
    fun onBlockComplete(key: String)
}
