/*
 * Finds printers on the local network, lists them and connects to the one the user picks,
 * returning it to the caller. Startup binds CP4PrintService, whose binder PrinterServiceConnection
 * stores in binder, and starts discovery guarded by a timeout observable. Each new printer is
 * added once to printers, which backs the adapter. A connect runs binder.connect on an io thread.
 * On success it saves and publishes the printer, then finishes with "device" and "connected" true,
 * while back press returns "connected" false. With directConnect set, every newly found printer is
 * connected without a tap.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp4lib.CP4Printer
import com.evbelor.lib_colorprt.data.model.MessageEvent
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.adapter.CP4DeviceAdapter
import com.evbelor.modulecp4.databinding.Modulecp4ActivitySearchPrinterCp4lBinding
import com.evbelor.modulecp4.service.CP4PrintService
import com.luck.picture.lib.tools.ToastUtils
import app.discovery.PrinterDiscovery
import app.device.showTipsDialogAsync
import app.device.withTimeout
import app.util.ExecutorHolder
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import wifi.WifiUtil
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CopyOnWriteArrayList

@Route(path = "/cp4/CP4LSearchPrinterActivity")
class CP4LSearchPrinterActivity : BaseBindingActivity<Modulecp4ActivitySearchPrinterCp4lBinding>(
    Modulecp4ActivitySearchPrinterCp4lBinding::inflate
) {

    /**
     * Filled from the "directConnect" intent extra by the ARouter injector, keeping false when the
     * extra is missing.
     */
    @Autowired(name = "directConnect")
    var isDirectConnect = false

    var searchDisposable: Disposable? = null
    lateinit var adapter: CP4DeviceAdapter
    /**
     * Shared by the discovery callback and the adapter. Adds are also made under
     * synchronized(printers), so the duplicate check and the add happen as one step.
     */
    val printers = CopyOnWriteArrayList<CP4Printer>()

    private val printerSearcher : PrinterDiscovery = PrinterDiscovery(this)

    /**
     * Set by PrinterServiceConnection once the bind completes; reading it before then throws.
     */
    lateinit var binder: CP4PrintService.PrintBinder
    private var isBound = false
    private var connectDisposable: Disposable? = null
    private var progressDialog: Dialog? = null

    /**
     * The lazy value is built once, so bindService and unbindService receive the same connection
     * instance.
     */
    private val serviceConnectionLazy = lazy { PrinterServiceConnection(this) }

    val serviceConnection: PrinterServiceConnection
        get() = serviceConnectionLazy.value

    fun connectToPrinter(printer: CP4Printer){

        // Posted to the main executor so the dialog is created on the UI thread whatever thread
        // calls this method.
        ExecutorHolder.mainExecutor.execute { showProgressResource(R.string.modulecp4_connecting) }
        // The emitter signals failure with an item and success with completion. A false connect
        // emits "", which the first subscriber handler reports as a failure. A true connect saves
        // the printer, makes it current, posts MessageEvent(0, ...) and completes. A throw inside,
        // such as reading binder before it is set, reaches the error handler instead.
        connectDisposable = Observable.create<String>{
            if (binder.connect(printer.addr)){

                val prtPrinter = PRTPrinter(printer.name, printer.addr, 1)
                prtPrinter.ssid = WifiUtil.getSsid(baseContext)
                // The "addr = ?" condition keys the stored row on the printer's address.
                prtPrinter.saveOrUpdate("addr = ?",printer.addr)
                ColorPrintUtil.setPrinter(prtPrinter)
                EventBus.getDefault().post(MessageEvent(0,prtPrinter))
                it.onComplete()
            }else{
                it.onNext("")
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            ToastUtils.s(this,getString(R.string.modulecp4_connect_fail))
            dismissProgressDialog()
        },{
            ToastUtils.s(this,getString(R.string.modulecp4_connect_fail))
            dismissProgressDialog()
        },{
            // Only the completion path returns the chosen printer to the caller.
            dismissProgressDialog()
            val intent = Intent()
            intent.putExtra("device",printer)
            intent.putExtra("connected",true)
            setResult(RESULT_OK,intent)
            finish()
        })
    }

    fun showProgressResource(resId: Int) {
        showProgressMessage(resources.getString(resId))
    }

    fun showProgressMessage(message: String) {
        // One dialog is built on first use and reused; later calls only change its tv_msg text and
        // reshow it when hidden.
        if (progressDialog == null) {
            val dialog = MaterialDialog(this)
            dialog.customView(com.evbelor.base.R.layout.dialog_loading, null, false, true, false, false)
            dialog.cornerRadius(10F)
            dialog.cancelOnTouchOutside(true)
            dialog.cancelable(true)
            dialog.maxWidth(com.evbelor.base.R.dimen.dp_140)
            dialog.show()
            progressDialog = dialog
        }

        val messageTextView = progressDialog?.findViewById<TextView>(R.id.tv_msg)
        messageTextView?.text = message

        // The isDestroyed check keeps a finished activity from showing the window again.
        if (progressDialog?.isShowing == false && !isDestroyed) {
            progressDialog?.show()
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.let {
            // A dialog that exists but is already hidden, for example cancelled by a tap outside,
            // stays in progressDialog and is reused by the next showProgressMessage.
            if (it.isShowing) {
                it.dismiss()
                progressDialog = null
            }
        }
    }


    fun searchPrinters(){
        showProgress(R.string.modulecp4_lan_connection,true)


        // A repeat search disposes the previous timeout first, so only the latest one can fire.
        searchDisposable?.dispose()
        searchDisposable = withTimeout(30, "search Printer")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

            },{
                // On timeout error the message is shown, discovery stops and the progress
                // indicator is dismissed.
                showTipsDialogAsync(this, it.message!!)
                printerSearcher.stop()
                dismissProgress()
            },{

            })

        printerSearcher.start(object : PrinterDiscovery.PrinterListener {
            override fun onPrinterFound(printer: PRTPrinter) {
                // The first found printer disposes the timeout, so its error can no longer stop
                // discovery.
                searchDisposable?.dispose()
                val cp4Printer = CP4Printer(printer.name, printer.addr, printer.ssid, printer.sn)
                synchronized(printers){
                    // Duplicates are detected with contains, i.e. CP4Printer equality. A printer
                    // reported again is ignored and starts no second connect.
                    if (!printers.contains(cp4Printer)){
                        printers.add(cp4Printer)
                        // The adapter is notified on the UI thread because the callback's thread
                        // is not fixed here.
                        runOnUiThread {
                            dismissProgress()
                            adapter.notifyDataSetChanged()
                        }
                        // In direct-connect mode every newly added printer starts a connect, and
                        // each new call replaces connectDisposable.
                        if (isDirectConnect){
                            connectToPrinter(cp4Printer)
                        }
                    }
                }
            }
        })

    }


    override fun getContentView(): Int {
        return R.layout.modulecp4_activity_search_printer_cp4l
    }

    override fun initData() {
        // isBound records whether bindService accepted the request, so onDestroy unbinds only what
        // was bound.
        isBound = bindService(
            Intent(applicationContext, CP4PrintService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        searchPrinters()
    }

    fun initTopBar() {
        binding.topbar.setTitle(R.string.modulecp4_find_printer)

        binding.topbar.updateBottomDivider(0, 0, 0, 0)
        binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back,R.id.modulecp4_tabbar_btn_back).setOnClickListener { onBackPressed() }
        binding.topbar.addRightTextButton(R.string.modulecp4_help,R.id.modulecp4_tabbar_btn_next).setOnClickListener {
            ARouter.getInstance().build("/colorprt/WebActivity").withString(
                "Url",
                "https://help.example/help_intl/android"
            ).navigation()
        }
    }

    override fun initView() {
        initTopBar()

        adapter = CP4DeviceAdapter(printers)

        // position indexes printers directly, since the adapter was built on the same list.
        adapter.setOnItemClickListener { _, _, position ->
           connectToPrinter(printers[position])
        }

        binding.rvPrinter.layoutManager = LinearLayoutManager(baseContext)
        binding.rvPrinter.addItemDecoration(DividerItemDecoration(baseContext, DividerItemDecoration.VERTICAL))
        binding.rvPrinter.adapter = adapter

        binding.btnScan.setOnClickListener {
            // The list is not cleared, so printers already found stay listed and repeats are
            // skipped as duplicates.
            searchPrinters()
        }

        binding.btnConfigWifi.setOnClickListener {
            ARouter.getInstance().build("/cp4/BluetoothConfigWifiActivity").navigation(this)
        }

        binding.btnHelp.setOnClickListener {
            ARouter.getInstance().build("/colorprt/WebActivity").withString(
                "Url",
                "https://help.example/help_intl/android"
            ).navigation()
        }
    }

    override fun onBackPressed() {
        // Back also returns RESULT_OK, so callers must check the "connected" extra rather than the
        // result code.
        setResult(RESULT_OK, Intent().putExtra("connected",false))
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Disposing both streams first keeps a late success or error callback from finishing the
        // activity or touching dialogs during teardown.
        connectDisposable?.dispose()
        searchDisposable?.dispose()
        printerSearcher.stop()
        if (isBound){
            unbindService(serviceConnection)
        }
        dismissProgress()
        dismissProgressDialog()
        super.onDestroy()
    }
}
