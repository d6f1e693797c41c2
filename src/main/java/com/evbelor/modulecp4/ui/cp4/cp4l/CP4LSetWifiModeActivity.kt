/*
 * Runs a screen that scans for BLE devices advertising one fixed service, lets the user connect to
 * one, and then sends the phone's current Wi-Fi credentials to it over GATT. Scan results go into
 * the shared bluetoothDevices list, whose status field (1 connected, 0 not) drives the list rows
 * and also decides which device configWifi talks to. A successful connection calls
 * startConfigWifi. That method derives a security code from the matching saved network and either
 * writes at once or asks for a password in a dialog. configWifi chains a read, three writes and a
 * notify subscription with RxJava, saving each value to SPUtils as its write succeeds, and a
 * notification byte from the device produces the final result dialog.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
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
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.evbelor.base.R as BaseR
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.data.model.CP4LModel
import com.evbelor.modulecp4.databinding.Modulecp4ActivitySetWifiModeBinding
import com.luck.picture.lib.tools.ToastUtils
import java.util.concurrent.TimeUnit
import dialog.CustomDialog
import app.util.ExecutorHolder
import wifi.WifiUtil
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

@Route(path = "/cp4/CP4LSetWifiModeActivity")
class CP4LSetWifiModeActivity : BaseBindingActivity<Modulecp4ActivitySetWifiModeBinding>(Modulecp4ActivitySetWifiModeBinding::inflate) {
    /**
     * Holds the scan results. It is read from the UI thread and from BLE callbacks, and it is
     * iterated while entries are removed; a CopyOnWriteArrayList iterates over a snapshot, so this
     * does not throw ConcurrentModificationException.
     */
    private val bluetoothDevices: CopyOnWriteArrayList<CP4LModel> = CopyOnWriteArrayList()
    private val serviceUuid = "1B7E8251-2877-41C3-B46E-CF057C562023"
    private val ssidUuid = "aca0ef7c-eeaa-48ad-9508-19a6cef6b356"
    private val passwordUuid = "40b7de33-93e4-4c8b-a876-d833b415a6ce"
    private val notifyUuid = "CAC2ABA4-EDBB-4C4A-BBAF-0A84A5CD93A1"
    private val readUuid = "8ac32d3f-5cb9-4d44-bec2-ee689169f626"
    /**
     * Passed to the scan rule in initBle, so only devices advertising this service are reported on
     * Lollipop and later.
     */
    private var serviceUuids = arrayOf(UUID.fromString("1B7E8251-2877-41C3-B46E-CF057C562023"))
    /**
     * Sixty seconds, in milliseconds. Both scan paths use it: the BleScanRuleConfig timeout and
     * the delayed stop of the pre-Lollipop scan.
     */
    private val scanTimeout = 60000L
    /**
     * Written by startConfigWifi from getSecurityType. The dialog's button reads it to decide
     * whether an empty password is allowed.
     */
    private var securityType = 64

    lateinit var mBluetoothAdapter: BluetoothAdapter
    private var disposable: Disposable? = null

    private var connectedDevice: BleDevice? = null
    private var configDialog: Dialog? = null
    private var loadingDialog: Dialog? = null
    lateinit var bluetoothDeviceAdapter: BaseQuickAdapter<*, *>
    /**
     * Index into bluetoothDevices of the entry the connection callbacks update. The scan button
     * recomputes it after pruning the list.
     */
    var selectedIndex = 0
    /**
     * Set only in startConfigWifi. showConfigWifiDialog reads it, and is only reached after that
     * assignment.
     */
    lateinit var curSSID: String
    lateinit var mWifiConfiguration: WifiConfiguration


    override fun getContentView(): Int {
        return R.layout.modulecp4_activity_set_wifi_mode
    }

    override fun initView() {
        initTopBar()
        bluetoothDeviceAdapter = object : BaseQuickAdapter<CP4LModel, BaseViewHolder>(
            R.layout.modulecp4_item_bluetooth_config,
            bluetoothDevices
        ) {
            override fun convert(helper: BaseViewHolder, item: CP4LModel) {
                helper.setText(R.id.tv_name, StringUtils.null2Length0(item.bleDevice.name))
                helper.setText(R.id.tv_addr, StringUtils.null2Length0(item.bleDevice.mac))
                // Status 1 is written only by onConnectSuccess; every other value shows as not
                // connected.
                if (item.status == 1) {
                    helper.setText(R.id.tv_status, R.string.modulecp4_connected)
                } else {
                    helper.setText(R.id.tv_status, R.string.modulecp4_unconnect)
                }
            }

        }
        // Clicking the already connected row does nothing. Otherwise all rows are shown as not
        // connected before the new connection starts, so at most one row reads connected.
        bluetoothDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            if (bluetoothDevices[position].status == 1) {
                return@setOnItemClickListener
            }
            selectedIndex = position
            bluetoothDevices.forEach { item -> item.status = 0 }
            bluetoothDeviceAdapter.notifyDataSetChanged()
            val bleDevice = bluetoothDevices[position].bleDevice

            // 连接设备
            connectDevice(bleDevice)
        }
        binding.rvPrinter.layoutManager = LinearLayoutManager(baseContext)
        binding.rvPrinter.addItemDecoration(DividerItemDecoration(baseContext, DividerItemDecoration.VERTICAL))
        binding.rvPrinter.adapter = bluetoothDeviceAdapter

        initBle()

        // 等待蓝牙开启后再开始扫描
        thread {
            while (!mBluetoothAdapter.isEnabled) {
            }
            while (!BleManager.getInstance().isBlueEnable) {
            }
            runOnUiThread { startScan() }
        }

        binding.btnConfigWifi.setOnClickListener {
            startConfigWifi()
        }


        // Keeps only connected entries before rescanning. Example: [A(0), B(1), C(0)] becomes [B],
        // and selectedIndex becomes 0; if nothing is connected, indexOfFirst returns -1 and
        // coerceAtLeast turns it into 0.
        binding.btnScan.setOnClickListener {
            if (!bluetoothDevices.isEmpty()) {
                bluetoothDevices.forEach { item ->
                    if (item.status == 0) {
                        bluetoothDevices.remove(item)
                    }
                }
                selectedIndex = bluetoothDevices.indexOfFirst { it.status == 1 }.coerceAtLeast(0)
                bluetoothDeviceAdapter.notifyDataSetChanged()
            }
            startScan()
        }
    }

    override fun initData() {
    }

    fun initTopBar() {
        binding.topbar.setTitle(R.string.modulecp4_find_printer)
        binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp4_tabbar_btn_back)
            .setOnClickListener {
                finish()
            }
    }

    /**
     * 初始化蓝牙
     */
    private fun initBle() {

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Asks to turn Bluetooth on when it is off. The scan itself is started by the waiting
        // thread in initView, not here.
        if (!BleManager.getInstance().isBlueEnable) {
            BleManager.getInstance().enableBluetooth()
        }

        // Failed connections are retried once after 5000 ms, a connection attempt times out after
        // 20000 ms, and each read, write or notify times out after 5000 ms.
        BleManager.getInstance().enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000)

        //扫描设置
        val scanRuleConfig = BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids) // 只扫描指定的服务的设备
                .setScanTimeOut(scanTimeout) // 扫描超时时间
                .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    /**
     * 开始扫描
     */
    private fun startScan() {
        // The button is re-enabled only in onScanFinished or stopLeScanTimeout, which prevents
        // overlapping scans from the button.
        binding.btnScan.isEnabled = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                    showProgress(R.string.modulecp4_find_printer)
                }

                override fun onLeScan(bleDevice: BleDevice) {
                    super.onLeScan(bleDevice)
                }

                // forEach is inline, so this return leaves onScanning itself. A device whose MAC
                // is already listed is therefore never added twice.
                override fun onScanning(bleDevice: BleDevice) {
                    bluetoothDevices.forEach {
                        if (it.bleDevice.mac == bleDevice.mac) {
                            // 过滤相同的设备
                            return
                        }
                    }
                    bluetoothDevices.add(CP4LModel(bleDevice, 0))
                    bluetoothDeviceAdapter.notifyDataSetChanged()
                    dismissProgress()
                }

                override fun onScanFinished(scanResultList: List<BleDevice>) {
                    try {
                        binding.btnScan.isEnabled = true
                        dismissProgress()
                    } catch (e: Exception) {
                    }
                }
            })
        } else {
            // Devices older than Lollipop use the platform LE scan with no service filter. The
            // stop is posted on a Handler after scanTimeout.
            if (!scanning) {
                mBluetoothAdapter.startLeScan(null, leScanCallback)
                Handler().postDelayed({
                    stopLeScanTimeout()
                }, scanTimeout)
            }
        }
    }

    /**
     * Declared as a property so that the same instance is passed to startLeScan and to both
     * stopLeScan calls; the platform matches callbacks by instance.
     */
    private val leScanCallback: BluetoothAdapter.LeScanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        // android5.0之前
        onLeScan2(device, rssi, scanRecord)
    }

    private var scanning = false

    /**
     * 停止搜索
     */
    private fun stopLeScanTimeout() {
        try {
            scanning = false
            mBluetoothAdapter.stopLeScan(leScanCallback)
            if (!this.isDestroyed) {
                binding.btnScan.isEnabled = true
                dismissProgress()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 开始配网流程
     */
    fun startConfigWifi() {
        // Two preconditions: the phone must be on Wi-Fi, and the device at selectedIndex must be
        // connected. If the phone is not on Wi-Fi, it shows its own toast; if no connected device
        // is selected, it falls through to the generic "connect by BLE" toast.
        if (!WifiUtil.isWifiConnected(baseContext)) {
            ToastUtils.s(this, getString(R.string.res_phone_in_wlan_and_config_net))
            return
        }

        if (bluetoothDevices.isNotEmpty()) {
            if (BleManager.getInstance().isConnected(bluetoothDevices[selectedIndex].bleDevice)) {
                curSSID = WifiUtil.getSsid(baseContext)
                // Saved networks store the SSID in quotes, so a curSSID of Home matches
                // "\"Home\"". If the network is not found, or the list is null, an empty
                // WifiConfiguration is used, and getSecurityType then returns 64.
                mWifiConfiguration = (applicationContext.getSystemService(WIFI_SERVICE) as WifiManager).configuredNetworks
                    ?.firstOrNull { it.SSID == "\"$curSSID\"" } ?: WifiConfiguration()
                securityType = getSecurityType(mWifiConfiguration)
                // For code 1 the dialog is skipped, and configWifi is called with the current SSID
                // and a fixed literal password.
                if (securityType == 1) {
                    configWifi(securityType, curSSID, "12345678")
                } else {
                    showConfigWifiDialog()
                }
                return
            }

        }

        ToastUtils.s(this, getString(R.string.modulecp4_connect_by_ble))
    }

    /**
     * Checks the allowedKeyManagement bits in a fixed order, and the first match wins. WPA_PSK
     * gives 64, WPA_EAP or IEEE8021X gives 2, NONE gives 1, and anything else gives 64. Example: a
     * configuration with both WPA_PSK and NONE set returns 64.
     */
    fun getSecurityType(wifiConfiguration: WifiConfiguration): Int {
        if (wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return 64
        } else if (wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return 2
        } else if (wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
            return 1
        }
        return 64
    }

    /**
     * 显示Wifi配置
     */
    private fun showConfigWifiDialog() {
        // The dialog is built once and reused, but the fields are refilled and the listeners
        // rebound on every call, so they always see the latest curSSID and securityType.
        if (configDialog == null) {
            configDialog = CustomDialog.Builder(this@CP4LSetWifiModeActivity)
                    .setContentView(R.layout.modulecp4_dialog_config_wifi)
                    .create()
            configDialog!!.setCanceledOnTouchOutside(false)
        }
        val etSSID = configDialog!!.findViewById<EditText>(R.id.et_wifi_name)
        val etPass = configDialog!!.findViewById<EditText>(R.id.et_passwd)

        if (curSSID.isNotEmpty()) {
            etSSID.setText(curSSID)
        }

        val lSSID = SPUtils.getInstance().getString("config_ssid")
        val lPasswd = SPUtils.getInstance().getString("config_passwd")

        // The saved password is offered only when the stored SSID equals the network the phone is
        // on now, so one network's password is not filled in for another.
        if (lSSID.isNotEmpty() && curSSID == lSSID) {
            if (lPasswd.isNotEmpty()) {
                etPass.setText(lPasswd)
            }
        }


        configDialog!!.findViewById<Button>(R.id.btn_config_wifi)
                .setOnClickListener {
                    // An empty password is rejected unless the code is 1.
                    if (securityType != 1) {
                        if (TextUtils.isEmpty(etPass.text.toString())) {
                            ToastUtils.s(this, getString(R.string.modulecp4_input_wifi_passwd))
                            return@setOnClickListener
                        }
                    }

                    configWifi(securityType, etSSID.text.toString(), etPass.text.toString())
                }

        configDialog?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            configDialog?.dismiss()
        }

        configDialog?.show()
    }

    override fun onDestroy() {
        // BLE teardown runs inside a try that swallows exceptions, so the Rx disposal and dialog
        // cleanup below still run. BleManager.destroy comes after the disconnects.
        try {
            connectedDevice?.let {
                BleManager.getInstance().disconnect(it)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BleManager.getInstance().cancelScan()
            } else {
                scanning = false
                mBluetoothAdapter.stopLeScan(leScanCallback)
            }
            BleManager.getInstance().disconnectAllDevice()
            BleManager.getInstance().destroy()
        } catch (e: Exception) {
        }

        // Disposing stops the configWifi chain, so its main-thread doOnNext steps do not run after
        // the activity is gone.
        disposable?.dispose()
        if (configDialog != null && configDialog!!.isShowing) {
            configDialog!!.dismiss()
        }

        dismissProgress()
        dismissLoadingDialog()

        super.onDestroy()
    }

    private fun connectDevice(device: BleDevice) {
        // Stored for onDestroy, which disconnects this device.
        connectedDevice = device
        BleManager.getInstance().connect(device, object : BleGattCallback() {
            override fun onStartConnect() {
                showProgressById(R.string.modulecp4_connecting)
            }

            // The callbacks update the entry at selectedIndex, which the item click set just
            // before connecting.
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                dismissLoadingDialog()
                bluetoothDevices[selectedIndex].status = 0
                bluetoothDeviceAdapter.notifyDataSetChanged()
                bleConFailDialog(resources.getString(R.string.res_bluetooth_connect_fail))
            }

            // A successful connection goes straight into startConfigWifi. The isDestroyed check
            // keeps it from opening dialogs on a finished activity.
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                if (!isDestroyed) {
                    ToastUtils.s(this@CP4LSetWifiModeActivity, getString(R.string.res_connect_success))

                    dismissLoadingDialog()
                    bluetoothDevices[selectedIndex].status = 1
                    bluetoothDeviceAdapter.notifyDataSetChanged()
                    startConfigWifi()
                }
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                bluetoothDevices[selectedIndex].status = 0
                bluetoothDeviceAdapter.notifyDataSetChanged()
                dismissLoadingDialog()
            }
        })
    }


    /**
     * 配置wifi
     */
    fun configWifi(securityType: Int, ssid: String, password: String) {
        configDialog?.dismiss()

        // This local shadows the connectedDevice field. It is the first entry whose status is 1,
        // which may differ from the device at selectedIndex.
        var connectedDevice: BleDevice? = null
        for (item in bluetoothDevices) {
            if (item.status == 1) {
                connectedDevice = item.bleDevice
                break
            }
        }

        if (connectedDevice == null) {
            ToastUtils.s(this, getString(R.string.res_connect_first))
            return
        }

        // Each step is built with Observable.create, so its BLE call runs only when the preceding
        // concatMap subscribes to it, that is after the previous step emits. The order is: a 100
        // ms delay, a read of the characteristic named notifyUuid, the security code as one byte
        // to that same characteristic, the SSID, the password, and then notifications on readUuid.
        val observableDelay = Observable.timer(100, TimeUnit.MILLISECONDS)
        val observableRead = createReadObservable(connectedDevice!!, serviceUuid, notifyUuid)
        // toByte keeps only the low eight bits. The codes 64, 2 and 1 become the single bytes
        // 0x40, 0x02 and 0x01.
        val observableWriteSecurityType = writeData(connectedDevice!!, serviceUuid, notifyUuid, byteArrayOf(securityType.toByte()))
        val observableWriteSsid = writeData(connectedDevice!!, serviceUuid, ssidUuid, ssid.toByteArray())
        val observableWritePasswd = writeData(connectedDevice!!, serviceUuid, passwordUuid, password.toByteArray())
        val observableNotify = createNotifyObservable(connectedDevice!!, serviceUuid, readUuid)

        showProgressById(R.string.modulecp4_config_net)

        // BLE calls are subscribed on io; the SPUtils saves hop to the main thread. The emitters
        // never call onComplete, so the chain advances only on onNext, and any onError skips every
        // remaining step and goes to onConfigError.
        disposable = observableDelay.subscribeOn(Schedulers.io())
                .concatMap { observableRead }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .observeOn(Schedulers.io())
                .concatMap { observableWriteSecurityType }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Each value is persisted only after its own write reports success. A failure
                    // partway through keeps the values from the writes that did succeed.
                    saveSecurityType(securityType)
                }
                .observeOn(Schedulers.io())
                .concatMap { observableWriteSsid }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    saveSsid(ssid)
                }
                .observeOn(Schedulers.io())
                .concatMap { observableWritePasswd }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    savePassword(password)
                }
                .observeOn(Schedulers.io())
                .concatMap { observableNotify }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .subscribe({ onConfigSuccess(it) }, { onConfigError(it) }, { })
    }

    private fun onLeScan2(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
        // Only used below Lollipop. It keeps devices whose name contains PRT, skips addresses
        // already listed (this return also leaves the method), and adds on the UI thread.
        if (device.name != null && device.name.contains("PRT")) {
            bluetoothDevices.forEach {
                if (it.device.address == device.address) {
                    // 过滤相同的设备
                    return
                }
            }
            runOnUiThread {
                addFoundDevice(device)
            }
        }
    }

    private fun addFoundDevice(device: BluetoothDevice) {
        dismissProgress()
        bluetoothDevices.add(CP4LModel(device, 0))
        bluetoothDeviceAdapter.notifyDataSetChanged()
    }

    private fun onConfigSuccess(o: Any) {
        ToastUtils.s(this, getString(R.string.res_config_info_write_success))
    }

    private fun onConfigError(e: Throwable) {
        showConfigResult(resources.getString(R.string.res_config_net_fail)
                + e.message, false)
        dismissLoadingDialog()
    }

    private fun savePassword(passwd: String) {
        SPUtils.getInstance().put("config_passwd", passwd, true)
    }

    private fun saveSsid(ssid: String) {
        SPUtils.getInstance().put("config_ssid", ssid, true)
    }

    private fun saveSecurityType(securityType: Int) {
        SPUtils.getInstance().put("config_security", securityType, true)
    }

    /**
     * Wraps a single fastble write in an Observable. It emits the packet index from
     * onWriteSuccess, or an IllegalStateException carrying the BLE error description.
     */
    private fun writeData(bleDevice: BleDevice, service: String,
                          characteristic: String, data: ByteArray): Observable<Any> {
        return Observable.create<Any> { emitter -> writeToDevice(bleDevice, service, characteristic, data, emitter) }
    }

    private fun writeToDevice(bleDevice: BleDevice, service: String,
                              characteristic: String, data: ByteArray, emitter: ObservableEmitter<Any>) {

        BleManager.getInstance().write(bleDevice, service,
                characteristic, data, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                // Waits about one second on the callback's thread before emitting, which spaces
                // the steps of the configWifi chain at least that far apart.
                Thread.sleep(1000)
                emitter.onNext(current)
            }

            override fun onWriteFailure(exception: BleException) {
                Thread.sleep(1000)
                emitter.onError(IllegalStateException(exception.description))
            }
        })
    }

    private fun createReadObservable(bleDevice: BleDevice, service: String, characteristic: String): Observable<Any> {
        return Observable.create<Any> { emitter -> readFromDevice(bleDevice, service, characteristic, emitter) }
    }

    private fun readFromDevice(bleDevice: BleDevice, service: String,
                               characteristic: String, emitter: ObservableEmitter<Any>) {

        BleManager.getInstance().read(bleDevice, service,
                characteristic,
                object : BleReadCallback() {
                    override fun onReadSuccess(data: ByteArray) {
                        Thread.sleep(1000)
                        // The data that was read is discarded. Only the fact that the read
                        // succeeded moves the chain forward.
                        emitter.onNext("")
                    }

                    override fun onReadFailure(exception: BleException) {
                        Thread.sleep(1000)
                        emitter.onError(IllegalStateException(exception.description))
                    }

                })
    }

    private fun createNotifyObservable(bleDevice: BleDevice, service: String, characteristic: String): Observable<Any> {
        // The activity is passed in so that the change callback can post to its UI thread.
        return Observable.create<Any> { emitter -> listenNotify(bleDevice, service, characteristic, this, emitter) }
    }

    private fun listenNotify(bleDevice: BleDevice, service: String, characteristic: String,
                             activity: CP4LSetWifiModeActivity, emitter: ObservableEmitter<Any>) {

        BleManager.getInstance().notify(bleDevice, service, characteristic, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
                // This emission is what reaches onConfigSuccess. Later characteristic changes are
                // handled outside the Rx chain.
                emitter.onNext("onNotifySuccess")
            }

            override fun onNotifyFailure(exception: BleException) {
                emitter.onError(IllegalStateException(exception.description))
            }

            override fun onCharacteristicChanged(result: ByteArray) {
                activity.runOnUiThread {
                    handleNotifyResult(result, activity)
                }
            }
        })
    }

    /**
     * Only the first byte is examined: 1 shows the success text, and 2 shows the failure text with
     * that byte appended, for example "...2". Any other value, or an empty array, just hides the
     * loading dialog.
     */
    private fun handleNotifyResult(result: ByteArray, activity: CP4LSetWifiModeActivity) {
        if (result.isNotEmpty()) {
            if (result[0].toInt() == 1) {
                showConfigResult(activity.resources.getString(R.string.res_config_net_success), true)
            } else if (result[0].toInt() == 2) {
                showConfigResult(activity.resources.getString(R.string.res_config_net_fail)
                        + result[0], false)
            }
        }
        dismissLoadingDialog()
    }

    private fun showConfigResult(msg: String, success: Boolean) {
        if (this.isDestroyed) {
            return
        }

        // Posted to the UI thread because it can be reached from Rx and BLE callbacks. The
        // destroyed check above prevents showing a dialog on a finished activity.
        runOnUiThread { showResultDialog(msg) }
    }

    private fun showResultDialog(msg: String) {
        MaterialDialog(this@CP4LSetWifiModeActivity).show {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius(10f)
            message(text = msg)
            // Confirming either outcome closes the screen.
            positiveButton(R.string.modulecp4_sure) {
                it.dismiss()
                finish()
            }
        }
    }

    /**
     * 显示加载的进度条
     */
    fun showProgressById(stringId: Int) {
        showProgress(resources.getString(stringId))
    }

    override fun showProgress(msg: String) {
        // Built lazily and reused while it is showing. dismissLoadingDialog sets it to null, so
        // the next call builds a fresh dialog.
        if (loadingDialog == null) {
            loadingDialog = MaterialDialog(this).apply {
                customView(BaseR.layout.dialog_loading, null, false, true, false, false)
                cornerRadius(10f)
                cancelable(false)
                cancelOnTouchOutside(true)
                maxWidth(BaseR.dimen.dp_140)
                show()
            }
        }

        // tv_msg is looked up on each call. If the layout does not contain it, the text is left
        // unchanged.
        val tvMsg = loadingDialog!!.findViewById<TextView>(R.id.tv_msg)
        tvMsg?.let {
            tvMsg.text = msg
        }

        if (loadingDialog!!.isShowing.not()) {
            loadingDialog!!.show()
        }
    }

    /**
     * 隐藏加载进度条
     */
    fun dismissLoadingDialog() {
        // Dismissing and clearing happen only when the dialog is showing; a created but hidden
        // dialog is kept for reuse.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Unlike showResultDialog, this dialog cannot be cancelled, and its button only dismisses it,
     * leaving the user on the list to retry.
     */
    private fun bleConFailDialog(msg: String) {
        if (this.isDestroyed) {
            return
        }

        MaterialDialog(this).show {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius(10f)
            message(text = msg)
            cancelable(false)
            cancelOnTouchOutside(false)
            positiveButton(R.string.modulecp4_sure) {
                it.dismiss()
            }
        }
    }

}
