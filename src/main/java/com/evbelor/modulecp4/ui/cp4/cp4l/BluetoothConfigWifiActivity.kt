/*
 * Scans for Bluetooth LE printers, connects to one the user picks, and sends it Wi‑Fi credentials
 * over GATT. On Lollipop and newer, scanning goes through BleManager filtered by the CP4 service
 * UUID; the older path uses startLeScan and keeps names containing "PRT". Both paths fill the
 * shared bluetoothDevices list that backs the RecyclerView, where status 1 marks the connected
 * row. A successful connection leads through checkWifiAndConfig to the Wi‑Fi dialog, whose button
 * calls sendWifiConfig; it enables notifications first and only then runs a chain of MTU request,
 * security read and writes of security type, SSID and password. The printer's verdict arrives as a
 * notification, and onDestroy stops scanning, drops connections and closes dialogs.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.data.model.CP4LModel
import com.evbelor.modulecp4.data.model.SecurityTypeBean
import com.evbelor.modulecp4.databinding.Modulecp4ActivityBluetoothConfigWifiBinding
import com.luck.picture.lib.tools.ToastUtils

import app.device.read2
import app.device.requestMtu
import app.device.write2
import wifi.WifiUtil
import dialog.CustomDialog
import cn.qqtheme.framework.picker.SinglePicker

import app.util.ExecutorHolder
import kotlin.concurrent.thread
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Registered with ARouter so other modules can open this screen by its path string.
 */
@Route(path = "/cp4/BluetoothConfigWifiActivity")
class BluetoothConfigWifiActivity : BaseBindingActivity<Modulecp4ActivityBluetoothConfigWifiBinding>(
    Modulecp4ActivityBluetoothConfigWifiBinding::inflate) {

    /**
     * Built in initView over bluetoothDevices itself, so list changes show once
     * notifyDataSetChanged is called.
     */
    lateinit var bluetoothDeviceAdapter: BaseQuickAdapter<*, *>
    /**
     * Row last tapped; checkWifiAndConfig reads it through getOrNull, so an index past the end of
     * a rescanned list gives the connect prompt instead of throwing.
     */
    var selectedPosition: Int = 0
    /**
     * Guards startScan against overlapping scans; cleared by onScanFinished or stopScanTimeout.
     */
    var scanning: Boolean = false
    /**
     * Last device passed to connectDevice, kept so onDestroy can disconnect it.
     */
    private var connectingDevice: BleDevice? = null
    /**
     * Assigned in checkWifiAndConfig just before showWifiConfigDialog reads it, so the dialog must
     * not be opened another way first.
     */
    lateinit var curSSID: String
    /**
     * Holds the configuration chain started in onNotifySuccess; disposed in onDestroy.
     */
    var disposable: Disposable? = null
    /**
     * Created lazily by showLoadingMessage and set back to null by dismissLoading, so each show
     * after a dismiss builds a new dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * Built once in showWifiConfigDialog and reused; sendWifiConfig dismisses it before sending.
     */
    private var configDialog: Dialog? = null
    /**
     * Copy-on-write because scan callbacks, connection callbacks and click handlers all iterate
     * and change it; loops read a snapshot and cannot throw ConcurrentModificationException.
     */
    private val bluetoothDevices: CopyOnWriteArrayList<CP4LModel> = CopyOnWriteArrayList()
    /**
     * Scan filter for the BleManager path only; the legacy startLeScan call passes null and
     * filters by name instead.
     */
    private var serviceUuids = arrayOf(UUID.fromString(CP4Helper.ServiceUUID))
    /**
     * 90000 ms, that is 90 seconds, used both as the BleManager scan timeout and as the delay
     * before the legacy scan is stopped.
     */
    private val scanTimeout: Long = 90000
    // WPA2PSK-AES
    private var securityType: Int = 64
    /**
     * Set in initBle; read by the background wait loop, so initBle has to run before that thread
     * starts.
     */
    lateinit var mBluetoothAdapter: BluetoothAdapter

    /**
     * Layout id for the base class; views are reached through the binding passed to the
     * constructor.
     */
    override fun getContentView(): Int = R.layout.modulecp4_activity_bluetooth_config_wifi

    override fun initData() {

    }

    private fun initTopBar() {
        binding.topbar.setTitle(R.string.modulecp4_find_printer)
        binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp4_tabbar_btn_back)
            .setOnClickListener { finish() }
    }

    /**
     * Order matters: the adapter must exist before startScan notifies it, and initBle must set
     * mBluetoothAdapter before the waiting thread reads it.
     */
    override fun initView() {
        initTopBar()
        bluetoothDeviceAdapter = object : BaseQuickAdapter<CP4LModel, BaseViewHolder>(R.layout.modulecp4_item_bluetooth_config,
            bluetoothDevices){
            override fun convert(helper: BaseViewHolder, item: CP4LModel) {
                helper.setText(R.id.tv_name, StringUtils.null2Length0(item.bleDevice.name))
                helper.setText(R.id.tv_addr, StringUtils.null2Length0(item.bleDevice.mac))
                // Status 1 is the connected row; every other value is shown as not connected.
                if(item.status == 1){
                    helper.setText(R.id.tv_status, R.string.modulecp4_connected)
                }else{
                    helper.setText(R.id.tv_status, R.string.modulecp4_unconnect)
                }
            }
        }
        // Tapping the connected row does nothing; any other tap clears every status to 0, records
        // the position and starts a new connection.
        bluetoothDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            if(bluetoothDevices[position].status == 1){
                return@setOnItemClickListener
            }
            selectedPosition = position
            for(i in bluetoothDevices){
                i.status = 0
            }
            bluetoothDeviceAdapter.notifyDataSetChanged()
            connectDevice(bluetoothDevices[position].bleDevice)
        }
        binding.rvPrinter.layoutManager = LinearLayoutManager(baseContext)
        binding.rvPrinter.addItemDecoration(
            DividerItemDecoration(baseContext, DividerItemDecoration.VERTICAL))
        binding.rvPrinter.adapter = bluetoothDeviceAdapter

        // May ask the system to turn Bluetooth on, which is why the thread below waits for both
        // checks to report enabled.
        initBle()
        // Wait in the background until Bluetooth is on, then start scanning on the main thread
        thread {
            while (!mBluetoothAdapter.isEnabled);
            while (!BleManager.getInstance().isBlueEnable);
            // startScan touches views and the adapter, so it is posted to the main executor rather
            // than run on the waiting thread.
            ExecutorHolder.mainExecutor.execute {
                startScan()
            }
        }

        binding.btnConfigWifi.setOnClickListener {
            checkWifiAndConfig()
        }
        // The scan animation view doubles as the rescan button; startScan ignores taps while a
        // scan runs.
        binding.lawScan.setOnClickListener {
            startScan()
        }
    }

    /**
     * Configures BleManager with one reconnect attempt after 5000 ms, a 20000 ms connect timeout
     * and a 5000 ms operation timeout. The scan rule limits results to the CP4 service and ends
     * scans after scanTimeout.
     */
    fun initBle() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!BleManager.getInstance().isBlueEnable) {
            BleManager.getInstance().enableBluetooth()
        }
        BleManager.getInstance().run {
            enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000)
        }
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setServiceUuids(serviceUuids)
            .setScanTimeOut(scanTimeout)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    /**
     * Legacy scan callback: skips devices without a name or whose name lacks "PRT", and any
     * address already listed, then hands the rest to the main executor for adding.
     */
    private val scanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        if (device.name == null) {
            return@LeScanCallback
        }
        if(device.name.contains("PRT")){
            for(i in bluetoothDevices){
                if(i.device.address == device.address){
                    return@LeScanCallback
                }
            }
            ExecutorHolder.mainExecutor.execute {
                addScannedDevice(device)
            }
        }
    }

    /**
     * New rows start with status 0, so they show as not connected until a connection succeeds.
     */
    private fun addScannedDevice(device: BluetoothDevice){
        dismissProgress()
        bluetoothDevices.add(CP4LModel(device, 0))
        bluetoothDeviceAdapter.notifyDataSetChanged()
    }


    /**
     * Each option pairs a numeric code with an upper-cased label; 64 here matches the default held
     * in securityType.
     */
    private fun showSecurityTypePicker(view: TextView) {
        val list = ArrayList<SecurityTypeBean>()
        list.add(SecurityTypeBean(16, "wpapsk-aes".uppercase()))
        list.add(SecurityTypeBean(32, "wpa2psk-tkip".uppercase()))
        list.add(SecurityTypeBean(8, "wpapsk-tkip".uppercase()))
        list.add(SecurityTypeBean(2, "wep64".uppercase()))
        list.add(SecurityTypeBean(4, "wep128".uppercase()))
        list.add(SecurityTypeBean(1, "none".uppercase()))
        list.add(SecurityTypeBean(64, "wpa2psk-aes".uppercase()))
        val picker = SinglePicker(this, list)
        // The label goes into the text and the code into the tag, which the config button reads
        // before sending.
        picker.setOnItemPickListener { index, data ->
            view.text = data.toString()
            view.tag = data.value
        }
        picker.setTitleText(R.string.modulecp4_select_security_type)
        picker.show()
    }

    /**
     * Posts to the main executor so it can be called from BLE or Rx callback threads; after
     * destruction nothing is shown.
     */
    private fun showConfigResult(msg: String, goBack: Boolean) {
        if(isDestroyed){
            return
        }
        ExecutorHolder.mainExecutor.execute{
            showConfigResultDialog(msg, goBack)
        }
    }

    /**
     * goBack is true only for the success notification, so confirming that dialog also closes the
     * screen.
     */
    private fun showConfigResultDialog(msg: String, goBack: Boolean) {
        MaterialDialog(this@BluetoothConfigWifiActivity).show {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius( 10F)
            message(null, msg)
            positiveButton(R.string.modulecp4_sure) {
                dismiss()
                if (goBack) {
                    finish()
                }
            }
        }
    }

    /**
     * Ends the legacy scan when its delay fires; exceptions are swallowed, and the animation is
     * left alone once the activity is destroyed.
     */
    private fun stopScanTimeout() {
        try {
            scanning = false
            mBluetoothAdapter.stopLeScan(scanCallback)
            if(!isDestroyed){
                binding.lawScan.cancelAnimation()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Not cancelable by back or outside touch, so the user has to confirm the failure.
     */
    private fun bleConFailDialog(msg: String) {
        if(isDestroyed){
            return
        }
        MaterialDialog(this@BluetoothConfigWifiActivity).show {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius( 10F)
            message(null, msg)
            cancelable(false)
            cancelOnTouchOutside(false)
            positiveButton(R.string.modulecp4_sure) {
                dismiss()
            }
        }
    }

    /**
     * Connects through BleManager; the callbacks keep row status in step with the link and, on
     * success, go straight on to the Wi‑Fi check.
     */
    fun connectDevice(bleDevice: BleDevice){
        connectingDevice = bleDevice
        BleManager.getInstance().connect(bleDevice, object: BleGattCallback(){
            override fun onStartConnect() {
                showLoading(R.string.modulecp4_connecting)
            }

            // Closes the loading dialog and resets the row to not connected before reporting the
            // failure.
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                dismissLoading()
                // The row is looked up by MAC, because every new scan clears the list and a saved
                // position may no longer match it.
                bluetoothDevices.find { it.bleDevice.mac == bleDevice.mac }?.status = 0
                bluetoothDeviceAdapter.notifyDataSetChanged()
                bleConFailDialog(getString(R.string.colorprt_bluetooth_connect_fail))
            }

            // Marks the matching row as 1, the status sendWifiConfig looks for, then opens the
            // Wi‑Fi dialog if checkWifiAndConfig's conditions hold.
            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                if(isDestroyed){
                    return
                }
                ToastUtils.s(this@BluetoothConfigWifiActivity, getString(R.string.colorprt_connect_success))
                dismissLoading()

                bluetoothDevices.find { it.bleDevice.mac == bleDevice.mac }?.status = 1
                bluetoothDeviceAdapter.notifyDataSetChanged()

                checkWifiAndConfig()
            }

            // Resetting the row to 0 makes a later sendWifiConfig stop with the connect-first
            // toast.
            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                bluetoothDevices.find { it.bleDevice.mac == bleDevice.mac }?.status = 0
                bluetoothDeviceAdapter.notifyDataSetChanged()
                dismissLoading()
            }

        })
    }

    /**
     * Resolves the string resource and delegates to showLoadingMessage.
     */
    fun showLoading(stringId: Int){
        showLoadingMessage(resources.getString(stringId))
    }
    /**
     * Reuses the dialog if present, updates its tv_msg text and shows it again if hidden; back
     * does not close it, but an outside touch does.
     */
    fun showLoadingMessage(s: String){
        if(progressDialog == null){
            progressDialog = MaterialDialog(this@BluetoothConfigWifiActivity).show {
                customView(com.evbelor.base.R.layout.dialog_loading, null, false, true, false, false)
                cornerRadius( 10F)
                cancelable(false)
                cancelOnTouchOutside(true)
                maxWidth(com.evbelor.base.R.dimen.dp_140)
            }
        }
        val tvMsg = progressDialog?.findViewById<TextView>(R.id.tv_msg)
        tvMsg?.text = s
        if(progressDialog != null && progressDialog?.isShowing == false){
            progressDialog?.show()
        }
    }

    /**
     * Asks BleManager to drop the link and builds a write of the disconnect command; all results
     * of that write are ignored.
     */
    fun disconnectDevice(bleDevice: BleDevice){
        BleManager.getInstance().disconnect(bleDevice)
        write2(bleDevice, CP4Helper.ServiceUUID, CP4Helper.disconnectUUID, CP4Helper.disconnectCmd)
            .subscribe(
                { },
                { },
                { }
            )?.dispose()
    }

    /**
     * Dismisses only a showing dialog and then clears the field so the next showLoadingMessage
     * creates a fresh one.
     */
    fun dismissLoading() {
        if(progressDialog != null && progressDialog?.isShowing == true){
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Targets the row with status 1 rather than selectedPosition; with no such row only a toast is
     * shown.
     */
    fun sendWifiConfig(securityType: Int, ssid: String, password: String){
        configDialog?.dismiss()
        var connectedDevice = bluetoothDevices.find { it.status == 1 }?.bleDevice
        if(connectedDevice == null){
            ToastUtils.s(this@BluetoothConfigWifiActivity, getString(R.string.colorprt_connect_first))
            return
        }
        // The observables are only built here; nothing is sent until the chain subscribes in
        // onNotifySuccess.
        val mtuObserable = requestMtu(connectedDevice, 100)
        val securityObserable = read2(connectedDevice, CP4Helper.ServiceUUID,CP4Helper.WiFiSecurityUUID)
        // The code is sent as a single byte; 64 becomes 0x40, and the picker's largest value, 64,
        // still fits.
        val writeSecurityObservable = write2(connectedDevice, CP4Helper.ServiceUUID,CP4Helper.WiFiSecurityUUID,byteArrayOf(securityType.toByte()))
        // SSID and password are encoded with toByteArray, which uses UTF-8 by default.
        val writeSSIDObservable = write2(connectedDevice, CP4Helper.ServiceUUID,CP4Helper.WiFiSSIDUUID,ssid.toByteArray())
        val writePasswdObservable = write2(connectedDevice, CP4Helper.ServiceUUID,CP4Helper.WiFiPasswordUUID,password.toByteArray())
        showLoading(R.string.modulecp4_config_net)
        // Notifications are enabled before any write so the printer's reply is not missed; the
        // write chain starts only from onNotifySuccess.
        BleManager.getInstance().notify(connectedDevice, CP4Helper.ServiceUUID, CP4Helper.NotifyUUID,  object: BleNotifyCallback(){
            override fun onNotifySuccess() {
                // concatMap runs each step after the previous one emits, and an error skips every
                // later step. For example, if the SSID write fails, the security type is already
                // saved but the SSID and password are not.
                disposable = mtuObserable
                    .subscribeOn(Schedulers.io())
                    .concatMap {
                        securityObserable
                    }
                    .concatMap {
                        writeSecurityObservable
                    }
                    .doOnNext {
                        // With the third argument true, SPUtils commits synchronously;
                        // showWifiConfigDialog reads these keys to prefill the form.
                        SPUtils.getInstance().put("config_security", securityType, true)
                    }
                    .concatMap {
                        writeSSIDObservable
                    }
                    .doOnNext {
                        SPUtils.getInstance().put("config_ssid", ssid, true)
                    }
                    .concatMap {
                        writePasswdObservable
                    }
                    .doOnNext {
                        SPUtils.getInstance().put("config_passwd", password, true)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { t: Any? -> ToastUtils.s(this@BluetoothConfigWifiActivity, getString(R.string.colorprt_config_success)) },
                        { throwable ->

                            showConfigResult(getString(R.string.colorprt_setnetwork_fail) + throwable.message, false)

                            dismissLoading()
                        },
                        { }
                    )
            }

            override fun onNotifyFailure(exception: BleException) {
                showConfigResult(getString(R.string.colorprt_setnetwork_fail) + exception.description, false)
                dismissLoading()
            }

            // Printer replies are parsed on the main executor because they lead to dialogs.
            override fun onCharacteristicChanged(result: ByteArray) {
                ExecutorHolder.mainExecutor.execute{
                    // Only a reply starting with 0x7F and at least 5 bytes long is read: byte 4 of
                    // 0x01 shows success and closes on confirm, 0x02 shows failure, and 0x03 shows
                    // the busy message. Any other notification only closes the loading dialog.
                    if (result.isNotEmpty() && result[0].toInt() == 0x7F && result.size >= 5 ) {
                        if (result[4].toInt() == 0x01) {
                            showConfigResult(getString(R.string.colorprt_setnetwork_success), true)
                        } else if (result[4].toInt() == 0x02) {
                            showConfigResult(getString(R.string.colorprt_setnetwork_fail) + result[4], false)
                        } else if (result[4].toInt() == 0x03) {
                            showConfigResult(resources.getString(R.string.modulecp4_printer_busy_refuse_config_network) + result[4], false)
                        }
                    }
                    dismissLoading()
                }
            }

        })
    }

    /**
     * Requires an active Wi‑Fi connection and a connected device at selectedPosition; otherwise a
     * toast says which is missing.
     */
    fun checkWifiAndConfig(){
        if(!WifiUtil.isWifiConnected(baseContext)){
            ToastUtils.s(this@BluetoothConfigWifiActivity, getString(R.string.colorprt_pls_connect_wlan_first))
            return
        }
        if (bluetoothDevices.getOrNull(selectedPosition)?.let { BleManager.getInstance().isConnected(it.bleDevice) } == true) {
            // The phone's current SSID prefills the form.
            curSSID = WifiUtil.getSsid(baseContext)
            showWifiConfigDialog()
            return
        }
        ToastUtils.s(this@BluetoothConfigWifiActivity, getString(R.string.modulecp4_connect_by_ble))
    }

    /**
     * Listeners are set again on every call; they replace the earlier ones, so the reused dialog
     * does not stack them.
     */
    private fun showWifiConfigDialog() {
        if(configDialog == null){
            configDialog = CustomDialog.Builder(this@BluetoothConfigWifiActivity).setContentView(R.layout.modulecp4_dialog_config_wifi).create()
            configDialog!!.setCanceledOnTouchOutside(false)
        }

        val wifiName = configDialog!!.findViewById<EditText>(R.id.et_wifi_name)
        val passwd = configDialog!!.findViewById<EditText>(R.id.et_passwd)
        // An empty current SSID leaves whatever the name field already holds.
        if(curSSID.isNotEmpty()){
            wifiName?.setText(curSSID)
        }
        val lastSSID = SPUtils.getInstance().getString("config_ssid")
        val lastPasswd = SPUtils.getInstance().getString("config_passwd")
        // The saved password is filled in only when the current SSID equals the saved one.
        if (!TextUtils.isEmpty(lastSSID) && curSSID == lastSSID) {
            if (!TextUtils.isEmpty(lastPasswd)) {
                passwd?.setText(lastPasswd)
            }
        }
        val tv_security_type = configDialog!!.findViewById<TextView>(R.id.tv_security_type)
        tv_security_type?.setOnClickListener {
            showSecurityTypePicker(tv_security_type)
        }
        val btnConfigWifi = configDialog!!.findViewById<Button>(R.id.btn_config_wifi)
        btnConfigWifi?.setOnClickListener {
            // With no pick, the tag stays null and the last chosen or default securityType is
            // used.
            if(tv_security_type?.tag != null){
                securityType = tv_security_type.tag as Int
            }
            // 1 = no security, no password needed
            if(securityType != 1 && TextUtils.isEmpty(passwd?.text.toString())){
                ToastUtils.s(this@BluetoothConfigWifiActivity, getString(R.string.modulecp4_input_wifi_passwd))
                return@setOnClickListener
            }
            sendWifiConfig(securityType,wifiName?.text.toString(), passwd?.text.toString())
        }

        val ivClose = configDialog?.findViewById<ImageView>(R.id.iv_close)
        if (ivClose != null) {
            ivClose.setOnClickListener { configDialog?.dismiss() }
        }

        // Shown even if some views were not found, since each lookup above is handled as nullable.
        configDialog?.show()
    }

    /**
     * BLE teardown sits in a try so its exceptions do not stop the disposal and dialog cleanup
     * that follow.
     */
    override fun onDestroy() {
        try {
            if (connectingDevice != null) {
                disconnectDevice(connectingDevice!!)
            }
            // Mirrors the branch in startScan so the scan that was started is the one stopped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                scanning = false
                mBluetoothAdapter.stopLeScan(scanCallback)
            } else {
                BleManager.getInstance().cancelScan()
            }
            BleManager.getInstance().disconnectAllDevice()
            BleManager.getInstance().destroy()
        } catch (e: Exception) {

        }
        // Stops the configuration chain so its callbacks do not reach a destroyed activity.
        disposable?.dispose()
        if (configDialog != null && configDialog!!.isShowing) {
            configDialog!!.dismiss()
        }
        dismissProgress()
        dismissLoading()
        super.onDestroy()
    }

    /**
     * Every new scan empties the list, so rows, statuses and selectedPosition all refer to the new
     * scan.
     */
    private fun startScan(){
        // A second call is ignored while scanning. On the newer path the flag is set in
        // onScanStarted and cleared in onScanFinished; on the legacy path stopScanTimeout clears it.
        if(scanning){
            return
        }
        bluetoothDevices.clear()
        bluetoothDeviceAdapter.notifyDataSetChanged()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if(!scanning){
                binding.lawScan.playAnimation()
                mBluetoothAdapter.startLeScan(null, scanCallback)
                // Stop the legacy scan once the timeout has passed
                Handler().postDelayed({ stopScanTimeout() }, scanTimeout)
            }
        } else {
            // The BleManager path applies the service filter and timeout set in initBle.
            BleManager.getInstance().scan(object : BleScanCallback(){
                override fun onScanStarted(success: Boolean) {
                    binding.lawScan.playAnimation()
                    scanning = true
                }

                override fun onLeScan(bleDevice: BleDevice) {
                    super.onLeScan(bleDevice)

                }

                // Adds a device the first time its MAC is seen and ignores repeat reports.
                override fun onScanning(bleDevice: BleDevice) {
                    for(i in bluetoothDevices){
                        if(i.bleDevice.mac.equals(bleDevice.mac)){
                            return
                        }
                    }
                    bluetoothDevices.add(CP4LModel(bleDevice, 0))
                    bluetoothDeviceAdapter.notifyDataSetChanged()
                }

                // Also called when the 90‑second timeout ends the scan, which re-enables
                // startScan.
                override fun onScanFinished(scanResultList: List<BleDevice>) {
                    scanning = false
                    if(!isDestroyed){
                        binding.lawScan.cancelAnimation()
                    }
                }

            })
        }
    }
}
