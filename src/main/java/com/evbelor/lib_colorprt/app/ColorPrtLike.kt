/*
 * Runs app start-up in onCreate: it turns logging off, sets up screen adaptation and the LitePal
 * database, starts ReceiveCmdService and prepares the upload helper. Last, it calls fixDb1012,
 * which needs LitePal to be initialized first because it queries and saves ARTarget rows.
 * fixDb1012 rebuilds missing ARTarget rows from jpg and mp4 files on external storage, and a
 * preference flag limits it to one run.
 */
package com.evbelor.lib_colorprt.app

import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.base.app.BaseApp
import com.evbelor.lib_colorprt.service.ReceiveCmdService
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import com.qiniu.android.common.FixedZone

import java.io.File
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

import me.jessyan.autosize.AutoSize

import upload.UploadHelper

import initializer.AppInitializer

import org.litepal.LitePal

/**
 * @Description: Main Application delegation
 */
class ColorPrtLike : AppInitializer {

    override fun onCreate(app: BaseApp) {
        LogUtils.getConfig().setLogSwitch(false)
        AutoSize.initCompatMultiProcess(app)
        LitePal.initialize(app)

        //后台服务
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LogUtils.d("startForegroundService")
            app.startForegroundService(Intent(app, ReceiveCmdService::class.java))
        } else {
            LogUtils.d("startService")
            app.startService(Intent(app, ReceiveCmdService::class.java))
        }

        UploadHelper.getInstance().init(app, FixedZone.zone2)
        fixDb1012(Utils.getApp().getExternalFilesDir(null).toString())
    }

    private fun fixDb1012(androidpath: String) {
        // The flag defaults to true, so the scan runs on first launch. It is cleared at the end
        // whether or not the version check passed, so a later upgrade past version 10 does not
        // rerun it.
        if (SPUtils.getInstance().getBoolean("fix1012", true)) {
            if (LitePal.getDatabase().version > 10) {
                // Walks the root plus up to three levels below it. The extension match is
                // case-sensitive, so "JPG" files are skipped.
                val resultList = File(androidpath).walk()
                    .maxDepth(3)
                    .filter { pathname ->
                        pathname.isFile
                    }
                    .filter {
                        //取出所有jpg和mp4文件
                        setOf("jpg", "mp4").contains(it.extension)
                    }
                    .filter {
                        //只保留文件名含ar_或clip_的文件
                        it.name.contains("ar_") or it.name.contains("clip_")
                    }.map {
                        it.absolutePath
                    }
                val imgPath = CopyOnWriteArrayList<String>()
                val videoPath = CopyOnWriteArrayList<String>()
                resultList.forEach {
                    if (it.contains("ar_")) {
                        imgPath.add(it)
                    }
                    if (it.contains("clip_")) {
                        videoPath.add(it)
                    }
                }
                // Images and videos are paired only by position in walk order: the n-th ar_ path
                // gets the n-th clip_ path. With two ar_ images and one clip_ video, only the
                // first image gets a row, because videoPath.size > index fails at index 1.
                imgPath.forEachIndexed { index, str ->
                    //判断下库里有没有，没有才行
                    val arTarget =
                        LitePal.where("imagePath=?", str).findFirst(ARTarget::class.java)
                    if (arTarget == null && videoPath.size > index) {
                        with(ARTarget()) {
                            imagePath = str
                            sourcePath = str
                            this.videoPath = videoPath[index]
                            createDate = TimeUtils.date2String(Date())
                            save()
                        }
                    }
                }
            }

            // Passing true makes SPUtils commit the value synchronously.
            SPUtils.getInstance().put("fix1012", false, true)
        }
    }

    fun onStop() {

    }
}
