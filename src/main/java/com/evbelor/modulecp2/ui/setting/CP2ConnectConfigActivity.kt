/*
 * Manages the printer connection screen for a CP2 printer and reacts to broadcasts from
 * CP2PrintService, which it binds to and also drives through that service's binder. A connect tap
 * checks permissions, then either reconnects to the last saved printer or opens the Bluetooth
 * search screen. A successful connect asks for the version, and the version reply asks for the
 * battery, so status, version and battery labels fill in that order. printerVersion and
 * printerBattery, filled by these broadcasts, are later read by the firmware check, the battery
 * gate and the info dialog. onDestroy undoes the receiver registration and the service binding
 * that initData sets up.
 */
package com.evbelor.modulecp2.ui.setting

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
import android.os.IBinder
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.lib_colorprt.data.model.MessageEvent
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.modulecp2.R
import com.evbelor.modulecp2.databinding.Modulecp2ActivityConnectConfigBinding
import com.evbelor.modulecp2.service.CP2PrintService
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

import util.InjectorUtil
import util.PathConfig

/**
 * ARouter path under which other screens open this activity.
 */
@Route(path = "/cp2/CP2ConnectConfigActivity")
class CP2ConnectConfigActivity :
        BaseBindingActivity<Modulecp2ActivityConnectConfigBinding>(Modulecp2ActivityConnectConfigBinding::inflate) {

    /**
     * Lists the service actions the receiver handles, plus TEST_MODE_ACTION; built lazily on first
     * use by registerReceiver in initData.
     */
    private val intentFilter: IntentFilter by lazy {
        IntentFilter().also {
            it.addAction("com.evbelor.modulecp2.service.PRINTER_BATTERY")
            it.addAction("com.evbelor.modulecp2.service.PRINTER_VERSION")
            it.addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_SUCCESS")
            it.addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_FAIL")
            it.addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_UPDATE_PROGRESS")
            it.addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_UPDATE_FAIL")
            it.addAction(TEST_MODE_ACTION)
        }
    }

    private val receiver: ConfigReceiver by lazy { ConfigReceiver() }

    /**
     * Set only after registerReceiver succeeds, so onDestroy unregisters only a receiver that was
     * actually registered.
     */
    private var receiverRegistered = false
    /**
     * Stays null until onServiceConnected runs; most calls use ?. so taps before binding do
     * nothing, while startFirmwareUpdate uses !! and so needs the binding to have completed.
     */
    var printBinder: CP2PrintService.PrintBinder? = null

    private val serviceConnection: ServiceConnection by lazy {
        object : ServiceConnection {
            /**
             * Leaves printBinder as it is; later calls still go to the old binder.
             */
            override fun onServiceDisconnected(name: ComponentName?) {
            }

            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // The cast holds only while CP2PrintService returns its PrintBinder from onBind,
                // which needs the service to run in this process.
                printBinder = service as CP2PrintService.PrintBinder
            }
        }
    }

    /**
     * Result of bindService; onDestroy calls unbindService only when this is true.
     */
    private var serviceBound = false

    /** Shows the connection info dialog, which can be copied or saved as a screenshot. */
    private fun showLocalConfigDialog() {
        val dialog = MaterialDialog(this)
        setTheme(R.style.colorprt_MD_Dialog)
        dialog.cornerRadius(literalDp = 10f)
        val view = dialog.customView(R.layout.colorprt_dialog_local_config, null, false, true, false, true)
        // With cancel and outside-touch off, only the copy, screenshot and close buttons dismiss
        // this dialog.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)

        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
        val layout = view.findViewById<RelativeLayout>(R.id.layout)
        val btnCopy = view.findViewById<Button>(R.id.btn_copy)
        // Copies the assembled info text, not the layout, to the clipboard under a plain-text
        // label.
        btnCopy.setOnClickListener { view ->
            val clipboard: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", tvMsg.text.toString())
            clipboard.setPrimaryClip(clip)
            ToastUtils.s(this@CP2ConnectConfigActivity, getString(R.string.colorprt_copy_success))

            dialog.dismiss()
        }
        val btnScreenShot = view.findViewById<Button>(R.id.btn_screen_shot)
        btnScreenShot.setOnClickListener { view ->
            val path = PathUtils.getExternalStoragePath()
                    .toString() + "/" + AppUtils.getAppPackageName() + "/screenshot_" + System.currentTimeMillis() + ".jpg"
            FileUtil.takeScreenShot(this@CP2ConnectConfigActivity, layout, path)
            // Let the media scanner pick up the saved screenshot
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
            ToastUtils.s(this@CP2ConnectConfigActivity, getString(R.string.colorprt_pic_saved))

            dialog.dismiss()
        }
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { view ->
            dialog.dismiss()
        }

        // Each line is a localized label followed by its value and a newline; the printer version
        // line stays blank until a PRINTER_VERSION broadcast has arrived.
        val tipHead = getString(R.string.colorprt_tips_config_connect) + "\n"
        val platform = getString(R.string.colorprt_platform) + "Android" + "\n"
        val versionName =
                getString(R.string.colorprt_version_name) + AppUtils.getAppVersionName() + "\n"
        val printerModel = getString(R.string.colorprt_printer_model) + ColorPrintUtil.type + "\n"
        val printerVersion = getString(R.string.colorprt_printer_version) + this.printerVersion + "\n"
        val phoneModel =
                getString(R.string.colorprt_phone) + Build.BRAND + " " + Build.MODEL + "\n"
        val systemVersion = getString(R.string.colorprt_system_version) + " Android " + Build.VERSION.RELEASE + "\n"
        tvMsg.text = (tipHead + platform + versionName + printerModel + printerVersion +
                phoneModel + systemVersion)

        dialog.show()
    }

    /**
     * Created on the first progress broadcast and then reused; dismissed at 100%, on update
     * failure and in onDestroy.
     */
    private var loadingDialog: MaterialDialog? = null

    /** Shows the firmware update progress dialog, creating it on first use. */
    fun showUpdateProgress(value: Int) {
        // Only the first call builds and shows the dialog; later calls just rewrite its text, e.g.
        // progress 37 shows the updating message followed by " 37%".
        if (loadingDialog == null) {
            val dialog = MaterialDialog(this)
            dialog.customView(com.evbelor.base.R.layout.dialog_loading, null, false, true, false, false)
            dialog.cornerRadius(literalDp = 10f)
            // The user may dismiss it; the next progress value shows it again through the
            // isShowing check below.
            dialog.cancelable(true)
            dialog.cancelOnTouchOutside(true)
            dialog.findViewById<TextView>(R.id.tv_msg)
                    .setText(resources.getString(R.string.modulecp2_updating_firm) + " $value%")
            dialog.maxWidth(com.evbelor.base.R.dimen.dp_140)
            dialog.show()
            loadingDialog = dialog
        }
        val view = loadingDialog?.view
        var tvMsg = view?.findViewById<TextView>(R.id.tv_msg)
        tvMsg?.setText(resources.getString(R.string.modulecp2_updating_firm) + " $value%")
        // Not null here, since the block above assigns loadingDialog when it was null.
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    /**
     * Inner class so it can update the binding and the printerVersion and printerBattery fields of
     * the activity.
     */
    inner class ConfigReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.evbelor.modulecp2.service.PRINTER_BATTERY" -> {
                    // The service must send a numeric "battery" string; a missing extra makes !!
                    // throw and a non-numeric one makes Integer.valueOf throw.
                    printerBattery = intent.getStringExtra("battery")!!
                    binding.powerText.setText(printerBattery + "%")
                    updateBatteryIcon(Integer.valueOf(printerBattery))
                    binding.batteryIcon.visibility = View.VISIBLE
                }
                "com.evbelor.modulecp2.service.PRINTER_VERSION" -> {
                    printerVersion = intent.getStringExtra("version")!!
                    binding.versionText.setText(printerVersion)
                    // Name and address come from the printer ColorPrintUtil currently holds, shown
                    // as empty text when it is null.
                    binding.nameText.setText(StringUtils.null2Length0(ColorPrintUtil.getPrinter()?.name))
                    binding.ipText.setText(StringUtils.null2Length0(ColorPrintUtil.getPrinter()?.addr))
                    binding.statusText.setText(R.string.modulecp2_connected)
                    // Second step of the handshake: the battery reply arrives as PRINTER_BATTERY.
                    printBinder?.requestBattery()
                }
                "com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_SUCCESS" -> {
                    dismissProgress()
                    binding.statusText.setText(R.string.modulecp2_connected)
                    // First step after connecting; the reply arrives as PRINTER_VERSION.
                    printBinder?.requestVersion()
                }
                "com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_FAIL" -> {
                    dismissProgress()
                    // Opens the search screen for a result with requestCode, which
                    // onActivityResult handles.
                    ARouter.getInstance().build("/cp2/BluetoothSearchActivity")
                            .navigation(this@CP2ConnectConfigActivity, requestCode)
                }
                "com.evbelor.modulecp2.service.ACTION_PRINTER_UPDATE_PROGRESS" -> {
                    val value = intent.getIntExtra("progress", 0)
                    // Values of 100 or more end the update and close the dialog instead of
                    // updating it.
                    if (value < 100) {
                        showUpdateProgress(value)
                    } else {
                        loadingDialog?.dismiss()
                    }
                }
                "com.evbelor.modulecp2.service.ACTION_PRINTER_UPDATE_FAIL" -> {
                    loadingDialog?.dismiss()
                }
                TEST_MODE_ACTION -> {
                    showLocalConfigDialog()
                }
            }
        }
    }

    /**
     * Maps percent to an icon: 3 gives empty, 15 low, 30 and 50 half, 70 high, and 81 or more
     * keeps the full default.
     */
    fun updateBatteryIcon(battery: Int) {
        var res = R.drawable.icon_battery_power_full
        if (battery <= 5) {
            res = R.drawable.icon_battery_power_empty
        } else if (6 <= battery && battery < 21) {
            res = R.drawable.icon_battery_power_low
        } else if (21 <= battery && battery < 41) {
            res = R.drawable.icon_battery_power_half
        } else if (41 <= battery && battery < 61) {
            res = R.drawable.icon_battery_power_half
        } else if (61 <= battery && battery < 81) {
            res = R.drawable.icon_battery_power_high
        }
        binding.batteryIcon.setImageResource(res)
    }

    /**
     * Shared by both navigations to the search screen and by the check in onActivityResult.
     */
    val requestCode = 108

    override fun getContentView(): Int = R.layout.modulecp2_activity_connect_config

    /**
     * Both start empty; the firmware check does nothing and the battery gate refuses while they
     * hold no number.
     */
    private var printerVersion = ""
    private var printerBattery: String? = ""

    override fun initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the receiver is registered as not exported, so it only gets
            // broadcasts sent by this app or the system, TEST_MODE_ACTION included.
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, intentFilter)
        }
        receiverRegistered = true

        val intent = Intent(applicationContext, CP2PrintService::class.java)
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later in
        // onServiceConnected.
        serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Assigned at the start of initView; checkFirmwareUpdate needs it set.
     */
    lateinit var mUpdateViewModel: UpdateViewModel
    private fun initTopBar() {
        binding.topBar.setTitle(R.string.modulecp2_connect_manager)
        binding.topBar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp2_tabbar_btn_back)
                .setOnClickListener { view ->
                    finish()
                }
        binding.topBar.setBottomDividerAlpha(0)
    }

    override fun initView() {
        mUpdateViewModel = ViewModelProviders.of(this, InjectorUtil.getUpdateViewModelFactory()).get(UpdateViewModel::class.java)

        initTopBar()
        binding.statusText.setText(R.string.modulecp2_to_connect)
        // Picks the most recently used printer of type "0", ordered by lasttime descending; null
        // when none is saved.
        var historyPrinter = LitePal.where("type=?", "0").order("lasttime desc")
                .findFirst(PRTPrinter::class.java)
        if (historyPrinter != null) {
            binding.nameText.setText(historyPrinter.name)
            binding.ipText.setText(historyPrinter.addr)
        }
        // RxPermissions emits true only when every requested permission is granted.
        binding.connectLayout.setOnClickListener { view ->
            RxPermissions(this).request(
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe { aBoolean ->
                if (aBoolean) {
                    // Compares the shown status text with the not-connected string, so a tap while
                    // connected or connecting does nothing.
                    if (binding.statusText.text.equals(resources.getString(R.string.modulecp2_to_connect))) {
                        if (historyPrinter != null) {
                            // Reconnect to the last used printer
                            showProgress(R.string.modulecp2_connecting)
                            // Uses the captured historyPrinter, which the clear button sets to
                            // null.
                            printBinder?.connectPrinter(historyPrinter)
                        } else {
                            ARouter.getInstance().build("/cp2/BluetoothSearchActivity")
                                    .navigation(this@CP2ConnectConfigActivity, requestCode)
                        }
                    }
                } else {
                    ToastUtils.s(this, getString(R.string.modulecp2_need_bluetooth))
                    // On denial, opens the system permission page so the user can grant Bluetooth
                    // access.
                    PermissionPageUtils(baseContext).jumpPermissionPage()
                }
            }
        }

        checkFirmwareUpdate()

        // Disconnects, clears every label, hides the battery icon, deletes all saved printers and
        // posts a MessageEvent with code 0 to EventBus subscribers.
        binding.clearButton.setOnClickListener { view ->
            CP2Helper.getInstance().disconnect()

            binding.statusText.setText(R.string.modulecp2_to_connect)

            binding.versionText.setText("")
            binding.nameText.setText("")
            binding.ipText.setText("")

            binding.batteryIcon.visibility = View.INVISIBLE

            // After this, the next connect tap opens the search screen instead of reconnecting.
            historyPrinter = null

            // Any exception from deleting the saved printers is swallowed, so the rest of the
            // reset still counts as done.
            try {
                LitePal.deleteAll(PRTPrinter::class.java)
            } catch (e: Exception) {
            }

            EventBus.getDefault().post(MessageEvent(0, null))
        }
        // Refreshes only the battery reading.
        binding.updateText.setOnClickListener { view ->
            printBinder?.requestBattery()
        }
        binding.updateButton.setOnClickListener { view ->
            if (!CP2Helper.getInstance().isConnected()) {
                return@setOnClickListener
            }

            printBinder?.requestBattery()
            checkFirmwareUpdate()
        }
        // Copies the bundled test image into the app's external files directory once, then opens
        // the print screen in test mode with that path.
        binding.printTestButton.setOnClickListener { view ->
            val fileName = "test_640x1024.jpg"
            val path = Utils.getApp().getExternalFilesDir(null)!!.absolutePath + "/" + fileName
            if (!FileUtils.isFileExists(path)) {
                FileUtil.cpAssertToLocalPath(baseContext, fileName, path)
            }

            ARouter.getInstance().build("/cp2/CP2PrintActivity")
                    .withSerializable("filePath", path).withBoolean("testMode", true)
                    .navigation()

        }
    }

    /** Offers the newest CP2000 firmware to a printer whose version has been read. */
    private fun checkFirmwareUpdate() {
        // The block runs with the latest CP2000 release info, whose edition and address fields it
        // reads.
        handleData(mUpdateViewModel.checkUpdate("CP2000")) {
            if (!StringUtils.isEmpty(printerVersion)) {
                // Versions are compared as numbers with the dots removed
                var intNewVersion = Integer.valueOf(it.edition.replace(".", ""))
                var intPrinter = Integer.valueOf(printerVersion.replace(".", ""))
                if (intPrinter < intNewVersion) {
                    val fileName = "CP2000_" + it.edition + ".dfu"
                    val targetPath = PathConfig.getDownloadDir() + "/" + fileName
                    // A file already downloaded for this edition is reused instead of being
                    // fetched again.
                    if (FileUtils.isFileExists(targetPath)) {
                        startFirmwareUpdate(targetPath)
                    } else {
                        // The download's result is the path passed on to start the update.
                        handleData(mUpdateViewModel.download(it.address, targetPath)) {
                            startFirmwareUpdate(it)
                        }
                    }
                }
            }
        }
    }

    /** Starts the firmware update only when the printer battery is above 50%. */
    private fun startFirmwareUpdate(filePath: String) {
        // toIntOrNull turns empty or non-numeric text into null, which refuses the update: "51"
        // starts it, "50" shows the low-battery toast.
        val battery = printerBattery?.toIntOrNull()
        if (battery != null && battery > 50) {
            // The firmware file goes to the printer through the same printFile call on the binder.
            printBinder!!.printFile(filePath)
        } else {
            ToastUtils.s(this, getString(R.string.modulecp2_update_battery_power_low))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only results from the search screen, returned with RESULT_OK, restart the handshake
            // by asking for the version.
            if (requestCode == this.requestCode) {
                printBinder?.requestVersion()
            }
        }
    }

    /**
     * Unregisters the receiver first so no broadcast reaches views after this point, then
     * disconnects the printer before unbinding while the binder is still usable.
     */
    override fun onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(receiver)
        }

        if (serviceBound) {
            printBinder?.disconnect()

            unbindService(serviceConnection)
        }

        loadingDialog?.dismiss()

        super.onDestroy()
    }

    companion object {
        // Broadcast action that opens the connection info dialog
        val TEST_MODE_ACTION = "com.evbelor.modulecp2.testmode"
    }
}
