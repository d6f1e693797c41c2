/*
 * Chooses the file path to use for a selected media item.
 */
package com.evbelor.user.ext

import com.luck.picture.lib.entity.LocalMedia

/**
 * @Description:图片选择后的路径优先级为压缩>裁剪>原图
 */
fun LocalMedia.getFinalPath():String {
  // Any compressed item gets compressPath; otherwise a cut item gets cutPath, and anything else
  // gets path.
  return when {
    isCut && !isCompressed -> cutPath
    !isCompressed && (!isCut || !isCompressed) -> path
    else -> compressPath
  }
}
