/*
 * Holds app-wide printer and user helpers: printer model names, the chosen printer type, the
 * selected printer kept in SPUtils, and the logged-in user kept in LitePal. The selected
 * PRTPrinter is cached in a companion field. setPrinter fills that cache and stores a Base64 copy
 * of its Java serialization; getPrinter returns the cache or, when it is empty, rebuilds it from
 * that copy. Login state is the islogin column, and the newest logintime wins when several rows
 * are marked.
 */
package com.evbelor.lib_colorprt.utils

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Base64
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.data.model.UserInfo
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.litepal.LitePal

class ColorPrintUtil {
    companion object {
        val CP2000 = "CP2000"
        val CP4000 = "CP4000"
        val CP4000L = "CP4000L"
        val CP4000LD = "CP4000LD"
        val MT53 = "MT53"
        val ZP200 = "ZP200"
        /**
         * SPUtils key for the printer type string that saveType writes and type reads.
         */
        val currentPrinterType = "last_printer"
        /**
         * SPUtils key for the Base64 text of the serialized selected printer.
         */
        val curprinter = "cur_printer"

        fun isWifiEnabled(context: Context): Boolean {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return wifiManager.isWifiEnabled
        }

        /**
         * In-memory copy of the selected printer; once it is set, getPrinter returns it without
         * reading storage again.
         */
        private var printer: PRTPrinter? = null

        @SuppressWarnings("unchecked", "unused", "ResultOfMethodCallIgnored")
        fun getPrinter(): PRTPrinter? {
            try {
                // Only an empty cache reads storage; an empty stored string or any decode or cast
                // failure leaves the result null.
                if (printer == null) {
                    val print = SPUtils.getInstance().getString(curprinter, "")
                    if (!StringUtils.isEmpty(print)) {
                        val base64: ByteArray = print.toByteArray()
                        val base64Bytes = Base64.decode(base64, Base64.DEFAULT)
                        val inputStream = ByteArrayInputStream(base64Bytes)
                        val ois = ObjectInputStream(inputStream)

                        printer = ois.readObject() as PRTPrinter
                    }
                }
            } catch (e: Exception) {
            }
            return printer
        }

        /**
         * The most recently logged-in user marked islogin=1, or null when no user is logged in.
         */
        fun getLoginUser(): UserInfo? = LitePal.where("islogin=1")
            .order("logintime desc")
            .findFirst(UserInfo::class.java)

        /**
         * Clears the flag on the same row that getLoginUser returns and saves it matched by
         * userid; with no logged-in user it does nothing.
         */
        @SuppressWarnings("unused", "ResultOfMethodCallIgnored")
        fun logout() {
            val userInfo = LitePal.where("islogin=1")
                .order("logintime desc")
                .findFirst(UserInfo::class.java)
            userInfo?.islogin = 0
            userInfo?.saveOrUpdate("userid=?", userInfo.userid)
        }

        fun saveType(type: String) {
            SPUtils.getInstance().put(ColorPrintUtil.currentPrinterType, type, true)
        }

        val type: String
            get() = SPUtils.getInstance()
                .getString(ColorPrintUtil.currentPrinterType)

        fun setPrinter(printer: PRTPrinter) {
            // The cache is updated before the write, so a failed write still changes what
            // getPrinter returns in this process.
            this.printer = printer
            try {
                val baos = ByteArrayOutputStream()
                val oos = ObjectOutputStream(baos)
                oos.writeObject(printer)
                val printerBase64 = String(Base64.encode(baos.toByteArray(), Base64.DEFAULT))
                SPUtils.getInstance()
                    .put(curprinter, printerBase64, true)
                oos.close()
                baos.close()
            } catch (e: IOException) {
            }
        }

        /*
         * 视频存储路径
         * */
        fun getVideoCache(): String {
            val path =
                "${Utils.getApp().externalCacheDir?.absolutePath}/videocache"
            // The directory is created on demand, so callers can write into the returned path
            // straight away.
            FileUtils.createOrExistsDir(path)
            return path
        }

    }


}
