/*
 * Tries to connect the most recently used saved printer through a bound print service, showing a
 * connecting dialog meanwhile, then opens the print screen with the same route extras. initView
 * registers the broadcast receiver and binds the service, and BoundServiceConnection then calls
 * onServiceReady, which runs connectPrinter. A success broadcast moves on to printing. A failure
 * broadcast deletes the newest type-3 saved printer, and it or an empty history leads to the
 * permission request and the Bluetooth search screen, whose OK result closes this activity. Once
 * the search screen has been opened, the connected flag makes later failure broadcasts ignored.
 */
package com.evbelor.modulemt53.ui.connect

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.databinding.Modulemt53ActivityConnectBinding
import com.evbelor.modulemt53.service.MT53PrintService
import com.evbelor.mt53lib.MT53Helper
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.litepal.LitePal

@Route(path = "/mt53/MT53ConnectActivity")
class MT53ConnectActivity :
    BaseBindingActivity<Modulemt53ActivityConnectBinding>({ Modulemt53ActivityConnectBinding.inflate(it) }) {


    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null

    @JvmField
    @Autowired(name = "goBack")
    var goBack = false

    @JvmField
    @Autowired(name = "arTarget")
    var arTarget: ARTarget? = null

    @JvmField
    @Autowired(name = "testMode")
    var testMode = false


    // Set by BoundServiceConnection after binding, and null until then, so connectPrinter's safe
    // call skips connectDevice if the binder is not yet set.
    var printService: MT53PrintService.PrintBinder? = null
    private val isConnected: Boolean
        get() = connected

    // True only when bindService succeeded. It guards unbindService in onDestroy, which throws for
    // a connection that was never bound.
    private var serviceBound = false

    // Set to true once the search screen is opened and cleared in onDestroy. While it is true,
    // failure broadcasts are ignored.
    private var connected = false

    // Holds the printer lookup started by connectPrinter. It is disposed in onDestroy so its
    // callbacks stop after the activity is gone.
    private var subscription: Disposable? = null
    private var progressDialog: MaterialDialog? = null
    private var receiverRegistered = false

    // Passed to the search screen and checked in onActivityResult, so only that screen's result
    // closes this activity.
    private val requestCode = 105

    private val serviceConnection by lazy { BoundServiceConnection(this) }
    private val intentFilter by lazy {
        IntentFilter().apply {
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_SUCCESS")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_FAIL")
            addAction("com.evbelor.modulemt53.ui.connect.ACTION_CONNECT_RELEASE")
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_SUCCESS" -> onPrinterConnectSuccess()
                "com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_FAIL" -> {
                    if (!isConnected) {
                        // Removes the newest saved record of type "3" so the failed printer is not
                        // picked first next time, even when connectPrinter queried type "4".
                        LitePal.where("type=?", "3").order("lasttime desc")
                            .findFirst(PRTPrinter::class.java)?.delete()
                        onPrinterConnectFail()
                    }
                }

                "com.evbelor.modulemt53.ui.connect.ACTION_CONNECT_RELEASE" -> {
                    if (!isDestroyed) finish()
                }
            }
        }
    }

    fun onServiceReady() {
        connectPrinter()
    }

    private fun onPrinterConnectSuccess() {
        navigateToPrint()
    }

    private fun onPrinterConnectFail() {
        requestBluetoothPermission()
    }

    override fun getContentView(): Int = R.layout.modulemt53_activity_connect

    override fun initView() {
        registerPrintReceiver()
        val serviceIntent = Intent(applicationContext, MT53PrintService::class.java)
        // The receiver is registered before binding, and the connection attempt only starts after
        // binding, so the success or failure broadcast cannot arrive before the receiver exists.
        serviceBound = bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE)
    }

    override fun initData() {
        binding.llContent.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so it is skipped in that case.
        if (receiverRegistered) {
            unregisterReceiver(receiver)
        }
        if (serviceBound) {
            unbindService(serviceConnection)
        }
        connected = false
        dismissDialog()
        subscription?.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the search screen closes this activity. Any other result leaves it
        // open.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            finish()
        }
    }

    private fun registerPrintReceiver() {
        // The flag keeps the receiver from being registered twice and tells onDestroy whether to
        // unregister.
        if (!receiverRegistered) {
            registerReceiver(
                receiver,
                IntentFilter().apply {
                    addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_SUCCESS")
                    addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_CONNECT_FAIL")
                }
            )
            receiverRegistered = true
        }
    }

    private fun showConnectingDialog(msg: String) {
        // Only one dialog is kept at a time. A second call leaves the first dialog and its message
        // in place.
        if (progressDialog != null) return
        progressDialog = MaterialDialog(this).show {
            customView(R.layout.modulemt53_dialog_loading)
            findViewById<TextView>(R.id.tv_msg).text = msg
            cornerRadius(10f)
            cancelable(false)
            cancelOnTouchOutside(true)
            maxWidth(res = com.evbelor.base.R.dimen.dp_140)
            // Any dismissal, including the one in dismissDialog from onDestroy, also finishes the
            // activity.
            onDismiss { finish() }
        }
    }

    private fun navigateToPrint() {
        ARouter.getInstance().build("/mt53/MT53PrintActivity")
            .withSerializable("filePath", filePath)
            .withSerializable("arTarget", arTarget)
            .withSerializable("testMode", testMode)
            .navigation()
        // Finishing here means leaving the print screen does not return to this connect screen.
        finish()
    }

    private fun requestBluetoothPermission() {
        RxPermissions(this@MT53ConnectActivity)
            .request(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe { granted ->
                if (granted) {
                    // Open the search screen and wait for its result in onActivityResult
                    ARouter.getInstance().build("/mt53/MT53BluetoothSearchActivity")
                        .navigation(this, requestCode)
                    // This is set right after the navigation call, before the search screen
                    // returns anything.
                    connected = true
                } else {
                    ToastUtils.s(this, this.getString(com.evbelor.modulemt53.R.string.modulemt53_need_bluetooth))
                    val pageUtils = PermissionPageUtils(baseContext)
                    pageUtils.jumpPermissionPage()
                }
            }
    }

    private fun dismissDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    private fun connectPrinter() {
        // If the printer is already connected, go straight to printing
        if (MT53Helper.INSTANCE.isConnected()) {
            ARouter.getInstance().build("/mt53/MT53PrintActivity")
                .withSerializable("filePath", filePath)
                .withSerializable("arTarget", arTarget)
                .withSerializable("testMode", testMode)
                .navigation()
            finish()
            return
        }
        val msg = resources.getString(R.string.modulemt53_connecting_printer)
        showConnectingDialog(msg)
        // On an io thread, this turns Bluetooth on if it is off and waits one second. It then
        // loads the newest saved printer of the current type and emits it, or completes without a
        // value.
        subscription = Observable.create<PRTPrinter> { emitter ->
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                BluetoothAdapter.getDefaultAdapter().enable()
                Thread.sleep(1000)
            }
            val type = ColorPrintUtil.type
            val historyPrinter = LitePal.where(
                "type=?",
                if (type == ColorPrintUtil.MT53) "3" else if (type == ColorPrintUtil.ZP200) "4" else "3"
            ).order("lasttime desc").findFirst(PRTPrinter::class.java)
            if (historyPrinter != null) {
                LogUtils.i("historyPrinter ==$historyPrinter")
                emitter.onNext(historyPrinter)
            } else {
                // Completing with no printer runs the third subscriber callback, which moves to
                // the permission request on the UI thread.
                emitter.onComplete()
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { printer ->
                    try {
                        // The connection's result comes back only through the receiver's
                        // broadcasts. A thrown exception is swallowed, so no broadcast may follow
                        // and the dialog stays up.
                        printService?.connectDevice(printer)
                    } catch (e: Exception) {
                        // connection errors are ignored
                    }
                },
                {},
                { runOnUiThread { requestBluetoothPermission() } }
            )
    }
}
