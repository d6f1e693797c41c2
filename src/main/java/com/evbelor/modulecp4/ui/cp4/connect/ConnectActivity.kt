/*
 * Connects the app to a CP4 printer and checks its firmware before moving on to printing. initView
 * registers PrintReceiver for four printer-service broadcasts and binds CP4PrintService. Once the
 * binder arrives, the screen asks for permissions and then checkWifiState chooses one of three
 * paths: the WLAN/hotspot dialog, a search screen, or reconnecting to the most recently saved
 * printer. After a connection, resumePrinter asks the service for printer info. PrintReceiver then
 * stores state and battery, compares the reported version with the cached firmware list, and
 * either offers an upgrade or calls navigateNext. Child screens report back through
 * onActivityResult, keyed by the request codes held here.
 */
package com.evbelor.modulecp4.ui.cp4.connect

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.LocationManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import android.net.wifi.WifiManager
import kotlinx.coroutines.Dispatchers
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib.view.OperationDialog
import com.evbelor.lib.view.TipDialog
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.ext.versionCompare
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.data.model.UpdateModel
import com.evbelor.modulecp4.databinding.Modulecp4ActivityConnectBinding
import com.evbelor.modulecp4.databinding.Modulecp4DialogConnectTypeCp4000Binding
import com.evbelor.modulecp4.service.CP4PrintService
import com.evbelor.modulecp4.widget.ProgressDialog
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import app.device.ConfirmCallback
import app.device.showConfirmDialogAsync
import app.discovery.UpdateCache
import wifi.WifiUtil
import callback.ConnectCallback
import kotlin.concurrent.thread
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.ParamListener
import org.litepal.LitePal
import wifi.WifiConnectUtil

@Route(path = "/cp4/ConnectActivity")
class ConnectActivity :
    BaseBindingActivity<Modulecp4ActivityConnectBinding>(Modulecp4ActivityConnectBinding::inflate) {

    private var disposable: Disposable? = null

    /**
     * When true, navigateNext hands a "connected" result back to the caller instead of opening the
     * print screen. A CP4000L search then opens the plain search screen rather than the config
     * screen, and a finished upgrade goes to the main route.
     */
    @JvmField
    @Autowired(name = "goBack")
    var goBack = false

    /**
     * When true, checkWifiState skips both the Wi-Fi check and the saved-printer reconnect, and
     * goes straight to the per-model connect choice.
     */
    @JvmField
    @Autowired(name = "fromMain")
    var fromMain = false

    /**
     * Forwarded unchanged to the print screen and to the CP4000L config screen.
     */
    @JvmField
    @Autowired(name = "arTarget")
    var arTarget: ARTarget? = null

    /**
     * Forwarded unchanged to the print screen and to the CP4000L config screen.
     */
    @JvmField
    @Autowired(name = "testMode")
    var testMode: Boolean = false

    /**
     * Assigned only in onServiceConnected. The paths that call binder (resumePrinter,
     * connectToHistoryPrinter) all start from requestWifiPermissions, which runs inside that
     * callback, so binder is set before they use it.
     */
    private lateinit var binder: CP4PrintService.PrintBinder

    /**
     * Holds the result of bindService, so onDestroy calls unbindService only when binding
     * succeeded; unbinding a connection that was never bound throws.
     */
    private var serviceBound: Boolean = false

    /**
     * Last value from a PRINTER_STATE broadcast, or -1 if that extra was missing; it stays null
     * until the first broadcast. updateFirmware only starts an upgrade when it is 0, 15 or 7.
     */
    private var printerState: Int? = null
    /**
     * Battery level parsed from the PRINTER_BATTERY string extra. It stays null, or keeps its
     * previous value, when parsing fails; updateFirmware needs it to be at least 50.
     */
    private var battery: Int? = null
    /**
     * Set from isVersionSupported when a CP4000L reports its version. It picks which firmware list
     * is looked up, and whether an upgrade shows the progress dialog or only a wait notice.
     */
    private var singleFirmware = false

    /**
     * Guards unregisterReceiver in onDestroy, which throws for a receiver that is not registered.
     */
    private var receiverRegistered = false

    /**
     * Subscription for the saved-printer connect attempt. Disposing it in onDestroy stops its
     * callbacks from touching a finished activity.
     */
    private var connectDisposable: Disposable? = null
    private var updateThread: Thread? = null


    /**
     * Result codes for the two search screens and the QR scanner; onActivityResult routes on
     * these, plus 123 for the location settings page.
     */
    private val searchRequestCode = 105
    private val scanRequestCode = 106

    @JvmField
    @Autowired(name = "imgList")
    var imgList = arrayListOf<String>()

    /**
     * Read once, on first use. A later Wi-Fi change is not reflected, and updateFirmware uses this
     * cached name to detect a CP4000L hotspot.
     */
    private val ssid by lazy {
        WifiUtil.getSsid(this)
    }

    /**
     * Lazy, so bindService and unbindService get the same instance, which unbinding requires.
     */
    private val serviceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {

            }

            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                binder = service as CP4PrintService.PrintBinder
                // The permission request starts only once the binder exists, because every connect
                // path that follows relies on it.
                requestWifiPermissions()
            }
        }
    }


    /**
     * Two-button dialog shared by the upgrade prompts, the five-minute timeout question and the
     * progress close confirmation. It cannot be dismissed by back or by an outside tap.
     */
    private val operationDialog by lazy {
        OperationDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Single-button dialog shared by upgrade notices and errors; most of its buttons finish the
     * activity.
     */
    private val tipDialog by lazy {
        TipDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }


    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The progress dialog's close control does not close it directly. It asks for
            // confirmation first, and confirming cancels the progress display and finishes the
            // screen.
            closeCallback = {
                operationDialog.setTitleRes(R.string.colorprt_tip)
                    .setMessage(getString(R.string.colorprt_you_can_exit_upgrade_progress_display))
                    .setRightOperation(R.string.colorprt_cancel)
                    .setLeftOperation(R.string.colorprt_sure) {
                        cancel()
                        finish()
                    }.show()
            }
        }
    }


    /**
     * The four actions here match the branches in PrintReceiver.onReceive one for one.
     */
    private val intentFilter by lazy {
        IntentFilter().apply {
            addAction("com.evbelor.modulecp4.service.PRINTER_VERSION")
            addAction("com.evbelor.modulecp4.service.PRINTER_STATE")
            addAction("com.evbelor.modulecp4.service.PRINTER_BATTERY")
            addAction("com.evbelor.modulecp4.service.PRINTER_UPGRADE")
        }
    }


    private val myHandler by lazy {
        MainHandler()
    }

    private val receiver by lazy {
        PrintReceiver()
    }


    /**
     * Layout resource id reported to the base class; the views themselves are reached through the
     * view binding.
     */
    override fun getContentView(): Int {
        return R.layout.modulecp4_activity_connect
    }

    /**
     * 简单的重连方式
     */
    private fun resumePrinter() {
        "ssid -> $ssid"
        // Prepares the service's printer link, then asks for printer info. Moving the screen on
        // after this happens in PrintReceiver when a PRINTER_VERSION broadcast arrives.
        binder.prepare()
        binder.requestPrinterInfo()

    }


    override fun initView() {
        // The receiver is registered before the service is bound, so broadcasts caused by the
        // binder calls that follow are not missed.
        registerReceiver(receiver, intentFilter)
        receiverRegistered = true
        val intent = Intent(applicationContext, CP4PrintService::class.java)
        serviceBound = bindService(intent, serviceConnection, BIND_AUTO_CREATE)
        binding.content.setOnClickListener {
            onBackClick(it)
        }

        // Reading the Wi-Fi SSID and scanning need location services on. If neither the network
        // nor the GPS provider is enabled, the user must turn one on or the screen closes.
        if (!isLocationEnabled()) {
            // Both buttons call dismiss, so this flag is what lets onDismiss tell "opening
            // settings" (keep the screen) apart from "cancel" (finish).
            var openingSettings = false
            MaterialDialog(this).show {
                this@ConnectActivity.setTheme(R.style.colorprt_MD_Dialog)
                cornerRadius(10f)
                cancelable(false)
                cancelOnTouchOutside(false)
                onDismiss {
                    if (!openingSettings) {
                        finish()
                    }
                }
                message(R.string.colorprt_need_location_permission_pls_open_in_settings)
                positiveButton(R.string.colorprt_sure) {
                    openingSettings = true
                    // Request code 123 is checked in onActivityResult, which leaves the screen if
                    // location is still off.
                    startActivityForResult(
                        Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                        123
                    )
                    dismiss()
                }
                negativeButton(R.string.colorprt_cancel) {
                    dismiss()
                }

            }
        }
    }

    /**
     * 连接记录的打印机
     */
    private fun connectToHistoryPrinter() {
        // Saved records use type "1" for CP4000L and "2" for every other model. The newest record
        // by lasttime is the reconnect candidate.
        val type = if (ColorPrintUtil.type == "CP4000L") "1" else "2"
        val historyPrinter = LitePal.where("type=?", type)
            .order("lasttime desc")
            .findFirst(PRTPrinter::class.java)
        // Reconnects only when the saved printer's SSID equals the current Wi-Fi SSID; any other
        // case, including no record at all, falls back to the search screen.
        if (historyPrinter != null && historyPrinter.ssid == WifiUtil.getSsid(baseContext)) {
            ColorPrintUtil.setPrinter(historyPrinter)
            showProgress(R.string.modulecp4_connecting_printer)
            // binder.connect runs on an IO thread. The stream completes on success (leading to
            // resumePrinter) or emits a single 1 on failure (toast, then search), and both
            // outcomes are handled on the main thread.
            val disposable = Observable.create<Int> {
                if (binder.connect(historyPrinter.addr)) {
                    it.onComplete()
                } else {
                    it.onNext(1)
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastUtils.s(this, getString(R.string.modulecp4_his_prt_not_standby))
                    dismissProgress()
                    navigateToSearchPrinter()
                }, { e: Throwable ->

                }, {
                    dismissProgress()
                    resumePrinter()
                })
            connectDisposable = disposable

        } else {
            navigateToSearchPrinter()
        }
    }

    /**
     * Offers the CP4000 connect choices: join over an existing WLAN, or scan the printer's QR code
     * to join its hotspot. Cancelling the dialog closes the screen; passing false hides the
     * hotspot option, though both callers pass true.
     */
    private fun dialog_wlan_hotspot(isWifi: Boolean) {
        val dialog = MaterialDialog(this)
        val cp4000Binding = Modulecp4DialogConnectTypeCp4000Binding.inflate(dialog.layoutInflater)
        dialog.show {
            this@ConnectActivity.setTheme(R.style.modulecp4_MD_Dialog)
            customView(view = cp4000Binding.root, noVerticalPadding = true)
            cornerRadius(10f)
            onCancel {
                finish()
            }
            cp4000Binding.layoutConnectWlan.setOnClickListener {
                // If Wi-Fi is already connected, the search screen opens. If not, the user is sent
                // to the system Wi-Fi picker and this screen finishes, so the connect flow has to
                // be started again afterwards.
                if (WifiUtil.isWifiConnected(baseContext)) {
                    navigateToSearchPrinter()
                } else {
                    MaterialDialog(this@ConnectActivity).show {
                        this@ConnectActivity.setTheme(R.style.modulecp4_MD_Dialog)
                        cornerRadius(10f)
                        onCancel {
                            finish()
                        }
                        message(R.string.modulecp4_open_wifi_and_net)
                        positiveButton(R.string.modulecp4_to_setting) {

                            val intent = Intent().apply {
                                action = WifiManager.ACTION_PICK_WIFI_NETWORK
                            }
                            context.startActivity(intent)
                            finish()
                        }
                        negativeButton(R.string.modulecp4_dismiss) {
                            finish()
                        }
                    }
                }
                dismiss()
            }

            cp4000Binding.layoutConnectHotspot.setOnClickListener {
                // The camera and Wi-Fi/location permissions must all be granted before the scanner
                // opens, because RxPermissions emits true only when every requested permission is
                // granted. Any denial shows a toast and opens the app's permission page instead.
                RxPermissions(this@ConnectActivity)
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.CHANGE_NETWORK_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.VIBRATE,
                    )
                    .subscribe {
                        if (it) {
                            ARouter.getInstance().build("/cp4/CP4ScanQRCodeActivity")
                                .navigation(this@ConnectActivity, scanRequestCode)
                        } else {
                            ToastUtils.s(
                                this@ConnectActivity,
                                getString(R.string.modulecp4_refuse_camera_wifi_premission)
                            )
                            PermissionPageUtils(baseContext).jumpPermissionPage()
                        }
                    }
                // The choice dialog closes right away; the permission result arrives later in the
                // subscriber.
                dismiss()
            }

            if (!isWifi) {
                cp4000Binding.layoutConnectHotspot.visibility = View.GONE
            }

        }
    }

    private fun onBackClick(it: View) {
        finish()
    }

    /**
     * 二维码扫描返回设备信息
     */
    private fun onWifiScanResult(intent: Intent?, granted: Boolean) {
        if (granted) {
            showProgress(R.string.colorprt_connecting)
            val wifiResult = intent!!.getStringExtra("qrcode")
            LogUtils.i("wifiResult = $wifiResult")
            val wifiConnectUtil = WifiConnectUtil(this)
            // The connect call is started from a coroutine on the main dispatcher, so the
            // callbacks can touch dialogs and start screens directly.
            GlobalScope.launch(Dispatchers.Main) {
                wifiConnectUtil.connectFromQrCode(wifiResult!!, object : ConnectCallback {
                    override fun onFailure(e: Exception) {
                        ToastUtils.s(this@ConnectActivity, getString(R.string.colorprt_connect_hotspot_fail))
                        dismissProgress()
                    }

                    override fun onSuccess() {
                        dismissProgress()
                        // Models other than CP4000 and CP4000L open no search screen after a
                        // successful hotspot join.
                        when (ColorPrintUtil.type) {
                            ColorPrintUtil.CP4000 -> {
                                ARouter.getInstance().build("/cp4/CP4SearchPrinterActivity")
                                    .withBoolean("directConnect", true)
                                    .navigation(this@ConnectActivity, searchRequestCode)
                            }
                            ColorPrintUtil.CP4000L -> {
                                ARouter.getInstance().build("/cp4/CP4LSearchPrinterActivity")
                                    .withBoolean("directConnect", true)
                                    .navigation(this@ConnectActivity, searchRequestCode)
                            }
                        }
                    }
                })
            }
        }
    }

    private fun onLocationPermissionResult(granted: Boolean) {
        // The Wi-Fi state check and the connect flow run whether or not the permissions were
        // granted. The branches below only add a hint on top.
        checkWifiState()
        // 对拒绝相机、位置权限的处理
        if (!granted) {
            ToastUtils.s(this@ConnectActivity, getString(R.string.modulecp4_refuse_camera_wifi_premission))
            // 跳转到权限页
            PermissionPageUtils(baseContext).jumpPermissionPage()
        } else if (!ColorPrintUtil.isWifiEnabled(this) &&
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
        ) {
            startActivity(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY))
            ToastUtils.s(this@ConnectActivity, getString(R.string.modulecp4_open_wifi))
        }
    }

    /**
     * Shows a message whose only button finishes the activity. The default label is "quit
     * upgrade"; network-failure errors pass a plain confirm label instead.
     */
    private fun showErrorState(
        msg: String,
        buttonText: String = getString(R.string.colorprt_quit_upgrade)
    ) {
        tipDialog.setTitleRes(R.string.colorprt_tip)
            .setMessage(msg)
            .setOperationText(
                buttonText
            ) {
                finish()
            }
            .show()
    }

    private fun isLocationEnabled(): Boolean {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val networkLocationEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val gpsLocationEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return networkLocationEnabled || gpsLocationEnabled
    }

    /**
     * Returns true if "0.00.43".versionCompare(currentVersion) is true. Otherwise it strips "v"
     * (any case), splits on dots and checks whether the second part is 1. Example: "V2.01.7"
     * becomes "2.01.7", then ["2","01","7"]; "01" gives 1, so the result is true. "v2.03.1" gives
     * 3, so it is false.
     */
    private fun isVersionSupported(currentVersion: String): Boolean {
        var isSupported = false
        if ("0.00.43".versionCompare(currentVersion)) {
            isSupported = true
        } else {
            val ve = currentVersion.replace("v", "", true).split(".")
            val verA = ve[1].toInt()
            if (verA == 1) {
                isSupported = true
            }
        }
        return isSupported
    }

    /**
     * Both branches finish this screen. With goBack the caller gets RESULT_OK and connected=true;
     * otherwise the print screen opens with the images, AR target and test flag.
     */
    private fun navigateNext() {
        if (goBack) {
            setResult(RESULT_OK, Intent().putExtra("connected", true))
        } else {
            ARouter.getInstance().build("/cp4/CP4PrintActivity")
                .withSerializable("imgList", imgList)
                .withSerializable("arTarget", arTarget)
                .withBoolean("testMode", testMode)
                .navigation()
        }
        finish()
    }

    private fun updateFirmware(firmware: UpdateModel) {
        // A cached SSID containing "CP4000L" means the phone is on the printer's own hotspot, so
        // the user is asked to connect to the internet and the screen closes.
        if (ssid.contains("CP4000L", ignoreCase = true)) {
            tipDialog.setTitleRes(R.string.colorprt_tip)
                .setMessage(getString(R.string.colorprt_pls_connect_internet))
                .setOperation(R.string.colorprt_i_known) {
                    finish()
                }
                .show()
        } else {
            tipDialog.setTitleRes(R.string.colorprt_tip)
                .setMessage(R.string.colorprt_donot_plugin_or_touch_power_and_not_quit_maybe_need_5minis)
                .setOperationText(
                    getString(R.string.colorprt_confirm_upgrade_now)

                ) {
                    // An upgrade starts only with battery at 50 or more and printer state 0, 15 or
                    // 7. Examples: battery 60 with state 3 shows the busy message; battery 40, or
                    // no battery reading yet, shows the low-battery message whatever the state.
                    if (battery != null && battery!! >= 50 && (printerState == 0 || printerState == 15 || printerState == 7)) {
                        // For a single-firmware CP4000L no progress dialog is shown here; the
                        // PRINTER_UPGRADE handler shows a wait notice instead.
                        if (!singleFirmware) {
                            progressDialog.show()
                        }

                        // The firmware address is sent to the printer through CP4Helper; the
                        // outcome comes back as PRINTER_UPGRADE broadcasts.
                        CP4Helper.instance.sendString(firmware.address)
                    } else if (battery != null && battery!! >= 50) {
                        showErrorState(getString(R.string.colorprt_printer_busy_pls_wait_print_finish))
                    } else {
                        showErrorState(getString(R.string.colorprt_battery_low_pls_update_after_charge))
                    }
                }
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled child screen leaves this screen
        // as it is.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                searchRequestCode -> {
                    // A search screen that reports connected=true continues with resumePrinter;
                    // any other OK result closes this screen unless it is already destroyed.
                    if (data != null && data.getBooleanExtra("connected", false)) {
                        resumePrinter()
                    } else if (!isDestroyed) {
                        finish()
                    }
                }
                scanRequestCode -> {
                    // The Wi-Fi permissions are asked for again before the QR result is used, and
                    // the grant decides whether onWifiScanResult connects at all.
                    RxPermissions(this)
                        .request(
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.CHANGE_NETWORK_STATE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_WIFI_STATE,
                        )
                        .subscribe {
                            onWifiScanResult(data, it)
                        }
                }
                123 -> {
                    // Coming back from location settings with location still off shows a toast and
                    // leaves the screen.
                    if (!isLocationEnabled()) {
                        ToastUtils.s(
                            this@ConnectActivity,
                            getString(R.string.colorprt_need_location_permission)
                        )
                        onBackPressed()
                    }

                }
            }

        }

    }


    override fun onDestroy() {
        // Subscriptions are disposed, the service is unbound and the receiver unregistered before
        // the base class teardown. The flags guard the calls that would throw if nothing had been
        // registered.
        disposable?.dispose()
        connectDisposable?.dispose()
        if (serviceBound) {
            unbindService(serviceConnection)
        }
        if (receiverRegistered) {
            unregisterReceiver(receiver)
        }
        updateThread?.interrupt()
        super.onDestroy()
    }


    /**
     * A Handler tied to the main looper, so anything posted through it runs on the UI thread.
     */
    class MainHandler : Handler(Looper.getMainLooper())


    /**
     * Inner class, so it can write this activity's fields directly. Broadcasts registered without
     * a handler are delivered on the main thread, the same thread that reads these fields in
     * updateFirmware.
     */
    inner class PrintReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.evbelor.modulecp4.service.PRINTER_STATE" -> {
                    printerState = intent.getIntExtra("printerState", -1)
                }
                "com.evbelor.modulecp4.service.PRINTER_BATTERY" -> {
                    try {
                        // A missing or non-numeric battery extra throws here, and the catch leaves
                        // the previous battery value in place.
                        battery = intent.getStringExtra("battery")!!.toInt()
                    } catch (e: Exception) {

                    }
                }
                "com.evbelor.modulecp4.service.PRINTER_UPGRADE" -> {
                    // Update code 1 means the upgrade is under way. Every other code, including 0
                    // when the extra is missing, cancels any progress display and shows a matching
                    // error.
                    when (intent.getIntExtra("update", 0)) {
                        1 -> {
                            LogUtils.d("isSingleFirmware -> $singleFirmware")

                            // For a single-firmware CP4000L no progress is tracked: the user only
                            // gets a wait notice, and acknowledging it closes the screen.
                            if (singleFirmware) {
                                tipDialog.setTitleRes(R.string.colorprt_tip)
                                    .setMessage(getString(R.string.colorprt_upgrading_pls_wait_and_maybe_5mins))
                                    .setOperation(R.string.colorprt_i_known) {
                                        finish()
                                    }
                                    .show()

                            } else {
                                // A worker loop that ticks once a second until progress reaches
                                // 100 or the activity is destroyed. It counts elapsed milliseconds
                                // in time; progress itself is advanced by the listener callbacks,
                                // which run on the UI thread.
                                thread {

                                    var progress = 0f
                                    var time = 0

                                    while (progress < 100f && !isDestroyed) {
                                        // 升级超过 5 分钟时询问是否继续等待
                                        if (time > 5 * 60 * 1000 && !operationDialog.isShowing) {
                                            runOnUiThread {
                                                operationDialog.setTitleRes(R.string.colorprt_tip)
                                                    .setMessage(getString(R.string.colorprt_upgrade_time_more_than_5mins))
                                                    .setLeftOperation(
                                                        getString(R.string.colorprt_continue_wait),
                                                    ) {
                                                        time = 0
                                                    }
                                                    .setRightOperation(
                                                        getString(R.string.colorprt_quit_upgrade),
                                                    ) {
                                                        progressDialog.cancel()
                                                        finish()
                                                    }
                                                    .show()
                                            }

                                        } else {
                                            time += 1000
                                        }
                                        // The listener is installed again on every pass. Each
                                        // onParam call moves the displayed progress forward from
                                        // the percent the printer reports.
                                        CP4Helper.instance.setListener(object : ParamListener {
                                            override fun onParam(percent: Int) {
                                                runOnUiThread {
                                                    if (!isDestroyed) {
                                                        // Progress is simulated between reports. Percent 0
                                                        // adds 1/3 while progress is below 9.9, so it stops
                                                        // at about 10 after 30 calls. A percent from 1 to 99
                                                        // adds about 0.833. A percent of 100 or more sets
                                                        // 99. Progress is then raised to percent if lower,
                                                        // e.g. 20.5 with percent 40 becomes 40.
                                                        if (percent == 0) {
                                                            if (progress < 9.9f) {
                                                                progress += 10f / 30
                                                            }
                                                        } else if (percent < 100) {
                                                            progress += 95f / 114
                                                        } else {
                                                            progress = 99f
                                                        }

                                                        if (progress < percent) {
                                                            progress = percent.toFloat()
                                                        }

                                                        progressDialog.setProgress(progress)
                                                        if (!progressDialog.isShowing) {
                                                            progressDialog.show()
                                                        }
                                                        // Reaching 100 (a report of 100 lifts the 99 back
                                                        // up) closes the progress dialog and shows success,
                                                        // which also ends the worker loop. With goBack the
                                                        // main route opens; otherwise the screen finishes.
                                                        if (progress >= 100f) {
                                                            progressDialog.cancel()
                                                            tipDialog.setTitleRes(R.string.colorprt_tip)
                                                                .setMessage(getString(R.string.colorprt_upgrade_success))
                                                                .setOperation(R.string.colorprt_sure) {
                                                                    if (goBack) {
                                                                        ARouter.getInstance().build("/app/main").navigation()
                                                                    } else {
                                                                        finish()
                                                                    }
                                                                }
                                                                .show()
                                                        }
                                                    }
                                                }

                                            }
                                        })
                                        Thread.sleep(1000L)
                                    }
                                }
                            }
                        }
                        // Codes 2 to 7 each map to their own failure message. Only code 2 uses a
                        // plain confirm label; the rest keep the default "quit upgrade" button.
                        2 -> {
                            if (progressDialog.isShowing) {
                                progressDialog.cancel()
                            }
                            showErrorState(

                                getString(R.string.colorprt_update_fail_net_error),
                                getString(R.string.colorprt_sure)
                            )
                        }
                        3 -> {
                            if (progressDialog.isShowing) {
                                progressDialog.cancel()
                            }
                            showErrorState(getString(R.string.colorprt_update_fail_config_not_exist))
                        }
                        4 -> {
                            if (progressDialog.isShowing) {
                                progressDialog.cancel()
                            }
                            showErrorState(getString(R.string.colorprt_update_fail_config_url_error))
                        }
                        5 -> {
                            if (progressDialog.isShowing) {
                                progressDialog.cancel()
                            }
                            showErrorState(getString(R.string.modulecp4_update_fail_firmware_uptodate))
                        }
                        6 -> {
                            if (progressDialog.isShowing) {
                                progressDialog.cancel()
                            }
                            showErrorState(getString(R.string.modulecp4_update_fail_desc_not_exist))
                        }
                        7 -> {
                            if (progressDialog.isShowing) {
                                progressDialog.cancel()
                            }
                            showErrorState(getString(R.string.modulecp4_update_error_rbn_not_exist))
                        }
                        else -> {
                            // Covers 0 and any code not listed above, all shown as a general
                            // upgrade failure.
                            if (progressDialog.isShowing) {
                                progressDialog.cancel()
                            }
                            showErrorState(
                                getString(R.string.colorprt_update_fail),
                            )
                        }
                    }
                }
                "com.evbelor.modulecp4.service.PRINTER_VERSION" -> {
                    val currentVersion = intent.getStringExtra("version")
                    LogUtils.d("currentVersion -> $currentVersion")

                    // A CP4000L looks up the CP4000LD firmware list when isVersionSupported
                    // accepts its version, and the CP4000L list otherwise; every other model uses
                    // the CP4000 list.
                    val firmwareList = when (ColorPrintUtil.type) {
                        ColorPrintUtil.CP4000L -> {
                            singleFirmware = isVersionSupported(currentVersion!!)

                            if (singleFirmware) {
                                UpdateCache.getInstance()
                                    .getFirmwares(ColorPrintUtil.CP4000LD)
                            } else {
                                UpdateCache.getInstance()
                                    .getFirmwares(ColorPrintUtil.CP4000L)
                            }
                        }
                        else -> {
                            UpdateCache.getInstance()
                                .getFirmwares(ColorPrintUtil.CP4000)
                        }
                    }


                    // Only the first entry of the list is considered, and only when its name
                    // versionCompare the reported version returns true. A missing or empty list
                    // goes straight to navigateNext.
                    if (firmwareList != null && firmwareList.isNotEmpty() && firmwareList[0].name.versionCompare(
                            currentVersion!!
                        )
                    ) {
                        LogUtils.i(firmwareList.toString())
                        val firmware = firmwareList[0]
                        // is_up equal to 1 shows the forced-update dialog, which still lets the
                        // user skip via "next upgrade". Otherwise UpdateCache.shouldPromptUpdate
                        // decides whether an optional prompt appears at all. In both dialogs the
                        // left button moves on and the right one starts updateFirmware.
                        if (firmware.is_up == 1) {
                            operationDialog.setTitle(getString(R.string.colorprt_force_update))
                                .setMessage("${getString(R.string.colorprt_printer_driver)}${firmware.name}\n" +
                                        "${getString(R.string.colorprt_update_msg)}${firmware.message}")
                                .setLeftOperation(getString(R.string.colorprt_next_upgrade)) {
                                    navigateNext()
                                }
                                .setRightOperation(
                                    getString(R.string.colorprt_update_now),
                                ) {
                                    updateFirmware(firmware)
                                }
                                .show()
                        } else if (UpdateCache.getInstance()
                                .shouldPromptUpdate(ColorPrintUtil.type, firmware.name)
                        ) {
                            operationDialog.setTitle(getString(R.string.colorprt_optional_update))
                                .setMessage("${getString(R.string.colorprt_printer_driver)}${firmware.name}\n" +
                                        "${getString(R.string.colorprt_update_msg)}${firmware.message}")
                                .setLeftOperation(getString(R.string.colorprt_next_upgrade)) {
                                    navigateNext()
                                }
                                .setRightOperation(
                                    getString(R.string.colorprt_confirm),
                                ) {
                                    updateFirmware(firmware)
                                }
                                .show()
                        } else {
                            navigateNext()
                        }
                    } else {
                        navigateNext()
                    }


                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * RxPermissions emits a single boolean that is true only when every listed permission is
     * granted. That value is passed on, and the connect flow continues either way.
     */
    private fun requestWifiPermissions() {
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
                Manifest.permission.VIBRATE
            )
            .subscribe { granted: Boolean ->
                onLocationPermissionResult(granted)
            }
    }

    /**
     * From the main screen, or with Wi-Fi off, a CP4000 gets the WLAN/hotspot choice and a CP4000L
     * goes straight to search. With Wi-Fi on and not from the main screen, the saved printer is
     * tried first. Any other model type does nothing here.
     */
    private fun checkWifiState() {
        if (fromMain) {
            when (ColorPrintUtil.type) {
                ColorPrintUtil.CP4000 -> {
                    dialog_wlan_hotspot(true)
                }
                ColorPrintUtil.CP4000L -> {
                    navigateToSearchPrinter()
                }
            }
        } else {
            if (WifiUtil.isWifiConnected(baseContext)) {
                val ssid = WifiUtil.getSsid(baseContext)
                // A 5 GHz network only triggers a warning. Confirming still tries the saved
                // printer, while cancelling closes the screen.
                if (WifiUtil.is5GHz(baseContext, ssid)) {
                    showConfirmDialogAsync(
                        this@ConnectActivity,
                        false,
                        resources.getString(R.string.res_tips),
                        getString(R.string.modulecp4_not_support_5g),
                        object : ConfirmCallback<Any?> {
                            override fun onConfirm(obj: Any?) {
                                connectToHistoryPrinter()
                            }

                            override fun onCancel() {
                                finish()
                            }
                        })
                } else {
                    connectToHistoryPrinter()
                }
            } else {
                when (ColorPrintUtil.type) {
                    ColorPrintUtil.CP4000 -> {
                        dialog_wlan_hotspot(true)
                    }
                    ColorPrintUtil.CP4000L -> {
                        navigateToSearchPrinter()
                    }
                }
            }
        }
    }

    /**
     * A CP4000 always opens the search screen for a result. A CP4000L with goBack does the same
     * with its own search screen; without goBack it opens the config-and-connect screen and this
     * screen finishes at once, so no result comes back here.
     */
    private fun navigateToSearchPrinter() {
        when (ColorPrintUtil.type) {
            ColorPrintUtil.CP4000 -> {
                ARouter.getInstance().build("/cp4/CP4SearchPrinterActivity")
                    .navigation(this@ConnectActivity, searchRequestCode)
            }
            ColorPrintUtil.CP4000L -> {
                if (goBack) {
                    ARouter.getInstance().build("/cp4/CP4LSearchPrinterActivity")
                        .navigation(this@ConnectActivity, searchRequestCode)
                } else {
                    ARouter.getInstance().build("/cp4/CP4LConfigAndConnectActivity")
                        .withSerializable("imgList", imgList)
                        .withSerializable("arTarget", arTarget)
                        .withBoolean("testMode", testMode)
                        .navigation(this@ConnectActivity, searchRequestCode)
                    this@ConnectActivity.finish()
                }
            }
        }
    }

}
