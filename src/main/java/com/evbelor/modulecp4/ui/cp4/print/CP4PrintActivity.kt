/*
 * Runs a print job for a list of images on a CP4 printer through CP4PrintService and shows its
 * progress. initData registers PrintReceiver for the service's broadcasts and binds the service.
 * Once connected, the ready dialog's start button hands imgList to the binder, and each later
 * state change arrives as a broadcast that PrintReceiver turns into status text, dialogs or
 * navigation. A ribbon-authorization path runs alongside: a ribbon-end error opens a dialog that
 * starts a QR scan, the scanned code goes to AuthViewModel, and its results are written to the
 * printer through CP4Helper. The activity and its receiver share pageIndex, awaitingScan, authCode
 * and the dialog fields, and onDestroy releases the binding, receiver, wake lock and printer
 * connection.
 */
package com.evbelor.modulecp4.ui.cp4.print

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import android.os.PowerManager
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp4lib.CP4Helper
import com.evbelor.cp4lib.data.ErrStatus
import com.evbelor.lib.view.TipDialog
import com.evbelor.lib_colorprt.data.model.Consume
import com.evbelor.lib_colorprt.data.protocol.response.AtlasResponse
import com.evbelor.lib_colorprt.ui.auth.AuthViewModel
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.InjectorUtil
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.adapter.ImageAdapter
import com.evbelor.modulecp4.adapter.MyGallyPageTransformer
import com.evbelor.modulecp4.databinding.Modulecp4ActivityPrintBinding
import com.evbelor.modulecp4.service.CP4PrintService
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

import app.util.ExecutorHolder
import kotlin.concurrent.thread
import wifi.WifiUtil

/**
 *  desc:CP4 打印页面
 */
@Route(path = "/cp4/CP4PrintActivity")
class CP4PrintActivity : BaseBindingActivity<Modulecp4ActivityPrintBinding>(Modulecp4ActivityPrintBinding::inflate) {


    /**
     * Shared tip dialog for auth and instruction messages; back presses and outside taps cannot
     * dismiss it, so the user has to press its operation button.
     */
    private val tipDialog by lazy { TipDialog(this).apply { setCancelable(false) ;setCanceledOnTouchOutside(false) } }

    /**
     * Filled from the "arTarget" extra; on SEND_FINISH it is saved or updated by its id, and a
     * null value skips that save.
     */
    @JvmField
    @Autowired(name = "arTarget")
    var arTarget: ARTarget? = null

    /**
     * When true, TASK_FINISH sends an ordered broadcast instead of navigating to the main screen.
     */
    @JvmField
    @Autowired(name = "testMode")
    var testMode: Boolean = false

    /**
     * Supplies authEvent and instructionsEvent, which initView observes, and the auth and
     * getInstructions calls made from the receiver and onActivityResult.
     */
    private val authViewModel by lazy {
        ViewModelProvider(
            this, InjectorUtil.getAuthFactory()
        ).get(AuthViewModel::class.java)
    }
    /**
     * Zero-based index of the image the service reports as current, set from SEND_INDEX; status
     * texts show it as pageIndex + 1, so index 2 of five images shows "3/5".
     */
    private var pageIndex = 0

    private var printErrorDialog: MaterialDialog? = null
    private var readyDialog: MaterialDialog? = null
    private var cancelDialog: MaterialDialog? = null

    /**
     * Partial wake lock acquired in initView and released in onDestroy, keeping the CPU running
     * while the job is in progress.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Trimmed code returned by the scan screen; its first 16 characters become the printer address
     * when PRINTER_ROBBIN_FACTORY reports success.
     */
    private var authCode: String? = null

    /**
     * True from the moment the scan screen opens until an auth result or auth error arrives; while
     * it is true, a code 12 error does not reopen the ribbon-end dialog.
     */
    private var awaitingScan = false


    /**
     * Guards unregisterReceiver in onDestroy, which throws if the receiver was never registered.
     */
    private var receiverRegistered = false

    /**
     * Read once when the activity object is created; a null user or userid makes both auth
     * requests do nothing.
     */
    private var user = ColorPrintUtil.getLoginUser()

    /**
     * 图片列表
     */
    @JvmField
    @Autowired(name = "imgList")
    var imgList: ArrayList<String> = arrayListOf()

    /**
     * Holds the "category" value that initView builds from ColorPrintUtil.type and the Wi-Fi mode
     * suffix.
     */
    private val params = HashMap<String, Any>()
    /**
     * Set in onServiceConnected; code that can run before the connection checks isInitialized
     * first, while the start button relies on the ready dialog only being shown after the
     * connection.
     */
    private lateinit var binder: CP4PrintService.PrintBinder

    /**
     * Result of bindService; onDestroy calls unbindService only when this is true.
     */
    private var serviceBound = false

    /**
     * Top-bar buttons, disabled while images are being sent and re-enabled on SEND_FINISH.
     */
    private var nextButton: Button? = null
    private var backButton: QMUIAlphaImageButton? = null
    private var endDialog: MaterialDialog? = null

    override fun getContentView(): Int = R.layout.modulecp4_activity_print

    private fun onBackClick(v: View?) = showCancelDialog()


    /**
     * Actions that PrintReceiver handles, broadcast by the print service plus one Wi-Fi disconnect
     * action; onReceive has a branch for each one.
     */
    private val intentFilter by lazy {
        IntentFilter().apply {
            addAction("com.evbelor.modulecp4.service.SEND_APPLY_SUCCESS")
            addAction("com.evbelor.modulecp4.service.PRINTER_BUSY")
            addAction("com.evbelor.modulecp4.service.PRINTER_START")
            addAction("com.evbelor.modulecp4.service.PRINTER_READY")
            addAction("com.evbelor.modulecp4.service.PRINTER_PRINT_C")
            addAction("com.evbelor.modulecp4.service.PRINTER_PRINT_M")
            addAction("com.evbelor.modulecp4.service.PRINTER_PRINT_Y")
            addAction("com.evbelor.modulecp4.service.PRINTER_PRINT_P")
            addAction("com.evbelor.modulecp4.service.PRINTER_FINISH")
            addAction("com.evbelor.modulecp4.service.PRINTER_ERROR")
            addAction("com.evbelor.modulecp4.service.TASK_FINISH")
            addAction("com.evbelor.modulecp4.service.TASK_CANCEL")
            addAction("com.evbelor.modulecp4.service.SEND_INDEX")
            addAction("com.evbelor.modulecp4.service.SEND_FINISH")
            addAction("com.prt.colorprt.service.wifi_disconnect")
            addAction("com.evbelor.modulecp4.service.PRINTER_LOST")
            addAction("com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH")
            addAction("com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_QUERY")
            addAction("com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_FAIL")
            addAction("com.evbelor.modulecp4.service.PRINTER_ROBBIN_QR_AUTH_FAIL")
            addAction("com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_SUCCESS")
            addAction("com.evbelor.modulecp4.service.PRINTER_ROBBIN_FACTORY")
            addAction("com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_DIALOG")
        }
    }

    private val receiver by lazy { PrintReceiver() }

    /**
     * Starts printer discovery, then asks the user to start printing.
     */
    private fun prepareStartPrint() {
        CP4Helper.instance.startDiscovery()
        showStartPrintDialog()
    }

    private val serviceConnection by lazy {
        object : ServiceConnection {
            /**
             * From here until SEND_FINISH the top-bar buttons stay disabled, so they cannot be
             * used to leave mid-send; the back key still goes through showCancelDialog.
             */
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                binder = service as CP4PrintService.PrintBinder
                backButton?.isEnabled = false
                nextButton?.isEnabled = false
                prepareStartPrint()

            }

            override fun onServiceDisconnected(name: ComponentName) {
            }
        }
    }


    /**
     * The dismiss button and the back button both go through the same confirmation.
     */
    private fun onDismissClick(v: View) = showCancelDialog()

    private fun onFinishClick(v: View) = finish()

    /**
     * Request code 101 is matched in onActivityResult; awaitingScan is set first so that
     * ribbon-end errors arriving during the scan do not reopen the end dialog.
     */
    private fun onScanClick(v: View) {
        awaitingScan = true
        ARouter.getInstance().build("/colorprt/ScanAuthCodeActivity").navigation(this@CP4PrintActivity, 101)
    }

    /**
     * Closing the ribbon-end dialog without scanning ends the activity.
     */
    private fun onEndCancelClick(v: View) {
        endDialog?.dismiss()
        finish()
    }

    /**
     * Shown when the user confirms cancel while images are still being sent.
     */
    private fun showCannotQuitDialog() {
        MaterialDialog(this@CP4PrintActivity).show {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius(10f)
            message(res = R.string.colorprt_sending_can_not_quit)
            positiveButton(res = R.string.modulecp4_yes)
            maxWidth(literal = ConvertUtils.dp2px(250f))
        }
    }

    private fun showCancelDialog() {
        cancelDialog = MaterialDialog(this).apply {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius(10f)
            maxWidth(literal = ConvertUtils.dp2px(250f))
            message(R.string.modulecp4_tips_cancel_print)
            positiveButton(R.string.modulecp4_yes) {
                // Leaving is allowed if the service never connected or the images have already
                // been sent; otherwise the user is told they cannot quit yet.
                if (!::binder.isInitialized || binder.isImageSent()) finish()
                else showCannotQuitDialog()
            }
            negativeButton(R.string.modulecp4_no)
            show()
        }
    }


    /**
     * The error dialog is created on first use and then reused; later calls only replace its
     * message and show it again if hidden, so repeated PRINTER_ERROR broadcasts do not stack
     * dialogs.
     */
    private fun showPrintError(errorMsg: String) {
        if (printErrorDialog == null) {
            printErrorDialog = MaterialDialog(this).apply {
                setTheme(R.style.modulecp4_MD_Dialog)
                cornerRadius(10f)

                cancelOnTouchOutside(false)
                cancelable(false)
                customView(
                    R.layout.modulecp4_dialog_print_error,
                    null,
                    scrollable = false,
                    noVerticalPadding = true,
                    horizontalPadding = false,
                    dialogWrapContent = false
                )
                maxWidth(literal = ConvertUtils.dp2px(250f))
                show()
                // The cancel button exists only in the custom layout, so it is looked up after
                // show; pressing it finishes the activity.
                this.findViewById<TextView>(R.id.btn_cancel)?.setOnClickListener(this@CP4PrintActivity::onFinishClick)
            }
        }
        printErrorDialog?.findViewById<TextView>(R.id.tv_msg)?.text = errorMsg
        if (printErrorDialog?.isShowing == false) printErrorDialog?.show()

    }

    /**
     * Offers two ways out after the ribbon ends: cancel finishes the activity, and toScan opens
     * the authorization code scanner.
     */
    private fun showEndDialog() {
        endDialog = MaterialDialog(this).apply {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius(10f)
            cancelOnTouchOutside(false)
            cancelable(false)
            customView(
                R.layout.modulecp4_dialog_robbin_end,
                null,
                scrollable = false,
                noVerticalPadding = true,
                horizontalPadding = false,
                dialogWrapContent = false
            )
            show()
            findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(this@CP4PrintActivity::onEndCancelClick)
            findViewById<TextView>(R.id.toScan)?.setOnClickListener(this@CP4PrintActivity::onScanClick)
        }
    }


    /**
     * The connection callback can arrive after the activity is destroyed; in that case no dialog
     * is built.
     */
    private fun showStartPrintDialog() {
        if (this.isDestroyed) return
        readyDialog = MaterialDialog(this).apply {
            setTheme(R.style.modulecp4_MD_Dialog)
            cornerRadius(10f)
            cancelable(false)
            cancelOnTouchOutside(false)
            message(R.string.modulecp4_task_ready)
            maxWidth(literal = ConvertUtils.dp2px(250f))
            // Hands the image paths to the service, which then reports progress through the
            // broadcasts that PrintReceiver handles.
            positiveButton(R.string.modulecp4_cp4_print_start) {
                binder.startPrint(imgList)
            }
            negativeButton(R.string.modulecp4_dismiss) {
                finish()
            }
            show()
        }
    }


    /**
     * Registers the receiver before binding, so it is already in place when the service connects
     * and printing can start.
     */
    override fun initData() {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        receiverRegistered = true
        serviceBound =
            bindService(Intent(applicationContext, CP4PrintService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    private fun initTopBar() {
        binding.topbar.setTitle(resources.getString(R.string.modulecp4_printing))
        binding.topbar.updateBottomDivider(0, 0, 0, 0)
        backButton = binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp4_tabbar_btn_back)
        backButton?.setOnClickListener(this::onBackClick)
        nextButton = binding.topbar.addRightTextButton(R.string.modulecp4_dismiss, R.id.modulecp4_tabbar_btn_next)
        nextButton?.setOnClickListener(this::onDismissClick)
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun initView() {
        // An SSID containing "CP4000" in any letter case gives "_AP"; any other SSID, or a null
        // one, gives "_STA".
        val ssid = WifiUtil.getSsid(this)
        val postfix = if (ssid?.contains("CP4000", true) == true) "_AP" else "_STA"
        params["category"] = ColorPrintUtil.type + postfix
        wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "CP4Printing"
            )

        // Acquired without a timeout, so it is held until onDestroy releases it.
        wakeLock?.acquire()

        initTopBar()
        binding.viewpager.setPageTransformer(true, MyGallyPageTransformer(baseContext))
        // Keeps three pages on each side of the current one built.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.adapter = ImageAdapter(baseContext, imgList, 0, 0, pageIndex)
        binding.viewpager.setCurrentItem(0)
        // Starts at the first image, so with four images the text reads as the printing string
        // followed by "1/4".
        binding.tvPosition.text = "${resources.getString(R.string.modulecp4_printing)}${binding.viewpager.currentItem + 1}/${imgList.size}"

        // A successful authorization writes the returned encryption string to the printer as its
        // device name. An error clears awaitingScan so that a later ribbon-end error can show the
        // end dialog again.
        handleData(
            authViewModel.authEvent,
            success = { consume: Consume? ->
                LogUtils.d("授权数据写入打印机--->${consume?.encryption}")
                CP4Helper.instance.setDeviceName(consume?.encryption)
            },
            error = { _: String? ->
                awaitingScan = false
            }
        )


        // Each instruction goes to the printer as one byte holding the low 8 bits of the Int, so
        // 300 becomes 44. The instruction must be non-null because !! throws otherwise. An error
        // shows a tip whose button cancels the print.
        handleData(
            authViewModel.instructionsEvent,
            success = { instruction: Int? ->
                CP4Helper.instance.sendByte(instruction!!.toByte())
            },
            error = { msg: String? ->
                tipDialog.setTitleRes(R.string.colorprt_tip).setMessage(msg ?: resources.getString(R.string.res_unkonwn_error)).setOperation(R.string.colorprt_print_cancel) {
                    finish()
                }.show()
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the scan started with request code 101 are handled; a cancelled scan
        // leaves authCode unchanged and awaitingScan still true.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            data?.getStringExtra("code")?.let {
                authCode = it.trim()
                endDialog?.dismiss()
                // Sends the scanned code to the server; the reply comes back through
                // instructionsEvent.
                authViewModel.getInstructions(authCode!!)
            }
        }
    }

    /**
     * The back key asks for confirmation instead of closing directly.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun onDestroy() {
        if (serviceBound) {
            // The binder is reset before unbinding, and only if the service actually connected.
            if (::binder.isInitialized) binder.reset()
            unbindService(serviceConnection)
        }
        if (receiverRegistered) unregisterReceiver(receiver)
        printErrorDialog?.dismiss()
        readyDialog?.dismiss()
        // Disconnects the printer whenever the screen is destroyed, whatever state the job is in.
        CP4Helper.instance.disconnect2()
        wakeLock?.release()
        endDialog?.dismiss()
        cancelDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * An inner class, so the handlers can read and update the activity's fields, dialogs and views
     * directly.
     */
    inner class PrintReceiver : BroadcastReceiver() {

        /**
         * Every status text has the same form: a status string, then pageIndex + 1, then "/", then
         * imgList.size.
         */
        private fun showBusyText() {
            binding.tvPosition.text =
                "${resources.getString(R.string.modulecp4_printer_busy)}${pageIndex + 1}/${imgList.size}"
        }

        private fun showSendApplyText() {
            binding.tvPosition.text =
                "${resources.getString(R.string.modulecp4_cp4_print_ready)}${pageIndex + 1}/${imgList.size}"
        }

        /**
         * encryptedData must not be null here, because !! throws otherwise; the server's answer
         * arrives through authEvent.
         */
        private fun requestRobbinAuth(encryptedData: String?) {
            user?.userid?.let {
                LogUtils.d("请求服务器授权信息--->${encryptedData} userId = $it")
                authViewModel.auth(encryptedData!!, it)
            }

        }
        /**
         * Sends the same request as requestRobbinAuth, used for the query broadcast.
         */
        private fun requestRobbinAuthQuery(encryptedData: String?) {
            user?.userid?.let {
                LogUtils.d("请求服务器授权信息--->${encryptedData} userId = $it")
                authViewModel.auth(encryptedData!!, it)
            }

        }

        /**
         * Used when the service moves to a new image: the controls are locked again until
         * SEND_FINISH.
         */
        private fun disableControlsShowReady() {
            backButton?.isEnabled = false
            nextButton?.isEnabled = false
            binding.tvPosition.text =
                "${resources.getString(R.string.modulecp4_cp4_print_ready)}${pageIndex + 1}/${imgList.size}"
        }

        private fun enableControls() {
            backButton?.isEnabled = true
            nextButton?.isEnabled = true
        }

        private fun showReadyText() {
            binding.tvPosition.text =
                "${resources.getString(R.string.modulecp4_cp4_print_ready)}${pageIndex + 1}/${imgList.size}"
        }

        private fun showStartText() {
            binding.tvPosition.text =
                "${resources.getString(R.string.modulecp4_cp4_print_start)}${pageIndex + 1}/${imgList.size}"
        }

        private fun showPrintCText() {
            binding.tvPosition.text =
                "${resources.getString(R.string.modulecp4_cp4_print_c)}${pageIndex + 1}/${imgList.size}"
        }

        private fun showPrintMText() {
            binding.tvPosition.text =
                "${resources.getString(R.string.modulecp4_cp4_print_m)}${pageIndex + 1}/${imgList.size}"
        }

        private fun showPrintYText() {
            binding.tvPosition.text =
                "${resources.getString(R.string.modulecp4_cp4_print_y)}${pageIndex + 1}/${imgList.size}"
        }

        private fun showPrintPText() {
            binding.tvPosition.text =
                "${resources.getString(R.string.modulecp4_cp4_print_p)}${pageIndex + 1}/${imgList.size}"
        }

        override fun onReceive(context: Context, intent: Intent) {
            LogUtils.i("----------${intent.action}")
            when (intent.action) {

                "com.prt.colorprt.service.wifi_disconnect" -> {
                    // A broadcast can arrive after destroy; no dialog is shown in that case.
                    if (this@CP4PrintActivity.isDestroyed) return
                    MaterialDialog(this@CP4PrintActivity).show {
                        setTheme(R.style.modulecp4_MD_Dialog)
                        cornerRadius(10f)
                        message(null, getString(R.string.colorprt_disconnect_wifi_103))
                        cancelOnTouchOutside(false)

                        positiveButton {
                            finish()
                        }
                    }
                }

                "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_SUCCESS" -> {
                    // The auth result is read from SharedPreferences under "authJson" rather than
                    // from the intent; an empty string means there is nothing to report.
                    val authJson = SPUtils.getInstance().getString("authJson")
                    if (authJson.isNotEmpty()) {
                        val response: AtlasResponse<Consume> =
                            GsonUtils.fromJson(authJson, object : TypeToken<AtlasResponse<Consume>>() {}.type)
                        // Only code 200 counts as success; any other code shows the server's msg.
                        if (response.code == 200) {
                            awaitingScan = false
                            ToastUtils.s(this@CP4PrintActivity, getString(R.string.colorprt_auth_success))
                        } else {
                            tipDialog.setTitleRes(R.string.colorprt_tip).setMessage(
                                response.msg!!).setOperation(R.string.colorprt_i_known) {
                                awaitingScan = false
                            }.show()
                        }
                        // Cleared after handling so that the same stored response is not reported
                        // twice.
                        SPUtils.getInstance().put("authJson", "")
                    }
                }
                "com.evbelor.modulecp4.service.PRINTER_ROBBIN_QR_AUTH_FAIL" -> {
                    // Can only be closed with its button, which finishes the activity.
                    MaterialDialog(this@CP4PrintActivity).show {
                        setTheme(R.style.modulecp4_MD_Dialog)
                        cornerRadius(10f)
                        cancelable(false)
                        cancelOnTouchOutside(false)
                        message(R.string.colorprt_scan_auth_error_pls_change_network)
                        negativeButton(R.string.colorprt_i_known) {
                            finish()
                        }
                    }
                }
                "com.evbelor.modulecp4.service.SEND_APPLY_SUCCESS" -> ExecutorHolder.mainExecutor.execute {
                    showSendApplyText()
                }
                "com.evbelor.modulecp4.service.SEND_FINISH" -> {
                    // Runs only when an arTarget was passed in, and matches the row by its id.
                    arTarget?.run { saveOrUpdate("id = ?", id.toString()) }
                    ExecutorHolder.mainExecutor.execute {
                        enableControls()
                    }
                }
                "com.evbelor.modulecp4.service.PRINTER_FINISH" -> {
                    // Nothing to update for this state
                }
                "com.evbelor.modulecp4.service.PRINTER_BUSY" -> ExecutorHolder.mainExecutor.execute {
                    showBusyText()
                }
                "com.evbelor.modulecp4.service.PRINTER_LOST" -> {
                    if (this@CP4PrintActivity.isDestroyed) return
                    MaterialDialog(this@CP4PrintActivity).show {
                        setTheme(R.style.modulecp4_MD_Dialog)
                        cornerRadius(10f)
                        message(null, getString(R.string.colorprt_disconnect_104))
                        cancelOnTouchOutside(false)

                        positiveButton {
                            finish()
                        }
                    }
                }
                "com.evbelor.modulecp4.service.PRINTER_ROBBIN_FACTORY" -> {
                    if (intent.getBooleanExtra("result", false)) {
                        // The first 16 characters of the scanned code become the address; a
                        // missing code, or one shorter than 16 characters, ends the handler.
                        CP4Helper.instance.setAddress(authCode?.takeIf { it.length >= 16 }?.substring(0, 16) ?: return)
                    } else {
                        // When the ribbon setup fails, the print ends once the user acknowledges
                        // the tip.
                        tipDialog.setTitleRes(R.string.colorprt_tip).setMessage(
                            R.string.colorprt_set_ribbon_fail).setOperation(R.string.colorprt_print_cancel) {
                            finish()
                        }.show()
                    }
                }
                "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_FAIL" -> {
                    // Clearing awaitingScan lets the next ribbon-end error show the end dialog
                    // again.
                    awaitingScan = false
                    tipDialog.setTitleRes(R.string.colorprt_tip).setMessage(R.string.colorprt_auth_fail).setOperation(R.string.colorprt_i_known) {}.show()
                }
                "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_DIALOG" ->
                    thread {
                        // The network check runs on a new worker thread for each broadcast, and
                        // both outcomes post their dialog back through the main executor. With no
                        // network, a blocking dialog finishes the activity; with network, an
                        // auth-failed tip is shown.
                        if (!NetworkUtils.isAvailable()) {
                            ExecutorHolder.mainExecutor.execute {
                                // Checked again here because the activity may have been destroyed
                                // while the worker thread ran.
                                if (!this@CP4PrintActivity.isDestroyed) {
                                    MaterialDialog(this@CP4PrintActivity).show {
                                        setTheme(R.style.modulecp4_MD_Dialog)
                                        cornerRadius(10f)
                                        cancelable(false)
                                        cancelOnTouchOutside(false)
                                        message(R.string.colorprt_scan_auth_error_pls_change_network)
                                        negativeButton(R.string.colorprt_i_known) {
                                            finish()
                                        }
                                    }
                                }
                            }
                        } else {
                            ExecutorHolder.mainExecutor.execute {
                                tipDialog.setTitleRes(R.string.colorprt_tip)
                                    .setMessage(R.string.colorprt_auth_fail).setOperation(R.string.colorprt_i_known) {}
                                    .show()
                            }
                        }
                    }
                "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH_QUERY" -> {
                    // The extra is read when the broadcast is received and captured in the posted
                    // task.
                    val encryptedData = intent.getStringExtra("encryptedData")
                    ExecutorHolder.mainExecutor.execute {
                        requestRobbinAuthQuery(encryptedData)
                    }
                }
                "com.evbelor.modulecp4.service.PRINTER_ROBBIN_AUTH" -> {
                    val encryptedData = intent.getStringExtra("encryptedData")
                    ExecutorHolder.mainExecutor.execute {
                        requestRobbinAuth(encryptedData)
                    }
                }
                "com.evbelor.modulecp4.service.TASK_CANCEL" -> finish()
                "com.evbelor.modulecp4.service.PRINTER_READY" -> ExecutorHolder.mainExecutor.execute {
                    showReadyText()
                }
                "com.evbelor.modulecp4.service.PRINTER_START" -> ExecutorHolder.mainExecutor.execute {
                    showStartText()
                }
                "com.evbelor.modulecp4.service.PRINTER_PRINT_C" -> ExecutorHolder.mainExecutor.execute {
                    showPrintCText()
                }
                "com.evbelor.modulecp4.service.PRINTER_PRINT_M" -> ExecutorHolder.mainExecutor.execute {
                    showPrintMText()
                }
                "com.evbelor.modulecp4.service.PRINTER_PRINT_Y" -> ExecutorHolder.mainExecutor.execute {
                    showPrintYText()
                }
                "com.evbelor.modulecp4.service.PRINTER_PRINT_P" -> ExecutorHolder.mainExecutor.execute {
                    showPrintPText()
                }
                "com.evbelor.modulecp4.service.SEND_INDEX" -> {
                    // A missing "index" extra gives 0. Only a change of page moves the view pager
                    // and locks the controls; repeating the current index changes nothing visible.
                    pageIndex = intent.getIntExtra("index", 0)
                    if (pageIndex != binding.viewpager.currentItem) {
                        binding.viewpager.currentItem = pageIndex
                        ExecutorHolder.mainExecutor.execute {
                            disableControlsShowReady()
                        }
                    }
                }
                "com.evbelor.modulecp4.service.TASK_FINISH" -> {
                    ToastUtils.s(this@CP4PrintActivity, getString(R.string.modulecp4_print_success))
                    // In test mode the config screen is told by broadcast; otherwise the main
                    // screen is brought to the front with the stack above it cleared.
                    // the action CP4ConnectConfigActivity.testModeAction listens for
                    if (testMode) sendOrderedBroadcast(Intent("com.evbelor.modulecp4.testmode"), null)
                    else
                        ARouter.getInstance().build("/app/main").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
                    // The activity finishes in both modes, after the broadcast or navigation has
                    // been sent.
                    finish()
                }
                "com.evbelor.modulecp4.service.PRINTER_ERROR" -> {
                    // The "errorList" extra must be present, because the !! below throws if it is
                    // missing.
                    val errorList =
                        intent.getParcelableArrayListExtra<ErrStatus>("errorList")
                    LogUtils.i("errorList = $errorList")
                    var errorMsg = ""

                    // Each message is followed by a space, so codes 3 "Door open" and 7 "Paper
                    // out" give "Door open Paper out ".
                    errorList!!.forEach {
                        errorMsg += "${it.message} "
                        // Code 12 opens the ribbon-end dialog once, unless a scan is already pending
                        if (it.code == 12) {
                            if (!awaitingScan && endDialog?.isShowing != true) {
                                if (endDialog == null || endDialog?.isShowing == false) showEndDialog()
                                else return@forEach
                            }
                            // Any code 12 entry ends the whole handler here, whether or not the
                            // end dialog was shown. The messages gathered so far are not displayed
                            // and the error dialog stays as it is; for example [5 "A", 12 "B", 7
                            // "C"] stops at "B".
                            return
                        }

                    }
                    // An empty list means the errors have cleared, so any open error dialog is
                    // closed.
                    if (errorList.isEmpty()) printErrorDialog?.dismiss()
                    else this@CP4PrintActivity.showPrintError(errorMsg)
                }
            }
        }

    }
}
