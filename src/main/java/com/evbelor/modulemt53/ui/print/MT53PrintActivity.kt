/*
 * Shows a preview of the image at filePath and drives the print flow through the bound
 * MT53PrintService, reporting its broadcasts in the status text and in dialogs. The order is:
 * onResume binds the service, onServiceConnected registers the auto-print listener and queries
 * status, and a standby broadcast opens the ready dialog. Confirming that dialog decodes the image
 * on the IO executor and sends it, and a finish broadcast ends the activity. The receiver and the
 * dialogs share bitmapSent, printService, readyDialog and msgDialog, and every broadcast branch
 * reads or changes them from the main thread.
 */
package com.evbelor.modulemt53.ui.print

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.IBinder
import android.widget.Button
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib.view.OperationDialog
import com.evbelor.lib.view.TipDialog
import com.evbelor.lib_colorprt.app.GlideApp
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.FileUtil
import com.evbelor.lib_colorprt.utils.RxTimerUtil
import com.evbelor.lib_colorprt.widget.RotateTransformation
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.databinding.Modulemt53ActivityPrintBinding
import com.evbelor.modulemt53.service.MT53PrintService
import com.evbelor.modulemt53.ui.setting.MT53ConnectConfigActivity
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import java.util.HashMap
import org.litepal.LitePal
import app.util.ExecutorHolder

@Route(path = "/mt53/MT53PrintActivity")
class MT53PrintActivity : BaseBindingActivity<Modulemt53ActivityPrintBinding>(Modulemt53ActivityPrintBinding::inflate){
    @JvmField
    @Autowired(name = "arTarget")
    var arTarget: ARTarget? = null

    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null

    /**
     * When true, a finished print sends the test-mode ordered broadcast instead of saving arTarget
     * and returning to the main screen.
     */
    @JvmField
    @Autowired(name = "testMode")
    var testMode = false

    /**
     * Built on first use and not cancelable, so the retry prompt after sending can only be closed
     * through its own buttons.
     */
    private val operationDialog by lazy {
        OperationDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Shared by the head- and battery-temperature warnings; both close the activity when
     * confirmed, and it cannot be dismissed any other way.
     */
    private val tipDialog by lazy {
        TipDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private var nextButton: Button? = null
    private var backButton: QMUIAlphaImageButton? = null

    /**
     * Written from the IO executor in the ready dialog's send step and then passed to the service;
     * it stays null until the user confirms a send.
     */
    var bitmap: Bitmap? = null

    /**
     * Lets onDestroy unregister only a receiver that initView actually registered.
     */
    private var receiverRegistered = false

    /**
     * Lists every service and printer-status action the receiver may get. Actions here with no
     * branch in onReceive, such as Idle and Ready, are delivered but do nothing.
     */
    private val intentFilter by lazy {
        IntentFilter().apply {
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_Idle")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_Ready")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_Start")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_Finish")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_Failed")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_RibbonFailed")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_PaperFailed")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_PaperJam")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_DataTimeOut")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_SMARTSEET")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_PAPERFEED")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_PREHEAT")
            addAction("com.evbelor.modulemt53.service.ACTION_AUTO_PR_OVERTEMP")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_COVER_OPENED")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_paper_missing")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_ribbon_missing")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_data_error")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_paper_error")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_print_fail")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_ribbon_error")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_power_low")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_printer_err")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_headpiece_temperature_high")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_battery_temperature_high")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_carbon_not_match")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_standby")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_error")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_SEND_FINISH")
            addAction("com.evbelor.modulemt53.service.ACTION_PRINTER_SEND_FAIL")
            addAction("com.prt.colorprt.service.bluetooth_disconnect")
        }
    }
    private val receiver by lazy { PrintReceiver() }
    private val serviceConnection by lazy { ServiceConnectionImpl() }
    /**
     * Null until onServiceConnected runs, so every use is a safe call; reads of running through it
     * yield null, not false, before connection.
     */
    var printService: MT53PrintService.PrintBinder? = null
    /**
     * Holds bindService's result from the latest onResume, which decides whether onDestroy
     * unbinds.
     */
    private var bound = false

    /**
     * Guards against showing the ready dialog again once a send has begun. It is cleared only when
     * decoding or sending setup fails, or when the user picks retry after the 20 s timeout.
     */
    private var bitmapSent = false

    /**
     * Reassigned on each showReadyDialog call; the standby branch checks isShowing so a repeated
     * standby does not stack dialogs.
     */
    var readyDialog: MaterialDialog? = null
    /**
     * Created once by showMsgDialog and then reused, so later errors replace the message in the
     * same dialog.
     */
    var msgDialog: MaterialDialog? = null

    private val analyticsParams = HashMap<String, Any>()

    /**
     * Asks for confirmation before leaving; the back key and both top-bar buttons lead here.
     */
    private fun quitDialog() {
        MaterialDialog(this).show {
            setTheme(R.style.modulemt53_MD_Dialog)
            cornerRadius(10f)
            message(R.string.modulemt53_be_sure_quit)
            positiveButton(R.string.modulemt53_sure) { finish() }
            negativeButton(R.string.modulemt53_dismiss)
        }
    }

    /**
     * On the first call the dialog is built with msg; later calls only change its text and reshow
     * it if hidden. Its only button closes the activity, so every error routed here ends the print
     * screen.
     */
    private fun showMsgDialog(msg: Int) {
        if (msgDialog == null) {
            msgDialog = MaterialDialog(this).show {
                setTheme(R.style.modulemt53_MD_Dialog)
                cornerRadius(10f)
                message(msg)
                cancelable(false)
                cancelOnTouchOutside(false)
                positiveButton(R.string.modulemt53_sure) {
                    it.dismiss()
                    finish()
                }
            }
        }
        // Runs on the first call too, which sets the same message again, and keeps the reused
        // dialog's text current.
        msgDialog?.message(msg)
        if (!msgDialog!!.isShowing) {
            msgDialog?.show()
        }
    }

    /**
     * Offers to start printing once the printer reports standby; declining closes the activity.
     */
    private fun showReadyDialog() {
        readyDialog = MaterialDialog(this).show {
            setTheme(R.style.modulemt53_MD_Dialog)
            cornerRadius(10f)
            message(R.string.modulemt53_printer_standby_start_now)
            cancelable(false)
            cancelOnTouchOutside(false)
            negativeButton(R.string.modulemt53_dismiss) {
                it.dismiss()
                finish()
            }
            positiveButton(R.string.modulemt53_sure) {
                it.dismiss()
                // If the file is gone, the dialog has already been dismissed and nothing else
                // happens, so the user waits for the next standby broadcast.
                if (com.blankj.utilcode.util.FileUtils.isFileExists(filePath)) {
                    showProgress(R.string.modulemt53_sending)
                    // Decoding and sending run on the IO executor, off the main thread. bitmapSent
                    // is set on the main thread before the work starts, so a standby broadcast that
                    // arrives while this is still running does not show the ready dialog again.
                    bitmapSent = true
                    ExecutorHolder.fixedExecutor.execute {
                        // The file is converted by FileUtil.fileToJPEG with 640 and 960 and
                        // decoded with those values as the maximum width and height.
                        bitmap = com.blankj.utilcode.util.ImageUtils.getBitmap(FileUtil.fileToJPEG(filePath, 640, 960), 640, 960)
                        // Copied into locals so the null check and the send use the same values
                        // even if the fields change on another thread meanwhile.
                        val service = printService
                        val decoded = bitmap
                        if (service != null && decoded != null) {
                            service.sendBitmap(decoded)
                        } else {
                            // On the failure path the progress is closed and bitmapSent is cleared
                            // on the main thread, so a later standby broadcast can offer the ready
                            // dialog again.
                            ExecutorHolder.mainExecutor.execute {
                                dismissProgress()
                                bitmapSent = false
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.modulemt53_activity_print
    }

    /**
     * Both top-bar buttons open the quit confirmation instead of finishing directly.
     */
    private fun initTopBar() {
        binding.topBar.setTitle(resources.getString(R.string.modulemt53_printing))
        binding.topBar.updateBottomDivider(0, 0, 0, 0)
        backButton = binding.topBar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulemt53_tabbar_btn_back)?.apply {
            setOnClickListener { quitDialog() }
        }
        nextButton = binding.topBar.addRightTextButton(R.string.modulemt53_dismiss, R.id.modulemt53_tabbar_btn_next)?.apply {
            setOnClickListener { quitDialog() }
        }
    }

    override fun initData() {

    }

    /**
     * Sets up the preview and registers the receiver. The service is bound later in onResume, so
     * broadcasts can arrive before printService is set.
     */
    override fun initView() {
        initTopBar()
        analyticsParams["category"] = ColorPrintUtil.type
        // Neither disk nor memory cache is used, so the preview always shows the file's current
        // contents.
        val options = com.bumptech.glide.request.RequestOptions()
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
        val imageInfo = BitmapUtil.getImageWidthHeight(filePath)
        // A degree of zero or below, including any negative value, leaves rotation at 0.
        val degree = com.blankj.utilcode.util.ImageUtils.getRotateDegree(filePath)
        var rotation = 0f
        rotation = if (degree > 0) {
            degree.toFloat()
        } else {
            0f
        }
        var width = imageInfo.outWidth
        var height = imageInfo.outHeight
        // Landscape images are turned by a further 90 degrees for the preview
        if (width > height) {
            // Worked cases: EXIF 0 on a 1200x800 image gives 90; EXIF 90 on a landscape image
            // gives 0, so no transform is applied; EXIF 270 on a landscape image gives 180.
            rotation = if (rotation > 0) {
                rotation - 90f
            } else {
                rotation + 90f
            }
        }
        // A rotation of 0 adds no transformation, so Glide shows the image as stored.
        if (rotation > 0) {
            options.transform(RotateTransformation(baseContext, rotation))
        }
        GlideApp.with(baseContext)
            .load(filePath)
            .apply(options)
            .into(binding.ivPrv)

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. No
        // handler is given, so onReceive runs on the main thread.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        receiverRegistered = true
    }

    override fun onBackPressed() {
        quitDialog()
    }

    /**
     * Cancelling the timer stops the 20 s retry check from opening a dialog on a destroyed
     * activity.
     */
    override fun onDestroy() {
        if (bound) {
            unbindService(serviceConnection)
        }
        if (receiverRegistered) {
            unregisterReceiver(receiver)
        }
        RxTimerUtil.cancel()
        super.onDestroy()
    }

    /**
     * Runs on every resume, and bound is overwritten each time by the latest bindService result.
     */
    override fun onResume() {
        super.onResume()
        bound = bindService(Intent(applicationContext, MT53PrintService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private inner class ServiceConnectionImpl: ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Once bound, registering the listener starts the status broadcasts, and the status
            // query is what leads to a standby broadcast and so to the ready dialog.
            printService = service as MT53PrintService.PrintBinder
            printService?.registerAutoPrintListener()
            printService?.queryStatus()
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    /**
     * Turns each service action into a status text, a toast or a dialog. Status-text updates are
     * posted through mainExecutor, so they run after onReceive returns rather than inline.
     */
    inner class PrintReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            action?.let {
                when(action) {
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Start" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showPrinting()
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Finish" -> {
                        ExecutorHolder.mainExecutor.execute {
                           showPrintSuccess()
                        }
                        // In both modes finish() runs right away, while the posted success text
                        // runs only after this branch returns.
                        if (testMode) {
                            sendOrderedBroadcast(Intent(MT53ConnectConfigActivity.testModeAction), null)
                        } else {
                            // Saves the injected target, updating the row whose id matches, before
                            // clearing back to the main route.
                            arTarget?.saveOrUpdate("id = ?", arTarget?.id.toString())
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/main")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation()
                        }
                        finish()
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_Failed" -> {
                        showMsgDialog(R.string.modulemt53_print_fail_check_and_retry)
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_RibbonFailed" -> {
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_PaperFailed" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showPaperFailed()
                        }
                        // The toast is shown only while the service reports a print in progress; a
                        // null service or a false running shows only the status text.
                        if (printService?.running == true) {
                            ToastUtils.s(this@MT53PrintActivity, this@MT53PrintActivity.getString(R.string.colorprt_mt53_printing_error))
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_PaperJam" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showPaperJam()
                        }
                        if (printService?.running == true) {
                            ToastUtils.s(this@MT53PrintActivity, this@MT53PrintActivity.getString(R.string.colorprt_mt53_printing_error))
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_DataTimeOut" -> {
                        // The dialog's button closes the activity, so the status text posted next
                        // is shown only until the user confirms.
                        showMsgDialog(R.string.modulemt53_send_data_timeout)
                        ExecutorHolder.mainExecutor.execute {
                            showDataTimeout()
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_SMARTSEET" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showSmartSet()
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_PAPERFEED" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showPaperFeed()
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_PREHEAT" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showPreheat()
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_AUTO_PR_OVERTEMP" -> {
                        // The same over-temperature action means the print head is too hot while a
                        // print is running, and the battery is too hot otherwise. Each warning
                        // finishes the activity when confirmed.
                        if (printService?.running == true) {
                            ExecutorHolder.mainExecutor.execute {
                                showHeadTempHigh()
                            }
                        } else {
                            ExecutorHolder.mainExecutor.execute {
                                showBatteryTempHigh()
                            }
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_COVER_OPENED" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showPaperNotReady()
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_paper_missing" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showPaperMissing()
                        }
                        if (printService?.running == true) {
                            ToastUtils.s(this@MT53PrintActivity, this@MT53PrintActivity.getString(R.string.colorprt_mt53_printing_error))
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_paper_error" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showPaperErrorText()
                        }
                        if (printService?.running == true) {
                            ToastUtils.s(this@MT53PrintActivity, this@MT53PrintActivity.getString(R.string.colorprt_mt53_printing_error))
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_power_low" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showPowerLow()
                        }
                        if (printService?.running == true) {
                            ToastUtils.s(this@MT53PrintActivity, this@MT53PrintActivity.getString(R.string.colorprt_mt53_printing_error))
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_carbon_not_match" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showCarbonNotMatch()
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_PRINTER_STATUS_standby" -> {
                        // A standby after an error closes the pending error dialog, so the
                        // activity is no longer about to finish.
                        msgDialog?.dismiss()
                        ExecutorHolder.mainExecutor.execute {
                            showPrintReady()
                        }
                        // Shown only before a send has begun and only when no ready dialog is
                        // already open, so repeated standby broadcasts while waiting open at most
                        // one dialog.
                        if (!bitmapSent) {
                            if (readyDialog?.isShowing != true) {
                                showReadyDialog()
                            }
                        }
                    }
                    "com.evbelor.modulemt53.service.ACTION_PRINTER_SEND_FINISH" -> {
                        // Closes the progress opened by the ready dialog's send step; sending is
                        // done and the printer must now start on its own.
                        dismissProgress()
                        ExecutorHolder.mainExecutor.execute {
                            showSendFinished()
                        }
                        // If printing has not started 20 s after sending, offer a retry
                        RxTimerUtil.timer(20000, object : RxTimerUtil.IRxNext {
                            override fun doNext(number: Long) {
                                val printing = printService?.running
                                // Only an explicit false opens the prompt; if the service is
                                // disconnected and running reads null, nothing is shown.
                                if (printing == false) {
                                    operationDialog.setTitleRes(R.string.colorprt_tip)
                                            .setMessage(R.string.res_printer_error_pls_retry)
                                            .setLeftOperation(R.string.colorprt_cancel) {  }
                                            .setRightOperation(R.string.colorprt_retry) {
                                                // Retry clears bitmapSent and asks for status again,
                                                // so the next standby broadcast opens the ready
                                                // dialog and the image can be sent again.
                                                bitmapSent = false
                                                printService?.queryStatus()
                                            }.show()
                                }
                            }
                        })
                    }
                    "com.evbelor.modulemt53.service.ACTION_PRINTER_SEND_FAIL" -> {
                        ExecutorHolder.mainExecutor.execute {
                            showSendFail()
                        }
                        // The posted failure text is set, but this dialog's button closes the
                        // activity when pressed.
                        showMsgDialog(R.string.modulemt53_send_fail)
                    }
                    "com.prt.colorprt.service.bluetooth_disconnect" -> {
                        // Removes the most recent stored printer row whose type is "3", ordered by
                        // lasttime descending, before telling the user the device disconnected.
                        LitePal.where("type=?", "3")
                            .order("lasttime desc")
                            .findFirst(PRTPrinter::class.java).delete()
                        showMsgDialog(R.string.modulemt53_device_disconnect)
                    }
                }
            }

        }

        /**
         * Shows the send-finished message both as a toast and as the status text; the later status
         * broadcasts replace the text.
         */
        private fun showSendFinished() {
            ToastUtils.s(this@MT53PrintActivity, this@MT53PrintActivity.getString(R.string.modulemt53_send_finish))
            binding.tvStatus.text = resources.getText(R.string.modulemt53_send_finish)
        }

        private fun showSendFail() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_send_fail)
        }

        private fun showPaperErrorText() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_paper_error)
        }

        private fun showPowerLow() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_power_low)
        }

        private fun showCarbonNotMatch() {
            binding.tvStatus.text = resources.getString(R.string.res_consumables_not_match)
        }

        private fun showPaperFailed() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_paper_missing)
        }

        private fun showPaperJam() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_paper_error)
        }

        private fun showDataTimeout() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_send_data_timeout)
        }

        private fun showPrintSuccess() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_print_success)
        }

        private fun showSmartSet() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_smartseet)
        }

        private fun showPaperNotReady() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_paper_not_ready)
        }

        private fun showPaperMissing() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_paper_missing)
        }

        private fun showPaperFeed() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_paperfeed)
        }

        private fun showPreheat() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_preheat)
        }

        /**
         * Used only while a print is running; confirming closes the activity.
         */
        private fun showHeadTempHigh() {
            tipDialog.setTitleRes(R.string.colorprt_tip)
                    .setMessage(R.string.colorprt_printing_temp_high)
                    .setOperation(R.string.colorprt_sure) { finish() }
                    .show()

        }

        /**
         * Used when the printer is too hot and no print is running; confirming closes the
         * activity.
         */
        private fun showBatteryTempHigh() {
            tipDialog.setTitleRes(R.string.colorprt_tip)
                    .setMessage(R.string.colorprt_not_print_temp_high)
                    .setOperation(R.string.colorprt_sure) { finish() }
                    .show()
        }

        private fun showPrinting() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_printing)
        }

        /**
         * Set by every standby broadcast, including one that arrives after a send has started.
         */
        private fun showPrintReady() {
            binding.tvStatus.text = resources.getText(R.string.modulemt53_cp4_print_ready)
        }
    }


}
