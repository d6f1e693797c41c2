package com.evbelor.lib_colorprt.utils

import java.io.File

object FileUtil {
    fun fileToByteArray(path: String): ByteArray = File(path).readBytes()
}
