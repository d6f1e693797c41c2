/*
 * Lists color printers that announce themselves over UDP on the local Wi-Fi and connects to the
 * one the user picks. initView builds the list and adapter over the shared devices list. initData
 * binds CP4PrintService, acquires a multicast lock and starts startSearch on a background
 * executor; startSearch fills devices from received datagrams. connectPrinter uses the bound
 * PrintBinder to connect, stores the printer, then returns a result or posts an event depending on
 * the select flag. onDestroy undoes the socket, subscriptions, binding, lock and dialogs.
 */
package com.evbelor.modulecp4.ui.cp4.connect

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.wifi.WifiManager
import android.os.IBinder
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp4lib.CP4Printer
import com.evbelor.lib_colorprt.data.model.MessageEvent
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.ext.logFile
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.adapter.CP4DeviceAdapter
import com.evbelor.modulecp4.databinding.Modulecp4ActivitySearchPrinterBinding
import com.evbelor.modulecp4.service.CP4PrintService
import com.luck.picture.lib.tools.ToastUtils

import app.util.ExecutorHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.afollestad.materialdialogs.callbacks.onCancel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit



import wifi.WifiUtil

@Route(path = "/cp4/CP4SearchPrinterActivity")
class CP4SearchPrinterActivity : BaseBindingActivity<Modulecp4ActivitySearchPrinterBinding>(Modulecp4ActivitySearchPrinterBinding::inflate) {
    /**
     * Built in initView over the same devices list, so any change to devices must be followed by
     * notifyDataSetChanged on the main thread.
     */
    lateinit var adapter: CP4DeviceAdapter
    /**
     * Created in initView and acquired in initData; stays null, and the safe call skips acquire,
     * if initView has not run first.
     */
    var multicastLock: WifiManager.MulticastLock? = null

    /**
     * Filled by ARouter injection; when true, the first accepted device is connected without
     * asking, and the flag is then cleared so this happens only once.
     */
    @JvmField
    @Autowired(name = "directConnect")
    var directConnect = false

    /**
     * Selects how a successful connection is reported: an EventBus MessageEvent when true, an
     * activity result when false.
     */
    @JvmField
    @Autowired(name = "select")
    var select = false
    /**
     * Assigned only in PrintServiceConnection.onServiceConnected, so connectPrinter needs the
     * service to be bound before it runs.
     */
    private lateinit var printBinder: CP4PrintService.PrintBinder

    private var serviceBound = false
    private val serviceConnection by lazy { PrintServiceConnection(this) }

    private var ssidSubscription: Disposable? = null
    private var socket: DatagramSocket? = null
    private var connectSubscription: Disposable? = null

    private var scanSubscription: Disposable? = null

    private var loadingDialog: Dialog? = null
    private var firstDeviceDialog: Dialog? = null
    val devices = CopyOnWriteArrayList<CP4Printer>()
    /**
     * Starts true so the scan button refuses a restart while the first search is still running;
     * the interval's completion sets it to false.
     */
    private var scanning = true
    /**
     * Connects in the background after the Wi-Fi permissions are granted; the outcome is either a
     * failure toast, or finishing with a result or event.
     */
    fun connectPrinter(device: CP4Printer) {
        RxPermissions(this).request(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
        ).subscribe { aBoolean ->
            if (aBoolean) {
                ExecutorHolder.mainExecutor.execute { showMessage(R.string.modulecp4_connecting) }
                // Emits "" only on failure, which onNext turns into the code 102 toast; success
                // ends with onComplete instead, so the two paths never both run.
                connectSubscription = Observable.create<String> { emitter ->
                    if (printBinder.connect(device.addr)) {
                        // Saved by address, so connecting to the same printer again updates its
                        // stored record rather than adding a new one.
                        val printer =
                            PRTPrinter(device.name, device.addr, 2).apply {
                                setSSID(
                                    WifiUtil.getSsid(
                                        baseContext
                                    )
                                )
                                saveOrUpdate("addr = ?", device.addr)
                            }
                        ColorPrintUtil.setPrinter(printer)
                        // Runs on the io thread: in select mode the activity finishes right here,
                        // before onComplete runs on the main thread.
                        if (select) {
                            EventBus.getDefault().post(MessageEvent(0, printer))
                            finish()
                        }
                        emitter.onComplete()
                    } else {
                        emitter.onNext("")
                    }
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    ToastUtils.s(
                        this, resources.getString(
                            R.string.modulecp4_connect_fail
                        ) + ",code:102"
                    )
                    dismissLoading()
                }, { }) {
                    dismissLoading()
                    // In select mode the EventBus post has already reported the connection, so no
                    // result is set.
                    if (!select) {
                        val result = Intent()
                        result.putExtra("device", device)
                        result.putExtra("connected", true)
                        setResult(RESULT_OK, result)
                        finish()
                    }
                }
            } else {
                ToastUtils.s(this, getString(R.string.res_need_wifi_permission))
            }
        }
    }

    private fun showMessage(message: Int) {
        showLoading(resources.getString(message))
    }

    /**
     * Builds the dialog lazily and then only changes its tv_msg text, so repeated calls reuse one
     * dialog; isDestroyed prevents showing it after teardown.
     */
    private fun showLoading(message: String) {
        if (loadingDialog == null) {
            loadingDialog = MaterialDialog(this).show {
                customView(com.evbelor.base.R.layout.dialog_loading, noVerticalPadding = true)
                cornerRadius(10f)
                cancelable(false)
                cancelOnTouchOutside(true)
                maxWidth(res = com.evbelor.base.R.dimen.dp_140)
            }
        }
        loadingDialog?.findViewById<TextView>(R.id.tv_msg)?.text = message
        if (loadingDialog?.isShowing == false && !isDestroyed()) {
            loadingDialog!!.show()
        }
    }

    /**
     * Nulling the field after dismiss makes the next showLoading build a fresh dialog.
     */
    private fun dismissLoading() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    /**
     * Listens on local UDP port 6000 for about 60 seconds: 30 ticks spaced 2 seconds apart, each
     * waiting for one datagram. The socket is kept across restarts so the port is not bound twice.
     * Failures, including socket creation, are swallowed, so a failed search shows nothing.
     */
    private fun startSearch() {
        try {
            val data = ByteArray(1024)
            if (socket == null) {
                socket = DatagramSocket(6000)
            }
            // One buffer and packet are reused for every receive; packet.length says how much of
            // the buffer the latest datagram filled.
            val packet = DatagramPacket(data, data.size)
            // Poll the UDP socket for printer announcements every 2 seconds, 30 times
            scanSubscription =
                Observable.interval(2, TimeUnit.SECONDS).take(30).subscribeOn(Schedulers.newThread())
                    .subscribe({
                        // Interval emits on RxJava's computation scheduler, and receive blocks
                        // until a datagram arrives, so a tick may take longer than 2 seconds.
                        scanning = true
                        if (socket != null && !socket!!.isClosed) {
                            try {
                                socket?.receive(packet)

                                if (null != packet.data) {
                                    val json = String(packet.data, 0, packet.length)
                                    logFile(json)
                                    // The name is the text before the first comma: a payload
                                    // "CP4000_AB,x" gives "CP4000_AB"; a payload with no comma is
                                    // used whole.
                                    val ssidTemp =
                                        if (json.contains(",")) json.split(",")[0] else json
                                    if (packet.address != null) {
                                        if (packet.address.hostAddress.isNotEmpty() && ssidTemp.contains(
                                                "cp", true
                                            ) && !ssidTemp.contains("cp4000l", true) && packet.address.hostAddress.toString() != "0.0.0.0"
                                        ) {
                                            val targetDevice = CP4Printer(
                                                ssidTemp,
                                                packet.address.hostAddress, ""
                                            )
                                            // contains relies on CP4Printer equality, so a printer
                                            // that repeats its announcement is listed only once.
                                            synchronized(devices) {
                                                if (!devices.contains(targetDevice)) {
                                                    devices.add(targetDevice)
                                                    ExecutorHolder.mainExecutor.execute {
                                                        // devices.size is read later on the main thread, so
                                                        // the prompt appears only if this was still the sole
                                                        // device when the task ran.
                                                        if (devices.size == 1 && !directConnect) {
                                                            showFirstDevice(targetDevice)
                                                        }
                                                        adapter.notifyDataSetChanged()
                                                    }
                                                }
                                            }
                                            if (directConnect) {
                                                ExecutorHolder.mainExecutor.execute { connectPrinter(targetDevice) }
                                                directConnect = false
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }, { }) {
                        // Completion comes only after all 30 ticks; disposing in onDestroy skips
                        // it.
                        scanning = false
                        ExecutorHolder.mainExecutor.execute {
                            binding.lawScan.cancelAnimation()
                            ToastUtils.s(this, getString(R.string.res_scan_finish))
                        }
                    }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the layout resource for the base class; the view itself comes from the binding's
     * inflate.
     */
    override fun getContentView(): Int {
        return R.layout.modulecp4_activity_search_printer
    }

    fun initTopBar() {
        binding.topbar.setTitle(R.string.modulecp4_find_printer)
        binding.topbar.updateBottomDivider(0, 0, 0, 0)
        binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp4_tabbar_btn_back)
            .setOnClickListener { onBackPressed() }
        binding.topbar.addRightTextButton(R.string.modulecp4_help, R.id.modulecp4_tabbar_btn_next)
            .setOnClickListener { ARouter.getInstance().build("/colorprt/WebActivity").withString("Url", "https://docs.vendor.example/help_intl/android").navigation() }
    }

    /**
     * Binding is asynchronous, so printBinder is not yet set when this returns; a device tapped
     * before onServiceConnected finds it unset.
     */
    override fun initData() {
        val serviceIntent = Intent(applicationContext, CP4PrintService::class.java)
        serviceBound = bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
        multicastLock?.acquire()
        binding.lawScan.playAnimation()
        ExecutorHolder.fixedExecutor.execute { startSearch() }
    }

    override fun initView() {
        initTopBar()
        val manager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        multicastLock = manager.createMulticastLock("localWifi")
        val type = ColorPrintUtil.type
        // Types other than CP4000 and CP4000L leave the model text and image as the layout sets
        // them.
        if (type == ColorPrintUtil.CP4000) {
            binding.tvModel.setText(R.string.modulecp4_printer_model_cp4000)
            binding.ivPrinter.setImageResource(R.drawable.cp4_icon_printer)
        } else if (type == ColorPrintUtil.CP4000L) {
            binding.tvModel.setText(R.string.modulecp4_printer_model_cp4000L)
            binding.ivPrinter.setImageResource(R.drawable.colorprt_icon_cp4000l)
        }
        adapter = CP4DeviceAdapter(devices)

        // position indexes devices directly, since the adapter shows that same list.
        adapter.setOnItemClickListener { _, _, position ->
            connectPrinter(devices[position])
        }

        binding.rvPrinter.setLayoutManager(LinearLayoutManager(baseContext))
        binding.rvPrinter.addItemDecoration(
            DividerItemDecoration(
                baseContext,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvPrinter.setAdapter(adapter)
        // A new search is allowed only after the previous one completed; clearing devices lets
        // printers that were already found show up again.
        binding.lawScan.setOnClickListener {
            if (scanning) {
                ToastUtils.s(this, getString(R.string.res_scaning))
            } else {
                binding.lawScan.playAnimation()
                devices.clear()
                adapter.notifyDataSetChanged()
                ExecutorHolder.fixedExecutor.execute { startSearch() }
            }
        }
        binding.btnHelp.setOnClickListener {
            ARouter.getInstance().build("/colorprt/WebActivity").withString(
                "Url", "https://docs.vendor.example/help_intl/android"
            ).navigation()
        }
    }

    /**
     * The dialog is built once per activity for the first device and keeps that device for its
     * positive button; cancelling it finishes the activity.
     */
    private fun showFirstDevice(device: CP4Printer) {
        if (firstDeviceDialog == null) {
            firstDeviceDialog = MaterialDialog(this).show {
                setTheme(R.style.modulecp4_MD_Dialog)
                cornerRadius(10f)
                message(R.string.res_find_printer_connect_now)
                onCancel { finish() }
                positiveButton(R.string.res_connect) {
                    it.dismiss()
                    this@CP4SearchPrinterActivity.connectPrinter(device)
                }
                negativeButton(R.string.modulecp4_dismiss) {
                    it.dismiss()
                }
            }

        }
        if (firstDeviceDialog?.isShowing == false) {
            firstDeviceDialog!!.show()
        }
    }

    /**
     * Keeps the activity reference in the connection object; disconnection does not clear
     * printBinder.
     */
    private class PrintServiceConnection(private val activity: CP4SearchPrinterActivity) :
        ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder, ) {
            activity.printBinder = service as CP4PrintService.PrintBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    /**
     * Reports connected=false to the caller unless select mode is on, where the caller waits on
     * EventBus instead.
     */
    override fun onBackPressed() {
        if (!select) {
            val result = Intent()
            result.putExtra("connected", false)
            setResult(RESULT_OK, result)
        }
        super.onBackPressed()
    }

    /**
     * Clears scanning and releases the multicast lock, socket, subscriptions, service binding and
     * dialogs acquired earlier in the lifecycle.
     */
    override fun onDestroy() {
        scanning = false
        if (multicastLock != null) {
            multicastLock!!.release()
        }
        try {
            if (socket != null) {
                // Closing the socket makes a receive that is still blocked throw, and the scan
                // loop's inner catch swallows that.
                socket!!.close()
                socket!!.disconnect()
            }
        } catch (e: Exception) {
        }
        if (connectSubscription != null) {
            connectSubscription!!.dispose()
        }
        if (ssidSubscription != null) {
            ssidSubscription!!.dispose()
        }
        if (scanSubscription != null) {
            scanSubscription!!.dispose()
        }

        // Unbinds only if bindService reported success, since unbinding a connection that was
        // never bound throws.
        if (serviceBound) {
            unbindService(serviceConnection)
        }
        binding.lawScan.cancelAnimation()

        if (firstDeviceDialog != null) {
            firstDeviceDialog!!.dismiss()
        }
        dismissLoading()
        super.onDestroy()
    }

    /**
     * Runs on every resume, so the displayed SSID is refreshed after the user changes networks in
     * settings.
     */
    override fun onResume() {
        super.onResume()
        // An empty SSID or "unknown ssid" in any case counts as not yet known.
        var ssidStart = WifiUtil.getSsid(baseContext)
        if (StringUtils.isEmpty(ssidStart) || ssidStart.equals("unknown ssid", true)) {
            // Wait in the background until a known SSID is reported
            ssidSubscription?.dispose()
            // Disposing any earlier poll first keeps at most one loop running across resumes.
            ssidSubscription =
                Observable.create<Any> { emitter ->
                    do {
                        // Polls WifiUtil in a tight loop on an io thread until a known SSID
                        // appears or the subscription is disposed.
                        ssidStart = WifiUtil.getSsid(baseContext)
                    } while (!emitter.isDisposed && (StringUtils.isEmpty(ssidStart) || ssidStart.equals("unknown ssid", true)))
                    emitter.onComplete()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                }, {
                }) {
                    // Reads the SSID again instead of using ssidStart, so the label shows the
                    // value current on the main thread.
                    binding.tvSsid.setText(
                        resources.getString(R.string.modulecp4_ssid) + WifiUtil.getSsid(
                            baseContext
                        )
                    )
                }
        } else {
            binding.tvSsid.setText(resources.getString(R.string.modulecp4_ssid) + WifiUtil.getSsid(baseContext))
        }
    }
}
