package com.evbelor.lib_colorprt.listener

/**
 * What the video trimmer tells its screen: the clip started, finished (with the new file) or was
 * abandoned.
 */
interface VideoTrimListener {
    fun onStartTrim()
    /**
     * resultPath is the file the trimmed clip was written to.
     */
    fun onFinishTrim(resultPath: String)
    fun onCancel()
}
