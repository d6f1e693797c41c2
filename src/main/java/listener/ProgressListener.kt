package listener

/**
 * onStart has an empty default; the other callbacks must be implemented.
 */
interface ProgressListener {
    /**
     * 进度
     *
     * @param progress
     */
    fun onProgress(progress: Int)

    fun onStart() {}

    /**
     * 失败
     *
     * @param msg
     */
    fun onFailure(msg: String)

    /**
     * 成功
     *
     * @param renamePath 重命名的路径
     */
    fun onResult(renamePath: String)
}
