/*
 * Runs the CP4 printer connection screen: it shows the most recently used printer from LitePal,
 * lets the user connect, clear the saved printer, check for firmware updates or send a test print,
 * and reflects live printer state. initData must run first: it registers PrinterReceiver for the
 * service's broadcasts and binds CP4PrintService, and onDestroy undoes each step only if its flag
 * says it happened. Broadcasts about battery, firmware version, Wi-Fi loss, printer loss, ribbon
 * auth and test mode drive the UI, with view changes posted to ExecutorHolder.mainExecutor.
 * printerVersion is filled only by the version broadcast, and both update buttons and the config
 * dialog read it.
 */
package com.evbelor.modulecp4.ui.cp4.setting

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

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib_colorprt.data.model.MessageEvent
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.data.model.UserInfo
import com.evbelor.lib_colorprt.ui.auth.AuthViewModel
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.lib_colorprt.utils.InjectorUtil
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.databinding.Modulecp4ActivityConnectConfigBinding
import com.evbelor.modulecp4.service.CP4PrintService
import com.evbelor.modulecp4.ui.cp4.update.FrameworkViewModel
import com.luck.picture.lib.tools.ToastUtils

import com.alibaba.android.arouter.launcher.ARouter
import app.discovery.FrameworkProvider
import wifi.WifiUtil
import app.util.ExecutorHolder

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

@Route(path = "/cp4/CP4ConnectConfigActivity")
class CP4ConnectConfigActivity : BaseBindingActivity<Modulecp4ActivityConnectConfigBinding>(Modulecp4ActivityConnectConfigBinding::inflate) {


    /**
     * Created on first use from the auth factory; only the ribbon-auth broadcast uses it, to send
     * the encrypted payload together with the user id.
     */
    private val authViewModel by lazy {
        ViewModelProviders.of(
            this,
            InjectorUtil.getAuthFactory()
        ).get(AuthViewModel::class.java)
    }

    /**
     * Created on first use; both update buttons call checkUpdate on it with the current printer
     * type.
     */
    private val frameworkViewModel by lazy {
        ViewModelProviders.of(this, FrameworkProvider.createFrameworkFactory())
            .get(FrameworkViewModel::class.java)
    }

    /**
     * Read once when the activity is constructed, so a later login change is not seen here; only
     * this class can reassign it.
     */
    var user: UserInfo? = ColorPrintUtil.getLoginUser()
        private set

    /**
     * Stays null until a PRINTER_VERSION broadcast arrives; a null or blank value blocks both
     * update checks.
     */
    var printerVersion: String? = null
    private var receiverRegistered = false
    private var printService: CP4PrintService.PrintBinder? = null
    private var serviceBound = false
    /**
     * Passed to the ConnectActivity navigation and matched again in onActivityResult.
     */
    private val requestCode = 101

    /**
     * Maps a battery percentage to one of five icons; the branches are tested in order, so 10
     * falls into the first branch and the low band is really 11 to 30 (for example, 45 gives the
     * half icon and 81 gives full).
     */
    fun updateBatteryIcon(battery: Int) {
        val drawable = when {
            battery <= 10 -> {
                R.drawable.icon_battery_power_empty
            }
            10 <= battery && battery < 31 -> {
                R.drawable.icon_battery_power_low
            }
            31 <= battery && battery < 61 -> {
                R.drawable.icon_battery_power_half
            }
            61 <= battery && battery < 81 -> {
                R.drawable.icon_battery_power_high
            }
            else -> R.drawable.icon_battery_power_full
        }
        binding.ivBattery.setImageResource(drawable)
    }

    // Shows the connection details, which can be copied or saved as a screenshot.
    private fun showConfigDialog() {
        // Builds a modal dialog from colorprt_dialog_local_config; cancelable(false) and
        // cancelOnTouchOutside(false) mean only the copy, screenshot or close buttons dismiss it.
        val dialog = MaterialDialog(this)
        // Switches the activity theme to the dialog style before the dialog is shown.
        setTheme(R.style.colorprt_MD_Dialog)
        dialog.cornerRadius(10f)
        val customView =
            dialog.customView(
                R.layout.colorprt_dialog_local_config,
                null,
                false,
                true,
                false,
                true
            )
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        val tvMsg = customView.findViewById<TextView>(R.id.tv_msg)
        val layout = customView.findViewById<RelativeLayout>(R.id.layout)
        // Copies the whole info text as plain text to the system clipboard, then closes the
        // dialog.
        customView.findViewById<Button>(R.id.btn_copy).setOnClickListener {
            val clipboard: ClipboardManager =
                this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData =
                ClipData.newPlainText("Label", tvMsg.text.toString())
            clipboard.setPrimaryClip(clipData)
            ToastUtils.s(this, getString(R.string.colorprt_copy_success))
            dialog.dismiss()
        }

        customView.findViewById<Button>(R.id.btn_screen_shot).setOnClickListener {
            // Writes to <external storage>/<package name>/screenshot_<millis>.jpg, so each capture
            // gets its own file name.
            val filePath = PathUtils.getExternalStoragePath()+"/"+AppUtils.getAppPackageName()+"/screenshot_"+System.currentTimeMillis()+".jpg"
            FileUtil.takeScreenShot(this,layout, filePath)
            // Asks the media scanner to index the new image so it shows up in gallery apps.
            this.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(File(filePath))))
            ToastUtils.s(this, getString(R.string.colorprt_pic_saved))
            dialog.dismiss()
        }

        customView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }

        // Builds the info text one line at a time: app and platform, app version, printer model,
        // printer firmware, current Wi-Fi SSID, phone brand and model, and Android release.
        val title = getString(R.string.colorprt_tips_config_connect) + "\n"
        val platform = getString(R.string.colorprt_platform) + "Android\n"
        val version = getString(R.string.colorprt_version_name) + AppUtils.getAppVersionName() + "\n"
        val model = getString(R.string.modulecp4_model) + ColorPrintUtil.type + "\n"
        val firmwareSystem = getString(R.string.colorprt_printer_version) + printerVersion + "\n"
        val ssid = "ssid: " + WifiUtil.getSsid(baseContext) + "\n"
        val phone = getString(R.string.colorprt_phone) + Build.BRAND + " " + Build.MODEL + "\n"
        val androidVersion = getString(R.string.colorprt_system_version) + " Android " + Build.VERSION.RELEASE + "\n"
        val info = title + platform + version + model + firmwareSystem + ssid + phone + androidVersion

        tvMsg.text = info
        dialog.show()
    }

    override fun getContentView(): Int {
        return R.layout.modulecp4_activity_connect_config
    }

    override fun initData() {
        // Registered as not exported, so only broadcasts from this app reach it; the flag is what
        // lets onDestroy unregister it.
        registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED)
        receiverRegistered = true
        val serviceIntent = Intent(applicationContext, CP4PrintService::class.java)
        // bindService's result is kept so onDestroy unbinds only a binding that succeeded;
        // BIND_AUTO_CREATE starts the service if it is not running.
        serviceBound = bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
    }

    fun initTopBar() {
        this.binding.topBar.setTitle(R.string.modulecp4_connect_manager)
        this.binding.topBar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp4_tabbar_btn_back)
            .setOnClickListener { onBackPressed() }
        this.binding.topBar.updateBottomDivider(0, 0, 0, 0)
    }

    override fun initView() {
        initTopBar()

        // Starts in the disconnected state; the connect row acts only while this text is shown.
        binding.tvStatusCp4000.setText(R.string.modulecp4_to_connect)
        // Printer types are stored as "1" for CP4000L and "2" for every other type; the query
        // returns the row of that type with the latest lasttime.
        val what = if (ColorPrintUtil.type == "CP4000L") "1" else "2"
        val fastPrinter: PRTPrinter? = LitePal.where("type=?", what)
            .order("lasttime desc")
            .findFirst(PRTPrinter::class.java)
        if (fastPrinter != null) {
            binding.tvCp4000Name.setText(fastPrinter.name)
            binding.tvCp4000Ip.setText(fastPrinter.addr)
        }

        // Opens ConnectActivity for a result with goBack set, but only while the status reads "to
        // connect"; once the status shows connected, tapping does nothing.
        binding.layoutCp4000Connect.setOnClickListener(View.OnClickListener {
            if (binding.tvStatusCp4000.getText() ==
                resources.getString(R.string.modulecp4_to_connect)
            ) {
                ARouter.getInstance()
                    .build("/cp4/ConnectActivity")
                    .withBoolean("goBack", true)
                    .navigation(this,this.requestCode)
            }
        })

        // Disconnects, resets every printer field and hides the battery icon, then removes all
        // saved PRTPrinter rows, ignoring any database exception.
        binding.btnClear.setOnClickListener(View.OnClickListener {
            CP4Helper.instance.disconnect2()
            binding.tvStatusCp4000.setText(R.string.modulecp4_to_connect)
            binding.tvCp4000Version.setText("")
            binding.tvCp4000Name.setText("")
            binding.tvCp4000Ip.setText("")
            binding.ivBattery.setVisibility(View.INVISIBLE)
            try {
                LitePal.deleteAll(PRTPrinter::class.java)
            } catch (e: java.lang.Exception) {
            }
            // Tells EventBus subscribers with MessageEvent(0, null) that the printer was cleared.
            EventBus.getDefault().post(MessageEvent(0, null))
        })
        // The row and the button do the same thing: check for an update only once the firmware
        // version is known, otherwise show a toast asking for it first.
        binding.layoutUpdate.setOnClickListener(View.OnClickListener {
            if (!printerVersion.isNullOrBlank()) {
                frameworkViewModel.checkUpdate(ColorPrintUtil.type)
            } else {
                ToastUtils.s(this@CP4ConnectConfigActivity, getString(R.string.modulecp4_connect_get_firm_version))
            }
        })
        binding.btnUpdate.setOnClickListener {
            if (!printerVersion.isNullOrBlank()) {
                frameworkViewModel.checkUpdate(ColorPrintUtil.type)
            } else {
                ToastUtils.s(this@CP4ConnectConfigActivity, getString(R.string.modulecp4_connect_get_firm_version))
            }
        }

        // Copies the bundled test image into the app's external files directory the first time
        // only, then opens ConnectActivity in test mode with that single path in imgList.
        binding.btnPrintTest.setOnClickListener {
            val imgName = "test_1232x1786.jpg"
            val testImg = Utils.getApp().getExternalFilesDir(null)!!.absolutePath + "/$imgName"
            if (!FileUtils.isFileExists(testImg)) {
                FileUtil.cpAssertToLocalPath(
                    baseContext,
                    imgName,
                    testImg
                )
            }
            val imgList = ArrayList<String>()
            imgList.add(testImg)
            ARouter.getInstance().build("/cp4/ConnectActivity")
                .withSerializable("imgList", imgList)
                .withBoolean("testMode", true)
                .navigation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(resultCode == RESULT_OK && requestCode == this.requestCode){
            if(data != null){
                data.getBooleanExtra("connected",false)
            }
        }
    }

    /**
     * Drops the printer connection before leaving the screen.
     */
    override fun onBackPressed() {
        CP4Helper.instance.disconnect2()
        super.onBackPressed()
    }

    /**
     * Each flag guards against unbinding or unregistering something that was never set up.
     */
    override fun onDestroy() {
        if (serviceBound) {
            unbindService(serviceConnection)
        }
        if (receiverRegistered) {
            unregisterReceiver(receiver)
        }
        super.onDestroy()
    }

    /**
     * Built on first use, in initData; these actions must match the ones onReceive checks.
     */
    private val intentFilter: IntentFilter by lazy {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evbelor.modulecp4.service.PRINTER_BATTERY")
        intentFilter.addAction("com.evbelor.modulecp4.service.PRINTER_LOST")
        intentFilter.addAction("com.evbelor.modulecp4.service.PRINTER_VERSION")
        intentFilter.addAction("com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH")
        intentFilter.addAction("com.prt.colorprt.service.wifi_disconnect")
        intentFilter.addAction(testModeAction)
        intentFilter
    }

    private val receiver: PrinterReceiver by lazy {
        PrinterReceiver()
    }
    private val serviceConnection: ServiceConnection by lazy {
        object : ServiceConnection {
            /**
             * Keeps the binder so the activity can hold a handle to the running print service.
             */
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                printService = service as CP4PrintService.PrintBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }
    }

    private inner class PrinterReceiver : BroadcastReceiver() {
        /**
         * Each branch matches one action from intentFilter; view updates are posted to the main
         * executor.
         */
        override fun onReceive(context: Context, intent: Intent) {

            val action = intent.action
            if (action == "com.evbelor.modulecp4.service.PRINTER_BATTERY") {
                // Battery arrives as a string extra; it is shown with a % sign and parsed to an
                // int to pick the icon.
                val battery = intent.getStringExtra("battery")

                ExecutorHolder.mainExecutor.execute {
                    binding.tvCp4000Power.text = "$battery%"
                    updateBatteryIcon(Integer.valueOf(battery))
                    binding.ivBattery.visibility = View.VISIBLE
                }
            }
            else if (action == "com.evbelor.modulecp4.service.PRINTER_VERSION") {
                // null2Length0 turns a missing extra into an empty string, so printerVersion is
                // non-null from then on, though it can still be blank and still block updates.
                printerVersion = StringUtils.null2Length0(intent.getStringExtra("version"))
                ExecutorHolder.mainExecutor.execute {
                    binding.tvCp4000Version.text = printerVersion ?: ""
                    // Name and address come from ColorPrintUtil.getPrinter(), which this code
                    // expects to be set once a version has arrived.
                    binding.tvCp4000Name.text = StringUtils.null2Length0(
                        ColorPrintUtil.getPrinter()!!.name
                    )
                    binding.tvCp4000Ip.text = StringUtils.null2Length0(
                        ColorPrintUtil.getPrinter()!!.addr
                    )
                    binding.tvStatusCp4000.setText(R.string.modulecp4_connected)
                }
            } else if (action == "com.prt.colorprt.service.wifi_disconnect") {
                // A Wi-Fi drop disconnects the printer and resets the status and version, but
                // leaves the name and address on screen.
                CP4Helper.instance.disconnect2()
                ExecutorHolder.mainExecutor.execute {
                    binding.ivBattery.visibility = View.INVISIBLE
                    binding.tvStatusCp4000.setText(R.string.modulecp4_to_connect)
                    binding.tvCp4000Version.text = ""
                }
            } else if (action == "com.evbelor.modulecp4.service.PRINTER_LOST") {
                // Printer loss does the same reset and also hides the dot view and shows a
                // device-lost toast tagged code=104.
                CP4Helper.instance.disconnect2()
                ExecutorHolder.mainExecutor.execute {
                    binding.ivBattery.visibility = View.INVISIBLE
                    binding.tvStatusCp4000.setText(R.string.modulecp4_to_connect)
                    binding.tvCp4000Version.text = ""
                    binding.viewDot.visibility = View.INVISIBLE
                    ToastUtils.s(
                        this@CP4ConnectConfigActivity,
                        resources.getString(R.string.res_device_lost)
                                + "，code=104"
                    )
                }
            } else if (action == "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH") {
                val encryptedData = intent.getStringExtra("encryptedData")
                ExecutorHolder.mainExecutor.execute {
                    // Authorization runs only when there is a logged-in user with a non-null user
                    // id; otherwise the payload is dropped.
                    user?.let { currentUser ->
                        currentUser.userid?.let {
                            //鉴权
                            authViewModel.auth(encryptedData!!, it)
                        }
                    }

                }
            } else if (action == testModeAction) {
                // The test-mode broadcast opens the connection-info dialog.
                showConfigDialog()
            }
        }
    }

    companion object {
        /**
         * Shared action string for the test-mode broadcast; intentFilter and onReceive both use
         * it.
         */
        val testModeAction = "com.evbelor.modulecp4.testmode"
    }
}
