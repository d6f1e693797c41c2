/*
 * Lists nearby Bluetooth devices whose names contain "CP2000" and lets the user pick one as the
 * printer. initView builds the list and calls initBluetooth, which registers one receiver, binds
 * CP2PrintService through PrintServiceConnection and starts discovery, turning the adapter on
 * first if needed. Discovery results, adapter state changes and the service's connect outcome all
 * arrive through that receiver, which fills the shared printers list and finishes the activity on
 * success. In select mode a tapped printer is saved and returned directly instead of being
 * connected through the service.
 */
package com.evbelor.modulecp2.ui.connect

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp2.R
import com.evbelor.modulecp2.databinding.Modulecp2ActivityBluetoothSearchBinding
import com.evbelor.modulecp2.service.CP2PrintService
import com.luck.picture.lib.tools.ToastUtils

import java.text.DecimalFormat
import java.util.ArrayList

import kotlin.math.abs
import kotlin.math.pow

import app.util.ExecutorHolder

@Route(path = "/cp2/BluetoothSearchActivity")
class BluetoothSearchActivity : BaseBindingActivity<Modulecp2ActivityBluetoothSearchBinding>(Modulecp2ActivityBluetoothSearchBinding::inflate) {
    /**
     * Set from the "select" intent extra by the generated injector; when true, tapping a printer
     * saves and returns it without going through the print service.
     */
    @JvmField
    @Autowired(name = "select")
    var selectMode: Boolean = false
    var listAdapter: BaseQuickAdapter<*, *>? = null
    var bluetoothAdapter: BluetoothAdapter? = null
    private var printBinder: CP2PrintService.PrintBinder? = null
    /**
     * Backing list of the list adapter, filled by ACTION_FOUND and emptied by each startScan; the
     * adapter is notified by hand after every change.
     */
    val printers = ArrayList<PRTPrinter>()

    /**
     * These flags record whether bindService and registerReceiver happened, so onDestroy undoes
     * only what was done.
     */
    var serviceBound = false
    var receiverRegistered = false

    /**
     * Lazy so the same connection instance is passed to bindService and later to unbindService.
     */
    val serviceConnection by lazy {
        PrintServiceConnection(this)
    }

    /**
     * Handles both system Bluetooth broadcasts and the print service's connect-success and
     * connect-fail actions, all registered in registerBluetoothReceiver.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_SUCCESS" -> {
                    // Closes the progress shown by connectPrinter before returning RESULT_OK.
                    dismissProgress()

                    // 连接成功
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                "com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_FAIL" -> {
                    // The activity stays open, so the user can pick another printer after closing
                    // the dialog.
                    dismissProgress()
                    // 连接失败
                    MaterialDialog(this@BluetoothSearchActivity).show {
                        setTheme(R.style.modulecp2_MD_Dialog)
                        title(R.string.modulecp2_connect_fail)
                        positiveButton(R.string.modulecp2_sure) {
                            dismiss()
                        }
                    }
                }
                BluetoothDevice.ACTION_FOUND -> {
                    //检索到蓝牙
                    val device =
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    device?.let {
                        // Devices with no name, or whose name lacks "CP2000", are skipped.
                        if (StringUtils.isEmpty(device.getName())) {
                            return
                        }
                        if (!device.name.contains("CP2000")) {
                            return
                        }
                        // A device already listed with the same address and name is skipped; null
                        // values on either side compare as empty strings.
                        for (d in printers) {
                            if (StringUtils.null2Length0(d.getAddr()) == StringUtils.null2Length0(device?.address) && StringUtils.null2Length0(d.getName()) == StringUtils.null2Length0(
                                    device?.name
                                )
                            ) {
                                return
                            }
                        }
                        val extras: Bundle = intent.extras!!
                        val rssi = extras.get(BluetoothDevice.EXTRA_RSSI).toString().toInt()
                        // Distance is 10 raised to (|rssi| - 59) / 20, shown with one decimal:
                        // rssi -79 gives 10^1 = "10.0", rssi -59 gives "1.0", rssi -49 gives
                        // 10^-0.5 ≈ "0.3".
                        val distance =
                            10.0.pow(((abs(rssi) - 59) / 20.0).toFloat().toDouble())
                                .toFloat()
                        val df = DecimalFormat("0.0")
                        PRTPrinter(device.getName(), device.getAddress()).run {
                            setRssi(df.format(distance))
                            printers.add(this)
                        }
                        // The loading empty view is hidden as soon as one printer is listed.
                        listAdapter?.notifyDataSetChanged()
                        this@BluetoothSearchActivity.binding.emptyView.hide()
                    }
                }

                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device =
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    device!!.bondState
                }
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    "start ==" + System.currentTimeMillis()
                }
                // Re-enables the scan button disabled by startScan; only when nothing was found
                // does the empty view switch from loading to the not-found message.
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    binding.btnScan.setEnabled(true)
                    if (printers.size == 0) {
                        binding.emptyView.setLoadingShowing(false)
                        binding.emptyView.setDetailText(resources.getString(R.string.modulecp2_not_found_printer))
                        binding.emptyView.show()
                    }
                }
                // Once the adapter reaches STATE_ON, whether turned on by initBluetooth or by the
                // scan button, a scan starts after a 1000 ms delay.
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    if (bluetoothAdapter!!.state == BluetoothAdapter.STATE_ON) {
                        val h = Handler()
                        h.postDelayed({ startScan() }, 1000)
                    }
                }
            }
        }
    }

    fun setPrintBinder(e: CP2PrintService.PrintBinder) {
        printBinder = e
    }

    override fun getContentView(): Int {
        return R.layout.modulecp2_activity_bluetooth_search
    }

    override fun initData() {

    }

    fun initTopBar() {
        binding.topBar.setTitle(R.string.modulecp2_find_printer)
        binding.topBar.addLeftImageButton(
            R.drawable.ic_nav_btn_back,
            R.id.modulecp2_tabbar_btn_back
        ).setOnClickListener { finish() }
    }

    override fun initView() {
        initTopBar()

        // Each row shows name and address, with null shown as empty, and the formatted distance
        // followed by "m".
        listAdapter =
            object : BaseQuickAdapter<PRTPrinter, BaseViewHolder>(R.layout.modulecp2_item_bluetooth_devices, printers) {
                override fun convert(helper: BaseViewHolder, item: PRTPrinter) {
                    helper.setText(R.id.tv_name, StringUtils.null2Length0(item.getName()))
                    helper.setText(R.id.tv_addr, StringUtils.null2Length0(item.getAddr()))
                    helper.setText(R.id.tv_distance, item.rssi + "m")
                }
            }
        // The click position indexes printers directly, which holds because the adapter shows that
        // same list.
        listAdapter!!.setOnItemClickListener { _, _, i ->
            connectPrinter(printers[i])
        }
        binding.printerList.setLayoutManager(LinearLayoutManager(baseContext))
        binding.printerList.addItemDecoration(
            DividerItemDecoration(
                baseContext,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.printerList.setAdapter(listAdapter)

        initBluetooth()

        // With Bluetooth off, the button only turns it on; the scan then starts from the STATE_ON
        // broadcast.
        binding.btnScan.setOnClickListener {
            if (!bluetoothAdapter!!.isEnabled) {
                bluetoothAdapter!!.enable()
            } else {
                startScan()
            }
        }
    }

    /**
     * Unbinds and unregisters only where the flags show it happened, and stops a discovery still
     * in progress.
     */
    override fun onDestroy() {
        if (serviceBound) {
            unbindService(serviceConnection)
        }
        if (receiverRegistered) {
            unregisterReceiver(bluetoothReceiver)
        }
        if (bluetoothAdapter?.isDiscovering == true) {
            bluetoothAdapter?.cancelDiscovery()
        }
        super.onDestroy()
    }

    /**
     * Shows progress first; in select mode it closes again right away, otherwise it stays until
     * the receiver gets the service's success or fail broadcast.
     */
    fun connectPrinter(printer: PRTPrinter) {
        showProgress(R.string.modulecp2_connecting)
        if (selectMode) {
            // The printer is stored with type 0, updating any row with the same address, and made
            // the current CP2000 printer before being returned under the "printer" extra.
            printer.type = 0
            printer.saveOrUpdate("addr=?", printer.getAddr())
            ColorPrintUtil.saveType(ColorPrintUtil.CP2000)
            ColorPrintUtil.setPrinter(printer)
            setResult(Activity.RESULT_OK, Intent().putExtra("printer", printer))
            dismissProgress()
            finish()
        } else {
            // Uses the binder delivered by PrintServiceConnection; while printBinder is still null
            // no call is made.
            printBinder?.connectPrinter(printer)
        }
    }

    /**
     * With no Bluetooth adapter the activity shows a toast and finishes, and neither receiver nor
     * service is set up.
     */
    fun initBluetooth() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            ToastUtils.s(this, getString(R.string.modulecp2_not_find_bluetooth))
            finish()
        } else {
            registerBluetoothReceiver()
            serviceBound = bindService(
                Intent(applicationContext, CP2PrintService::class.java),
                serviceConnection,
                BIND_AUTO_CREATE
            )

            if (bluetoothAdapter!!.isEnabled) {
                startScan()
            } else {
                // enable runs on a background executor; the scan waits for the STATE_ON broadcast.
                ExecutorHolder.singleExecutor.execute { bluetoothAdapter?.enable() }
            }
        }
    }

    fun registerBluetoothReceiver() {
        // The flag keeps the receiver from being registered twice.
        if (!receiverRegistered) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothDevice.ACTION_FOUND)
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            intentFilter.addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_SUCCESS")
            intentFilter.addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_CONNECT_FAIL")
            registerReceiver(bluetoothReceiver, intentFilter)
            receiverRegistered = true
        }
    }

    /**
     * Shows the loading empty view, starts discovery and clears the old results; the scan button
     * stays disabled until ACTION_DISCOVERY_FINISHED re-enables it.
     */
    fun startScan() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        }
        binding.emptyView.setLoadingShowing(true)
        binding.emptyView.setDetailText(resources.getString(R.string.modulecp2_find_printer))
        binding.emptyView.show()
        bluetoothAdapter!!.startDiscovery()
        printers.clear()
        listAdapter!!.notifyDataSetChanged()
        binding.btnScan.setEnabled(false)
    }
}
