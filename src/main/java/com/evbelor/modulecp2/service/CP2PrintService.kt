/*
 * Bound Android service that gives clients control of a printer through one lazily created
 * PrintBinder. Each binder method hands its work to the shared CP2Helper.getInstance(): connecting
 * by address, querying battery, status and version, listening for print progress, or sending a
 * bitmap or a file, usually with a listener object created for that call. The listeners turn
 * printer callbacks into ordered broadcasts whose action strings live in the companion object, so
 * clients learn results by registering receivers rather than from return values. Bitmap and file
 * sends run on ExecutorHolder.singleExecutor, and printBitmap also fills a caller-supplied list
 * with preview bitmaps, partly from a second thread.
 */
package com.evbelor.modulecp2.service

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder
import com.blankj.utilcode.util.TimeUtils
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.cp2lib.classic.BTClassicThread
import com.evbelor.lib_colorprt.data.model.MessageEvent
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import app.util.ExecutorHolder
import imaging.BitmapUtil2

class CP2PrintService : Service() {

    /**
     * The binder is created on first bind and then reused, so every client that binds this service
     * gets the same PrintBinder.
     */
    private val binder by lazy { PrintBinder() }

    /**
     * Returns the same binder for every intent, and the intent's contents are not read.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Client-facing API: each method reaches CP2Helper.getInstance() and reports back only through
     * broadcasts sent from the outer service.
     */
    inner class PrintBinder : Binder() {

        /**
         * Passed to queryStatus; each reading arrives as the string electricity and is rebroadcast
         * as ACTION_PRINTER_BATTERY under the extra key battery.
         */
        inner class BatteryListener(private val service: CP2PrintService) : CP2Helper.StatusListener {
            override fun onError(msg: String) {

            }

            override fun onStatus(electricity: String) {
                val intent = Intent(ACTION_PRINTER_BATTERY)
                intent.putExtra("battery", electricity)
                service.sendOrderedBroadcast(intent, null)
            }
        }

        /**
         * Passed to queryText; the text reply becomes an ACTION_PRINTER_VERSION broadcast that
         * carries it under the extra key version.
         */
        inner class VersionListener(private val service: CP2PrintService) : CP2Helper.TextListener {
            override fun onError(errstr: String) {
            }

            override fun onText(version: String) {
                val intent = Intent(ACTION_PRINTER_VERSION)
                intent.putExtra("version", version)
                service.sendOrderedBroadcast(intent, null)
            }
        }

        /**
         * 打印过程状态的监听
         */
        inner class AutoStatusListener(private val service: CP2PrintService) :
            CP2Helper.RawDataListener {
            override fun onError(msg: String) {
            }

            /**
             * Only frames whose byte at index 1 is 0x17 are handled, and the byte at index 5 picks
             * one of thirteen actions, so the array must hold at least six bytes. For example,
             * data[1] = 0x17 with data[5] = 9 sends ACTION_AUTO_PR_RibbonFailed, while data[5] =
             * 13, or any other value of data[1], sends nothing.
             */
            override fun onRawData(data: ByteArray) {
                if (data[1] == 0x17.toByte()) {
                    if (data[5] == 0.toByte()) {
                        //打印机空闲等待下载
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_Idle), null)
                    } else if (data[5] == 1.toByte()) {
                        //打印就绪
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_Ready), null)
                    } else if (data[5] == 2.toByte()) {
                        //打印开始
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_Start), null)
                    } else if (data[5] == 3.toByte()) {
                        //打印Y
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_Print_Y), null)
                    } else if (data[5] == 4.toByte()) {
                        //打印M
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_Print_M), null)
                    } else if (data[5] == 5.toByte()) {
                        //打印C
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_Print_C), null)
                    } else if (data[5] == 6.toByte()) {
                        //打印P
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_Print_P), null)
                    } else if (data[5] == 7.toByte()) {
                        //打印完成
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_Finish), null)
                    } else if (data[5] == 8.toByte()) {
                        //其它错误
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_Failed), null)
                    } else if (data[5] == 9.toByte()) {
                        //色带错误
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_RibbonFailed), null)
                    } else if (data[5] == 10.toByte()) {
                        //纸张错误
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_PaperFailed), null)
                    } else if (data[5] == 11.toByte()) {
                        //堵纸错误
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_PaperJam), null)
                    } else if (data[5] == 12.toByte()) {
                        //打印数据等待超时
                        service.sendOrderedBroadcast(Intent(ACTION_AUTO_PR_DataTimeOut), null)
                    }
                }
            }
        }

        /**
         * Connection callback for connectPrinter; it keeps the device being connected so that a
         * success can record its name and address.
         */
        inner class PrinterConnectListener(
            private val device: PRTPrinter,
            val service: CP2PrintService
        ) : BTClassicThread.ConnectListener {
            /**
             * The steps run in a fixed order: the printer is stored, announced on EventBus and
             * made the current CP2000 printer in ColorPrintUtil, and only then is the success
             * broadcast sent, so a receiver already finds ColorPrintUtil updated.
             */
            override fun onSuccess() {
                // A fresh PRTPrinter copies only name and addr from the device; type is fixed at 0
                // and lasttime is the moment of connection, formatted by TimeUtils.
                val printer = PRTPrinter()
                printer.name = device.name
                printer.addr = device.addr
                printer.type = 0
                printer.lasttime = TimeUtils.date2String(Date())
                // The condition addr=? with device.addr keys the stored record on the printer's
                // address.
                printer.saveOrUpdate("addr=?", device.addr)
                // MessageEvent with code 0 carries the connected printer to EventBus subscribers.
                EventBus.getDefault().post(MessageEvent(0, printer))
                ColorPrintUtil.saveType(ColorPrintUtil.CP2000)
                ColorPrintUtil.setPrinter(printer)
                service.sendOrderedBroadcast((Intent(ACTION_PRINTER_CONNECT_SUCCESS)), null)
            }

            /**
             * A failed connection sends ACTION_PRINTER_CONNECT_FAIL with no extras.
             */
            override fun onFail() {
                service.sendOrderedBroadcast(Intent(ACTION_PRINTER_CONNECT_FAIL), null)
            }

            override fun onProgress() {

            }
        }

        /**
         * Passed to queryValue; it turns the printer's integer status into one ordered broadcast
         * per code.
         */
        inner class PrinterStatusListener(private val service: CP2PrintService) : CP2Helper.ValueListener {
            /**
             * Errors are forwarded as ACTION_PRINTER_STATUS_error, with the message under the
             * extra key msg.
             */
            override fun onError(msg: String) {
                service.sendOrderedBroadcast(
                    Intent(ACTION_PRINTER_STATUS_ERROR).putExtra("msg", msg),
                    null
                )
            }

            /**
             * Codes 0 to 12 each map to one ACTION_PRINTER_STATUS action; for example, 7 sends
             * ribbon_error and 10 sends headpiece_temperature_high. Any other value, such as 13 or
             * -1, falls into else and sends nothing.
             */
            override fun onValue(status: Int) {
                when (status) {
                    0 -> {
                        // 待机 ACTION_PRINTER_STATUS_standby
                        service.sendOrderedBroadcast(Intent(ACTION_PRINTER_STATUS_standby), null)
                    }

                    1 -> {
                        // 打印头或纸卷未安装 ACTION_PRINTER_STATUS_paper_not_ready
                        service.sendOrderedBroadcast(
                            Intent(ACTION_PRINTER_STATUS_paper_not_ready),
                            null
                        )
                    }


                    2 -> {
                        // ACTION_PRINTER_STATUS_paper_missing
                        service.sendOrderedBroadcast(
                            Intent(ACTION_PRINTER_STATUS_paper_missing),
                            null
                        )
                    }

                    3 -> {
                        // 无碳带 ACTION_PRINTER_STATUS_ribbon_missing
                        service.sendOrderedBroadcast(
                            Intent(ACTION_PRINTER_STATUS_ribbon_missing),
                            null
                        )
                    }


                    4 -> {
                        // 数据传输有误 ACTION_PRINTER_STATUS_data_error
                        service.sendOrderedBroadcast(Intent(ACTION_PRINTER_STATUS_data_error), null)
                    }
                    5 -> {
                        // 进纸错误 ACTION_PRINTER_STATUS_paper_error
                        service.sendOrderedBroadcast(
                            Intent(ACTION_PRINTER_STATUS_paper_error),
                            null
                        )
                    }

                    6 -> {
                        // 打印中断 ACTION_PRINTER_STATUS_print_fail
                        service.sendOrderedBroadcast(Intent(ACTION_PRINTER_STATUS_print_fail), null)
                    }

                    7 -> {
                        // 碳带错误 ACTION_PRINTER_STATUS_ribbon_error
                        service.sendOrderedBroadcast(Intent(ACTION_PRINTER_STATUS_ribbon_error), null)
                    }

                    8 -> {
                        // 电量过低 ACTION_PRINTER_STATUS_power_low
                        service.sendOrderedBroadcast(Intent(ACTION_PRINTER_STATUS_power_low), null)
                    }

                    9 -> {
                        // 打印机错误 ACTION_PRINTER_STATUS_printer_err
                        service.sendOrderedBroadcast(Intent(ACTION_PRINTER_STATUS_printer_err), null)
                    }

                    10 -> {
                        // 打印头温度过高 ACTION_PRINTER_STATUS_headpiece_temperature_high
                        service.sendOrderedBroadcast(Intent(ACTION_PRINTER_STATUS_headpiece_temperature_high), null)
                    }

                    11 -> {
                        // ACTION_PRINTER_STATUS_battery_temperature_high
                        service.sendOrderedBroadcast(Intent(ACTION_PRINTER_STATUS_battery_temperature_high), null)
                    }

                    12 -> {
                        // ACTION_PRINTER_STATUS_carbon_not_match
                        service.sendOrderedBroadcast(Intent(ACTION_PRINTER_STATUS_carbon_not_match), null)
                    }

                    else -> {

                    }
                }
            }
        }


        /**
         * Registers a new AutoStatusListener as the raw-data listener of the shared CP2Helper, so
         * print-progress frames become ACTION_AUTO_PR broadcasts.
         */
        fun listenAutoStatus() {
            CP2Helper.getInstance().setRawListener(AutoStatusListener(this@CP2PrintService))
        }

        /**
         * The connect listener is handed over before openThread starts the thread, so it sees
         * every callback fired during opening.
         */
        fun connectPrinter(device: PRTPrinter) {
            // bindDevice returns the helper whose connectListener and thread are set up in the
            // next two steps.
            val helper = CP2Helper.getInstance().bindDevice(device.addr)
            helper.connectListener = PrinterConnectListener(device, this@CP2PrintService)
            helper.openThread()
        }

        /**
         * Each query gets its own listener instance, and the reply comes back as an
         * ACTION_PRINTER_BATTERY broadcast, not as a return value.
         */
        fun requestBattery() {
            CP2Helper.getInstance().queryStatus(BatteryListener(this@CP2PrintService))
        }

        /**
         * PrinterStatusListener decodes the status reply into at most one ACTION_PRINTER_STATUS
         * broadcast.
         */
        fun requestStatus() {
            CP2Helper.getInstance().queryValue(PrinterStatusListener(this@CP2PrintService))
        }

        /**
         * The version reply arrives at clients as ACTION_PRINTER_VERSION.
         */
        fun requestVersion() {
            CP2Helper.getInstance().queryText(VersionListener(this@CP2PrintService))
        }

        /**
         * Delegates to the shared CP2Helper; no broadcast is sent from here.
         */
        fun disconnect() {
            CP2Helper.getInstance().disconnect()
        }

        /**
         * Queues the conversion and the write on the executor and returns at once. The result
         * arrives as ACTION_PRINTER_SEND_FINISH or ACTION_PRINTER_SEND_FAIL, and bitmaps receives
         * one preview before the write and three more from a separate thread. A bitmap that is
         * already recycled when the task runs is skipped, and no broadcast is sent.
         */
        fun printBitmap(bitmap: Bitmap, bitmaps: ArrayList<Bitmap>) {
            ExecutorHolder.singleExecutor.execute {
                try {
                    // Passed empty into BitmapUtil2.convert; indexes 0, 1 and 2 are read
                    // afterwards, so convert must leave at least three layers in it.
                    var ymcData = ArrayList<ByteArray>()
                    // Two-byte prefix that is placed ahead of the converted image in the outgoing
                    // data.
                    val xy = byteArrayOf(0x02, 0x00)
                    if (bitmap.isRecycled) {
                        return@execute
                    }
                    val image = BitmapUtil2.convert(baseContext, bitmap, ymcData)
                    // Sized for the prefix plus the image: a 1000-byte image gives 1002 bytes,
                    // with xy in data[0..1] and the image in data[2..1001].
                    val data = ByteArray(2 + image.size)
                    // Locked because the preview thread below adds to the same list; this first
                    // preview is built from layer 0 alone.
                    synchronized(bitmaps) {
                        bitmaps.add(BitmapUtil2.createBitmap(bitmap.width,bitmap.height,null,null,ymcData[0],null))
                    }

                    System.arraycopy(xy, 0, data, 0, 2)
                    System.arraycopy(image, 0, data, 2, image.size)
                    // 在新线程中合成各色层预览图
                    thread {
                        // Runs alongside the write below: y is built from layers 1 and 0, m from
                        // layers 2, 1 and 0, and r is m rotated by 90.
                        val y = BitmapUtil2.createBitmap(bitmap.width,bitmap.height,null,ymcData[1],ymcData[0],null)
                        val m = BitmapUtil2.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            ymcData[2],
                            ymcData[1],
                            ymcData[0],
                            null
                        )
                            val  r = BitmapUtil2.rotate(m,90)
                        // The three previews are added together under the lock, after the first
                        // preview, and may land after the send broadcast has already gone out.
                        synchronized(bitmaps) {
                            bitmaps.add(y)
                            bitmaps.add(m)
                            bitmaps.add(r)
                        }
                    }
                    // getOrOpenThread supplies the connection thread; a WriteData result of -1 is
                    // reported as a send failure, and any other value counts as finished.
                    if (CP2Helper.getInstance().getOrOpenThread().WriteData(data) == -1) {
                        sendOrderedBroadcast((Intent(ACTION_PRINTER_SEND_FAIL)), null)
                    } else {
                        sendOrderedBroadcast((Intent(ACTION_PRINTER_SEND_FINISH)), null)
                    }
                } catch (e: Exception) {
                    // Any exception thrown on this executor task, including a missing layer in
                    // ymcData, is reported as ACTION_PRINTER_SEND_FAIL.
                    sendOrderedBroadcast((Intent(ACTION_PRINTER_SEND_FAIL)), null)
                }
            }
        }

        /**
         * Reads the whole file at path and hands the bytes to CP2Helper.sendData on the executor.
         * Progress and failure arrive as ACTION_PRINTER_UPDATE_PROGRESS with the integer extra
         * progress and ACTION_PRINTER_UPDATE_FAIL with the integer extra error.
         */
        fun printFile(path: String) {
            ExecutorHolder.singleExecutor.execute {
                var inStream: InputStream? = null
                try {
                    val file = File(path)
                    inStream = FileInputStream(file)
                    val data = ByteArray(inStream!!.available())
                    inStream!!.read(data)
                    CP2Helper.getInstance().sendData(data, object : CP2Helper.ProgressListener {
                        override fun onFailed(error: Int) {
                            sendOrderedBroadcast(
                                Intent(ACTION_PRINTER_UPDATE_FAIL).putExtra(
                                    "error",
                                    error
                                ), null
                            )

                        }

                        override fun onProgress(progress: Int) {
                            sendOrderedBroadcast(
                                Intent(ACTION_PRINTER_UPDATE_PROGRESS).putExtra(
                                    "progress",
                                    progress
                                ), null
                            )
                        }
                    })
                } catch (e: IOException) {
                    // 读取文件失败时忽略
                } finally {
                    // Runs whether or not reading succeeded; inStream is still null if opening the
                    // file threw, and errors while closing are ignored.
                    try {
                        inStream?.close()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Action strings for every broadcast this service sends, which receivers must register for
     * exactly; the extras used are battery, version, msg, error and progress.
     */
    companion object {
        const val ACTION_PRINTER_BATTERY = "com.evbelor.modulecp2.service.PRINTER_BATTERY"
        const val ACTION_PRINTER_VERSION = "com.evbelor.modulecp2.service.PRINTER_VERSION"

        /**
         * Sent by AutoStatusListener, one action for each value 0 to 12 of the byte at index 5, in
         * declaration order.
         */
        const val ACTION_AUTO_PR_Idle = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Idle"
        const val ACTION_AUTO_PR_Ready = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Ready"
        const val ACTION_AUTO_PR_Start = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Start"
        const val ACTION_AUTO_PR_Print_Y = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_Y"
        const val ACTION_AUTO_PR_Print_M = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_M"
        const val ACTION_AUTO_PR_Print_C = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_C"
        const val ACTION_AUTO_PR_Print_P = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_P"
        const val ACTION_AUTO_PR_Finish = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Finish"
        const val ACTION_AUTO_PR_Failed = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Failed"
        const val ACTION_AUTO_PR_RibbonFailed = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_RibbonFailed"
        const val ACTION_AUTO_PR_PaperFailed = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_PaperFailed"
        const val ACTION_AUTO_PR_PaperJam = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_PaperJam"
        const val ACTION_AUTO_PR_DataTimeOut = "com.evbelor.modulecp2.service.ACTION_AUTO_PR_DataTimeOut"

        /**
         * Sent by PrinterConnectListener once a connection attempt ends.
         */
        const val ACTION_PRINTER_CONNECT_SUCCESS = "com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_SUCCESS"
        const val ACTION_PRINTER_CONNECT_FAIL = "com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_FAIL"

        /**
         * Sent by PrinterStatusListener: the error action carries msg, and the others match status
         * codes 0 to 12 in declaration order.
         */
        const val ACTION_PRINTER_STATUS_ERROR = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_error"
        const val ACTION_PRINTER_STATUS_standby = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_standby"
        const val ACTION_PRINTER_STATUS_paper_not_ready = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_paper_not_ready"
        const val ACTION_PRINTER_STATUS_paper_missing = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_paper_missing"
        const val ACTION_PRINTER_STATUS_ribbon_missing = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_ribbon_missing"
        const val ACTION_PRINTER_STATUS_data_error = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_data_error"
        const val ACTION_PRINTER_STATUS_paper_error = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_paper_error"
        const val ACTION_PRINTER_STATUS_print_fail = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_print_fail"
        const val ACTION_PRINTER_STATUS_ribbon_error = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_ribbon_error"
        const val ACTION_PRINTER_STATUS_power_low = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_power_low"
        const val ACTION_PRINTER_STATUS_printer_err = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_printer_err"
        const val ACTION_PRINTER_STATUS_headpiece_temperature_high =
            "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_headpiece_temperature_high"
        const val ACTION_PRINTER_STATUS_battery_temperature_high =
            "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_battery_temperature_high"
        const val ACTION_PRINTER_STATUS_carbon_not_match = "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_carbon_not_match"

        /**
         * Outcome of the write in printBitmap.
         */
        const val ACTION_PRINTER_SEND_FAIL = "com.evbelor.modulecp2.service.ACTION_PRINTER_SEND_FAIL"
        const val ACTION_PRINTER_SEND_FINISH = "com.evbelor.modulecp2.service.ACTION_PRINTER_SEND_FINISH"

        /**
         * Progress and failure reports from printFile's sendData.
         */
        const val ACTION_PRINTER_UPDATE_PROGRESS = "com.evbelor.modulecp2.service.ACTION_PRINTER_UPDATE_PROGRESS"
        const val ACTION_PRINTER_UPDATE_FAIL = "com.evbelor.modulecp2.service.ACTION_PRINTER_UPDATE_FAIL"
    }
}
