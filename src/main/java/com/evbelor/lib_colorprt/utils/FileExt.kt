/*
 * Turns a content Uri into a readable file path by copying its bytes into a copy folder under the
 * app cache directory. copyFile picks a file name and checks that the target stays inside that
 * folder. It then opens the Uri read-only and hands the descriptor to realCopyFile, which replaces
 * any old file of the same name.
 */
package com.evbelor.lib_colorprt.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.nio.channels.FileChannel

object FileExt {
    @Throws(IOException::class)
    private fun realCopyFile(fd: FileDescriptor, fileNamePath: String): Boolean {
        val file = File(fileNamePath)
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (ignore: IOException) {   
        }
        val inputChannel = try {
            FileInputStream(fd).channel
        } catch (e: Exception) {
            file.delete()
            return false
        }
        var outputChannel: FileChannel? = null
        val flag = try {
            outputChannel = FileOutputStream(file).channel
            // Copies the whole source, from position 0, in one channel transfer.
            inputChannel.transferTo(0, inputChannel.size(), outputChannel)
            true
        } catch (e: Exception) {
            file.delete()
            false
        }
        inputChannel.close()
        outputChannel?.close()
        return flag
    }

    @Throws(IOException::class)
    fun copyFile(context: Context, uri: Uri, contentResolver: ContentResolver): String {
        // 先判断原文件是否存在
        if (File(uri.toString()).exists()) {
            // A Uri string that is already the path of an existing file is returned as is, with
            // nothing copied.
            return uri.toString()
        }
        // 获取原文件名字
        val sourceFileName = DocumentFile.fromSingleUri(context, uri)?.name
            ?: File(URLDecoder.decode(uri.toString(), "UTF-8")).name
        //拷贝的目标文件
        val copyDir = File(Utils.getApp().cacheDir, "copy")
        if (!copyDir.exists()) {
            copyDir.mkdirs()
        }
        // Only the last name segment is kept. The canonical check below rejects names such as ..,
        // which would resolve to the cache directory itself.
        val des = File(copyDir, File(sourceFileName).name)
        val copyDirPath = copyDir.canonicalPath + File.separator
        if (!des.canonicalPath.startsWith(copyDirPath)) {
            throw IOException("Invalid file name: $sourceFileName")
        }
        //拷贝文件到缓存中
        val pFileDescriptor = contentResolver.openFileDescriptor(uri,
            "r")!!.fileDescriptor
        realCopyFile(pFileDescriptor, des.absolutePath)
        return des.absolutePath
    }

}
