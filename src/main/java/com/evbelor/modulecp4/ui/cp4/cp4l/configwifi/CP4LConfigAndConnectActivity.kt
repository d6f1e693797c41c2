/*
 * Finds a CP4 printer over Bluetooth LE, learns its Wi-Fi mode and network through a notify
 * channel, and then either sends it the phone's Wi-Fi credentials, joins the printer's own
 * network, or reaches it directly by IP. A scan fills the device list and can auto-connect to the
 * last saved printer. A successful GATT connection starts queryDeviceInfo, which requests an MTU,
 * enables notifications and sends query commands whose replies are parsed in
 * onCharacteristicChanged. Those replies choose the next step: read, configureWifi with
 * sendWifiConfig, connectWifi or searchPrinter. Success ends with the bound print service
 * connected to the printer's address, a saved PRTPrinter, and either an activity result or
 * navigation to the print screen. Fields such as connectMode, ssidBytes, ipBytes, printerSn and
 * connectedDevice carry state between these callbacks, and the Disposable fields hold guards that
 * later replies or onDestroy dispose.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.ext.logFile
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.databinding.Modulecp4ActivityConfigAndConnectBinding
import com.evbelor.modulecp4.service.CP4PrintService
import com.luck.picture.lib.tools.ToastUtils
import app.device.ConfirmCallback
import app.device.read2
import app.device.requestMtu
import app.device.showConfirmDialogAsync
import app.device.showConnectingDialog
import app.device.showFindPrinterDialog
import app.device.showTipsDialogAsync
import app.device.showTitledTipsDialog
import app.device.withTimeout
import app.device.write2
import wifi.WifiConnectUtil
import wifi.WifiUtil
import app.util.ExecutorHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import dialog.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import kotlin.math.abs
import kotlin.math.pow
import org.litepal.LitePal
import util.ByteUtils
import app.discovery.PrinterDiscovery

@Route(path = "/cp4/CP4LConfigAndConnectActivity")
class CP4LConfigAndConnectActivity :
    BaseBindingActivity<Modulecp4ActivityConfigAndConnectBinding>(Modulecp4ActivityConfigAndConnectBinding::inflate) {

    /**
     * Platform adapter used only by the legacy pre-Lollipop scan path; it is assigned in
     * initBluetooth, and because it is lateinit, reading it before that throws.
     */
    lateinit var mBluetoothAdapter: BluetoothAdapter
    /**
     * Progress dialog built on demand by showProgress and set back to null by
     * dismissConnectingDialog, so each dismissal makes the next showProgress build a fresh dialog.
     */
    private var connectingDialog: Dialog? = null
    /**
     * Created only when a saved printer is about to be searched for, otherwise left null so the
     * show and dismiss calls on it do nothing; startScan shows it again, and a finished scan, an
     * auto-connect or the missing-Wi-Fi prompt dismisses it.
     */
    var scanningDialog: Dialog? = null
        private set
    /**
     * Credentials dialog, created once in showConfigWifiDialog and then reused; sendWifiConfig and
     * onDestroy dismiss it.
     */
    private var wifiConfigDialog: Dialog? = null
    /**
     * Prompt shown while the phone has no Wi-Fi; onResume dismisses it once Wi-Fi is back and
     * shows it again while Wi-Fi is still missing.
     */
    var openWifiDialog: MaterialDialog? = null
    /**
     * Guard started just before the read-mode request; its error fails the notify chain unless the
     * cmdReadMode reply disposes it first.
     */
    var readModeSubscription: Disposable? = null
    /**
     * Guard started after asking the printer to change its mode; the cmdWifiMode reply disposes
     * it.
     */
    var apModeSubscription: Disposable? = null
    /**
     * Guard started in sendWifiConfig once all credentials are written; disposed when the
     * cmdConnectResult reply arrives or in onDestroy.
     */
    var configNetworkSubscription: Disposable? = null
        private set
    /**
     * Holds the chain in sendWifiConfig that writes security, SSID and password; onDestroy
     * disposes it.
     */
    private var configWifiSubscription: Disposable? = null
    private var pendingSubscription: Disposable? = null
    /**
     * Guard started by searchPrinter; disposed when discovery finds the printer whose SN equals
     * printerSn.
     */
    var searchPrinterSubscription: Disposable? = null
        private set

    /**
     * Injected by ARouter and passed on unchanged to the print screen.
     */
    @Autowired(name = "arTarget")
    @JvmField
    var arTarget: ARTarget? = null

    /**
     * Passed on to the print screen as its testMode extra.
     */
    @Autowired(name = "testMode")
    @JvmField
    var testMode: Boolean = false

    /**
     * When true, the connected printer is returned as an activity result instead of opening the
     * print screen, and neither the search announcement nor the scan's auto-connect to the saved
     * printer happens.
     */
    @Autowired(name = "select")
    @JvmField
    var selectMode: Boolean = false
    /**
     * Printer of type 1 with the newest lasttime, loaded on a background thread in initView; its
     * bleMac drives auto-connect and supplies the row name for a matching device that advertises
     * no name.
     */
    var savedPrinter: PRTPrinter? = null
        private set

    /**
     * Adapter over bluetoothDevices; each add to or clear of that list in this class is followed
     * by notifyDataSetChanged.
     */
    lateinit var bluetoothDeviceAdapter: BaseQuickAdapter<*, *>
    /**
     * Set in onScanStarted and cleared when the scan finishes, in connectDevice and in onDestroy;
     * startScan does nothing while it is true.
     */
    private var scanning = false
    /**
     * Phone's current SSID, refreshed in parseWifiResponse, configureWifi and the route-mode
     * branch; because it is lateinit, reading it before any of these run throws.
     */
    lateinit var curSSID: String
    /**
     * Device from the latest successful GATT connection; the network-connect paths disconnect it
     * with !!, so they need it to be set.
     */
    var connectedDevice: BleDevice? = null
    /**
     * Set through setBinder once PrintServiceConnection receives the service; disconnectDevice,
     * tryConnectByIp and searchPrinter use it, and they throw if it has not been set yet.
     */
    private lateinit var binder: CP4PrintService.PrintBinder
    /**
     * Keeps bindService's result so onDestroy unbinds only when a binding was made.
     */
    private var serviceBound = false

    /**
     * Image paths forwarded to the print screen.
     */
    @Autowired(name = "imgList")
    @JvmField
    var imageList: ArrayList<String>? = ArrayList()

    /**
     * One formatter shared by all list rows; convert resets its symbols to use '.' every time it
     * binds a row.
     */
    private val decimalFormat: DecimalFormat by lazy { DecimalFormat() }
    /**
     * Scan results shown in the list, filled from scan callbacks; as a copy-on-write list, the
     * duplicate-MAC loops iterate over a snapshot while another thread adds.
     */
    private val bluetoothDevices = CopyOnWriteArrayList<BleDevice>()

    //指令特征值
    private val commandUuid = ""

    //帧头
    private val frameHead: Byte = 127

    //打印机SN
    private val cmdSn: Byte = 1

    //设置wifi模式
    private val cmdWifiMode: Byte = 2

    //读取wifi模式
    private val cmdReadMode: Byte = 4

    //查询配网结果
    private val cmdConnectResult: Byte = 5

    /**
     * Replies that carry this command byte are matched but not acted on.
     */
    private val cmdOther: Byte = 6

    //1 路由模式，2 直连模式
    private var connectMode = 1

    /**
     * Service UUID filter that initBluetooth puts into BleManager's scan rule.
     */
    private var serviceUuids = arrayOf(UUID.fromString(CP4Helper.ServiceUUID))
    /**
     * Scan length in milliseconds, used both for the BleManager scan rule and for the delayed stop
     * on the legacy path.
     */
    private val scanTimeout = 60000L
    /**
     * Security type of the current network, set by configureWifi; the credentials dialog skips its
     * empty-password check when this is 1.
     */
    private var wifiSecurity = 64
    /**
     * SN taken from the cmdSn reply; searchPrinter accepts only a discovered printer with this
     * exact SN, so while it is empty no printer ends the search.
     */
    var printerSn = ""

    /**
     * Created on first use by bindService in initData, and the same instance is later passed to
     * unbindService.
     */
    private val serviceConnection by lazy { PrintServiceConnection(this) }

    internal fun setBinder(binder: CP4PrintService.PrintBinder) {
        this.binder = binder
    }

    /**
     * Connection lifecycle: a successful connect records connectedDevice and starts
     * queryDeviceInfo, which begins the whole configuration exchange.
     */
    private var gattCallback: BleGattCallback = object :
        BleGattCallback() {
        override fun onStartConnect() {
            showProgress(getString(R.string.modulecp4_connecting_ble))
        }

        // Reports the failure, hides the progress dialog, and drops any connection the library
        // still counts as open for this device.
        override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
            bleConFailDialog(getString(R.string.colorprt_connect_fail_ble_106))
            dismissConnectingDialog()
            if (BleManager.getInstance().isConnected(bleDevice)) {
                BleManager.getInstance().disconnect(bleDevice)
            }
        }

        override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
            connectedDevice = bleDevice
            queryDeviceInfo(bleDevice)
        }

        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            device: BleDevice,
            gatt: BluetoothGatt,
            status: Int
        ) {
            // A disconnect the app asked for only removes the notify and GATT callbacks; any other
            // disconnect closes the GATT handle here.
            dismissConnectingDialog()
            if (isActiveDisConnected) {
                BleManager.getInstance().removeNotifyCallback(device, CP4Helper.NotifyUUID)
                BleManager.getInstance().removeConnectGattCallback(device)
            } else {
                gatt.close()
                gatt.disconnect()
            }
        }
    }

    /**
     * Scan callback for the legacy adapter path: it skips devices with no name or whose address is
     * already listed, and adds new ones on the main executor so the adapter is notified on the UI
     * thread.
     */
    private val leScanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        if (device.name != null) {
            val name = device.name
            if (name.contains("", true)) {
                for (de in bluetoothDevices) {
                    if (de.device.address == device.address) {
                        return@LeScanCallback
                    }
                }
                ExecutorHolder.mainExecutor.execute {
                    bluetoothDevices.add(BleDevice(device))
                    if (bluetoothDeviceAdapter != null) {
                        bluetoothDeviceAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Network discovery that searchPrinter starts; it is stopped on a matching SN, on the guard's
     * error and in onDestroy.
     */
    private val printerFinder = PrinterDiscovery(this)

    //打印机IP
    private var ipBytes = ByteArray(0)
    /**
     * SSID reported by the printer, filled by parseWifiResponse; read compares it with the phone's
     * SSID, and direct mode joins it as a Wi-Fi network.
     */
    var ssidBytes = ByteArray(0)
        private set

    override fun getContentView() = R.layout.modulecp4_activity_config_and_connect

    /**
     * The binder arrives asynchronously through serviceConnection, so binder calls made before
     * onServiceConnected would find it unset.
     */
    override fun initData() {
        serviceBound = bindService(
            Intent(applicationContext, CP4PrintService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun initView() {
        binding.topbar.setTitle(getString(R.string.modulecp4_connect_printer))
        binding.topbar.updateBottomDivider(0, 0, 0, 0)
        binding.topbar.addLeftImageButton(
            R.drawable.ic_nav_btn_back,
            R.id.modulecp4_tabbar_btn_back
        ).setOnClickListener {
            onBackPressed()
        }

        binding.tvSelectMode.setOnClickListener {
            var msg1 = getString(R.string.modulecp4_help_intro)
            var msg2 = getString(R.string.modulecp4_help_select_mode)
            showTitledTipsDialog(this, msg1, msg2)
        }
        binding.tvBtConfig.setOnClickListener {
            var msg1 = getString(R.string.modulecp4_help_intro)
            var msg2 = getString(R.string.modulecp4_help_bt_config)
            showTitledTipsDialog(this, msg1, msg2)
        }
        binding.tvFindPrinter.setOnClickListener {
            showFindPrinterDialog(this)
        }

        // Route mode highlights its card, greys the direct card and sets connectMode to 1; the
        // mode byte the printer reports is later compared against this value.
        binding.layoutRoute.setOnClickListener {
            binding.ivImgRoute.setImageResource(R.drawable.res_route_s)
            binding.layoutContentRoute.setBackgroundColor(
                ContextCompat.getColor(
                    baseContext,
                    R.color.app_color
                )
            )
            binding.ivImgDirect.setImageResource(R.drawable.res_direct_n)
            binding.layoutContentDirect.setBackgroundColor(
                ContextCompat.getColor(
                    baseContext,
                    R.color.modulecp4_gray
                )
            )
            connectMode = 1
        }

        // Mirror of route mode: highlights the direct card and sets connectMode to 2.
        binding.layoutDirect.setOnClickListener {
            binding.ivImgRoute.setImageResource(R.drawable.res_route_n)
            binding.layoutContentRoute.setBackgroundColor(
                ContextCompat.getColor(
                    baseContext,
                    R.color.modulecp4_gray
                )
            )
            binding.ivImgDirect.setImageResource(R.drawable.res_direct_s)
            binding.layoutContentDirect.setBackgroundColor(
                ContextCompat.getColor(
                    baseContext,
                    R.color.app_color
                )
            )
            connectMode = 2
        }

        // Manual rescan: removes callbacks from the current device and drops all connections
        // first, then scans with ok set to false so nothing connects automatically.
        binding.lawScan.setOnClickListener {
            if (connectedDevice != null) {
                BleManager.getInstance().removeConnectGattCallback(connectedDevice)
                BleManager.getInstance()
                    .removeNotifyCallback(connectedDevice, CP4Helper.NotifyUUID)
            }
            BleManager.getInstance().disconnectAllDevice()
            startScan(false)
        }
        bluetoothDeviceAdapter = object :
            BaseQuickAdapter<BleDevice, BaseViewHolder>(
                R.layout.modulecp4_item_config_con_device,
                bluetoothDevices
            ) {
            // Shows the advertised name, or, for a nameless device whose MAC equals the saved
            // printer's bleMac, the saved BLE name.
            override fun convert(helper: BaseViewHolder, item: BleDevice) {
                if (!StringUtils.isEmpty(item.name)) {
                    helper.setText(R.id.tv_name, StringUtils.null2Length0(item.name))
                } else if (savedPrinter != null) {
                    if (savedPrinter!!.bleMac != null) {
                        if (savedPrinter!!.bleMac == item.mac) {
                            helper.setText(R.id.tv_name, StringUtils.null2Length0(savedPrinter!!.bleName))
                        }
                    }
                }

                // Estimate from signal strength: 10^((|rssi| − 59) / 20). For rssi −79 the
                // exponent is (79 − 59) / 20 = 1, giving 10.0; rssi −59 gives 1.0, and stronger
                // signals give values below 1.
                var distance = 10.0.pow((abs(item.rssi) - 59) / (10.0 * 2))
                var symbols = DecimalFormatSymbols()
                // Setting '.' as the decimal separator lets the formatted text be parsed back by
                // toFloat whatever the device locale is.
                symbols.decimalSeparator = '.'

                decimalFormat.decimalFormatSymbols = symbols

                var scale = decimalFormat.format(distance)

                helper.setText(R.id.tv_distance, "${scale.toFloat()}" + "")
            }
        }
        // Tapping a row connects to that device, which also stops the scan.
        bluetoothDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            var bleDevice = bluetoothDevices[position]
            connectDevice(bleDevice)
        }

        binding.rvPrinter.layoutManager = LinearLayoutManager(baseContext)
        binding.rvPrinter.adapter = bluetoothDeviceAdapter

        // Must run before any scan so that mBluetoothAdapter and the BleManager scan rule are in
        // place.
        initBluetooth()
        // Off the main thread: waits until Bluetooth reports enabled, then loads the newest saved
        // type 1 printer from LitePal before the first scan starts.
        ExecutorHolder.singleExecutor.execute {
            while (!BleManager.getInstance().isBlueEnable) {
            }
            // Sorts by lasttime in descending order and takes the first row; LitePal's findFirst
            // returns null when no row matches.
            savedPrinter = LitePal.where("type=?", "1")
                .order("lasttime desc").findFirst(PRTPrinter::class.java)
            ExecutorHolder.mainExecutor.execute {
                // Announces the search only when auto-connect is allowed and a saved BLE MAC
                // exists, and drops any existing connection to that MAC first.
                if (!selectMode) {
                    if (savedPrinter != null && savedPrinter?.bleMac != null) {
                        LogUtils.i("his == ${savedPrinter?.bleName} ${savedPrinter?.bleMac}")
                        scanningDialog = showConnectingDialog(
                            this,
                            true,
                            resources.getString(R.string.modulecp4_search_last_ble) + savedPrinter?.bleName
                        )
                        if (BleManager.getInstance().isConnected(savedPrinter!!.bleMac)) {
                            BleManager.getInstance().disconnectAllDevice()
                        }
                    }
                }
                // Without Wi-Fi, no scan starts until the user chooses: the direct option scans
                // with auto-connect and switches to mode 2, while the other option opens the
                // system Wi-Fi picker, after which onResume starts the scan.
                if (!WifiUtil.isWifiConnected(baseContext)) {
                    scanningDialog?.dismiss()
                    openWifiDialog = MaterialDialog(this).show {
                        setTheme(R.style.modulecp4_MD_Dialog)
                        cornerRadius(10f)
                        customView(R.layout.modulecp4_dialog_open_wifi, null, false, true, false, true)
                        cancelable(false)
                        cancelOnTouchOutside(false)
                        findViewById<TextView>(R.id.tv_connect_direct).setOnClickListener {
                            startScan(true)
                            binding.ivImgRoute.setImageResource(R.drawable.res_route_n)
                            binding.layoutContentRoute.setBackgroundColor(
                                ContextCompat.getColor(baseContext, R.color.modulecp4_gray)
                            )
                            binding.ivImgDirect.setImageResource(R.drawable.res_direct_s)
                            binding.layoutContentDirect.setBackgroundColor(
                                ContextCompat.getColor(baseContext, R.color.app_color)
                            )
                            connectMode = 2
                            dismiss()
                        }
                        findViewById<TextView>(R.id.tv_next).setOnClickListener {
                            val intent = Intent()
                            intent.action = "android.net.wifi.PICK_WIFI_NETWORK"
                            context.startActivity(intent)
                            dismiss()
                        }
                    }
                } else {
                    startScan(true)
                }
            }
        }

    }

    /**
     * Disconnects every connected BLE device through the print service before leaving.
     */
    override fun onBackPressed() {
        BleManager.getInstance().allConnectedDevice.forEach {
            LogUtils.i("fastble", "onBackPressed ---  bd = ${it.name} isConnected =   ${
                BleManager.getInstance().isConnected(it)
            }")
            disconnectDevice(it)
        }
        super.onBackPressed()
    }

    /**
     * Stops the scan and disconnects the current device, closing its GATT handle; the finally
     * block disconnects all devices and destroys BleManager even if an earlier step threw. After
     * that, guards are disposed, discovery stops, the service is unbound and the dialogs are
     * closed.
     */
    override fun onDestroy() {
        try {
            scanning = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BleManager.getInstance().cancelScan()
            } else if (mBluetoothAdapter != null) {
                mBluetoothAdapter.stopLeScan(leScanCallback)
            }
            if (connectedDevice != null) {
                disconnectDevice(connectedDevice!!)
                val gatt = BleManager.getInstance().getBluetoothGatt(connectedDevice)
                gatt?.close()
                BleManager.getInstance().disconnect(connectedDevice)
                BleManager.getInstance().removeConnectGattCallback(connectedDevice)
                logFile("断开蓝牙连接-------")
            }
        } catch (e: Exception) {

        } finally {
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().destroy();
        }
        onDestroyDispose(
            configWifiSubscription,
            pendingSubscription,
            readModeSubscription,
            apModeSubscription,
            configNetworkSubscription,
            searchPrinterSubscription
        )
        printerFinder.stop()
        if (serviceBound) unbindService(serviceConnection)
        connectedDialogDismiss()
        dismissProgress()
        dismissConnectingDialog()
        super.onDestroy()
    }

    /**
     * Disposes each subscription passed in, skipping nulls.
     */
    private fun onDestroyDispose(vararg subscriptions: Disposable?) {
        subscriptions.forEach { subscription ->
            subscription?.dispose()
        }
    }

    private fun connectedDialogDismiss() {
        wifiConfigDialog?.dismiss()
    }

    /**
     * Runs again after the system Wi-Fi picker: with Wi-Fi the prompt closes and a scan with
     * auto-connect starts; without it the prompt is shown again if it exists and is hidden.
     */
    override fun onResume() {
        super.onResume()
        val isWifiConnected = WifiUtil.isWifiConnected(baseContext)
        if (isWifiConnected) {
            openWifiDialog?.dismiss()
            startScan(true)
        } else {
            if (openWifiDialog != null && !openWifiDialog!!.isShowing)
                openWifiDialog?.show()
        }
    }

    /**
     * Clears the list and scans; ok set to true lets a device whose MAC equals the saved printer's
     * bleMac connect automatically, unless selectMode is set.
     */
    fun startScan(ok: Boolean) {
        if (!scanning) {
            scanningDialog?.show()
            bluetoothDevices.clear()
            bluetoothDeviceAdapter.notifyDataSetChanged()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Uses the scan rule installed by initBluetooth, which filters by service UUID and
                // times out after scanTimeout.
                BleManager.getInstance().scan(object : BleScanCallback() {
                    override fun onLeScan(bleDevice: BleDevice) {
                        super.onLeScan(bleDevice)
                    }

                    override fun onScanFinished(scanResultList: List<BleDevice>) {
                        if (!isDestroyed)
                            binding.lawScan.cancelAnimation()
                        scanning = false
                        scanningDialog?.dismiss()
                    }

                    override fun onScanStarted(success: Boolean) {
                        binding.lawScan.playAnimation()
                        scanning = true
                    }

                    // Each MAC is listed once; a new device matching the saved printer's MAC
                    // closes the scanning dialog and connects, and connectDevice cancels the scan.
                    override fun onScanning(bleDevice: BleDevice) {
                        LogUtils.i("bleDevice = $bleDevice")
                        for (dv in bluetoothDevices) {
                            if (dv.mac == bleDevice.mac) {
                                return
                            }
                        }
                        bluetoothDevices.add(bleDevice)
                        bluetoothDeviceAdapter!!.notifyDataSetChanged()
                        if (!selectMode && savedPrinter != null) {
                            if (savedPrinter?.bleMac == bleDevice.mac && ok) {
                                scanningDialog?.dismiss()
                                connectDevice(bleDevice)
                            }
                        }
                    }
                })
            } else {
                // This path has no scan rule, so a Handler stops the scan and its animation after
                // scanTimeout.
                binding.lawScan.playAnimation()
                mBluetoothAdapter.startLeScan(null, leScanCallback)
                Handler().postDelayed({
                    try {
                        scanning = false
                        mBluetoothAdapter.stopLeScan(leScanCallback)
                        if (!isDestroyed)
                            binding.lawScan.cancelAnimation()
                    } catch (e: Exception) {

                    }
                }, scanTimeout)
            }
        }
    }

    /**
     * When a different device is already connected (addresses compared ignoring case), it is
     * disconnected and its notify callback removed; the same device is connected again without
     * that teardown. The scan is always cancelled before the connect call.
     */
    private fun connectDevice(bleDevice: BleDevice) {
        if (connectedDevice != null) {
            if (connectedDevice?.device?.address?.lowercase() != bleDevice.mac.lowercase()) {
                if (BleManager.getInstance().isConnected(connectedDevice)) {
                    disconnectDevice(connectedDevice!!)
                }
                BleManager.getInstance()
                    .removeNotifyCallback(connectedDevice, CP4Helper.NotifyUUID)
            }
        }

        BleManager.getInstance().cancelScan();
        scanning = false
        binding.lawScan.cancelAnimation()
        BleManager.getInstance().connect(bleDevice, gattCallback)
    }

    /**
     * Shows no dialog once the activity is destroyed.
     */
    private fun showMessage(msg: String) {
        if (isDestroyed) return
        showTipsDialogAsync(this, msg)
    }

    /**
     * Posts to the main executor, so notify parsing and Rx chains on other threads can call it.
     * The dialog is built once, and after that only its text is updated and it is shown if hidden.
     */
    override fun showProgress(msg: String) {
        ExecutorHolder.mainExecutor.execute {
            if (connectingDialog == null) {
                connectingDialog = MaterialDialog(this).show {
                    customView(R.layout.modulecp4_dialog_connecting, null, false, true, false, false)
                    cornerRadius(10f)
                    cancelOnTouchOutside(false)
                    cancelable(true)
                    maxWidth(com.evbelor.base.R.dimen.dp_180)
                }
            }
            val tvMsg = connectingDialog?.findViewById<TextView>(R.id.tv_connect_msg)
            tvMsg?.text = msg
            if (connectingDialog != null && !connectingDialog!!.isShowing) {
                connectingDialog?.show()
            }
        }
    }

    fun showProgressRes(stringId: Int) {
        showProgress(resources.getString(stringId))
    }

    /**
     * Dismisses and forgets the dialog only when it is showing; a hidden dialog is kept for the
     * next showProgress.
     */
    fun dismissConnectingDialog() {
        if (connectingDialog != null && connectingDialog!!.isShowing) {
            connectingDialog?.dismiss()
            connectingDialog = null
        }
    }

    /**
     * Goes through the print service binder, so it needs setBinder to have run.
     */
    fun disconnectDevice(bleDevice: BleDevice) {
        binder.disconnect3(bleDevice)
    }

    /**
     * Builds the command observables first, then runs the MTU request followed by notify setup.
     * Once notifications succeed it sends the SN, version and read-mode requests in that order.
     * Replies arrive in onCharacteristicChanged, which completes or fails observableNotify; the
     * outer subscriber then dismisses the progress dialog, and on error also shows a retry
     * message.
     */
    fun queryDeviceInfo(bleDevice: BleDevice) {
        val observableToApMode = write2(bleDevice, CP4Helper.ServiceUUID, commandUuid, byteArrayOf())
        val observableReadMode = write2(bleDevice, CP4Helper.ServiceUUID, commandUuid, byteArrayOf())
        val observableSN = write2(bleDevice, CP4Helper.ServiceUUID, commandUuid, byteArrayOf())
        val observableVersion = write2(bleDevice, CP4Helper.ServiceUUID, commandUuid, byteArrayOf())
        val mtuObservable = requestMtu(bleDevice, 100)
        val observableNotify = Observable.create<Any> { notify ->
            BleManager.getInstance().notify(bleDevice, CP4Helper.ServiceUUID, CP4Helper.NotifyUUID, object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    LogUtils.i("", "onNotifySuccess")
                    observableSN.subscribeOn(Schedulers.io())
                        .concatMap {
                            observableVersion
                        }.concatMap {
                            // The read-mode guard is started right before the read-mode request,
                            // so its error fails the chain unless the cmdReadMode reply disposes
                            // it first.
                            readModeSubscription = withTimeout(10L, "remode")
                                .subscribe({
                                }, { e ->
                                    notify.onError(e)
                                }, {
                                })
                            observableReadMode
                        }
                        .observeOn(Schedulers.io())
                        .subscribe({
                            LogUtils.i("", "getWifiModeData------")
                        }, { e ->
                            notify.onError(e)
                        }, {
                        })
                }

                override fun onNotifyFailure(exception: BleException) {
                    notify.onError(IllegalStateException(exception.description))
                }

                override fun onCharacteristicChanged(result: ByteArray) {
                    // Frame layout: byte 0 is the head, byte 3 the command, and the payload starts
                    // at byte 4; the total frame length is the length field plus 3. A length field
                    // of 9 gives a length of 12. Frames shorter than 4 bytes, or shorter than the
                    // length they declare, fail the notify chain, and frames whose head differs
                    // are ignored.
                    ExecutorHolder.fixedExecutor.execute {
                        // 第1、2字节为数据长度
                        val length = if (result.size >= 4) ByteUtils.toInt(result, 1) + 3 else -1
                        if (length >= 4 && result.size >= length) {
                            if (result[0] == frameHead) {
                                when (result[3]) {
                                    cmdSn -> {
                                        // The SN is length − 4 bytes starting at index 4; for
                                        // length 12 that is 8 bytes, indices 4 to 11.
                                        val snLength = length - 4
                                        val snBytes = ByteArray(snLength)
                                        System.arraycopy(result, 4, snBytes, 0, snLength)
                                        printerSn = String(snBytes)
                                    }
                                    cmdReadMode -> {
                                        // The reply has arrived, so the read-mode guard stops; a
                                        // reply whose length fields do not fit fails the chain.
                                        readModeSubscription?.dispose()
                                        if (!isWifiResponseValid(result)) {
                                            try {
                                                notify.onError(TimeoutException("notify data error"))
                                            } catch (e: Exception) {
                                                RxJavaPlugins.onError(TimeoutException("notify data error"))
                                            }
                                            return@execute
                                        }
                                        parseWifiResponse(result)
                                        LogUtils.i("result == " + result[4].toInt() + "  mode == " + connectMode)
                                        // result[4] is the printer's current mode. If it equals
                                        // connectMode, the flow continues in that mode; otherwise
                                        // the user is asked to switch. Route mode (1) continues
                                        // only when the phone is on Wi-Fi, and on a 5 GHz network
                                        // only after the user confirms; direct mode joins the
                                        // printer's own SSID.
                                        if (result[4] == connectMode.toByte()) {
                                            if (connectMode == 1) {
                                                if (WifiUtil.isWifiConnected(baseContext)) {
                                                    curSSID = WifiUtil.getSsid(baseContext)
                                                    if (WifiUtil.is5GHz(baseContext, curSSID)) {
                                                        showConfirmDialogAsync(
                                                            this@CP4LConfigAndConnectActivity,
                                                            false,
                                                            resources.getString(R.string.res_tips),
                                                            getString(R.string.modulecp4_not_support_5g),
                                                            object : ConfirmCallback<Any?> {
                                                                override fun onConfirm(obj: Any?) {
                                                                    read(bleDevice)
                                                                }

                                                                override fun onCancel() {
                                                                }
                                                            }
                                                        )
                                                    } else {
                                                        read(bleDevice)
                                                    }
                                                } else {
                                                    ExecutorHolder.mainExecutor.execute {
                                                    }
                                                }
                                            } else {
                                                showProgress(resources.getString(R.string.modulecp4_connecting_and_wait))
                                                connectWifi(String(ssidBytes), "12345678")
                                            }
                                            // Ends observableNotify, so queryDeviceInfo's
                                            // completion handler calls dismissConnectingDialog.
                                            notify.onComplete()
                                        } else {
                                            val title = resources.getString(R.string.colorprt_tips_notice)
                                            val msg = getString(R.string.modulecp4_printer_mode_different)
                                            val callback = object : ConfirmCallback<Any?> {
                                                // For direct mode, the printer is told to change
                                                // mode under a guard that the cmdWifiMode reply
                                                // disposes. For route mode, the phone's Wi-Fi is
                                                // sent to the printer if the phone is connected;
                                                // otherwise the open-Wi-Fi prompt is shown.
                                                // Cancelling completes the chain.
                                                override fun onConfirm(obj: Any?) {
                                                    LogUtils.i("onConfirm  mode = $connectMode")
                                                    if (connectMode == 2) {
                                                        observableToApMode.observeOn(Schedulers.io()).subscribe {
                                                            LogUtils.i("", "setToApMode------")
                                                        }
                                                        apModeSubscription = withTimeout(10L, "set Ap mode")
                                                            .subscribe({
                                                            }, { e ->
                                                                notify.onError(e)
                                                            }, {
                                                            })
                                                    } else if (WifiUtil.isWifiConnected(baseContext)) {
                                                        configureWifi(bleDevice)
                                                    } else {
                                                        ExecutorHolder.mainExecutor.execute {
                                                            openWifiDialog = showOpenWifiDialog(connectedDevice!!)
                                                        }
                                                    }
                                                }

                                                override fun onCancel() {
                                                    notify.onComplete()
                                                    dismissConnectingDialog()
                                                }
                                            }
                                            showConfirmDialogAsync(
                                                this@CP4LConfigAndConnectActivity,
                                                false,
                                                title,
                                                msg,
                                                callback,
                                                getString(R.string.modulecp4_next)
                                            )
                                        }
                                    }
                                    // A payload byte of 1 means the mode change worked and
                                    // triggers a new read-mode request, whose reply comes back
                                    // into the cmdReadMode branch with the new mode; any other
                                    // byte fails the chain with code 109.
                                    cmdWifiMode -> {
                                        apModeSubscription?.dispose()
                                        if (result.size > 4 && result[4] == 1.toByte()) {
                                            observableReadMode
                                                .observeOn(Schedulers.io())
                                                .subscribe {
                                                    LogUtils.i("", "getWifiModeData------")
                                                }
                                        } else {
                                            try {
                                                notify.onError(
                                                    IllegalStateException(
                                                        getString(R.string.modulecp4_set_ap_fail) + " code=109"
                                                    )
                                                )
                                            } catch (e: Exception) {
                                                RxJavaPlugins.onError(IllegalStateException(getString(R.string.modulecp4_set_ap_fail) + " code=109"))
                                            }
                                        }
                                    }
                                    cmdConnectResult -> {
                                        // A payload byte of 1 means the printer joined the network
                                        // and starts the network search; 2 and 3 show errors with
                                        // codes 107 and 108; a reply without payload counts as 0
                                        // and shows nothing. In every case the guard from
                                        // sendWifiConfig is disposed.
                                        val state = if (result.size > 4) result[4] else 0.toByte()
                                        if (state == 0x01.toByte()) {
                                            showProgress(resources.getString(R.string.res_connecting_please_wait))
                                            searchPrinter()
                                        } else if (state == 0x02.toByte()) {
                                            ExecutorHolder.mainExecutor.execute {
                                                dismissConnectingDialog()
                                                showMessage(
                                                    resources.getString(R.string.modulecp4_error_pls_retry) +
                                                            result[4] + " code=107"
                                                )
                                            }
                                        } else if (state == 0x03.toByte()) {
                                            ExecutorHolder.mainExecutor.execute {
                                                dismissConnectingDialog()
                                                showMessage(
                                                    getString(R.string.modulecp4_printer_busy_refuse_config_network) +
                                                            result[4] + " code=108"
                                                )
                                            }
                                        }
                                        configNetworkSubscription?.dispose()
                                    }
                                    cmdOther -> {
                                    }
                                }
                            }
                        } else {
                            try {
                                notify.onError(TimeoutException("notify data error"))
                            } catch (e: Exception) {
                                RxJavaPlugins.onError(TimeoutException("notify data error"))
                            }
                        }
                    }
                }
            })
        }

        mtuObservable
            .observeOn(Schedulers.io())
            .concatMap {
                observableNotify
            }
            .observeOn(Schedulers.io())
            .subscribe({
            }, { e ->
                showMessage(getString(R.string.modulecp4_error_pls_retry) + e.message)
                dismissConnectingDialog()
            }, {
                dismissConnectingDialog()
            })
    }

    /**
     * Walks the length-prefixed fields of a read-mode reply and checks that each fits: [5] SSID
     * length, the SSID, password length, password, extra length, extra, then an optional IP length
     * and IP. With SSID 4, password 8 and extra 2, the password length sits at 10, the extra
     * length at 19, the extra at 20–21, and the IP length at 22 when the frame is longer. Lengths
     * are signed bytes, so values above 127 read as negative and are rejected.
     */
    private fun isWifiResponseValid(result: ByteArray): Boolean {
        if (result.size < 6) return false
        val ssidLength = result[5].toInt()
        if (ssidLength < 0 || result.size <= ssidLength + 6) return false
        val passwordLength = result[ssidLength + 6].toInt()
        if (passwordLength < 0 || result.size <= ssidLength + 7 + passwordLength) return false
        val extraLength = result[ssidLength + 7 + passwordLength].toInt()
        val startIndex = ssidLength + 8 + passwordLength
        if (extraLength < 0 || result.size < startIndex + extraLength) return false
        val endIndex = startIndex + extraLength
        // A frame that ends right after the extra field carries no IP.
        if (result.size > endIndex) {
            val ipLength = result[endIndex].toInt()
            if (ipLength < 0 || result.size < endIndex + 1 + ipLength) return false
        }
        return true
    }

    /**
     * Copies the SSID into ssidBytes and, when present, the IP into ipBytes; the password bytes
     * are skipped. An invalid reply leaves both fields unchanged, and a reply without IP keeps the
     * earlier ipBytes.
     */
    fun parseWifiResponse(result: ByteArray) {
        if (!isWifiResponseValid(result)) return
        val ssidLength = result[5].toInt()
        val passwordLength = result[ssidLength + 6]
        val extraLength = result[ssidLength + 7 + passwordLength]
        ssidBytes = ByteArray(ssidLength)
        val extra = ByteArray(extraLength.toInt())
        System.arraycopy(
            result,
            6,
            ssidBytes,
            0,
            ssidLength
        )
        val startIndex = ssidLength + 8 + passwordLength
        System.arraycopy(
            result,
            startIndex,
            extra,
            0,
            extraLength.toInt()
        )
        // Switches connectMode to 2 when the printer's SSID equals the phone's SSID, ignoring
        // case, and the contains check on curSSID holds.
        curSSID = WifiUtil.getSsid(baseContext)
        if (String(ssidBytes).equals(curSSID, true) && curSSID.contains(
                "",
                true
            )
        ) connectMode = 2

        val endIndex = startIndex + extraLength
        if (result.size > endIndex) {
            // 剩余数据为打印机IP
            val ipLength = result[endIndex]
            ipBytes = ByteArray(ipLength.toInt())
            System.arraycopy(
                result,
                ssidLength + 9 + passwordLength + extraLength,
                ipBytes,
                0,
                ipLength.toInt()
            )
        }
        LogUtils.i(
            "ssid == ${String(ssidBytes)} curSSID == $curSSID" + "" + "${String(ipBytes)}  mode == $connectMode"
        )
    }

    /**
     * If the phone's SSID equals the printer's (case-sensitive here), the reported IP is tried
     * first, and network discovery runs when it is empty or the connection fails. On a different
     * network, the phone's Wi-Fi is sent to the printer instead.
     */
    fun read(bleDevice: BleDevice) {
        if (curSSID == String(ssidBytes)) {
            showProgress(resources.getString(R.string.modulecp4_connecting_and_wait))
            val ip = ipBytes
            if (ip.isEmpty() || !tryConnectByIp(String(ip))) {
                searchPrinter()
            }
        } else {
            configureWifi(bleDevice)
        }
    }

    /**
     * Security type 1 sends the credentials at once with a fixed password; any other type asks the
     * user through the credentials dialog.
     */
    fun configureWifi(bleDevice: BleDevice) {
        curSSID = WifiUtil.getSsid(baseContext)
        val security = WifiUtil.getSecurityType(baseContext, curSSID)
        wifiSecurity = security
        if (security == 1) {
            sendWifiConfig(bleDevice, security, curSSID, "12345678")
        } else {
            showConfigWifiDialog(bleDevice)
        }
    }

    /**
     * Tries only while the print helper reports no connection. On success it saves the printer,
     * keyed by name, makes it the current printer, drops the BLE link and leaves the activity,
     * then returns true. In every other case it returns false, and read then falls back to
     * searchPrinter.
     */
    fun tryConnectByIp(ipaddr: String): Boolean {
        if (!CP4Helper.instance.isConnected()) {
            if (binder.connect(ipaddr)) {
                val printer = PRTPrinter()
                printer.setSSID(WifiUtil.getSsid(baseContext))
                printer.addr = ipaddr
                printer.name = connectedDevice?.name?.replace("", "")
                printer.type = 1
                printer.lasttime = System.currentTimeMillis().toString()
                printer.bleMac = connectedDevice?.mac
                printer.bleName = connectedDevice?.name
                printer.mode = connectMode.toString()
                // LitePal updates rows whose name matches, or inserts a new row when none does.
                printer.saveOrUpdate("name = ?", printer.name)
                ColorPrintUtil.setPrinter(printer)
                disconnectDevice(connectedDevice!!)
                if (selectMode) {
                    setResult(RESULT_OK, Intent().putExtra("printer", printer))
                    finish()
                } else {
                    ARouter.getInstance()
                        .build("/cp4/CP4PrintActivity")
                        .withSerializable("imgList", imageList)
                        .withSerializable("arTarget", arTarget)
                        .withBoolean("testMode", testMode)
                        .navigation()
                    finish()
                }
                return true
            }
        }
        return false
    }

    /**
     * Starts the withTimeout(30L) guard and network discovery together; only a printer whose SN
     * equals printerSn ends both. The guard's error shows its message, stops discovery and closes
     * the progress dialog.
     */
    fun searchPrinter() {
        showProgress(getString(R.string.modulecp4_find_printer_and_wait))
        searchPrinterSubscription = withTimeout(30L, "searchPrinter")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                showTipsDialogAsync(this, e.message!!)
                printerFinder.stop()
                dismissConnectingDialog()
            }, {
            })
        printerFinder.start(object : PrinterDiscovery.PrinterListener {
            override fun onPrinterFound(printer: PRTPrinter) {
                showProgress(getString(R.string.colorprt_searching_target_printer))
                if (printerSn.isNotEmpty() && printerSn == printer.sn) {
                    // Only the target printer ends the search's timeout; another one found keeps it.
                    searchPrinterSubscription?.dispose()
                    printerFinder.stop()
                    if (!CP4Helper.instance.isConnected()) {
                        // Connects over the network; the saved record is keyed by addr here, while
                        // tryConnectByIp keys it by name.
                        if (binder.connect(printer.addr)) {
                            printer.setSSID(WifiUtil.getSsid(baseContext))
                            printer.type = 1
                            printer.bleMac = connectedDevice?.mac
                            printer.bleName = connectedDevice?.name
                            printer.mode = connectMode.toString()
                            printer.saveOrUpdate("addr = ?", printer.addr)
                            ColorPrintUtil.setPrinter(printer)
                            disconnectDevice(connectedDevice!!)
                            if (selectMode) {
                                setResult(RESULT_OK, Intent().putExtra("printer", printer))
                                finish()
                            } else {
                                ARouter.getInstance()
                                    .build("/cp4/CP4PrintActivity")
                                    .withSerializable("imgList", imageList)
                                    .withSerializable("arTarget", arTarget)
                                    .withBoolean("testMode", testMode)
                                    .navigation()
                                finish()
                            }
                        } else {
                            // If the connection fails, a toast shows code 102 and the BLE link and
                            // its notify callback are removed.
                            ToastUtils.s(
                                this@CP4LConfigAndConnectActivity,
                                resources.getString(R.string.res_connect_fail) + "\uff0ccode=102"
                            )
                            dismissConnectingDialog()
                            if (null != connectedDevice) {
                                BleManager.getInstance().disconnect(connectedDevice)
                                BleManager.getInstance()
                                    .removeNotifyCallback(connectedDevice, CP4Helper.NotifyUUID)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads the security characteristic, then writes security, SSID and password in that order.
     * Each value goes to SPUtils with commit only after its own write emits, so a failed step
     * leaves later values unsaved. After the password write, the progress text changes and a guard
     * starts that the cmdConnectResult reply disposes. An error at either stage shows a message,
     * closes the progress dialog and disconnects the device.
     */
    fun sendWifiConfig(device: BleDevice, security: Int, ssid: String, password: String) {
        wifiConfigDialog?.dismiss()
        val configObservable = read2(device, CP4Helper.ServiceUUID, CP4Helper.WiFiSecurityUUID)
        val setSecurityObservable = write2(
            device, CP4Helper.ServiceUUID,
            CP4Helper.WiFiSecurityUUID,
            byteArrayOf(security.toByte())
        )
        val setSsidObservable = write2(
            device, CP4Helper.ServiceUUID,
            CP4Helper.WiFiSSIDUUID, ssid.toByteArray()
        )
        val setPasswordObservable = write2(
            device, CP4Helper.ServiceUUID,
            CP4Helper.WiFiPasswordUUID,
            password.toByteArray()
        )
        showProgressRes(R.string.modulecp4_connecting)
        configWifiSubscription = configObservable
            .subscribeOn(Schedulers.io())
            .concatMap {
                setSecurityObservable
            }
            .doOnNext {
                // These keys are what showConfigWifiDialog reads back to prefill the password.
                SPUtils.getInstance().put("config_security", security, true)
            }.concatMap {
                setSsidObservable
            }.doOnNext {
                SPUtils.getInstance().put("config_ssid", ssid, true)
            }
            .concatMap {
                setPasswordObservable
            }.observeOn(Schedulers.io())
            .doOnNext {
                SPUtils.getInstance().put("config_passwd", password, true)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showProgress(getString(R.string.modulecp4_config_network_ing))
                configNetworkSubscription = withTimeout(
                    30L,
                    "config network"
                ).subscribe({
                }, { e ->
                    showMessage(getString(R.string.modulecp4_error_pls_retry) + e.message)
                    dismissConnectingDialog()
                    disconnectDevice(device)
                }, {
                })
            }, { e ->
                showMessage(resources.getString(R.string.modulecp4_error_pls_retry) + e.message)
                dismissConnectingDialog()
                disconnectDevice(device)
            }, {
            })
    }

    /**
     * Same prompt as in initView, shown after a mode mismatch; its direct option sets connectMode
     * to 2 and writes a command to the printer instead of starting a scan.
     */
    private fun showOpenWifiDialog(device: BleDevice): MaterialDialog {
        return MaterialDialog(this).show {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius(10f)
            customView(R.layout.modulecp4_dialog_open_wifi, null, false, true, false, true)
            cancelOnTouchOutside(false)
            cancelable(false)
            findViewById<TextView>(R.id.tv_connect_direct).setOnClickListener {
                binding.ivImgRoute.setImageResource(R.drawable.res_route_n)
                binding.layoutContentRoute.setBackgroundColor(
                    ContextCompat.getColor(baseContext, R.color.modulecp4_gray)
                )
                binding.ivImgDirect.setImageResource(R.drawable.res_direct_s)
                binding.layoutContentDirect.setBackgroundColor(
                    ContextCompat.getColor(baseContext, R.color.app_color)
                )
                connectMode = 2
                // Fire-and-forget write; no reply handling or error handler is attached here.
                write2(device, CP4Helper.ServiceUUID, commandUuid, byteArrayOf())
                    .observeOn(Schedulers.io())
                    .subscribe()
                dismiss()
            }
            findViewById<TextView>(R.id.tv_next).setOnClickListener {
                val intent = Intent()
                intent.action = "android.net.wifi.PICK_WIFI_NETWORK"
                context.startActivity(intent)
                dismiss()
            }
        }
    }

    /**
     * Runs on the main executor and reuses one dialog with the security row hidden. The SSID is
     * prefilled, and the saved password is restored only when the saved SSID equals the current
     * one. The button requires a password unless wifiSecurity is 1; closing removes the notify
     * callback and the progress dialog but leaves the BLE connection open.
     */
    fun showConfigWifiDialog(device: BleDevice) {
        ExecutorHolder.mainExecutor.execute {
            if (wifiConfigDialog == null) {
                wifiConfigDialog =
                    CustomDialog.Builder(this).setContentView(R.layout.modulecp4_dialog_config_wifi).create()
                wifiConfigDialog!!.setCanceledOnTouchOutside(false)
            }
            val etSsid = wifiConfigDialog!!.findViewById<EditText>(R.id.et_wifi_name)
            val etPassword = wifiConfigDialog!!.findViewById<EditText>(R.id.et_passwd)
            wifiConfigDialog!!.findViewById<View>(R.id.layout_security).visibility = View.GONE
            if (curSSID.isNotEmpty()) etSsid.setText(curSSID)
            val lastSSID = SPUtils.getInstance().getString("config_ssid")
            val lastPasswd = SPUtils.getInstance().getString("config_passwd")
            if (lastSSID.isNotEmpty() && curSSID == lastSSID) {
                if (lastPasswd.isNotEmpty()) etPassword.setText(lastPasswd)
            }
            wifiConfigDialog!!.findViewById<Button>(R.id.btn_config_wifi).setOnClickListener {
                if (wifiSecurity != 1 && TextUtils.isEmpty(etPassword.text.toString())) {
                    ToastUtils.s(this, getString(R.string.modulecp4_input_wifi_passwd))
                    return@setOnClickListener
                }
                sendWifiConfig(device, wifiSecurity, etSsid.text.toString(), etPassword.text.toString())
            }

            wifiConfigDialog?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                ToastUtils.s(this, "cancel")
                wifiConfigDialog?.dismiss()
                dismissConnectingDialog()
                BleManager.getInstance().removeNotifyCallback(device, CP4Helper.NotifyUUID)
            }
            wifiConfigDialog?.show()
        }
    }

    /**
     * Hands the SSID, password and security value to runConnectWifi in a coroutine on the main
     * dispatcher; the direct-mode branch calls it with the printer's SSID.
     */
    fun connectWifi(ssid: String, password: String, security: Int = 19) {
        val wifiConnectUtil = WifiConnectUtil(this)
        GlobalScope.launch(Dispatchers.Main) {
            runConnectWifi(wifiConnectUtil, ssid, password, security, this@CP4LConfigAndConnectActivity)
        }
    }

    /**
     * Modal message with a single confirm button; nothing is shown once the activity is destroyed.
     */
    private fun bleConFailDialog(msg: String) {
        if (isDestroyed) return
        MaterialDialog(this).show {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius(10f)
            message(null, msg)
            cancelOnTouchOutside(false)
            cancelable(false)
            positiveButton(R.string.modulecp4_sure) {
                dismiss()
            }
        }
    }

    /**
     * Asks BleManager to enable Bluetooth if it is off, then allows one connection, 3 reconnect
     * attempts, a 10000 ms connect timeout and a 3000 ms operation timeout. It also installs the
     * service UUID scan rule lasting scanTimeout.
     */
    fun initBluetooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth();
        }
        BleManager.getInstance().enableLog(true)
            .setMaxConnectCount(1)
            .setReConnectCount(3)
            .setConnectOverTime(10000L)
            .setOperateTimeout(3000);
        var scanRuleConfig = BleScanRuleConfig.Builder()
            .setServiceUuids(serviceUuids)//扫描的uuid
            .setScanTimeOut(scanTimeout)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }
}
