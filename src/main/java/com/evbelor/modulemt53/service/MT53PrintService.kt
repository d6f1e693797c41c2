/*
 * Bound service that wraps the MT53Helper printer library and reports everything back to the app
 * as broadcasts rather than return values. Clients bind to get a PrintBinder, whose methods
 * connect a device, register battery, status, version and auto-print listeners, send a bitmap, or
 * stream a file to the printer on a background executor. The listener classes and the progress
 * callback all post intents with the action strings defined here, so callers must register
 * receivers for those actions before calling the binder. The binder's progress and running fields
 * are the only state shared between the callbacks and binder callers.
 */
package com.evbelor.modulemt53.service

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder

import com.blankj.utilcode.util.TimeUtils
import com.evbelor.lib_colorprt.data.model.MessageEvent
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.mt53lib.MT53Helper
import com.luck.picture.lib.tools.ToastUtils
import org.greenrobot.eventbus.EventBus

import callback.ProgressCallback

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Date

import app.util.ExecutorHolder

class MT53PrintService : Service() {

    /**
     * Created on first bind and reused, so every client and every listener built from it shares
     * one PrintBinder and its progress and running state.
     */
    private val binderLazy = lazy { PrintBinder() }
    private val binder: PrintBinder get() = binderLazy.value

    companion object {
        /**
         * Receivers must match these strings exactly; the send-progress, update and
         * firmware-finish actions use the com.evbelor.mt53 prefix while the others use
         * com.evbelor.modulemt53.
         */
        const val ACTION_BATTERY = "com.evbelor.modulemt53.service.PRINTER_BATTERY"
        const val ACTION_VERSION = "com.evbelor.modulemt53.service.PRINTER_VERSION"

        const val ACTION_PRINTER_STATUS_CODE = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_CODE"
        const val ACTION_PRINTER_STATUS_error = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_error"

        const val ACTION_PRINTER_STATUS_standby = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_standby"
        const val ACTION_PRINTER_STATUS_data_error = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_data_error"
        const val ACTION_PRINTER_STATUS_ribbon_error = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_ribbon_error"
        const val ACTION_PRINTER_STATUS_paper_error = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_paper_error"
        const val ACTION_PRINTER_STATUS_COVER_OPENED = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_COVER_OPENED"
        const val ACTION_PRINTER_STATUS_paper_missing = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_paper_missing"
        const val ACTION_PRINTER_STATUS_ribbon_missing = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_ribbon_missing" //ribbon miss
        const val ACTION_PRINTER_STATUS_print_fail = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_print_fail" //print fail
        const val ACTION_PRINTER_STATUS_power_low = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_power_low"
        const val ACTION_PRINTER_STATUS_printer_err = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_printer_err" // printer err
        const val ACTION_PRINTER_STATUS_headpiece_temperature_high = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_headpiece_temperature_high" // headpiece temperature high

        const val ACTION_PRINTER_STATUS_battery_temperature_high = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_battery_temperature_high" // battery temperature high
        const val ACTION_PRINTER_STATUS_carbon_not_match = "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_carbon_not_match" // carbon not match

        //print
        const val ACTION_PRINTER_SEND_PROGRESS = "com.evbelor.mt53.service.ACTION_PRINTER_SEND_PROGRESS"
        const val ACTION_PRINTER_SEND_FINISH = "com.evbelor.modulemt53.service.ACTION_PRINTER_SEND_FINISH"
        const val ACTION_PRINTER_SEND_FAIL = "com.evbelor.modulemt53.service.ACTION_PRINTER_SEND_FAIL"

        const val ACTION_PRINTER_UPDATE_PROGRESS = "com.evbelor.mt53.service.ACTION_PRINTER_UPDATE_PROGRESS"
        const val ACTION_PRINTER_UPDATE_FAIL = "com.evbelor.mt53.service.ACTION_PRINTER_UPDATE_FAIL"
        const val ACTION_PRINTER_UPDATE_FINISH = "com.evbelor.mt53.service.ACTION_PRINTER_UPDATE_FINISH"
        const val ACTION_PRINTER_SEND_FIRMWARE_FINISH = "com.evbelor.mt53.service.ACTION_PRINTER_SEND_FIRMWARE_FINISH"

        const val ACTION_AUTO_PR_Idle = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Idle"
        const val ACTION_AUTO_PR_Ready = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Ready"
        const val ACTION_AUTO_PR_Start = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Start"
        const val ACTION_AUTO_PR_Print_Y = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Print_Y"
        const val ACTION_AUTO_PR_Print_M = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Print_M"
        const val ACTION_AUTO_PR_Print_C = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Print_C"
        const val ACTION_AUTO_PR_Print_P = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Print_P"
        const val ACTION_AUTO_PR_Finish = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Finish"
        const val ACTION_AUTO_PR_Failed = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Failed"

        const val ACTION_AUTO_PR_RibbonFailed = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_RibbonFailed"
        const val ACTION_AUTO_PR_PaperFailed = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_PaperFailed"
        const val ACTION_AUTO_PR_PaperJam = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_PaperJam"
        const val ACTION_AUTO_PR_DataTimeOut = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_DataTimeOut"
        const val ACTION_AUTO_PR_SMARTSEET = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_SMARTSEET"
        const val ACTION_AUTO_PR_PAPERFEED = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_PAPERFEED"
        const val ACTION_AUTO_PR_PREHEAT = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_PREHEAT"
        const val ACTION_AUTO_PR_OVERTEMP = "com.evbelor.modulemt53.service.ACTION_AUTO_PR_OVERTEMP"

        const val ACTION_PRINTER_CONNECT_SUCCESS = "com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_SUCCESS"
        const val ACTION_PRINTER_CONNECT_FAIL = "com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_FAIL"
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    inner class PrintBinder : Binder() {
        /**
         * Last value passed to onResult during startPrint, reset to 0 when a new file job is
         * queued; -1 and 100 or more have special meaning there.
         */
        var progress = 0

        /**
         * Written by AutoPrintStatusListener when library callbacks arrive; volatile so a write on
         * one thread is seen by reads on any other.
         */
        @Volatile
        var running = false

        /**
         * Passes this binder into the listener so auto-print status codes can update running as
         * well as send broadcasts.
         */
        fun registerAutoPrintListener() {
            MT53Helper.INSTANCE.setPrintListener(AutoPrintStatusListener(this@MT53PrintService, this))
        }

        /**
         * Verifies the device address with the library; an exception is shown as a toast and
         * treated as a failed check. On success a fresh PRTPrinter record is saved, announced on
         * EventBus, made the current printer, and only then is CONNECT_SUCCESS broadcast, so
         * receivers find the printer already set.
         */
        fun connectDevice(device: PRTPrinter) {
            val state = try {
                MT53Helper.INSTANCE.verifyCustomerId(device.addr)
            } catch (e: Exception) {
                ToastUtils.s(this@MT53PrintService, e.message)
                false
            }

            if (state) {
                val printer = PRTPrinter().apply {
                    name = device.name
                    addr = device.addr
                    // Type code follows the current ColorPrintUtil.type: ZP200 gives 4, while MT53
                    // or anything else gives 3.
                    type = ColorPrintUtil.type.let {
                        when (it) {
                            ColorPrintUtil.MT53 -> 3
                            ColorPrintUtil.ZP200 -> 4
                            else -> 3
                        }
                    }
                    lasttime = TimeUtils.date2String(Date())
                }
                // Stored under the condition addr equal to this device's address.
                printer.saveOrUpdate("addr=?", device.addr)
                EventBus.getDefault().post(MessageEvent(0, printer))
                ColorPrintUtil.setPrinter(printer)
                sendOrderedBroadcast(Intent(ACTION_PRINTER_CONNECT_SUCCESS), null)
            } else {
                sendOrderedBroadcast(Intent(ACTION_PRINTER_CONNECT_FAIL), null)
            }
        }

        /**
         * Registers a new BatteryListener; readings arrive later as ACTION_BATTERY broadcasts, not
         * as a return value.
         */
        fun queryBattery() {
            MT53Helper.INSTANCE.registerStatusListener(BatteryListener(service = this@MT53PrintService))
        }

        /**
         * Status codes arrive through PrinterStatusListener as ACTION_PRINTER_STATUS_* broadcasts.
         */
        fun queryStatus() {
            MT53Helper.INSTANCE.setDataListener(PrinterStatusListener(this@MT53PrintService))
        }

        /**
         * The version arrives as an ACTION_VERSION broadcast.
         */
        fun queryVersion() {
            MT53Helper.INSTANCE.setConfigListener(VersionListener(this@MT53PrintService))
        }

        /**
         * Runs printBitmap on the caller's thread and maps its result to SEND_FINISH when true and
         * SEND_FAIL otherwise.
         */
        fun sendBitmap(bitmap: Bitmap) {
            when (MT53Helper.INSTANCE.printBitmap(bitmap)) {
                true -> {
                    sendOrderedBroadcast(Intent(ACTION_PRINTER_SEND_FINISH), null)
                }
                else -> {
                    sendOrderedBroadcast(Intent(ACTION_PRINTER_SEND_FAIL), null)
                }
            }
        }

        /**
         * Progress is cleared before the job is queued, so a reader sees 0 rather than the last
         * job's value until the first onResult arrives; the transfer itself runs on
         * ExecutorHolder.singleExecutor, off the caller's thread.
         */
        fun startPrint(path: String) {
            progress = 0
            ExecutorHolder.singleExecutor.execute {
                printFile(path, this@MT53PrintService, this)
            }
        }

        private fun printFile(path: String, service: MT53PrintService, binder: PrintBinder) {
            // use closes the stream whether printStream returns or throws. A missing or unreadable
            // file sends UPDATE_FAIL and returns.
            val stream = try {
                FileInputStream(File(path))
            } catch (e: FileNotFoundException) {
                service.sendOrderedBroadcast(Intent(ACTION_PRINTER_UPDATE_FAIL), null)
                return
            }
            // printStream's return value decides the final broadcast: false sends UPDATE_FAIL,
            // true sends SEND_FIRMWARE_FINISH.
            stream.use { input ->
                if (!MT53Helper.INSTANCE.printStream(input, object : ProgressCallback {
                        // Library failures only show a toast; no broadcast is sent from here.
                        override fun onFailure(e: Exception) {
                            ToastUtils.s(service, "err:${e.message}")
                        }

                        // Raw progress goes out as a plain unordered broadcast with the progress
                        // extra, unlike every other event in this service.
                        override fun onProgress(progress: Int) {
                            service.sendBroadcast(
                                Intent(ACTION_PRINTER_SEND_PROGRESS)
                                    .putExtra("progress", progress), null
                            )
                        }

                        // Each result is stored in binder.progress and always broadcast as
                        // UPDATE_PROGRESS first; then 100 or above also sends UPDATE_FINISH and -1
                        // also sends UPDATE_FAIL. For example 50 sends only UPDATE_PROGRESS, 100
                        // sends UPDATE_PROGRESS then UPDATE_FINISH, and -1 sends UPDATE_PROGRESS
                        // then UPDATE_FAIL.
                        override fun onResult(progress: Int) {
                            binder.progress = progress
                            // 触发进度更新事件
                            service.sendOrderedBroadcast(
                                Intent(ACTION_PRINTER_UPDATE_PROGRESS)
                                    .putExtra("progress", binder.progress), null
                            )

                            if (binder.progress >= 100) {
                                service.sendOrderedBroadcast(
                                    Intent(ACTION_PRINTER_UPDATE_FINISH), null
                                )
                            }

                            // 处理升级失败一些操作
                            if (binder.progress == -1) {
                                service.sendOrderedBroadcast(
                                    Intent(ACTION_PRINTER_UPDATE_FAIL),
                                    null
                                )
                            }
                        }
                    })
                ) {
                    service.sendOrderedBroadcast(Intent(ACTION_PRINTER_UPDATE_FAIL), null)
                } else {
                    service.sendOrderedBroadcast(Intent(ACTION_PRINTER_SEND_FIRMWARE_FINISH), null)
                }
            }
        }
    }
}
