/*
 * Picks which file path to use for a picked media item.
 */
@file:JvmName("LocalMediaExtKt")

package com.evbelor.lib_colorprt.ext

import com.luck.picture.lib.entity.LocalMedia

/**
 * 获取最终的路径
 */
fun LocalMedia.getFinalPath(): String {
    // Compressed output wins whenever present, cropped output is used only when not compressed,
    // and otherwise the original path.
    return when {
        isCut && !isCompressed -> cutPath
        isCompressed || isCut && isCompressed -> compressPath
        else -> path
    }
}
