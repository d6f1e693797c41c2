package listener

/**
 * Callbacks for a long-running task; progress is reported as an Int and the outcome as a result
 * string or a failure message.
 */
interface ProgressListener {
    fun onProgress(progress: Int)
    fun onFailure(message: String)
    fun onResult(result: String)
    fun onStart()
}
