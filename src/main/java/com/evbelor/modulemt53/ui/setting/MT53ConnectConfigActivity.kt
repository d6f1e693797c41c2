/*
 * Shows and manages the connection to an MT53-family printer, checks its firmware against the
 * server and installs updates. A bound MT53PrintService does the printer I/O, and it reports
 * results as broadcasts that the inner PrintReceiver handles. A status refresh runs as a chain:
 * status reply, then battery query, then version query. The version reply asks UpdateViewModel for
 * the server firmware, and a newer build opens the update dialog. An update then goes from
 * download or cached file, to sending the file, to the printer's own update progress, to finish or
 * failure. The activity fields hold the last status, battery and version, and the update gate and
 * the diagnostic dialog read these values.
 */
package com.evbelor.modulemt53.ui.setting

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.data.model.MessageEvent
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.ext.versionCompare
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.data.model.UpdateModel
import com.evbelor.modulemt53.databinding.Modulemt53ActivityConnectConfigBinding
import com.evbelor.modulemt53.service.MT53PrintService
import com.evbelor.mt53lib.MT53Helper
import com.evbelor.mt53lib.exception.CustomerCodeException
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import callback.ConnectCallback
import download.DownloadCallback
import app.util.ExecutorHolder
import extras.PrintExtras
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import util.FileDownloader
import util.FirmwareStorage
import util.InjectorUtil

import java.io.File
import java.util.Locale

/**
 * Screen reached through the ARouter path below. It reads and writes the view binding both from
 * click handlers and from PrintReceiver callbacks.
 */
@Route(path = "/mt53/MT53ConnectConfigActivity")
class MT53ConnectConfigActivity :
    BaseBindingActivity<Modulemt53ActivityConnectConfigBinding>(
        Modulemt53ActivityConnectConfigBinding::inflate
    ) {

    /**
     * Assigned in initView and read by initData, so initView must run first or the lateinit access
     * throws.
     */
    lateinit var mUpdateViewModel: UpdateViewModel

    /**
     * Set only after registerReceiver and bindService return, so onDestroy undoes only what
     * actually happened. serviceBound keeps bindService's own boolean result.
     */
    private var receiverRegistered = false
    private var serviceBound = false

    /**
     * Set when a saved printer is being reconnected. The connect-fail broadcast opens the
     * Bluetooth search screen only while this is true.
     */
    var connecting = false
    /**
     * True from the start of downloadFirmware or sendFirmwareData until an update finishes, a
     * download fails, or Bluetooth disconnects. A disconnect shows the failure dialog only while
     * it is true.
     */
    var updating = false

    // Only the first status reply after a refresh triggers the battery query
    private var statusQueryPending = true

    /**
     * Kept as the string from the battery broadcast and parsed with toInt in the update dialog.
     * The initial "0" means an update is refused until a battery reply has arrived.
     */
    private var batteryLevel = "0"
    /**
     * Empty until the first version broadcast. It is compared with the server firmware name and
     * also printed in the local config dialog.
     */
    private var printerVersion = ""
    /**
     * -1 means no status reply has arrived yet. That value fails the update gate and maps to the
     * generic printer-error message.
     */
    private var statusCode = -1

    /**
     * Request codes passed to navigation; onActivityResult matches on them to tell the two result
     * sources apart.
     */
    private val bluetoothRequestCode = 108
    private val fileRequestCode = 109

    /**
     * Null until onServiceConnected. Most calls use ?. and are silently skipped before binding,
     * but sendFirmwareData uses !!.
     */
    var printService: MT53PrintService.PrintBinder? = null

    /**
     * Each action listed here has a matching branch in PrintReceiver.onReceive, so a new action
     * must be added in both places. The filter mixes the modulemt53 and mt53 prefixes exactly as
     * written.
     */
    private val intentFilter: IntentFilter by lazy {
        IntentFilter().apply {
            addAction("com.evbelor.modulemt53.service.PRINTER_BATTERY")
            addAction("com.evbelor.modulemt53.service.PRINTER_VERSION")
            addAction("com.evbelor.modulemt53.service.PRINT_NUM")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_CODE")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_SUCCESS")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_FAIL")
            addAction("com.evbelor.mt53.service.ACTION_PRINTER_UPDATE_FINISH")
            addAction("com.evbelor.mt53.service.ACTION_PRINTER_UPDATE_FAIL")
            addAction("com.evbelor.mt53.service.ACTION_PRINTER_UPDATE_PROGRESS")
            addAction("com.evbelor.mt53.service.ACTION_PRINTER_SEND_PROGRESS")
            addAction("com.evbelor.mt53.service.ACTION_PRINTER_SEND_FIRMWARE_FINISH")
            addAction("com.prt.colorprt.service.bluetooth_disconnect")
            addAction(testModeAction)
        }
    }

    /**
     * Lazy single instance, so onDestroy unregisters the same receiver object that initData
     * registered.
     */
    private val printReceiver: PrintReceiver by lazy { PrintReceiver() }
    /**
     * A single lazily built connection object, because unbindService must receive the same
     * instance that was passed to bindService.
     */
    private val serviceConnection: ServiceConnection by lazy {
        object : ServiceConnection {
            /**
             * If the printer is already linked when the binder arrives, starts the status chain
             * right away, so the screen fills in without a user tap.
             */
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                printService = service as MT53PrintService.PrintBinder
                if (MT53Helper.INSTANCE.isConnected()) {
                    showProgress(R.string.modulemt53_check_printer)
                    LogUtils.d("onServiceConnected----")
                    refreshPrinterStatus()
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
    }

    /**
     * The receiver is registered before the service is bound, so the replies to the query started
     * in onServiceConnected have somewhere to land. RECEIVER_NOT_EXPORTED keeps broadcasts from
     * other apps out.
     */
    override fun initData() {
        registerReceiver(
            printReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
        receiverRegistered = true
        serviceBound =
            bindService(
                Intent(applicationContext, MT53PrintService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        if (MT53Helper.INSTANCE.isConnected()) {
            binding.tvStatusMt53.setText(R.string.modulemt53_connected)
        }
        // Fires after the version branch of PrintReceiver calls updateFramework. If versionCompare
        // returns true for the server name against printerVersion, the red dot appears and the
        // update prompt opens. Otherwise only the progress is dismissed.
        handleData(
            mUpdateViewModel.updateState,
            success = {
                dismissProgress()
                val name = it!!.name!!
                if (name.versionCompare(printerVersion)) {
                    binding.viewDot.visibility = View.VISIBLE
                    showUpdateDialog(it)
                }
            },
            error = {
                dismissProgress()
                ToastUtils.s(this, this.getString(R.string.res_get_version_fail))
            }
        )
    }

    /**
     * Re-arms the flag before querying, so the next status reply starts the battery, then version,
     * then update-check chain exactly once.
     */
    private fun refreshPrinterStatus() {
        statusQueryPending = true
        printService?.queryStatus()
    }

    /**
     * Back button finishes the activity; the divider call passes zero for all four values.
     */
    fun initTopBar() {
        binding.topbar.setTitle(R.string.modulemt53_connect_manager)
        binding.topbar
            .addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulemt53_tabbar_btn_back)
            .setOnClickListener { finish() }
        binding.topbar.updateBottomDivider(0, 0, 0, 0)
    }

    /**
     * Resets updating and builds the view model, then restores the most recently used printer of
     * the current model from LitePal.
     */
    override fun initView() {
        initTopBar()
        updating = false
        mUpdateViewModel =
            ViewModelProviders.of(
                this,
                InjectorUtil.getViewModelFactory()
            )[UpdateViewModel::class.java]
        binding.tvStatusMt53.setText(R.string.modulemt53_to_connect)
        // Maps the printer model to the type value stored with saved printers. MT53 gives "3",
        // ZP200 gives "4", and any other model falls back to "3".
        val type =
            when (ColorPrintUtil.type) {
                ColorPrintUtil.MT53 -> {
                    "3"
                }
                ColorPrintUtil.ZP200 -> {
                    "4"
                }
                else -> {
                    "3"
                }
            }
        // A var because the clear button sets it to null. The connect click closure captures this
        // same variable, so after a clear a tap goes to the search screen instead.
        var historyPrinter: PRTPrinter? =
            LitePal.where("type=?", type).order("lasttime desc").findFirst(PRTPrinter::class.java)
        historyPrinter?.let {
            binding.tvMt53Name.text = it.name
            binding.tvMt53Ip.text = it.addr
        }
        // Acts only when the status text still reads the "to connect" string, so a tap while
        // connected does nothing once permission is granted. A saved printer is connected on the
        // fixed executor. Only CustomerCodeException is reported from that thread, and it is
        // posted back to the UI thread. Later UI steps follow from the connect success and fail
        // branches of PrintReceiver.
        binding.layoutMt53Connect.setOnClickListener {
            RxPermissions(this)
                .request(
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe {
                    if (it) {
                        if (binding.tvStatusMt53.text ==
                            resources.getString(R.string.modulemt53_to_connect
                            )
                        ) {
                            if (historyPrinter != null) {
                                showProgress(R.string.modulemt53_connecting)
                                connecting = true
                                ExecutorHolder
                                    .fixedExecutor
                                    .execute {
                                        try {
                                            printService?.connectDevice(historyPrinter!!)
                                        } catch (e: CustomerCodeException) {
                                            runOnUiThread {
                                                dismissProgress()
                                                ToastUtils.s(this, getString(R.string.res_connect_fail_retry))
                                            }
                                        }
                                    }
                            } else {
                                // With no saved printer, opens device search for a result. An OK
                                // result triggers queryVersion in onActivityResult.
                                ARouter
                                    .getInstance()
                                    .build("/mt53/MT53BluetoothSearchActivity")
                                    .navigation(
                                        this,
                                        bluetoothRequestCode
                                    )
                            }
                        }
                    } else {
                        // Denial shows a toast and opens the system permission page.
                        ToastUtils.s(this, this.getString(R.string.modulemt53_need_bluetooth))
                        PermissionPageUtils(baseContext).jumpPermissionPage()
                    }
                }
        }
        // Disconnects, blanks the printer fields and deletes every saved PRTPrinter row; any
        // deletion error is swallowed. It then posts MessageEvent(0, null) on the default
        // EventBus.
        binding.btnClear.setOnClickListener {
            MT53Helper.INSTANCE.disconnect()
            binding.tvStatusMt53.setText(R.string.modulemt53_to_connect)
            binding.tvMt53Version.text = ""
            binding.tvMt53Name.text = ""
            binding.tvMt53Ip.text = ""
            binding.ivBattery.visibility = View.INVISIBLE
            binding.viewDot.visibility = View.GONE
            historyPrinter = null
            try {
                LitePal.deleteAll(PRTPrinter::class.java)
            } catch (e: Exception) {
            }
            EventBus.getDefault().post(MessageEvent(0, null))
        }
        // Both the update row and the update button start the same status chain behind a progress.
        // It ends in the update dialog, an error toast from handleData, or nothing if the firmware
        // is current.
        binding.layoutUpdate.setOnClickListener {
            if (!MT53Helper.INSTANCE.isConnected()) {
                ToastUtils.s(this, this.getString(R.string.modulemt53_connect_get_firm_version))
                return@setOnClickListener
            }
            showProgress(R.string.modulemt53_check_printer, false)
            refreshPrinterStatus()
        }
        binding.btnUpdate.setOnClickListener {
            if (!MT53Helper.INSTANCE.isConnected()) {
                ToastUtils.s(this, this.getString(R.string.modulemt53_connect_get_firm_version))
                return@setOnClickListener
            }
            showProgress(R.string.modulemt53_check_printer, false)
            refreshPrinterStatus()
        }
        // Copies the bundled test image into the app's external files folder only on first use. It
        // then opens the connect screen in test mode with that absolute path.
        binding.btnPrintTest.setOnClickListener {
            val externalFilesDir = Utils.getApp().getExternalFilesDir(null)!!
            val absolutePath = (externalFilesDir.absolutePath + "/" + "test_640x960.jpg")
            if (!FileUtils.isFileExists(absolutePath)) {
                FileUtil.cpAssertToLocalPath(
                    baseContext,
                    "test_640x960.jpg",
                    absolutePath
                )
            }
            ARouter.getInstance()
                .build("/mt53/MT53ConnectActivity")
                .withSerializable("filePath", absolutePath)
                .withBoolean("testMode", true)
                .navigation()
        }
        // Installs a ConnectCallback on MT53Helper whose success and failure each show a reset
        // toast.
        binding.btnReset.setOnClickListener {
            MT53Helper.INSTANCE.setCallback(
                object : ConnectCallback {
                    // The answer arrives on the transport's reading thread; toasts need the main thread.
                    override fun onFailure(e: Exception) = runOnUiThread {
                        ToastUtils.s(this@MT53ConnectConfigActivity, this@MT53ConnectConfigActivity.getString(R.string.colorprt_reset_fail))
                    }

                    override fun onSuccess() = runOnUiThread {
                        ToastUtils.s(this@MT53ConnectConfigActivity, getString(R.string.colorprt_reset_success))
                    }
                }
            )
        }
    }

    /**
     * Builds a non-cancelable dialog with a diagnostic text block. The text can be copied to the
     * clipboard, or the dialog layout can be saved as a screenshot; either action dismisses the
     * dialog.
     */
    private fun showLocalConfigDialog() {
        val dialog = MaterialDialog(this@MT53ConnectConfigActivity)
        setTheme(R.style.colorprt_MD_Dialog)
        dialog.cornerRadius(literalDp = 10F)
        val dialog2 =
            dialog.customView(
                viewRes = R.layout.colorprt_dialog_local_config,
                horizontalPadding = false,
                noVerticalPadding = true,
                dialogWrapContent = true
            )
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        val tvMsg = dialog2.findViewById<TextView>(R.id.tv_msg)
        val layout = dialog2.findViewById<RelativeLayout>(R.id.layout)
        dialog2.findViewById<Button>(R.id.btn_copy).setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", tvMsg.text.toString())
            clipboard.setPrimaryClip(clipData)
            ToastUtils.s(this@MT53ConnectConfigActivity, getString(R.string.colorprt_copy_success))
            dialog.dismiss()
        }
        dialog2.findViewById<Button>(R.id.btn_screen_shot).setOnClickListener {
            // Built from the external storage root, the app name and the current millisecond time.
            // For example, the time 1000 gives <root>/<app>/screenshot_1000.jpg, so each tap
            // writes a new file.
            val savePath =
                (PathUtils.getExternalStoragePath() +
                    "/" +
                    AppUtils.getAppName() +
                    "/screenshot_" +
                    System.currentTimeMillis() +
                    ".jpg")
            FileUtil.takeScreenShot(
                this@MT53ConnectConfigActivity,
                layout,
                savePath
            )
            // Asks the media scanner to index the new image so it shows up in gallery apps.
            sendBroadcast(
                Intent(
                    "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                    Uri.fromFile(File(savePath))
                )
            )
            ToastUtils.s(this@MT53ConnectConfigActivity, getString(R.string.colorprt_pic_saved))
            dialog.dismiss()
        }
        dialog2.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        // One labelled line each for platform, app version, printer model, printer version, phone
        // brand and model, and Android release. The printer version stays empty if no version
        // reply has arrived.
        var message: String =
            getString(R.string.colorprt_tips_config_connect) + "\n"
        message +=
            (getString(R.string.colorprt_platform) +
                "Android\n")
        message +=
            getString(R.string.colorprt_version_name) +
                AppUtils.getAppVersionName() +
                "\n"
        message +=
            getString(R.string.colorprt_printer_model) +
                ColorPrintUtil.type +
                "\n"
        message +=
            getString(R.string.colorprt_printer_version) +
                printerVersion +
                "\n"
        message +=
            getString(R.string.colorprt_phone) +
                Build.BRAND + " " +
                Build.MODEL +
                "\n"
        message +=
            getString(R.string.colorprt_system_version) +
                " Android " +
                Build.VERSION.RELEASE +
                "\n"
        tvMsg.text = message
        dialog.show()
    }

    /**
     * The upgrade button always dismisses the dialog first. It then either shows a toast
     * explaining the refusal or starts downloadFirmware. Ignore only dismisses.
     */
    private fun showUpdateDialog(model: UpdateModel) {
        val dialog = MaterialDialog(this@MT53ConnectConfigActivity)
        setTheme(R.style.colorprt_MD_Dialog)
        dialog.cornerRadius(literalDp = 10F)
        dialog.maxWidth(literal = SizeUtils.dp2px(240F))
        dialog.message(R.string.res_find_new_version_update_now)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.positiveButton(R.string.res_upgrade) {
            dialog.dismiss()
            // Updating requires at least 50% battery and a printer status of 0, 1 or 2
            if (batteryLevel.toInt() <= 49) {
                ToastUtils.s(this, this.getString(R.string.modulemt53_update_battery_power_low))
            } else if (statusCode != 0 && statusCode != 1 && statusCode != 2) {
                ToastUtils.s(this, getUpdateErrorMessage(statusCode))
            } else {
                downloadFirmware(model)
            }
        }.negativeButton(R.string.res_ignore) { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Builds "update fail" + "-" + a reason for the status code. For example, 8 gives the
     * power-low reason. Codes 6 and 9, -1 and anything above 12 all give the generic printer-error
     * reason.
     */
    private fun getUpdateErrorMessage(code: Int): String {
        return when (code) {
            3 ->
                getString(R.string.modulemt53_update_fail) +
                    "-" +
                    getString(R.string.modulemt53_ribbon_missing)
            4 ->
                getString(R.string.modulemt53_update_fail) + "-" + getString(R.string.modulemt53_data_error)
            5 ->
                getString(R.string.modulemt53_update_fail) +
                    "-" +
                    getString(R.string.modulemt53_paper_error)
            7 ->
                getString(R.string.modulemt53_update_fail) + "-" + getString(R.string.modulemt53_ribbon_error)
            8 ->
                getString(R.string.modulemt53_update_fail) + "-" + getString(R.string.modulemt53_power_low)
            9 ->
                getString(R.string.modulemt53_update_fail) + "-" + getString(R.string.modulemt53_printer_err)
            10 ->
                getString(R.string.modulemt53_update_fail) +
                    "-" +
                    getString(R.string.modulemt53_headpiece_temperature_high)
            11 ->
                getString(R.string.modulemt53_update_fail) +
                    "-" +
                    getString(R.string.modulemt53_battery_temperature_high)
            12 ->
                getString(R.string.modulemt53_update_fail) +
                    "-" +
                    getString(R.string.modulemt53_carbon_not_match)
            else ->
                getString(R.string.modulemt53_update_fail) + "-" + getString(R.string.modulemt53_printer_err)
        }
    }

    /**
     * The cache file name is the printer type, an underscore, the server firmware name and ".rbn".
     * A type T and name 1.0.2 give T_1.0.2.rbn in the FirmwareStorage directory. An existing file
     * is sent straight away. Otherwise the view model's download result is handed to
     * FileDownloader, which writes to that same path.
     */
    private fun downloadFirmware(model: UpdateModel) {
        val name = ColorPrintUtil.type + "_" + model.name + ".rbn"
        val firmPath = FirmwareStorage.getDirectory() + "/" + name
        updating = true
        if (FileUtils.isFileExists(firmPath)) {
            sendFirmwareData(firmPath)
        } else {
            handleData(
                mUpdateViewModel.download(model.address!!, firmPath)
            ) {
                FileDownloader.download(
                    firmPath,
                    it,
                    object : DownloadCallback {
                        override fun onStart() {}

                        // Replaces the progress text on each callback, for example "downloading" +
                        // 37 + "%".
                        override fun onProgress(progress: Int) {
                            val message =
                                resources.getString(R.string.modulemt53_downloading) +
                                    progress +
                                    "%"
                            showProgress(message)
                        }

                        // A finished download goes straight into the send step, using the path the
                        // downloader reports.
                        override fun onSuccess(path: String?) {
                            dismissProgress()
                            sendFirmwareData(path!!)
                        }

                        // The partial file is deleted so the existence check above does not later
                        // treat it as a finished cached firmware file.
                        override fun onError(message: String?) {
                            dismissProgress()
                            updating = false
                            ToastUtils.s(
                                this@MT53ConnectConfigActivity,
                                "$message"
                            )
                            FileUtils.delete(firmPath)
                        }
                    }
                )
            }
        }
    }

    /**
     * Shows the send message and passes the firmware path to the service's startPrint. From then
     * on the progress text is driven by the send-progress, send-finish and update-progress
     * broadcasts.
     */
    private fun sendFirmwareData(s: String) {
        val message = getString(R.string.modulemt53_send_firm_data)
        this.showProgress(message)
        printService!!.startPrint(s)
        updating = true
    }

    /**
     * Layout id for the base class; the binding passed to the superclass constructor inflates the
     * same screen.
     */
    override fun getContentView(): Int {
        return R.layout.modulemt53_activity_connect_config
    }

    /**
     * An OK from device search queries the version only, so statusCode and batteryLevel keep their
     * earlier values. An OK from the file request sends the first returned path as firmware.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == bluetoothRequestCode) {
                printService?.queryVersion()
            } else if (requestCode == fileRequestCode) {
                val paths =
                    data!!.getStringArrayListExtra(
                        PrintExtras.EXTRA_PATHS
                    )
                this.sendFirmwareData(paths!!.get(0).toString())
            }
        }
    }

    /**
     * The two flags stop unbind or unregister from running when the matching bind or register
     * never happened.
     */
    override fun onDestroy() {
        if (serviceBound) {
            unbindService(serviceConnection)
        }
        if (receiverRegistered) {
            unregisterReceiver(printReceiver)
        }
        super.onDestroy()
    }

    /**
     * Maps a 0 to 100 level to one of five icons. For example, 10 gives empty because the first
     * branch wins, 45 gives half, 75 gives high and 81 or more gives full.
     */
    fun updateBatteryIcon(level: Int) {
        binding.ivBattery.setImageResource(
            when {
                level <= 10 -> R.drawable.icon_battery_power_empty
                10 <= level && level < 31 -> R.drawable.icon_battery_power_low
                31 <= level && level < 61 -> R.drawable.icon_battery_power_half
                61 <= level && level < 81 -> R.drawable.icon_battery_power_high
                else -> R.drawable.icon_battery_power_full
            }
        )
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and can touch views
     * directly.
     */
    inner class PrintReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_CODE" -> {
                    // Every status reply updates statusCode, but only a reply after
                    // refreshPrinterStatus goes on to query the battery.
                    statusCode = intent.getIntExtra("StatusCode", -1)
                    if (statusQueryPending) {
                        statusQueryPending = false
                        printService?.queryBattery()
                    }
                }
                "com.evbelor.modulemt53.service.PRINTER_BATTERY" -> {
                    // Shows the level and its icon, then asks for the version as the next link of
                    // the status chain.
                    batteryLevel = intent.getStringExtra("battery")!!
                    binding.tvMt53Power.text = batteryLevel + "%"
                    updateBatteryIcon(batteryLevel.toInt())
                    binding.ivBattery.visibility = View.VISIBLE
                    printService?.queryVersion()
                }
                "com.evbelor.modulemt53.service.PRINT_NUM" -> {
                    // The print count defaults to 0 when the extra is missing.
                    val num = intent.getIntExtra("num", 0)
                    binding.tvPrintNum.text = num.toString()
                }
                "com.evbelor.modulemt53.service.PRINTER_VERSION" -> {
                    // Records the version and fills the name and address from ColorPrintUtil's
                    // current printer, with null shown as an empty string. It marks the status
                    // connected, then starts the server check using the lowercased model type,
                    // which leads to the updateState handler in initData.
                    printerVersion = intent.getStringExtra("version")!!
                    binding.tvMt53Version.text = printerVersion
                    binding.tvMt53Name.text =
                        StringUtils.null2Length0(ColorPrintUtil.getPrinter()?.name)
                    binding.tvMt53Ip.text = StringUtils.null2Length0(
                        ColorPrintUtil.getPrinter()?.addr
                    )
                    binding.tvStatusMt53.setText(R.string.modulemt53_connected)
                    mUpdateViewModel.updateFramework(ColorPrintUtil.type.lowercase(Locale.getDefault()))
                }
                "com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_SUCCESS" -> {
                    // Swaps the connecting progress for the check progress, then runs the status
                    // chain after 2000 ms on the main looper.
                    dismissProgress()
                    binding.tvStatusMt53.setText(R.string.modulemt53_connected)
                    showProgress(R.string.modulemt53_check_printer, true)
                    Handler()
                        .postDelayed(
                            {
                                refreshPrinterStatus()
                            },
                            2000L
                        )
                }
                "com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_FAIL" -> {
                    // After a failed reconnect to the saved printer, the user is sent to device
                    // search. Other failures only dismiss the progress.
                    dismissProgress()
                    if (connecting) {
                        val postcard: Postcard =
                            ARouter
                                .getInstance()
                                .build("/mt53/MT53BluetoothSearchActivity")
                        postcard.navigation(
                            this@MT53ConnectConfigActivity,
                            bluetoothRequestCode
                        )
                    }
                }
                "com.evbelor.mt53.service.ACTION_PRINTER_UPDATE_FINISH" -> {
                    // The printer is disconnected after a successful update, so the disconnect
                    // broadcast then resets the fields. updating is cleared first, so no failure
                    // dialog appears.
                    updating = false
                    ToastUtils.s(this@MT53ConnectConfigActivity, this@MT53ConnectConfigActivity.getString(R.string.modulemt53_update_success))
                    dismissProgress()
                    MT53Helper.INSTANCE.disconnect()
                    binding.viewDot.visibility = View.GONE
                }
                "com.evbelor.mt53.service.ACTION_PRINTER_UPDATE_FAIL" -> {
                    // The progress stays up behind this dialog and is dismissed only when the user
                    // confirms.
                    val dialog =
                        MaterialDialog(this@MT53ConnectConfigActivity)
                    val activity = this@MT53ConnectConfigActivity
                    activity.setTheme(R.style.modulemt53_MD_Dialog)
                    dialog.message(R.string.modulemt53_update_fail)
                    dialog.positiveButton(R.string.modulemt53_sure) { activity.dismissProgress() }
                    dialog.show()
                }
                "com.evbelor.mt53.service.ACTION_PRINTER_UPDATE_PROGRESS" -> {
                    // Printer-side install progress, for example "updating firmware 40%".
                    val progress = intent.getIntExtra("progress", 0)
                    val message =
                        resources.getString(R.string.modulemt53_updating_firm) +
                            " " +
                            progress +
                            "%"
                    showProgress(message)
                }
                "com.evbelor.mt53.service.ACTION_PRINTER_SEND_PROGRESS" -> {
                    // Transfer progress while the firmware file is being sent, shown in the same
                    // format.
                    val progress = intent.getIntExtra("progress", 0)
                    val message =
                        resources.getString(R.string.modulemt53_sending_firm) +
                            " " +
                            progress +
                            "%"
                    showProgress(message)
                }
                "com.evbelor.mt53.service.ACTION_PRINTER_SEND_FIRMWARE_FINISH" -> {
                    // After the transfer, shows the install message at 0% until the
                    // update-progress broadcasts take over.
                    ToastUtils.s(this@MT53ConnectConfigActivity, this@MT53ConnectConfigActivity.getString(R.string.modulemt53_send_finish_and_wait))
                    val activity = this@MT53ConnectConfigActivity
                    activity.showProgress(activity.resources.getString(R.string.modulemt53_updating_firm) + " 0%")
                }
                "com.prt.colorprt.service.bluetooth_disconnect" -> {
                    // A link drop during an update counts as a failed update. In every case the
                    // fields reset to the disconnected state and updating is cleared.
                    if (updating) {
                        val dialog =
                            MaterialDialog(this@MT53ConnectConfigActivity)
                        val activity = this@MT53ConnectConfigActivity
                        activity.setTheme(R.style.modulemt53_MD_Dialog)
                        dialog.message(R.string.modulemt53_update_fail)
                        dialog.positiveButton(R.string.modulemt53_sure) { activity.dismissProgress() }
                        dialog.show()
                    }
                    binding.tvStatusMt53.setText(R.string.modulemt53_to_connect)
                    binding.tvMt53Version.text = ""
                    binding.ivBattery.visibility = View.INVISIBLE
                    binding.tvMt53Power.text = ""
                    binding.tvPrintNum.text = ""
                    binding.viewDot.visibility = View.INVISIBLE
                    updating = false
                }
                // This broadcast opens the diagnostic dialog with the values collected so far.
                testModeAction -> {
                    showLocalConfigDialog()
                }
            }
        }
    }

    /**
     * Holds the test-mode action string, which is public so code outside this class can refer to
     * it.
     */
    companion object {

        /**
         * Added to the intent filter and matched in PrintReceiver to open the local config dialog.
         */
        val testModeAction: String = "com.evbelor.mt53.testmode"
    }
}
