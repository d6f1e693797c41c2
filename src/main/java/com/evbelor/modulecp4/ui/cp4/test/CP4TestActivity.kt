/*
 * Provides a manual test screen for a CP4 printer driven through the CP4Helper singleton: buttons
 * fire single helper calls or open child screens for scanning, printer search and image cropping,
 * and results are written into a scrolling log view. Once the search screen reports a connection,
 * initPrinterCallbacks registers listeners whose output reaches handlePrinterResult,
 * showTaskStatus and the log. Pre-authorization bytes from the printer are Base64-encoded and
 * submitted through AuthViewModel with the current user id, and the answer arriving on authEvent
 * is handed back to the printer via setDeviceName. The printer connection is dropped in onDestroy.
 */
package com.evbelor.modulecp4.ui.cp4.test

import android.annotation.SuppressLint
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.util.Base64
import android.view.View
import androidx.lifecycle.ViewModelProviders
import callback.PrinterEventCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.cp4lib.data.ResultData
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.lib_colorprt.ui.auth.AuthViewModel
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.lib_colorprt.utils.InjectorUtil
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.databinding.Modulecp4ActivityTestBinding
import com.evbelor.modulecp4.databinding.Modulecp4TestDialogInputBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.concurrent.thread
import listener.AddressListener
import network.IpUtils
import com.alibaba.android.arouter.launcher.ARouter
import util.ByteUtils
import app.util.ExecutorHolder

@Route(path = "/cp4/CP4TestActivity")
class CP4TestActivity :
    BaseBindingActivity<Modulecp4ActivityTestBinding>(Modulecp4ActivityTestBinding::inflate) {
    /**
     * Set in initData; the auth helpers silently do nothing while this or its userid is null.
     */
    private var user: UserInfo? = null
    /**
     * Created lazily on first access, which happens in initView when authEvent is observed.
     */
    private val authViewModel: AuthViewModel by lazy {
        ViewModelProviders.of(this, InjectorUtil.getAuthFactory()).get(
            AuthViewModel::class.java
        )
    }

    override fun getContentView(): Int {
        return R.layout.modulecp4_activity_test
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // When no logged-in user is returned, a local UserInfo with fixed id, name and islogin = 1
        // is used so auth requests can still be made.
        user = ColorPrintUtil.getLoginUser()
        if (user == null) {
            user = UserInfo()
            user!!.userid = "00000000-0000-0000-0000-000000000000"
            user!!.username = "13000000000"
            user!!.islogin = 1
        }
        LogUtils.i(user.toString())

        // Each button is bound to exactly one handler here; the binding, not the button id,
        // decides what runs, e.g. btnGetSN calls reset() and btnQueryAuth starts discovery.
        binding.btnScan.setOnClickListener { openScanAuthCode(it) }
        binding.btnSendCode.setOnClickListener { sendBarcode(it) }
        binding.btnDiscovery.setOnClickListener { openSearchPrinter(it) }
        binding.btnGetSN.setOnClickListener { resetPrinter(it) }
        binding.btnGetStatus.setOnClickListener { cancelPrintTask(it) }
        binding.btnFramework.setOnClickListener { openFramework(it) }
        binding.btnQueryAuth.setOnClickListener { queryPrinterStatus(it) }
        binding.btnGetCustomerCode.setOnClickListener { showCustomerCode(it) }
        binding.btnRequestPrint.setOnClickListener { showPrinterIp(it) }
        binding.btnPrint.setOnClickListener { openImagePicker(it) }
        binding.btnAuthCount.setOnClickListener { requestAuthCount(it) }
        binding.btnWriteAuth.setOnClickListener { showSetAuthCountDialog(it) }
        binding.btnDisconnect.setOnClickListener { disconnectPrinter(it) }
        binding.btnClear.setOnClickListener { clearLogAsync(it) }
        binding.tvVersion.text = "授权验证：${com.blankj.utilcode.util.AppUtils.getAppVersionName()}"
    }

    override fun initView() {
        // If the combined permission result is false the screen shows a toast and finishes, so the
        // rest of the test UI is unusable without these grants.
        RxPermissions(this).request(
            "android.permission.CAMERA",
            "android.permission.CHANGE_WIFI_STATE",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.VIBRATE"
        ).subscribe { granted ->
            onWifiPermissionResult(granted)
        }
        binding.tvLog.movementMethod = ScrollingMovementMethod.getInstance()
        // Second half of the auth round trip: on success the server's encryption value is written
        // to the printer via setDeviceName and logged; on failure only the error is logged.
        handleData(authViewModel.authEvent, success = {
            CP4Helper.instance.setDeviceName(it?.encryption)
            appendLog("写入授权结果：${it?.encryption}\n")
        }, error = {
            appendLog("服务端授权失败：$it\n")
        })
    }

    /**
     * The scanned code returns to onActivityResult under request code 101.
     */
    fun openScanAuthCode(view: View) {
        //打开扫描界面
        ARouter.getInstance().build("/colorprt/ScanAuthCodeActivity").navigation(this, 101)
    }

    /**
     * Single-image selection with a crop fixed to the 1232:1786 ratio, matching the size later
     * passed to fileToJPEG; the result returns under request code 103.
     */
    fun openImagePicker(view: View) {
        //打开相册选择图片并裁剪
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(-1)
            .imageEngine(GlideEngine.createGlideEngine())
            .isAndroidQTransform(true)
            .selectionMode(1)
            .enableCrop(true)
            .withAspectRatio(1232, 1786)
            .isZoomAnim(false)
            .previewEggs(false)
            .previewImage(false)
            .forResult(103)
    }

    fun sendBarcode(view: View) {
        // Sends a fixed code instead of a scanned one and replaces the whole log with the send
        // line.
        val code = "0000000000000000"
        CP4Helper.instance.setAddress(code)
        replaceLog("发送条码：$code\n")
    }

    fun disconnectPrinter(view: View) {
        CP4Helper.instance.disconnect2()
    }

    fun clearLogAsync(view: View) = ExecutorHolder.mainExecutor.execute { clearLog() }

    fun clearLog() {
        binding.tvLog.text = ""
    }

    fun requestAuthCount(view: View) {
        // Only registers the listener; the count appears in the log later, when the helper calls
        // back into showAuthCount.
        CP4Helper.instance.setDataListener { showAuthCount(it) }
    }

    fun showCustomerCode(view: View) {
        appendLog("客户代码：${CP4Helper.instance.connectedAddress}\n")
    }

    fun showPrinterIp(view: View) {
        // The same IP bytes are both shown in the log (replacing its contents) and sent to the
        // printer.
        binding.tvLog.text = "ip = ${ByteUtils.spliceBytes(IpUtils.getIp())}\n"
        CP4Helper.instance.sendData(IpUtils.getIp())
    }

    fun queryPrinterStatus(view: View) = CP4Helper.instance.startDiscovery()

    fun openSearchPrinter(view: View) =
        ARouter.getInstance().build("/cp4/CP4SearchPrinterActivity").navigation(this, 102)

    fun openFramework(view: View) = ARouter.getInstance().build("/cp4/framework").navigation()

    fun resetPrinter(view: View) = CP4Helper.instance.reset()

    fun cancelPrintTask(view: View) = CP4Helper.instance.stopDiscovery()

    @SuppressLint("SetTextI18n")
    fun showAuthCount(status: Int) {
        appendLog("打印机已授权：${status} 张\n")
    }

    /**
     * Builds the dialog for setting the authorized page count; the parsed number goes to setMode.
     */
    fun showSetAuthCountDialog(view: View) {
        val dialog = MaterialDialog(this)

        setTheme(R.style.colorprt_MD_Dialog)

        dialog.cornerRadius(10f)
        dialog.title(text = "设置授权张数")//标题
        val inputDialogBinding = Modulecp4TestDialogInputBinding.inflate(dialog.layoutInflater)
        dialog.customView(view = inputDialogBinding.getRoot())
        dialog.positiveButton(text = "确定") {
            // Empty or non-numeric input is ignored and nothing is sent. The log line appears only
            // when setMode returns true.
            val count = inputDialogBinding.inputText.text.toString().toIntOrNull()
                ?: return@positiveButton
            val setMode = CP4Helper.instance.setMode(count)
            if (setMode) {
                appendLog("修改成功:$count\n")
            }
        }
        dialog.negativeButton(text = "取消") {
            dialog.dismiss()
        }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun handlePrinterResult(data: ResultData<*>) {
        // Dispatches on the result's status byte: 1 and 5 carry displayable data, while 2, 3 and 6
        // carry a byte array whose first byte is a result flag and whose remaining bytes are the
        // payload.
        when (data.status) {
            1.toByte() -> {
                ToastUtils.s(this, data.data.toString())
                appendLog("SN：" + data.data + "\n")
            }
            //获取预授权
            2.toByte() -> {
                // Pre-authorization result; the payload is submitted to the server whatever the
                // flag byte says, and a failing flag is only logged.
                val byteArray = data.data as ByteArray
                if (byteArray[0].toInt() != 1) {
                    LogUtils.i("预授权失败:" + byteArray[0])
                    appendLog("预授权失败: ${byteArray[0]}\n")
                } else appendLog("预授权成功: ${byteArray[0]}\n")
                // Encodes everything after the flag byte: a 5-byte array yields Base64 of bytes 1
                // to 4.
                val base64 = Base64.encodeToString(byteArray, 1, byteArray.size - 1, Base64.NO_WRAP)
                //预授权码转 base64 后提交服务器校验
                runOnUiThread { authWithPreAuthCode(base64) }
            }

            6.toByte() -> {
                val byteArray = data.data as ByteArray
                // Unlike status 2, the payload is submitted to the server only when the flag byte
                // equals 1.
                if (byteArray[0].toInt() == 1) {
                    appendLog("查询预授权:${byteArray[0]} --->预授权数据发送服务器校验\n")
                    //预授权码转 base64 后提交服务器校验
                    val base64 = Base64.encodeToString(byteArray, 1, byteArray.size - 1, Base64.NO_WRAP)
                    runOnUiThread { authWithQueryCode(base64) }
                } else {
                    LogUtils.i("查询预授权:" + byteArray[0])
                    appendLog("查询预授权:${byteArray[0]}\n")
                }
            }

            //服务器授权数据返回打印机
            3.toByte() -> {
                val byteArray = data.data as ByteArray
                // Final step of the auth flow; when more than the flag byte arrives, the rest is
                // decoded as UTF-8 and logged as the authorized code.
                if (byteArray[0].toInt() == 1) {
                    appendLog("打印机授权:成功:${byteArray[0]}\n")
                    if (byteArray.size > 1) {
                        appendLog("授权成功条码:${
                            String(
                                byteArray,
                                1,
                                byteArray.size - 1,
                                Charsets.UTF_8
                            )
                        }\n")
                    }
                } else {
                    appendLog("打印机授权:失败:${byteArray[0]}\n")
                }
            }

            5.toByte() -> {
                ToastUtils.s(this, data.data.toString())
            }
        }
    }

    /**
     * Hands the code and user id to AuthViewModel; the outcome arrives through the authEvent
     * handler set up in initView.
     */
    fun authWithPreAuthCode(base64: String) {
        user?.let {
            val userId = it.userid ?: return
            authViewModel.auth(base64, userId)
        }
    }

    fun authWithQueryCode(base64: String) {
        user?.let {
            val userId = it.userid ?: return
            authViewModel.auth(base64, userId)
        }
    }

    fun showTaskStatus(status: Int) {
        // Values 0 to 7 and 15 have labels; anything else, such as 9, is logged with the generic
        // error label.
        val errMsg = when (status) {
            0 -> "0:空闲"
            1 -> "1:就绪"
            2 -> "2:开始打印"
            3 -> "3:打印Y"
            4 -> "4:打印M"
            5 -> "5:打印C"
            6 -> "6:覆膜P"
            7 -> "7:打印完成"
            15 -> "15:打印取消"
            else -> "错误"
        }
        appendLog("任务状态：${errMsg}\n")
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens are ignored entirely.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                101 -> {
                    // The extra may be null, and it is still passed to setAddress and logged.
                    val code = data?.getStringExtra("code")
                    CP4Helper.instance.setAddress(code)
                    replaceLog("发送条码：$code\n")
                }

                102 -> {
                    // A missing Intent makes the safe call yield null, and null == true is false,
                    // so callbacks are registered only on an explicit connected flag.
                    val connected = data?.getBooleanExtra("connected", false) == true
                    if (connected) {
                        appendLog("连接成功\n")
                        initPrinterCallbacks()
                    }
                }

                103 -> {
                    @Suppress("DEPRECATION")
                    val selectList: MutableList<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    val mediaList: MutableList<LocalMedia> = ArrayList()
                    var path = ""
                    // 取裁剪后的图片路径
                    if (SdkVersionUtils.isQ()) {
                        val media = selectList[0]
                        // Both branches take the cropped path of the first selected item, so the
                        // crop set up in openImagePicker is what gets sent.
                        path = media.cutPath
                    } else {
                        path = selectList[0].cutPath
                    }
                    // Re-encodes the crop as a 1232x1786 JPEG before its bytes are read and
                    // written to the printer.
                    val path1 = FileUtil.fileToJPEG(path, 1232, 1786)
                    replaceLog("开始发送图片...\n")
                    // write runs on a separate thread, and its boolean result only selects which
                    // log line is shown.
                    thread {
                        val write = CP4Helper.instance.write(FileUtil.fileToByteArray(path1))
                        if (write) {
                            runOnUiThread { appendLog("发送完成\n") }
                        } else {
                            runOnUiThread { appendLog("发送失败\n") }
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    fun onWifiPermissionResult(granted: Boolean) {
        if (!granted) {
            ToastUtils.s(this@CP4TestActivity, getString(R.string.res_need_wifi_permission))
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setLogText(text: String) {
        binding.tvLog.text = text
    }

    /**
     * appendLog and replaceLog post through ExecutorHolder.mainExecutor rather than touching tvLog
     * directly, which is how the upload thread and printer listeners reach the view.
     */
    fun appendLog(text: String) = ExecutorHolder.mainExecutor.execute { appendLogOnUi(text) }
    fun appendLogOnUi(text: String) {
        binding.tvLog.append(text)
    }

    fun initPrinterCallbacks() {
        // Listeners are registered only while the helper reports a connection; otherwise the user
        // just gets a toast and nothing is wired.
        if (CP4Helper.instance.isConnected) {
            CP4Helper.instance.setResultListener { handlePrinterResult(it) }
            CP4Helper.instance.setEventListener(PrinterEventCallback(this))
            CP4Helper.instance.setErrorListener { showTaskStatus(it) }
            // The value from onAddress is logged as the firmware version and the one from onCode
            // as the power level.
            CP4Helper.instance.setSettingListener(object : AddressListener {
                override fun onAddress(version: String) {
                    LogUtils.i("version==$version")
                    appendLog("版本：$version\n")
                }

                override fun onCode(electricity: String) {
                    LogUtils.i("power==$electricity")
                    appendLog("电量：$electricity\n")
                }
            })
        } else {
            ToastUtils.s(this, "打印机未连接")
        }
    }

    fun replaceLog(text: String) = ExecutorHolder.mainExecutor.execute { setLogText(text) }

    override fun onDestroy() {
        // Disconnects before the superclass teardown, so leaving the screen also closes the
        // printer connection.
        CP4Helper.instance.disconnect2()
        super.onDestroy()
    }
}
