/*
 * Shows print progress for a printer driven by CP2PrintService: it binds the service, listens for
 * its broadcasts and animates each color layer as it prints. After binding, the binder starts
 * auto-status listening and reports the current status. A standby broadcast asks the user to
 * confirm. Confirming loads the image at filePath, fits the preview with applyLayout and hands the
 * bitmap and the shared bitmaps list to the binder. Each Print_Y/M/C/P broadcast then starts a
 * RenderTask on a worker thread, which reveals the matching layer top-down in 5-pixel strips over
 * about 4.8 s and posts view updates to the main thread; Finish saves arTarget and leaves, and
 * each error broadcast opens a dialog whose button finishes the activity.
 */
package com.evbelor.modulecp2.ui.print

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.IBinder
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.FileUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib.view.TipDialog
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import com.evbelor.modulecp2.R
import com.evbelor.modulecp2.databinding.Modulecp2ActivityPrintBinding
import com.evbelor.modulecp2.service.CP2PrintService
import com.evbelor.modulecp2.ui.setting.CP2ConnectConfigActivity
import com.luck.picture.lib.tools.ToastUtils
import app.util.ExecutorHolder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opened through ARouter by this route path; the Autowired fields below are read from extras of
 * the same names.
 */
@Route(path = "/cp2/CP2PrintActivity")
class CP2PrintActivity : BaseBindingActivity<Modulecp2ActivityPrintBinding>(Modulecp2ActivityPrintBinding::inflate) {

    /**
     * Saved with saveOrUpdate keyed by its id when the Finish broadcast arrives; if it is null,
     * nothing is saved.
     */
    @JvmField
    @Autowired(name = "arTarget")
    var arTarget: ARTarget? = null

    /**
     * Image to print; it is read only when the user confirms the standby dialog, and nothing is
     * printed if no file exists at this path.
     */
    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null

    /**
     * When true, Finish sends the test-mode ordered broadcast instead of opening the main route.
     */
    @JvmField
    @Autowired(name = "testMode")
    var testMode: Boolean = false

    /**
     * Preview size in pixels: first the measured contentLayout size from relayout, then replaced
     * by the fitted frame size in applyLayout; RenderTask scales and reveals within these bounds.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Fixed design page size, set in initView to 640 by 1024; its ratio drives applyLayout.
     */
    private var designHeight = 0f
    private var designWidth = 0f

    /**
     * Only written and read inside applyLayout.
     */
    private var aspectRatio = 0f

    /**
     * Both flags guard onDestroy, so the receiver is unregistered and the service unbound only if
     * those calls were made.
     */
    private var receiverRegistered = false
    /**
     * Null until onServiceConnected; every call through it is null-safe, so without a connection
     * no print starts.
     */
    var printBinder: CP2PrintService.PrintBinder? = null
    private var serviceBound = false

    /**
     * Built lazily on the first Bluetooth disconnect; back and outside touches cannot dismiss it,
     * so its button, which finishes the activity, is the only way out.
     */
    private val tipDialog: TipDialog by lazy {
        TipDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Actions the receiver handles: the auto-print stage broadcasts, the printer status broadcasts
     * and one Bluetooth disconnect broadcast; an action not listed here never reaches onReceive.
     */
    private val intentFilter: IntentFilter by lazy {
        IntentFilter().apply {
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_Idle")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_Ready")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_Start")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_Y")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_M")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_C")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_P")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_Finish")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_Failed")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_RibbonFailed")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_PaperFailed")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_PaperJam")
            addAction("com.evbelor.modulecp2.service.ACTION_AUTO_PR_DataTimeOut")


            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_paper_not_ready")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_paper_missing")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_ribbon_missing")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_data_error")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_paper_error")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_print_fail")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_ribbon_error")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_power_low")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_printer_err")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_headpiece_temperature_high")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_battery_temperature_high")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_carbon_not_match")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_standby")
            addAction("com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_error")


            addAction("com.prt.colorprt.service.bluetooth_disconnect")
        }
    }

    private val receiver: PrintReceiver by lazy { PrintReceiver() }

    /**
     * On connect, the binder is kept and asked to start auto-print status listening and then to
     * report the current status; the broadcasts that follow drive the receiver below.
     * Disconnection leaves printBinder set.
     */
    private val serviceConnection: ServiceConnection  by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                printBinder = service as CP2PrintService.PrintBinder
                //监听自动打印
                printBinder?.listenAutoStatus()
                printBinder?.requestStatus()
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }
    }

    override fun getContentView(): Int {
        return R.layout.modulecp2_activity_print
    }

    /**
     * The receiver is registered before binding, so broadcasts caused by requestStatus after
     * connecting are not missed; RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out.
     */
    override fun initView() {
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        receiverRegistered = true

        // BIND_AUTO_CREATE creates the service if it is not running; the returned flag records
        // whether binding started, for onDestroy.
        serviceBound = bindService(
            Intent(applicationContext, CP2PrintService::class.java),
            serviceConnection,
            BIND_AUTO_CREATE
        )
        designWidth = 640f
        designHeight = 1024f
        binding.gif1.setGifResource(R.drawable.gif_y)
        binding.gif2.setGifResource(R.drawable.gif_m)
        binding.gif3.setGifResource(R.drawable.gif_c)
        binding.gif4.setGifResource(R.drawable.gif_w)
        // View sizes are not known yet here, so relayout waits for the first layout pass to read
        // them.
        relayout()

    }

    /**
     * Target time in milliseconds to reveal one layer.
     */
    private val totalDuration = 4800L

    //按高度计算每帧间隔
    private fun calcDelay(height: Int): Long {
        // Spreads totalDuration over height / 5 strips: delay = 5 / (height / 4800) = 24000 /
        // height ms. For a height of 1024 that is 23.4, truncated to 23 ms, and 205 strips of 23
        // ms take about 4.7 s. A height of 0 gives Infinity, which toLong turns into
        // Long.MAX_VALUE.
        return (5 / (height.toFloat() / totalDuration)).toLong()
    }

    override fun initData() {

    }

    /**
     * Shared between the worker thread running RenderTask and the main thread: frameDelay is
     * rewritten after each strip, and tmpBitmap holds the latest cropped slice that
     * updateImageView shows and updateBackground keeps.
     */
    var frameDelay: Long = 0
    var tmpBitmap: Bitmap? = null
    /**
     * Holds only the most recently started task.
     */
    var renderTask: RenderTask? = null
    /**
     * Layer bitmaps passed to printBinder.printBitmap to be filled; indexes 0 to 3 are shown for
     * the Y, M, C and protective-layer stages.
     */
    private val bitmaps = ArrayList<Bitmap>()


    /**
     * A null bitmap is ignored; otherwise a new task runs on the fixed executor, so the reveal
     * never blocks the main thread.
     */
    private fun renderBitmap(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }
        renderTask = RenderTask(bitmap)
        ExecutorHolder.fixedExecutor.execute(renderTask)
    }


    /**
     * Reveals one layer top-down. It scales the layer to the preview size once, copies a growing
     * top slice every frame and posts it to the main thread. At the end it leaves the full slice
     * as the frame background.
     */
    inner class RenderTask(bitmap: Bitmap) : Runnable {

        /**
         * Rows revealed so far; it grows by 5 each frame until it reaches viewHeight.
         */
        private var offset = 0
        /**
         * Scaled when the task is constructed, on the thread that builds it, using the preview
         * size current at that moment.
         */
        private val bitmap = BitmapUtil.zoom(bitmap, viewWidth, viewHeight)

        override fun run() {
            try {
                // Pause before the reveal starts; any exception in this block, including an
                // interruption here, ends the task quietly without setting the background.
                Thread.sleep(500)
                //渲染耗时
                var cost: Long
                frameDelay = calcDelay(viewHeight)
                // Number of whole 5-pixel strips, used below to spread the remaining time.
                val size = viewHeight / 5
                while (offset < viewHeight) {
                    val startTime = System.currentTimeMillis()
                    //不能超出范围
                    val end = if (offset + 5 > viewHeight) viewHeight else offset + 5
                    // A recycled bitmap cannot be copied, so the task exits here and posts no
                    // background.
                    if (bitmap == null || bitmap.isRecycled) {
                        return
                    }
                    // Copies the top `end` rows at full width; with viewHeight 1024 the slices
                    // grow 5, 10, … 1020, and the last one is clipped to 1024.
                    tmpBitmap = Bitmap.createBitmap(bitmap, 0, 0, viewWidth, end, null, false)
                    offset = end
                    // Views may only be touched on the main thread, so each slice is posted there.
                    ExecutorHolder.mainExecutor.execute {
                        updateImageView(this@CP2PrintActivity)
                    }
                    //渲染耗时
                    cost = System.currentTimeMillis() - startTime
                    try {
                        //补足帧间隔
                        if (frameDelay > cost) {
                            Thread.sleep(frameDelay - cost)
                        }
                    } catch (ignored: InterruptedException) {
                    }
                    //剩余时间
                    val remain = totalDuration - (System.currentTimeMillis() - startTime)
                    // Spreads what is left of totalDuration, measured from this frame's start,
                    // over size - 1 frames. With 4800 ms, a 23 ms frame and size 204, the next
                    // delay is 4777 / 203 = 23 ms. When there is at most one strip, the whole
                    // remainder is used.
                    if (size > 1) {
                        frameDelay = remain / (size - 1)
                    } else {
                        frameDelay = remain
                    }
                }
                // After the last strip, tmpBitmap spans the full height, so as the frame
                // background it keeps the finished layer visible behind the image view used by the
                // next layer.
                ExecutorHolder.mainExecutor.execute {
                    updateBackground(
                        this@CP2PrintActivity
                    )
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Sizes the image view to the task's offset at the time this runs and shows the latest
         * slice, so the view height follows the revealed part.
         */
        private fun updateImageView(activity: CP2PrintActivity) {
            if (activity.binding.imageView != null) {
                val layoutParams =
                    activity.binding.imageView.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = offset
                layoutParams.width = activity.viewWidth
                activity.binding.imageView.layoutParams = layoutParams
                if (activity.tmpBitmap != null && !activity.tmpBitmap!!.isRecycled) {
                    activity.binding.imageView.setImageBitmap(activity.tmpBitmap)
                }
            }

        }

        private fun updateBackground(activity: CP2PrintActivity) {
            // Built with the activity's resources, so the drawable takes the screen density.
            val background =
                BitmapDrawable(resources, activity.tmpBitmap)

            activity.binding.frameLayout.background = background

        }
    }


    override fun onDestroy() {
        // The binder is told to disconnect before unbinding, and both happen only when bindService
        // succeeded.
        if (serviceBound) {
            printBinder?.disconnect()
            unbindService(serviceConnection)
        }
        if (receiverRegistered) {
            unregisterReceiver(receiver)
        }
        // Recycling these makes a still-running RenderTask stop at its isRecycled check. However,
        // its own scaled copy may still be in use.
        // The service may still be adding to the list, under the same lock.
        synchronized(bitmaps) {
            bitmaps.forEach {
                if (it != null && !it.isRecycled) {
                    it.recycle()
                }
            }
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread for each registered action. Stage broadcasts update the label and
     * start a reveal, Finish saves and leaves, and failures open a dialog that ends the screen.
     */
    inner class PrintReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            when (intent.action) {
                "com.prt.colorprt.service.bluetooth_disconnect" -> {
                    //蓝牙断开处理
                    tipDialog.setTitleRes(R.string.colorprt_tip).setMessage(R.string.colorprt_disconnect_104)
                        .setOperation(R.string.colorprt_i_known) { finish() }
                        .show()
                }
                /**
                 * 准备打印
                 */
                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Ready" -> {

                }
                /**
                 * 打印黄色
                 */
                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_Y" -> {
                    binding.printInfo.setText(R.string.modulecp2_print_yellow)
                    // The reveal starts only if the service has already put a layer at this index;
                    // otherwise only the label changes. The M, C and P branches below follow the
                    // same rule with indexes 1 to 3.
                    if (bitmaps.size > 0) {
                        renderBitmap(bitmaps[0])
                    }
                }
                /**
                 * 打印M
                 */
                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_M" -> {
                    binding.printInfo.setText(R.string.modulecp2_print_m)
                    if (bitmaps.size > 1) {
                        renderBitmap(bitmaps[1])
                    }
                }
                /**
                 * 打印C
                 */
                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_C" -> {
                    binding.printInfo.setText(R.string.modulecp2_print_c)
                    if (bitmaps.size > 2) {
                        renderBitmap(bitmaps[2])
                    }
                }
                /**
                 * 打印保护层
                 */
                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Print_P" -> {
                    binding.printInfo.setText(R.string.modulecp2_print_p)
                    if (bitmaps.size > 3) {
                        renderBitmap(bitmaps[3])
                    }

                }
                /**
                 * 打印完成
                 */
                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Finish" -> {
                    arTarget?.apply {
                        // Persists arTarget, matched by its id, before leaving the screen.
                        this.saveOrUpdate("id = ?",this.id.toString())
                    }

                    ToastUtils.s(this@CP2PrintActivity, getString(R.string.modulecp2_print_success))

                    // Test mode hands control back to the connection screen through an ordered
                    // broadcast; otherwise the main route opens with NEW_TASK and CLEAR_TOP. In
                    // both cases this activity finishes afterwards.
                    if (testMode) {
                        //回到连接配置界面，继续连
                        sendOrderedBroadcast(Intent(CP2ConnectConfigActivity.TEST_MODE_ACTION), null)
                    } else {
                        //回到首页
                        ARouter.getInstance().build("/app/main")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation()
                    }
                    finish()
                }
                /**
                 * 收到打印服务的错误信息提示
                 */
                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_error" -> showMessageDialog(intent.getStringExtra("msg")!!)
                /**
                 * 准备打印，准备错误
                 */
                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Failed" -> showMessageDialog(resources.getString(R.string.modulecp2_print_fail_check_and_retry))
                /**
                 * 纸不存在
                 */
                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_PaperFailed", "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_paper_missing" -> showMessageDialog(
                    resources.getString(R.string.modulecp2_paper_missing)
                )

                /**
                 * 数据发送超时
                 */

                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_DataTimeOut" -> showMessageDialog(resources.getString(R.string.modulecp2_send_data_timeout))
                /**
                 * 打印机待机
                 */

                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_standby" -> {
                    // The standby dialog gates printing: the negative button closes the screen,
                    // and the positive button loads filePath and starts the print. setTheme is
                    // applied to the activity before the dialog is built.
                    val dialog = MaterialDialog(this@CP2PrintActivity)
                    setTheme(R.style.modulecp2_MD_Dialog)
                    dialog.message(R.string.modulecp2_printer_standby_start_now)
                    dialog.cancelOnTouchOutside(false)
                    dialog.cancelable(false)
                    dialog.negativeButton(R.string.modulecp2_dismiss) {
                        dialog.dismiss()
                        finish()
                    }
                    dialog.positiveButton(R.string.modulecp2_sure) {
                        dialog.dismiss()
                        // Decodes the file sized for 640 by 1024 and turns a landscape image 90
                        // degrees around its centre, so it is portrait. It is then scaled to the
                        // design size.
                        if (FileUtils.isFileExists(filePath)) {
                            val bmp = ImageUtils.getBitmap(filePath, 640, 1024)
                            val srcBitmap =
                                BitmapUtil.zoom(
                                    if (bmp != null && bmp.width > bmp.height) {
                                        ImageUtils.rotate(
                                            bmp,
                                            90,
                                            bmp.width / 2f,
                                            (bmp.height / 2f)
                                        )
                                    } else {
                                        bmp
                                    }, 640,
                                    1024)
                            // The preview is fitted before printing, so later RenderTasks scale
                            // layers to the fitted frame.
                            applyLayout(srcBitmap)
                            printBinder?.printBitmap(srcBitmap, bitmaps)
                        }
                    }
                    dialog.show()
                }
                /**
                 * 准备打印数据错误
                 */
                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_data_error" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_data_error_reboot_and_retry
                    )
                )

                /**
                 * 电量太低
                 */
                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_power_low" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_power_low
                    )
                )
                /**
                 * 电池温度高
                 */

                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_battery_temperature_high" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_battery_temperature_high_try_later
                    )
                )
                /**
                 * 打印头温度高
                 */

                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_headpiece_temperature_high" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_headpiece_temperature_high_try_later
                    )
                )
                /**
                 * 纸张错误
                 */

                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_PaperJam", "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_paper_error" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_paper_error
                    )
                )
                /**
                 * 色带错误
                 */

                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_RibbonFailed", "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_ribbon_error" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_ribbon_error
                    )
                )
                /**
                 * 色带耗尽
                 */

                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_ribbon_missing" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_ribbon_missing
                    )
                )
                /**
                 * 碳带不匹配
                 */

                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_carbon_not_match" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_carbon_not_match_try_later
                    )
                )
                /**
                 * 纸张没准备好
                 */
                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_paper_not_ready" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_paper_not_ready
                    )
                )
                /**
                 * 打印机故障
                 */

                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_printer_err" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_printer_err_please_reboot
                    )
                )

                "com.evbelor.modulecp2.service.ACTION_PRINTER_STATUS_print_fail" -> showMessageDialog(
                    resources.getString(
                        R.string.modulecp2_print_fail
                    )
                )

                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Idle" -> {
                }
                /**
                 * 开始打印
                 */

                "com.evbelor.modulecp2.service.ACTION_AUTO_PR_Start" -> ToastUtils.s(this@CP2PrintActivity, getString(com.evbelor.modulecp2.R.string.modulecp2_start_print))
            }
        }
    }


    /**
     * Used for every printer error. The dialog cannot be cancelled, and its one button closes the
     * screen, so any error ends this print attempt.
     */
    private fun showMessageDialog(content: String) {
        val dialog = MaterialDialog(this@CP2PrintActivity)
        setTheme(com.evbelor.modulecp2.R.style.modulecp2_MD_Dialog)
        dialog.message(text = content)
        dialog.cornerRadius(10f)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.positiveButton(com.evbelor.modulecp2.R.string.modulecp2_sure) {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * One-shot listener: it removes itself on the first global layout, the earliest point where
     * contentLayout has a measured size, and stores that size.
     */
    private fun relayout() {
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                viewHeight = binding.contentLayout.height
                viewWidth = binding.contentLayout.width
            }
        })
    }

    //高度调整：按页宽对应长度比
    private fun applyLayout(imgBitmap: Bitmap) {
        val width: Int
        val height: Int
        // Fits the design ratio to the preview. A landscape bitmap gets ratio 1024 / 640 = 1.6:
        // width stays viewWidth and height = width / 1.6, so 1080 gives 675. Any other bitmap gets
        // ratio 640 / 1024 = 0.625: height stays viewHeight and width = height × 0.625, so 1600
        // gives 1000.
        if (imgBitmap.width > imgBitmap.height) {
            aspectRatio = designHeight / designWidth
            width = viewWidth
            height = (width / aspectRatio).toInt()
        } else {
            aspectRatio = designWidth / designHeight
            height = viewHeight
            width = (height * aspectRatio).toInt()
        }

        // The frame and its image view both get the fitted size, and viewWidth and viewHeight are
        // overwritten, so later render tasks scale and crop to it.
        val params = binding.frameLayout.layoutParams as FrameLayout.LayoutParams
        params.width = width
        params.height = height
        binding.frameLayout.setBackgroundColor(
            ContextCompat.getColor(baseContext, R.color.white)
        )
        val childParams = binding.imageView.layoutParams as FrameLayout.LayoutParams
        childParams.width = width
        childParams.height = height
        viewWidth = width
        viewHeight = height
        binding.imageView.postInvalidate()
    }


}
