package qiniu

/**
 * One file to upload: its local path, the upload token and the key it is stored under.
 */
class UploadOptions(val filePath: String, val token: String, val key: String)
