/*
 * Supplies app storage paths and a cache cleanup routine. The path helpers build folders under the
 * app's external or private storage, creating them when absent, and the cleanup queues deletion of
 * Glide caches and most external files on a single background executor.
 */
@file:JvmName("FileExtKt")

package com.evbelor.lib_colorprt.ext

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import app.util.ExecutorHolder
import java.io.File

/**
 * 内存卡 AR 文件夹
 */
fun ARExternalDir(): String {
    // Points at the ar folder inside the app's external files directory and makes it on first use.
    val dir = "${Utils.getApp().getExternalFilesDir(null)}/ar"
    if (!FileUtils.isFileExists(dir)) {
        File(dir).mkdir()
    }
    return dir
}

/**
 * 内部存储 AR 文件夹
 */
fun ARInnerDir(): String {
    // getDir already creates the private folder, which Android names app_ar, when it is missing.
    val dir = Utils.getApp().getDir("ar", Context.MODE_PRIVATE).toString()
    if (!FileUtils.isFileExists(dir)) {
        File(dir).mkdir()
    }
    return dir
}

/**
 * 清除glide缓存
 */
fun clearCacheDiskSelf(context: Context): Boolean {
    return try {
        // The work runs later on the executor, so true only means the task was queued; failures
        // inside the deletions do not reach this try.
        ExecutorHolder.singleExecutor.execute {
            val absolutePath = Glide.getPhotoCacheDir(context)!!.absolutePath
            FileUtils.deleteAllInDir(absolutePath)

            // Glide requires clearDiskCache to run off the main thread, which the executor
            // provides.
            Glide.get(context).clearDiskCache()
            val absolutePath1 = Utils.getApp().externalCacheDir!!.absolutePath
            FileUtils.deleteAllInDir(absolutePath1)

            // 外部文件目录中保留路径含 ar 的文件
            val absolutePath2 = Utils.getApp().getExternalFilesDir(null)!!.absolutePath
            // Any file whose full path contains ar in either case is kept, so cart.png survives as
            // well as the ar folder.
            FileUtils.deleteFilesInDirWithFilter(absolutePath2
            ) { file ->
                !file.absolutePath.toString().contains("ar", true)
            }
        }
        true
    } catch (e: Exception) {
        false
    }
}

fun getCP2FirmPath(): String {
    val path = Utils.getApp().getExternalFilesDir(null)!!.absolutePath
    val firm = "$path/cp2_firm"
    // Falls back to the files root when the subfolder cannot be made, so callers get the root path
    // instead of an error.
    return if (FileUtils.createOrExistsDir(firm)) firm else path
}

fun getCP2PicPath(): String {
    val path = Utils.getApp().getExternalFilesDir(null)!!.absolutePath
    val pic = "$path/cp2_pic"
    return if (FileUtils.createOrExistsDir(pic)) pic else path
}

fun tmpPath(): String = Utils.getApp().getExternalFilesDir("tmp")!!.absolutePath
