/*
 * Scans for nearby Bluetooth devices whose name contains the current printer type and lists them
 * with a rough distance. Tapping one either connects to it through the bound print service or, in
 * select mode, saves it and returns it to the caller. initView builds the list first and then
 * calls initBluetooth, which registers one broadcast receiver and binds the service before any
 * scan starts. That receiver drives the screen: adapter state changes restart discovery, found
 * devices fill bluetoothDevices, and the connect success or fail actions close the activity or
 * show an error dialog. onDestroy releases the receiver and the service only when their flags show
 * they were registered.
 */
package com.evbelor.modulemt53.ui.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Handler
import android.provider.Settings
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.databinding.Modulemt53ActivityBluetoothSearchBinding
import com.evbelor.modulemt53.service.MT53PrintService
import com.evbelor.mt53lib.exception.CustomerCodeException
import com.luck.picture.lib.tools.ToastUtils
import java.text.DecimalFormat
import kotlin.math.absoluteValue
import kotlin.math.pow
import app.util.ExecutorHolder

@SuppressLint("MissingPermission")
@Route(path = "/mt53/MT53BluetoothSearchActivity")
class MT53BluetoothSearchActivity : BaseBindingActivity<Modulemt53ActivityBluetoothSearchBinding>(
    Modulemt53ActivityBluetoothSearchBinding::inflate
) {

    /** 用于打印机选择模式(返回选中的打印机)：是否开启 **/
    @Autowired(name = "select")
    @JvmField
    var selectMode = false
    /**
     * Built in initView over bluetoothDevices, before initBluetooth runs; startDiscovery
     * dereferences it with !!.
     */
    var adapter: BaseQuickAdapter<*, *>? = null
    /**
     * This list is shared with the adapter: the receiver appends to it and startDiscovery clears
     * it, and each change is followed by notifyDataSetChanged.
     */
    private val bluetoothDevices: ArrayList<PRTPrinter> = ArrayList()
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Set by ServiceConnectionBinder once the service connects; until then it is null, and the
     * safe call in onPrinterSelected skips the connect.
     */
    var printService: MT53PrintService.PrintBinder? = null

    /** 服务是否绑定成功   **/
    private var serviceBound = false

    /** 是否注册蓝牙信号接收者 **/
    private var receiverRegistered = false

    /** 打印机类型 **/
    private var printerType = ColorPrintUtil.type

    companion object

    /**
     * Lazy, so it is first created when initBluetooth binds; onDestroy must pass this same
     * instance to unbindService.
     */
    private val serviceConnection:ServiceConnectionBinder by lazy {
        ServiceConnectionBinder(this)
    }

    /**
     * 此方法初始化蓝牙，注册广播并绑定打印服务
     */
    private fun initBluetooth() {
        bluetoothAdapter = BluetoothAdapter
            .getDefaultAdapter() // 初始化蓝牙适配器

        // 如果没有蓝牙设备的处理
        if (bluetoothAdapter == null) {
            // Device does not support Bluetooth
            ToastUtils.s(this, this.getString(R.string.modulemt53_not_find_bluetooth))
            // With no adapter, neither the receiver nor the service is registered, so both flags
            // stay false for onDestroy.
            finish()
        } else {
            // The receiver is registered before enable() is requested, so the ACTION_STATE_CHANGED
            // broadcast that follows is caught and starts the scan.
            registerBluetoothReceiver()
            serviceBound = bindService(
                Intent(applicationContext, MT53PrintService::class.java),
                serviceConnection,
                BIND_AUTO_CREATE
            )

            //判断蓝牙是否开启，如未开启则先开启蓝牙
            if (bluetoothAdapter!!.isEnabled) {
                startDiscovery()
            } else {
                // enable() runs on a background executor; the scan is not started here but by the
                // receiver once the adapter reports STATE_ON.
                ExecutorHolder.singleExecutor.execute {
                    bluetoothAdapter?.enable()
                }
            }
        }
    }

    /** 位置服务是否已开启 **/
    private fun isLocationEnabled(): Boolean {
        val lm: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val networkEnabled: Boolean = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val gpsEnabled: Boolean = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // Either provider being on is enough; if both are off, onActivityResult closes the screen.
        return networkEnabled || gpsEnabled
    }

    private fun registerBluetoothReceiver() {
        // This guard prevents a second registration, and the flag tells onDestroy whether
        // unregistering is needed.
        if (!receiverRegistered) {
            val intent = IntentFilter()
            intent.addAction(BluetoothDevice.ACTION_FOUND) // 发现设备
            intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED) // 设备配对状态改变
            intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED) // 开始扫描
            intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED) // 扫描结束
            intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED) //监听适配状态变化
            // These two custom actions arrive through the same receiver and end the connecting
            // progress started by an item click.
            intent.addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_SUCCESS") //监听打印机连接成功
            intent.addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_FAIL") //监听打印机连接失败

            // 注册蓝牙相关的各种广播接收器
            registerReceiver(bluetoothReceiver, intent)
            receiverRegistered = true
        }
    }

    private
    val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without an action are ignored.
            when (intent.action ?: return) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    "start ==${System.currentTimeMillis()}"
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Any state other than STATE_ON is ignored; the scan is posted one second
                    // later on a Handler bound to the receiving thread's looper.
                    if (bluetoothAdapter!!.state != BluetoothAdapter.STATE_ON) return
                    Handler().postDelayed({ startDiscovery() }, 1000)
                }

                BluetoothDevice.ACTION_FOUND -> {
                    val device =
                        intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)
                    // Devices without a name are dropped, because matching is done on the name.
                    if (device == null || StringUtils.isEmpty(device.name)) return
                    // Case-insensitive match on ColorPrintUtil.type, read when the broadcast
                    // arrives; for example, a device named "mt53-01" is kept when the type is
                    // "MT53".
                    if (device.name.contains(ColorPrintUtil.type, true)) {
                        // A repeated ACTION_FOUND with the same address and name is skipped; null
                        // fields compare as empty strings.
                        bluetoothDevices.forEach {
                            if (StringUtils.null2Length0(it.addr) == StringUtils.null2Length0(device.address) && StringUtils.null2Length0(it.name) == StringUtils.null2Length0(device.name)) {
                                return
                            }
                        }

                        // Signal magnitude in dBm, so -71 becomes 71.
                        val rssi =
                            intent.extras!![BluetoothDevice.EXTRA_RSSI].toString().toInt()
                                .absoluteValue
                        // Log-distance estimate d = 10^((|rssi| - 59) / 20), which gives 1.0 at
                        // 59; for 71 it gives 10^0.6 ≈ 3.98.
                        val distance = 10.0.toFloat().pow((rssi - 59) / (10 * 2.0).toFloat())
                        val df = DecimalFormat("0.0")
                        val prtPrinter = PRTPrinter(device.name, device.address)
                        // The rssi field holds the distance formatted to one decimal ("4.0" in the
                        // example), not the signal value; the list row appends "m".
                        prtPrinter.rssi = df.format(distance)
                        bluetoothDevices.add(prtPrinter)
                        adapter?.notifyDataSetChanged()
                        // The empty view is hidden as soon as one device is listed.
                        binding.emptyView.hide()
                    } else {
                        return
                    }
                }

                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device =
                        intent.getParcelableExtra<BluetoothDevice?>(BluetoothDevice.EXTRA_DEVICE)!!
                    device.bondState
                }

                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    // Re-enables the scan button that startDiscovery disabled.
                    binding.btnScan.isEnabled = true
                    // Only an empty result replaces the loading state with the not-found message;
                    // otherwise the list stays as it is.
                    if (bluetoothDevices.size == 0) {
                        binding.emptyView.setLoadingShowing(false)
                        binding.emptyView.setDetailText(
                            resources.getString(
                                R.string.modulemt53_not_found_printer
                            )
                        )
                        binding.emptyView.show()
                    }
                }

                "com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_FAIL" -> {
                    // The activity stays open after a failure, so the user can tap another device.
                    dismissProgress()

                    MaterialDialog(this@MT53BluetoothSearchActivity).show {
                        setTheme(R.style.modulemt53_MD_Dialog)
                        cornerRadius(10f)
                        message(R.string.modulemt53_connect_fail)
                        positiveButton(R.string.modulemt53_sure) {
                            dismiss()
                        }
                    }
                }

                "com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_SUCCESS" -> {
                    dismissProgress()
                    // This path closes the screen without calling setResult.
                    finish()
                }
            }
        }
    }

    /** 扫描蓝牙设备 **/
    private fun startDiscovery() {
        if (bluetoothAdapter == null) bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        binding.emptyView.setLoadingShowing(true)

        binding.emptyView.setDetailText(resources.getString(R.string.modulemt53_find_printer))
        binding.emptyView.show()
        // The list is cleared after discovery is requested, both on the main thread, so no
        // ACTION_FOUND from the new scan can be handled before the clear.
        bluetoothAdapter!!.startDiscovery()

        bluetoothDevices.clear()
        adapter!!.notifyDataSetChanged()
        // Stays disabled until ACTION_DISCOVERY_FINISHED turns it back on.
        binding.btnScan.isEnabled = false
    }

    override fun getContentView(): Int = R.layout.modulemt53_activity_bluetooth_search
    /**
     * The back button goes through onBackPressed, so the select-mode result rule applies to it
     * too.
     */
    fun initTopBar() {
        binding.topbar.setTitle(R.string.modulemt53_find_printer)

        binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulemt53_tabbar_btn_back)
            .setOnClickListener {
                onBackPressed()
            }
    }

    override fun initView() {
        initTopBar()
        // Re-read here so that the label, the image and the type saved in select mode all use
        // ColorPrintUtil.type as it is now; types other than the two below leave the image
        // unchanged.
        printerType = ColorPrintUtil.type
        binding.tvPrinterType.text = printerType
        when (printerType) {
            "MT53" -> binding.ivPrinter.setImageResource(R.drawable.mt53_medium)
            "ZP200" -> binding.ivPrinter.setImageResource(R.drawable.res_zp200_middle)
        }

        // The adapter wraps bluetoothDevices directly, so changes to that list show after
        // notifyDataSetChanged.
        adapter = object : BaseQuickAdapter<PRTPrinter, BaseViewHolder>(
            R.layout.modulemt53_item_bluetooth_devices,
            bluetoothDevices
        ) {
            override fun convert(helper: BaseViewHolder, item: PRTPrinter) {
                helper.setText(R.id.tv_name, StringUtils.null2Length0(item.name))
                helper.setText(R.id.tv_addr, StringUtils.null2Length0(item.addr))
                helper.setText(R.id.tv_distance, item.rssi + "m")
            }
        }

        adapter!!.setOnItemClickListener { _, _, position ->
            showProgress(R.string.modulemt53_connecting)
            // The delay is 100 ms in select mode and 3000 ms otherwise; bluetoothDevices[position]
            // is looked up when the delay ends, not at the click.
            ThreadUtils.runOnUiThreadDelayed({ onPrinterSelected(bluetoothDevices[position]) }, if (selectMode) 100L else 3000L)
        }

        binding.rvPrinter.layoutManager = LinearLayoutManager(baseContext)
        binding.rvPrinter.addItemDecoration(DividerItemDecoration(baseContext, DividerItemDecoration.VERTICAL))
        binding.rvPrinter.adapter = adapter
        // Touch and back cannot dismiss this dialog; confirming opens location settings with
        // request code 123, which onActivityResult handles, and cancelling leaves the screen.
        if (!isLocationEnabled()) {
            MaterialDialog(this@MT53BluetoothSearchActivity).show {
                setTheme(R.style.modulemt53_MD_Dialog)
                cornerRadius(10f)
                cancelOnTouchOutside(false)
                cancelable(false)
                message(R.string.res_need_location_pls_open_in_setting)
                positiveButton(R.string.res_sure){
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 123)
                }
                negativeButton(R.string.res_cancel){
                    onBackPressed()
                }
            }

        }
        // Runs whether or not the location dialog is showing.
        initBluetooth()
        binding.btnScan.setOnClickListener {
            //判断蓝牙是否开启，如未开启则先开启蓝牙
            if (!bluetoothAdapter!!.isEnabled) {
                bluetoothAdapter!!.enable()
            } else {
                startDiscovery()
            }

        }
    }

    /**
     * 经过前期扫描，已获得了连接的打印机对象
     *
     * @param device PRTPrinter对象，含打印机信息
     */
    private fun onPrinterSelected(device: PRTPrinter) {
        // Select mode does not connect; it stores the device and hands it back to the caller.
        if (selectMode) {
            // 3 is set first, so every printerType other than ZP200 ends with type 3, and ZP200
            // replaces it with 4.
            device.setType(3)
            when (printerType) {
                ColorPrintUtil.MT53 -> device.setType(3)
                ColorPrintUtil.ZP200 -> device.setType(4)
            }
            // The save is keyed on the device address through the "addr=?" condition.
            device.saveOrUpdate("addr=?", device.addr)

            ColorPrintUtil.saveType(printerType)

            ColorPrintUtil.setPrinter(device)

            // The caller receives RESULT_OK with the PRTPrinter under the "printer" extra.
            setResult(RESULT_OK, Intent().putExtra("printer", device))
            dismissProgress()
            finish()
            return
        }

        // connectDevice runs on a pool thread, and toasts are posted back to the main executor; if
        // printService is still null, no attempt is made and no message is shown.
        ExecutorHolder.fixedExecutor.execute {
            try {
                printService?.connectDevice(device)
            } catch (e: CustomerCodeException) {
                ExecutorHolder.mainExecutor.execute {
                    ToastUtils.s(
                        this@MT53BluetoothSearchActivity,
                        e.message.toString()
                    )
                }
            } catch (e: Exception) {
                ExecutorHolder.mainExecutor.execute {
                    ToastUtils.s(
                        this@MT53BluetoothSearchActivity,
                        "连接失败，请重试 ${e.message}"
                    )
                }
            } finally {
                // Runs on every outcome, on the pool thread.
                dismissProgress()
            }
        }
    }

    override fun initData() {
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            if (isLocationEnabled()) {
                // Starts a scan only if Bluetooth is on and idle; it calls the adapter directly,
                // so the list and empty view are not reset the way startDiscovery resets them.
                if (bluetoothAdapter!!.isEnabled && !bluetoothAdapter!!.isDiscovering) {
                    bluetoothAdapter!!.startDiscovery()
                }
            } else{
                ToastUtils.s(this, this.getString(R.string.res_need_location_cannot_discovery))
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // Outside select mode, going back reports RESULT_OK with no data; in select mode the
        // caller gets the default cancelled result.
        if (!selectMode) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Each release is guarded by the flag set at registration, because unbinding or
        // unregistering something not registered throws.
        if (serviceBound) {
            unbindService(serviceConnection)
        }
        if (receiverRegistered) {
            unregisterReceiver(bluetoothReceiver)
        }
        // Stops any running scan, so it does not continue after the screen is gone.
        if (bluetoothAdapter?.isDiscovering == true) {
            bluetoothAdapter?.cancelDiscovery()
        }
        dismissProgress()
        super.onDestroy()
    }
}
