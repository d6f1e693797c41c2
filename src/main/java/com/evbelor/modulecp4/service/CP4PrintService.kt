/*
 * Drives a CP4Helper printer connection from a bound service: the binder connects, turns each
 * ResultData status code into ordered broadcasts, and queues image paths for printing. Printing
 * follows a fixed order: startPrint stores the list and sets requestPrint, a later -61 report with
 * an empty error list sends applyPrint, and a grant (status 0) starts an RxJava loop that writes
 * one converted image at a time. The loop and the callbacks share the volatile fields below, and
 * printerState from the error listener decides when an image counts as printed. On oppo and vivo
 * devices the request flag and file list are also kept in SPUtils.
 */
package com.evbelor.modulecp4.service

import android.app.Service
import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Base64
import app.device.write2
import printer.ImageConverter
import printer.PrintCommand
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.cp4lib.data.ErrStatus
import com.evbelor.cp4lib.data.ResultData
import com.evbelor.mt53lib.exception.CustomerCodeException
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.modulecp4.data.model.PrinterJobStatus
import com.luck.picture.lib.tools.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.util.ExecutorHolder
import listener.ConnectionListener
import java.util.ArrayList

class CP4PrintService : Service() {
    /**
     * Holds the send loop started by requestPrintResult; a new loop starts only while this is null
     * or disposed, and onDestroy disposes it.
     */
    @Volatile
    private var subscription: Disposable? = null


    /**
     * Index into fileList of the image being sent; the loop advances it after each printed image
     * and sets it back to 0 when the last one is done.
     */
    @Volatile
    private var currentIndex: Int = 0 // 当前发送的图片索引

    /**
     * Written from the error listener's callback; every write, even of an unchanged value, goes
     * through the setter below and so broadcasts.
     */
    @Volatile
    private var printerState: Int = 0
        // 打印机状态
        set(value) {
            field = value
            //发送广播抛出去
            sendOrderedBroadcast(Intent(ACTION_PRINTER_STATE).apply {
                putExtra("printerState", value)

            }, null)
            // Besides the generic PRINTER_STATE broadcast, values 1 to 6 each send one more
            // action, e.g. 3 sends PRINTER_STATE with extra 3 and then PRINTER_PRINT_Y; any other
            // value sends only the generic one.
            when (value) {
                1, 2, 3, 4, 5, 6 -> {

                    when (value) {
                        1 -> {
                            sendOrderedBroadcast(Intent(ACTION_PRINTER_READY), null)
                        }

                        2 -> {

                            sendOrderedBroadcast(Intent(ACTION_PRINTER_START), null)
                        }

                        3 -> {
                            sendOrderedBroadcast(Intent(ACTION_PRINTER_PRINT_Y), null)
                        }

                        4 -> {
                            sendOrderedBroadcast(Intent(ACTION_PRINTER_PRINT_M), null)
                        }

                        5 -> {
                            sendOrderedBroadcast(Intent(ACTION_PRINTER_PRINT_C), null)
                        }

                        6 -> {
                            sendOrderedBroadcast(Intent(ACTION_PRINTER_PRINT_P), null)
                        }
                    }
                }

                else -> {

                }
            }


        }

    /**
     * Step of the send loop's state machine; only the loop moves it forward, and it returns to 0
     * after each image is printed.
     */
    @Volatile
    private var sendState: Int =
        0 // 0：当前为初次发送状态 1：当前为发送过程状态  2：发送完成待打印状态  3：开始打印状态

    /**
     * Set by startPrint and consumed once by the -61 handler, which sends applyPrint only while it
     * is true and then clears it.
     */
    @Volatile
    private var requestPrint: Boolean = false // 是否申请打印


    /**
     * True from startPrint until stopPrint, reset or the last image finishes; while true, an error
     * report that lists errors calls stopDiscovery after a pause.
     */
    @Volatile
    private var printing = false  // 打印任务是否在执行


    /**
     * Condition of the send loop; reset and the final image set it false, which ends the loop
     * after its current pass.
     */
    @Volatile
    private var running = true

    /**
     * Shared by startPrint, the send loop and reset; its contents are replaced in place rather
     * than the reference being swapped.
     */
    @Volatile
    private var fileList: ArrayList<String> = arrayListOf() // 图片地址


    /**
     * Reused for each -61 report: cleared, refilled from the report and sent as a parcelable list
     * extra.
     */
    @Volatile
    private var errorList: ArrayList<ErrStatus> = arrayListOf()


    /**
     * Its errorStatus is set true only when the latest -61 report had no errors, and the loop
     * writes an image only while it is true.
     */
    val jobStatus = PrinterJobStatus()


    /**
     * 1、申请打印 2、监听打印机状态 3、收到申请结果，发送图片数据 4、收到打印状态，开始循环打印
     *
     *
     */
    inner class PrintBinder : Binder() {
        // Starts true, is false while a write is in progress and then holds that write's result;
        // isImageSent exposes it.
        @Volatile
        private var imageSent: Boolean = true


        // Dispatches each ResultData from the connection callback on its status code, casting data
        // to the type that code carries (ByteArray, Int, text or ErrStatus list); codes not listed
        // are ignored.
        private fun handleResult(result: ResultData<*>) {
            LogUtils.d("---------- code = ${result.status.toInt()} data = ${result.data}")

            when (result.status.toInt()) {


                1 -> {
                    ToastUtils.s(this@CP4PrintService, result.data.toString())
                }


                2 -> {  //授权数据
                    val data = result.data as ByteArray
                    // The first byte is the grant flag: any value other than 1 also opens the
                    // ROBBIN auth dialog, and in both cases the bytes after it are forwarded.
                    if (data[0].toInt() == 1) {
                        LogUtils.i("授权成功---")
                    } else {
                        LogUtils.i("授权失败--- ${data[0].toInt()}")
                        sendOrderedBroadcast(Intent(ACTION_PRINTER_ROBBIN_AUTH_DIALOG), null)
                    }
                    //经过base64加密后的字符串
                    val encodedString: String =
                        Base64.encodeToString(data, 1, data.size - 1, Base64.NO_WRAP)
                    // Example: data [1, x, y] forwards the Base64 of x and y only; NO_WRAP keeps
                    // the string on one line.
                    val intent = Intent(ACTION_PRINTER_ROBBIN_AUTH)
                    intent.putExtra(ENCRYPTED_DATA, encodedString)
                    sendOrderedBroadcast(intent, null)
                }

                3 -> {  //授权回执
                    // Only the first byte is read: 1 broadcasts AUTH_SUCCESS, any other value
                    // AUTH_FAIL.
                    val data = result.data as ByteArray
                    if (data[0].toInt() == 1) {
                        // 授权成功
                        sendOrderedBroadcast(Intent(ACTION_PRINTER_ROBBIN_AUTH_SUCCESS), null)
                        LogUtils.i("授权结果:" + "成功:" + data[0].toInt() + "\n")
                    } else {
                        //授权失败,关闭弹框
                        sendOrderedBroadcast(Intent(ACTION_PRINTER_ROBBIN_AUTH_FAIL), null)
                    }
                }

                4 -> {
                    // Unlike code 14, code 4 forwards the first byte whatever its value; an empty
                    // array sends nothing.
                    val data = result.data as ByteArray
                    if (data.isNotEmpty()) {
                        val intent = Intent(ACTION_PRINTER_UPGRADE)
                        intent.putExtra("update", data[0].toInt())
                        sendOrderedBroadcast(intent, null)
                    }
                }

                -63 -> {
                    // Codes -63 and -64 pass data on as its toString text without parsing.
                    val intent = Intent(ACTION_PRINTER_VERSION)
                    intent.putExtra("version", result.data.toString())
                    sendOrderedBroadcast(intent, null)
                }

                -64 -> {
                    val intent = Intent(ACTION_PRINTER_BATTERY)
                    intent.putExtra("battery", result.data.toString())
                    sendOrderedBroadcast(intent, null)

                }

                // Accepted but ignored.
                5 -> {
                }

                6 -> {//请求授权

                    // Forwarded only when the first byte is 1; the payload after that byte goes
                    // out Base64-encoded as with code 2.
                    val data = result.data as ByteArray
                    if (data[0].toInt() == 1) {

                        //经过base64加密后的字符串
                        val encodedString: String =
                            Base64.encodeToString(data, 1, data.size - 1, Base64.NO_WRAP)
                        val intent = Intent(ACTION_PRINTER_ROBBIN_AUTH_QUERY)
                        intent.putExtra(ENCRYPTED_DATA, encodedString)
                        sendOrderedBroadcast(intent, null)
                    }

                }

                11 -> {//设置打印浓度

                    // Here data is an Int: 1 stores -1 under instruction, so onConnected stops
                    // resending the stored byte on later connections; the result goes out as a
                    // boolean either way.
                    val data = result.data as Int
                    if (data == 1) {
                        SPUtils.getInstance().put("instruction", -1)
                        LogUtils.d("设置打印效果成功--success")
                    } else {
                        LogUtils.d("设置打印效果失败--fail")
                    }
                    val intent = Intent(ACTION_PRINTER_ROBBIN_FACTORY)
                    intent.putExtra("result", data == 1)
                    sendOrderedBroadcast(intent, null)


                }

                -61 -> {
                    LogUtils.d("---------- it.data = ${result.data}")

                    // The list is rebuilt from the report before broadcasting, so receivers and
                    // errorStatus see the latest report only.
                    errorList.clear()
                    errorList.addAll(result.data as ArrayList<ErrStatus>) // 添加错误信息
                    val intent = Intent(ACTION_PRINTER_ERROR)
                    intent.putParcelableArrayListExtra("errorList", errorList)
                    sendOrderedBroadcast(intent, null)

                    // An empty report is what lets the send loop write; any listed error pauses
                    // writing until a report comes back empty.
                    jobStatus.errorStatus = errorList.isEmpty()
                    LogUtils.d("-----errorList.isEmpty() = ${errorList.isEmpty()}")





                    if (errorList.isEmpty()) {

                        // On oppo and vivo with SDK 30 or higher the flag is read from SPUtils,
                        // where startPrint also saved it, instead of from the field alone.
                        val phoneBrand = Build.BRAND
                        if ((phoneBrand.equals("oppo", ignoreCase = true) || phoneBrand.equals(
                                "vivo", ignoreCase = true
                            )) && Build.VERSION.SDK_INT >= 30
                        ) {
                            requestPrint = SPUtils.getInstance().getBoolean("startRequestPrint")
                        }
                        if (requestPrint) {
                            LogUtils.d("-----申请打印1次 $requestPrint")
                            // The status listener is set before applyPrint goes out so the
                            // printer's answer has a handler.
                            requestPrintResult()
                            CP4Helper.instance.sendData(PrintCommand.applyPrint())
                            // Both the field and the stored flag are cleared, so later empty
                            // reports send no further request until startPrint runs again.
                            requestPrint = false
                            SPUtils.getInstance().put("startRequestPrint", false, true)
                        }
                    } else if (printing) {
                        // 打印过程中遇到错误-停止当前任务
                        Thread.sleep(3000)
                        // Reached only while printing with a non-empty error list, after a 3 s
                        // pause on the callback's thread.
                        CP4Helper.instance.stopDiscovery()
                    }
                }

                // Forwards the first byte only when it is not 1; an empty array or a 1 sends
                // nothing.
                14 -> {
                    val data = result.data as ByteArray
                    if (data.isNotEmpty() && data[0].toInt() != 1) {
                        val intent = Intent(ACTION_PRINTER_UPGRADE)
                        intent.putExtra("update", data[0].toInt())
                        sendOrderedBroadcast(intent, null)
                    }
                }
            }
        }

        // Clearing running ends a running send loop at its next check, and clearing printing keeps
        // later error reports from calling stopDiscovery.
        fun reset() {
            running = false // 停止发送
            requestPrint = false
            printing = false
            currentIndex = 0
            fileList.clear()
        }

        // Returns CP4Helper.connect's result and routes every later ResultData to handleResult;
        // any exception is shown as a toast and gives false.
        fun connect(addr: String): Boolean {
            return try {
                CP4Helper.instance.connect(addr,
                    PrinterLinkListener(this@CP4PrintService)
                ) { result ->
                    handleResult(
                        result

                    )
                }
            } catch (e: CustomerCodeException) {
                ToastUtils.s(this@CP4PrintService, e.message.toString())
                false
            } catch (e: Exception) {
                ToastUtils.s(this@CP4PrintService, e.message)
                false
            }


        }


        // Both a failed connection and a disconnect broadcast PRINTER_LOST, so receivers can't
        // tell them apart from the action alone.
        inner class PrinterLinkListener(service: CP4PrintService) : ConnectionListener {
            private val service = service
            override fun onConnectFailed(it: Exception) {


                service.sendOrderedBroadcast(Intent(ACTION_PRINTER_LOST), null)


            }


            override fun onConnected() {
                // SPUtils.getInt reads -1 for a missing key, so a byte is sent right after
                // connecting only when a value of 0 or more was stored; code 11 success resets it
                // to -1.
                val instruction = SPUtils.getInstance().getInt("instruction")
                if (instruction > -1) {
                    CP4Helper.instance.sendByte(instruction.toByte())
                }
            }

            override fun onDisconnected() {

                service.sendOrderedBroadcast(Intent(ACTION_PRINTER_LOST), null)

            }


        }

        // Acts only on a connected device; every exception raised on the way is swallowed.
        fun disconnect3(device: BleDevice) {
            try {
                if (BleManager.getInstance().isConnected(device)) {
                    BleManager.getInstance().disconnect(device)
                    val disposable =
                        write2(
                            device,
                            CP4Helper.ServiceUUID,
                            CP4Helper.disconnectUUID,
                            CP4Helper.disconnectCmd
                        )
                            .subscribe({}, {}, {})
                    disposable?.dispose()

                    // The GATT may be null, so it is closed only when present.
                    val gatt: BluetoothGatt? = BleManager.getInstance().getBluetoothGatt(device)
                    gatt?.close()
                }
            } catch (ignoredException: Exception) {
            }
        }


        // Sets the status listener that answers a print request: 0 starts the send loop, 1 retries
        // the request; it must be in place before applyPrint is sent.
        fun requestPrintResult() {
            LogUtils.d("---------- 获取申请打印结果")
            CP4Helper.instance.setStatusListener { result ->
                when (result) {
                    0 -> {
                        LogUtils.d("---------- 申请成功")
                        // A grant broadcasts SEND_APPLY_SUCCESS and starts the loop only if
                        // subscription is null or disposed (null?.isDisposed != false is true);
                        // RxJava marks a lambda subscriber disposed once it completes or errors,
                        // so a finished loop can be replaced.
                        sendOrderedBroadcast(Intent(ACTION_SEND_APPLY_SUCCESS), null)
                        // startPrint cleared the error listener, so it is set again here; without
                        // it printerState would stop changing and the loop could stay in one step.
                        listenPrinterState()
                        //发送数据开始打印
                        if (subscription?.isDisposed != false) subscription = Observable.create<Any> { emitter ->
                            val phoneBrand = Build.BRAND
                            // On oppo and vivo an empty fileList is restored from the JSON
                            // startPrint saved, and the stored copy is then blanked; a missing or
                            // unparsable value is ignored and leaves the list empty.
                            if ((phoneBrand.equals("oppo", ignoreCase = true) || phoneBrand.equals(
                                    "vivo", ignoreCase = true
                                )) && fileList.isEmpty()
                            ) {
                                try {
                                    fileList.addAll(
                                        GsonUtils.fromJson(SPUtils.getInstance().getString("fileList"), Array<String>::class.java).toList()
                                    )
                                    SPUtils.getInstance().put("fileList", "", true)
                                } catch (ignore: Exception) {
                                    // ignore exception
                                }
                            }
                            try {
                            while (running) {
                                // An image is written only when the last error report was empty,
                                // the loop is at step 0 and the connection is up; otherwise the
                                // pass only advances states and polls.
                                if (jobStatus.errorStatus && sendState == 0 && CP4Helper.instance.isConnected()
                                ) {  // 没错误 以及 当前状态为可发送状态

                                    // The path at currentIndex is converted to a file whose bytes
                                    // are written in one call.
                                    val file = ImageConverter.convert(
                                        fileList[currentIndex],
                                        1232,
                                        1786
                                    )
                                    LogUtils.i("********************************** 开始发送图片 ${TimeUtils.getNowString()}")
                                    // While false, isImageSent reports that a write is underway.
                                    imageSent = false
                                    // 写入数据
                                    imageSent =
                                        CP4Helper.instance.write(FileUtil.fileToByteArray(file))
                                    // A failed write leaves sendState at 0, so the same image is
                                    // tried again on the next pass, SEND_INTERVAL later.
                                    if (imageSent) {
                                        sendState = 1
                                        sendOrderedBroadcast(Intent(ACTION_SEND_FINISH), null)
                                        LogUtils.i("********************************** 图片发送完成  ${TimeUtils.getNowString()}")
                                    }

                                }

                                // Each image runs 0 to 1 after a good write, 1 to 2 once
                                // printerState leaves 0, 7 and 15, 2 to 3 once it is back in that
                                // set, and 3 to 0 when it is 7 or 15.
                                when (sendState) {
                                    0 -> {

                                    }

                                    1 -> { //发送状态-1
                                        if (printerState != 0 && printerState != 7 && printerState != 15) {
                                            sendState = 2
                                        }
                                    }

                                    2 -> { //发送状态-2
                                        if (printerState == 0 || printerState == 7 || printerState == 15) {
                                            sendState = 3
                                        }
                                    }

                                    3 -> { //发送状态-3
                                        //等待打印成功后，
                                        if (printerState == 7 || printerState == 15) {
                                            // Example with three paths: indices 0 and 1 each step
                                            // currentIndex up by one; at index 2, equal to size -
                                            // 1, the task ends and everything is reset.
                                            if (currentIndex == fileList.size - 1) {
                                                // 已发送完所有图片并且打印完成
                                                running = false
                                                LogUtils.d("-------getAuthorization startRequestPrint = $requestPrint ${TimeUtils.getNowString()}")
                                                requestPrint = false
                                                printing = false
                                                currentIndex = 0
                                                fileList.clear()
                                                sendOrderedBroadcast(
                                                    Intent(ACTION_TASK_FINISH).apply {

                                                    },
                                                    null
                                                )
                                            } else if (currentIndex < fileList.size - 1) {
                                                // 还有未发送的图片，更新索引
                                                currentIndex++
                                            }
                                            // Both after the last image and after advancing, step
                                            // 0 lets the next pass write again while running
                                            // holds.
                                            sendState = 0
                                        }
                                    }
                                }
                                // 当前索引广播出去
                                sendOrderedBroadcast(
                                    Intent(ACTION_SEND_INDEX).apply {
                                        // Sent every pass, so receivers get the index about once
                                        // per SEND_INTERVAL; after the last image it already reads
                                        // 0.
                                        putExtra("index", currentIndex)
                                    },
                                    null
                                )
                                LogUtils.i("-------- Send currendIndex = $currentIndex")
                                //发送状态数据
                                Thread.sleep(SEND_INTERVAL)
                                // The pause paces the loop at no less than 3000 ms per pass, and
                                // every pass ends with a status query.
                                CP4Helper.instance.sendData(byteArrayOf(0x00, 0x00))//设置状态查询命令
                                LogUtils.d("-------查询打印机状态--------")

                            }
                            // Reached once running is false; an exception inside the loop instead
                            // ends it through onError, which the subscriber logs.
                            emitter.onComplete()
                            } catch (e: Exception) {
                                if (!emitter.isDisposed) emitter.onError(e)
                            }
                        }.subscribeOn(Schedulers.newThread()).observeOn(Schedulers.io()).subscribe({}, { e -> LogUtils.e(e) })
                    }


                    // A refusal broadcasts PRINTER_BUSY and re-sends applyPrint after 3 s; the
                    // same listener stays set, so each refusal triggers another request.
                    1 -> {

                        LogUtils.d("----申请失败----")
                        sendOrderedBroadcast(Intent(ACTION_PRINTER_BUSY), null)

                        // 等待后再申请一次打印
                        Thread.sleep(3000)
                        CP4Helper.instance.sendData(PrintCommand.applyPrint())
                        LogUtils.d("===========申请打印===========")

                    }
                }
            }
        }


        // From here on the printer's states are broadcast (PRINTER_STATE).
        fun prepare() {
            // Sets the error listener without starting any print work.
            listenPrinterState()
        }

        // One status report brings the printer's version and battery (PRINTER_VERSION, PRINTER_BATTERY).
        fun requestPrinterInfo() {
            CP4Helper.instance.sendData(byteArrayOf(0x00, 0x00))//状态查询命令
        }

        // False only while a write is in progress or after a write that failed.
        fun isImageSent(): Boolean {
            return imageSent
        }

        // Clearing printing means later error reports that list errors no longer call
        // stopDiscovery; running and the send loop are not touched.
        fun stopPrint() {
            printing = false
            CP4Helper.instance.stopDiscovery()
        }


        // 监听打印机状态
        fun listenPrinterState() {
            // Each reported state is stored through the printerState setter, which broadcasts it
            // and drives the send loop's steps.
            CP4Helper.instance.setErrorListener { state ->
                printerState = state

            }
        }


        // 开始循环打印，（遇到错误时暂停）
        fun startPrint(list: ArrayList<String>) {
            // Runs on the shared fixed executor, so the call returns at once; it sends no request
            // itself, which waits for the next empty -61 report.
            ExecutorHolder.fixedExecutor.execute {
                this@CP4PrintService.fileList.clear()
                this@CP4PrintService.fileList.addAll(list) // 设置待打印的文件地址
                running = true
                requestPrint = true

                val phoneBrand = Build.BRAND
                if ((phoneBrand.equals("oppo", ignoreCase = true) || phoneBrand.equals(
                        "vivo", ignoreCase = true
                    )) && Build.VERSION.SDK_INT >= 30
                ) {
                    // On oppo and vivo with SDK 30 or higher the flag and the list as JSON are
                    // committed synchronously so the -61 handler and the send loop can read them
                    // back.
                    SPUtils.getInstance().put("startRequestPrint", true, true)
                    SPUtils.getInstance().put("fileList", GsonUtils.toJson(this@CP4PrintService.fileList), true)
                }

                printing = true


                // The error listener stays cleared until a print grant sets it again through
                // listenPrinterState.
                CP4Helper.instance.setErrorListener(null)
                // 停止连接扫描
                CP4Helper.instance.stopDiscovery()
            }

        }


    }

    /**
     * Every bind gets the same binder instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }


    /**
     * Created on first bind and kept for the service's lifetime.
     */
    private val mBinder by lazy {
        PrintBinder()
    }

    override fun onDestroy() {
        // Disposes the send loop's subscription before the service is torn down.
        subscription?.dispose()
        super.onDestroy()

    }

    /**
     * Action strings for the ordered broadcasts above, the extra key for Base64 auth payloads, and
     * the loop's pause.
     */
    companion object {
        const val ACTION_PRINTER_STATE = "com.evbelor.modulecp4.service.PRINTER_STATE"
        const val ACTION_PRINTER_READY = "com.evbelor.modulecp4.service.PRINTER_READY"
        const val ACTION_PRINTER_START = "com.evbelor.modulecp4.service.PRINTER_START"
        const val ACTION_PRINTER_PRINT_Y = "com.evbelor.modulecp4.service.PRINTER_PRINT_Y"
        const val ACTION_PRINTER_PRINT_M = "com.evbelor.modulecp4.service.PRINTER_PRINT_M"
        const val ACTION_PRINTER_PRINT_C = "com.evbelor.modulecp4.service.PRINTER_PRINT_C"
        const val ACTION_PRINTER_PRINT_P = "com.evbelor.modulecp4.service.PRINTER_PRINT_P"
        const val ACTION_PRINTER_ROBBIN_AUTH_DIALOG = "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_DIALOG"
        const val ACTION_PRINTER_ROBBIN_AUTH = "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH"
        const val ACTION_PRINTER_ROBBIN_AUTH_SUCCESS = "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_SUCCESS"
        const val ACTION_PRINTER_ROBBIN_AUTH_FAIL = "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_FAIL"
        const val ACTION_PRINTER_ROBBIN_AUTH_QUERY = "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_QUERY"
        const val ACTION_PRINTER_BATTERY = "com.evbelor.modulecp4.service.PRINTER_BATTERY"
        const val ACTION_PRINTER_VERSION = "com.evbelor.modulecp4.service.PRINTER_VERSION"
        const val ACTION_PRINTER_ROBBIN_FACTORY = "com.evbelor.modulecp4.service.PRINTER_ROBBIN_FACTORY"
        const val ACTION_PRINTER_ERROR = "com.evbelor.modulecp4.service.PRINTER_ERROR"
        const val ACTION_PRINTER_UPGRADE = "com.evbelor.modulecp4.service.PRINTER_UPGRADE"
        const val ACTION_PRINTER_BUSY = "com.evbelor.modulecp4.service.PRINTER_BUSY"
        const val ACTION_PRINTER_LOST = "com.evbelor.modulecp4.service.PRINTER_LOST"
        const val ACTION_SEND_APPLY_SUCCESS = "com.evbelor.modulecp4.service.SEND_APPLY_SUCCESS"
        const val ACTION_SEND_FINISH = "com.evbelor.modulecp4.service.SEND_FINISH"
        const val ACTION_SEND_INDEX = "com.evbelor.modulecp4.service.SEND_INDEX"
        const val ACTION_TASK_FINISH = "com.evbelor.modulecp4.service.TASK_FINISH"
        const val ENCRYPTED_DATA = "encryptedData"
        /**
         * Milliseconds between send-loop passes and status queries.
         */
        const val SEND_INTERVAL = 3000L
    }


}
