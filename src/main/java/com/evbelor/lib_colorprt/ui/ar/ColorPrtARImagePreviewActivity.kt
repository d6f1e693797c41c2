/*
 * Builds a print-ready picture for an AR target and sends it to the connect or print screen of the
 * selected printer. initView sets the pixel canvas size for the current printer type.
 * getImagePreview then scales the picture at filePath to fit that canvas with a margin, saves the
 * result to arpath, saves a rotated copy as the source image, and records both paths on mARTarget.
 * The top-bar print button reads arpath, mARTarget and, for CP4000 models only, the copy count.
 * The filter result and the printer-switch dialog change PRTWIDTH, PRTHEIGHT and arpath, so a
 * later print tap uses the latest composite.
 */
package com.evbelor.lib_colorprt.ui.ar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.app.GlideApp
import com.evbelor.lib_colorprt.data.model.SwitchPrinter
import com.evbelor.lib_colorprt.databinding.ColorprtActivityArImagePreviewBinding
import com.evbelor.lib_colorprt.ext.getInstruction
import com.evbelor.lib_colorprt.ext.ARInnerDir
import com.evbelor.lib_colorprt.ext.log
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.ExtractVideoInfoUtil
import com.evbelor.lib_colorprt.widget.ScanCodePopupWindow
import com.evbelor.lib_colorprt.widget.ar.ARTarget
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Date
import java.util.regex.Pattern

/**
 * ARouter opens this screen by this path, and the fields marked Autowired are filled from that
 * route's extras.
 */
@Route(path = "/colorprt/ColorPrtARImagePreviewActivity")
class ColorPrtARImagePreviewActivity :
    BaseBindingActivity<ColorprtActivityArImagePreviewBinding>(ColorprtActivityArImagePreviewBinding::inflate) {
    /**
     * Request codes that onActivityResult matches: IMAGE_FILTER for the filter screen,
     * REQUESTCODE_CONNECT_SUCCESS for the CP2000 Bluetooth search, and SCAN_CODE further below for
     * the scan screen.
     */
    private val IMAGE_FILTER = 1002
    private val REQUESTCODE_CONNECT_SUCCESS = 1011
    private val REQUESTCODE_CONNECT_MT53_SUCCESS = 1012
    private val paperMinPadding = 3 //纸张最小边界
    /**
     * Pixels taken off each canvas dimension before fitting. On the 1232x1786 canvas the picture
     * must fit inside 1114x1668, which leaves about 59 px on each side along the limiting axis.
     */
    private val minPadding = 118 //最小边界
    private var PAPERWIDTH = 0f//纸张宽度
    private var PAPERHEIGHT = 0f //纸张高度
    var tmpFile: String? = null
    private var bitmap2: Bitmap? = null
    private var drawHeight = 0
    var whratio = 0f
    /**
     * Pixel size of the composite bitmap. initView and the printer switch set both values per
     * type, for example 640x1024 for CP2000 and 640x960 for MT53 and ZP200.
     */
    private var PRTWIDTH = 1232//打印机参数，打印纸宽
    private var PRTHEIGHT = 1786//打印机参数，打印纸高
    val SCAN_CODE = 132
    /**
     * Rebuilt on each print tap. For CP4000 and CP4000L it holds arpath once per copy, otherwise
     * once, and it is passed whole only to the CP4000 connect route.
     */
    private var imgList = ArrayList<String>()
    /**
     * Filled by the injector's inject from the intent extra of the same name; holds the picture
     * that getImagePreview and the filter screen read.
     */
    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null

    /**
     * The current value is the default that inject passes to getIntExtra, so without the extra the
     * field stays 0.
     */
    @JvmField
    @Autowired(name = "videoWidth")
    var videoWidth: Int? = 0

    @JvmField
    @Autowired(name = "videoHeight")
    var videoHeight: Int? = 0

    /*视频旋转角度*/
    @JvmField
    @Autowired(name = "videoDegree")
    var videoDegree: Int? = 0

    @JvmField
    @Autowired(name = "videoPath")
    var videoPath: String? = null

    /**
     * Runs from the top bar's global layout listener, so it is called on every layout pass while
     * the attention button exists; after the first run the stored flag keeps it silent.
     */
    private fun checkPopUp() {
        // The key includes AppUtils.getAppVersionName(), so the first-run flag is kept per value of that call. The
        // popup shows once, after which the flag is stored as false.
        isFirst = SPUtils.getInstance().getBoolean("popupFirst_" + AppUtils.getAppVersionName(), true)
        if (isFirst) {
            // Anchors to the attention button, which is added before the listener that calls this
            // method is registered.
            scanCodePopupWindow.showPopupWindow(binding.topbar.getRootView().findViewById<View>(R.id.colorprt_tabbar_iv_attention))
            SPUtils.getInstance().put("popupFirst_" + AppUtils.getAppVersionName(), false)
        }
    }

    private var isFirst = false

    /**
     * Built on first use. The half_black colour replaces the 0 set just before it. The scan action
     * closes the popup and opens the scan screen for SCAN_CODE, whose result onActivityResult
     * stores under "instruction".
     */
    private val scanCodePopupWindow: ScanCodePopupWindow by lazy {
        ScanCodePopupWindow(this@ColorPrtARImagePreviewActivity).apply {
            setBackgroundColor(0)
            setOutSideDismiss(false)
            setBackgroundColor(
                ContextCompat.getColor(
                    this@ColorPrtARImagePreviewActivity,
                    R.color.half_black
                )
            )
            setScanCode {
                dismiss()
                ARouter.getInstance().build("/colorprt/ScanAuthCodeActivity")
                    .navigation(this@ColorPrtARImagePreviewActivity, SCAN_CODE)
            }
        }
    }


    @JvmField
    @Autowired(name = "arTarget")
    var mARTarget: ARTarget? = null

    override fun getContentView(): Int = R.layout.colorprt_activity_ar_image_preview

    /**
     * Path of the current composite, with the time to the second in its name, taken when the
     * activity is built. getImagePreview may swap it for an existing target image, and the filter
     * result and printer switch give it a new timestamp.
     */
    var arpath = ARInnerDir() + "/ar_" +
            TimeUtils.date2String(
                Date(),
                "yyyy-MM-dd_HH:mm:ss"
            ) + ".jpg"

    /**
     * Must run after the canvas size and mARTarget are set, because it sizes the composite from
     * PRTWIDTH and PRTHEIGHT and writes the resulting paths into mARTarget.
     */
    fun getImagePreview() {
        // If the incoming target already has an image file on disk, that file becomes arpath and
        // nothing is rebuilt, so sourcePath and createDate keep their incoming values.
        if (mARTarget?.imagePath != null) {
            if (FileUtils.isFileExists(mARTarget?.imagePath)) {
                arpath = mARTarget!!.imagePath!!
                GlideApp.with(this).load(mARTarget?.imagePath).into(binding.ivPrv)
                return
            }
        }

        var bitmap = ImageUtils.getBitmap(filePath)
        val picDegree = ImageUtils.getRotateDegree(filePath)
        log("prt", bitmap.width.toString() + "x" + bitmap.height + " picDegree = " + picDegree)
        // A landscape picture is turned 90 degrees so that it fills the portrait canvas; a square
        // one is left as is.
        if (bitmap.width > bitmap.height) {
            bitmap = ImageUtils.rotate(bitmap, 90, bitmap.width / 2f, bitmap.height / 2f)
        }

        // The larger ratio picks the limiting axis. Example: a 3000x4000 picture on CP4000 gives
        // 3000/1114≈2.693 and 4000/1668≈2.398, so scale is 2.693 and the picture becomes
        // 1114x1485, drawn at offset (59, 150).
        val scale = Math.max(
            bitmap.width.toFloat() / (PRTWIDTH - minPadding),
            bitmap.height.toFloat() / (PRTHEIGHT - minPadding)
        )//系数
        var w = bitmap.width / scale
        var h = bitmap.height / scale
        var bm = BitmapUtil.zoom(bitmap, w.toInt(), h.toInt())
        // RGB_565 has no alpha channel. The fill colour -1 is opaque white in ARGB, so the margins
        // around the centred picture print white.
        val bit = Bitmap.createBitmap(
            PRTWIDTH, PRTHEIGHT,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bit)
        canvas.drawColor(-0x1)
        canvas.drawBitmap(bm, (PRTWIDTH - w) / 2, (PRTHEIGHT - h) / 2, null)

        // Overwrites any file at arpath, then loads that file into the preview, so the preview
        // shows exactly what will be printed.
        ImageUtils.save(bit, arpath, Bitmap.CompressFormat.JPEG, true)
        GlideApp.with(this).load(arpath).into(binding.ivPrv)

        log("prt", "srcPath = " + bm.width + " x " + bm.height)
        log("prt", "videoWidth = " + videoWidth + " x " + videoHeight + "  videoDegree = " + videoDegree)
        //源视频裁剪图
        var sourcePath = ARInnerDir() + "/source_" + TimeUtils.date2String(
            Date(),
            "yyyy-MM-dd_HH:mm:ss"
        ) + ".jpg"
        // Reads the video's own width, height and rotation from videoPath. It is released at the
        // end of this method.
        var extractVideoInfoUtil = ExtractVideoInfoUtil(baseContext, videoPath)
        log("prt", "w = ${extractVideoInfoUtil.videoWidth} x${extractVideoInfoUtil.videoHeight}    degree = ${extractVideoInfoUtil.videoDegree}")
        log("prt", "bitmap wxh == ${bm.width}x${bm.height}")
        // For a video at least as wide as tall, the scaled picture is turned -90 degrees before
        // being saved as the source image, not the padded canvas. A landscape photo turned upright
        // above therefore goes back to landscape.
        if (extractVideoInfoUtil.videoWidth >= extractVideoInfoUtil.videoHeight) {
            val degree = ImageUtils.getRotateDegree(filePath)
            bm = ImageUtils.rotate(bm, -90, bm.width / 2f, bm.height / 2f)
        }
        ImageUtils.save(bm, sourcePath, Bitmap.CompressFormat.JPEG, true)

        // These values travel with the target to every printer route, together with the video path
        // set in initView.
        mARTarget?.imagePath = arpath
        mARTarget?.sourcePath = sourcePath
        mARTarget?.createDate = TimeUtils.date2String(Date())
        LogUtils.i("mARTarget?.sourcePath == ${mARTarget?.sourcePath}")
        extractVideoInfoUtil.release()
    }

    fun initTopBar() {
        binding.topbar.setTitle(R.string.colorprt_print_preview)
        binding.topbar.setBottomDividerAlpha(0)
        binding.topbar.addLeftImageButton(
            R.drawable.ic_nav_btn_back,
            R.id.colorprt_tabbar_btn_back
        ).setOnClickListener { finish() }
        // The print button acts on the current arpath, so it uses whatever composite the last
        // preview, filter or printer switch produced.
        binding.topbar.addRightImageButton(R.drawable.nav_btn_print, R.id.colorprt_tabbar_btn_next)
            .setOnClickListener(View.OnClickListener {
                imgList.clear()
                if (ColorPrintUtil.type == "CP4000" || ColorPrintUtil.type == "CP4000L") {
                    // An empty field counts as one copy. The watcher below keeps non-empty input
                    // within 1..9.
                    val copies = binding.etCopyCount.text.toString().toIntOrNull() ?: 1
                    var i = 0
                    while (i < copies) {
                        imgList.add(arpath)
                        i++
                    }
                } else {
                    imgList.add(arpath)
                }
                // Each printer family has its own route. A type outside these three branches does
                // nothing on tap.
                if (ColorPrintUtil.type == ColorPrintUtil.CP2000) {
                    // RxPermissions emits one boolean for the request, which is true only when all
                    // three permissions are granted.
                    RxPermissions(this)
                        .request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH
                        )
                        .subscribe { granted ->
                            if (granted) {
                                // Without a connection the Bluetooth search opens for a result. On
                                // RESULT_OK, onActivityResult opens the same print screen with the
                                // same extras.
                                if (CP2Helper.getInstance().isConnected) {
                                    ARouter.getInstance().build("/cp2/CP2PrintActivity")
                                        .withSerializable("filePath", arpath)
                                        .withSerializable("arTarget", mARTarget)
                                        .navigation()
                                } else {
                                    ARouter.getInstance().build("/cp2/BluetoothSearchActivity")
                                        .navigation(
                                            this@ColorPrtARImagePreviewActivity,
                                            REQUESTCODE_CONNECT_SUCCESS
                                        )
                                }
                            } else {
                                ToastUtils.s(this@ColorPrtARImagePreviewActivity, "u need agree the permission")
                            }
                        }
                } else if (ColorPrintUtil.type == ColorPrintUtil.CP4000 || ColorPrintUtil.type == ColorPrintUtil.CP4000L) {
                    // CP4000 models go straight to their connect route without a permission
                    // request, and they take the copy list instead of a single path.
                    ARouter.getInstance().build("/cp4/ConnectActivity")
                        .withSerializable("imgList", imgList)
                        .withSerializable("arTarget", mARTarget)
                        .navigation()
                } else if (ColorPrintUtil.type == ColorPrintUtil.MT53
                        || ColorPrintUtil.type == ColorPrintUtil.ZP200 ) {
                    RxPermissions(this)
                        .request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH
                        )
                        .subscribe { granted ->
                            if (granted) {
                                // MT53 and ZP200 share one connect route and get a single file,
                                // because their copy field is disabled.
                                ARouter.getInstance().build("/mt53/MT53ConnectActivity")
                                    .withSerializable("filePath", arpath)
                                    .withSerializable("arTarget", mARTarget)
                                    .navigation()
                            } else {
                                ToastUtils.s(this@ColorPrtARImagePreviewActivity, "u need agree the permission")
                            }
                        }
                }
            })
    }

    override fun initData() {
    }

    /**
     * Order matters. The canvas size and mARTarget must be ready before getImagePreview runs near
     * the end of this method.
     */
    override fun initView() {
        initTopBar()
        //根据不同的打印机设置纸张大小
        if (ColorPrintUtil.type == ColorPrintUtil.CP2000) {
            //CP2000
            PAPERWIDTH = 56.2f
            PAPERHEIGHT = 90f
            binding.tvSize.setText("54x86mm")
            PRTWIDTH = 640
            PRTHEIGHT = 1024
        } else if (ColorPrintUtil.type == ColorPrintUtil.CP4000 || ColorPrintUtil.type == ColorPrintUtil.CP4000L) {
            //CP4000 4x6
            PAPERWIDTH = 104.4f
            PAPERHEIGHT = 151.35f
            binding.tvSize.setText("100x148mm")
            PRTWIDTH = 1232
            PRTHEIGHT = 1786
            // Only CP4000 models get the attention button and the first-run popup. The printer
            // switch hides or adds the button later.
            binding.topbar.addRightImageButton(
                R.drawable.colorprt_attention,
                R.id.colorprt_tabbar_iv_attention
            ).setOnClickListener(View.OnClickListener {
                scanCodePopupWindow.showPopupWindow(
                    binding.topbar.getRootView().findViewById<View>(R.id.colorprt_tabbar_iv_attention)
                )
            })
            binding.topbar.getViewTreeObserver().addOnGlobalLayoutListener { checkPopUp() }
        } else if (ColorPrintUtil.type == ColorPrintUtil.MT53
                || ColorPrintUtil.type == ColorPrintUtil.ZP200
        ) {
            PAPERWIDTH = 50f
            PAPERHEIGHT = 76f
            binding.tvSize.setText("50x76mm")
            PRTWIDTH = 640
            PRTHEIGHT = 960
        }
        // getImagePreview writes through the safe call, so without this default the paths would be
        // silently dropped.
        if (mARTarget == null) {
            mARTarget = ARTarget()
        }

        if (!StringUtils.isEmpty(videoPath)) {
            mARTarget?.videoPath = videoPath
        }

        // The filter screen receives the current canvas size and returns a new filePath under
        // IMAGE_FILTER.
        binding.layoutFilter.setOnClickListener {
            ARouter.getInstance().build("/colorprt/ColorPrtFilterActivity")
                .withString("filePath", filePath)
                .withInt("width", PRTWIDTH)
                .withInt("height", PRTHEIGHT)
                .navigation(this, IMAGE_FILTER)
        }
        //生成图片
        getImagePreview()
        binding.tvModel.setText(ColorPrintUtil.type)
        /*设置份数的输入*/
        binding.etCopyCount.setEnabled(
            !(ColorPrintUtil.type == "MT53"
                    || ColorPrintUtil.type == "ZP200"
                    || ColorPrintUtil.type == "CP2000")
        )
        //控制不能输入0份
        binding.etCopyCount.addTextChangedListener(object : TextWatcher {
            // The last single-character value seen before an edit, restored when input grows
            // beyond one character.
            private var outStr = ""
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                val tmpStr = s.toString()
                if (tmpStr.length == 1 && tmpStr.toInt() < 10) outStr = tmpStr
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any text other than one digit from 1 to 9 shows a toast. Example: with "3" in
                // the field, typing 5 gives "35", which is reset to "3" with the cursor after it.
                // A lone "0" is left to afterTextChanged.
                val content = s.toString()
                if (!TextUtils.isEmpty(content)) {
                    val p = Pattern.compile("^[1-9]$")
                    val m = p.matcher(content)
                    if (!m.find() && "" != content) {
                        if (content.length > 1) {
                            binding.etCopyCount.setText(outStr)
                            binding.etCopyCount.setSelection(1)
                        }
                        ToastUtils.s(this@ColorPrtARImagePreviewActivity, getString(R.string.res_max_9_input))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // A zero becomes "9". That setText runs the watcher again, and "9" passes the
                    // pattern.
                    if (s.toString().toInt() <= 0) {
                        binding.etCopyCount.setText("9")
                        ToastUtils.s(this@ColorPrtARImagePreviewActivity, getString(R.string.res_max_9_input))
                        return
                    }
                }
            }
        })
        // The floating button lets the user switch printer type without leaving this screen.
        binding.floatWindow.setOnClickListener {
            showSwitchDialog()
        }
    }

    /**
     * 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            // Fits the filtered picture with the same rule as getImagePreview, using the current
            // canvas size, and saves it under a fresh timestamped arpath for the print button.
            if (requestCode == IMAGE_FILTER) {
                if (data!!.hasExtra("filePath")) {
                    filePath = data.getStringExtra("filePath")

                    var bitmap = ImageUtils.getBitmap(filePath)
                    val picDegree = ImageUtils.getRotateDegree(filePath)
                    log("prt", bitmap.width.toString() + "x" + bitmap.height + " picDegree = " + picDegree)
                    if (bitmap.width > bitmap.height) {
                        bitmap = ImageUtils.rotate(bitmap, 90, bitmap.width / 2f, bitmap.height / 2f)
                    }
                    val scale = Math.max(
                        bitmap.width.toFloat() / (PRTWIDTH - minPadding),
                        bitmap.height.toFloat() / (PRTHEIGHT - minPadding)
                    )
                    val w = bitmap.width / scale
                    val h = bitmap.height / scale
                    var bt = BitmapUtil.zoom(bitmap, w.toInt(), h.toInt())
                    val bit = Bitmap.createBitmap(
                        PRTWIDTH, PRTHEIGHT,
                        Bitmap.Config.RGB_565
                    )
                    val canvas = Canvas(bit)
                    canvas.drawColor(-0x1)
                    canvas.drawBitmap(bt, (PRTWIDTH - w) / 2, (PRTHEIGHT - h) / 2, null)
                    arpath = ARInnerDir() + "/ar_" + TimeUtils.date2String(
                        Date(), "yyyy-MM-dd_HH:mm:ss"
                    ) + ".jpg"
                    ImageUtils.save(bit, arpath, Bitmap.CompressFormat.JPEG, true)
                    GlideApp.with(baseContext).load(arpath).into(binding.ivPrv)
                }
            } else if (requestCode == REQUESTCODE_CONNECT_SUCCESS) {
                // Reached after the Bluetooth search for CP2000 returns RESULT_OK.
                ARouter.getInstance().build("/cp2/CP2PrintActivity")
                    .withSerializable("filePath", arpath).withSerializable("arTarget", mARTarget).navigation()
            } else if (requestCode == SCAN_CODE) {
                // The scanned code is stored only when the scan screen returns a "code" extra.
                if (data != null) {
                    val tempInstruction = data.getStringExtra("code")
                    if (tempInstruction != null) {
                        ToastUtils.s(this, getString(R.string.colorprt_ribbon_info_success))
                        SPUtils.getInstance().put(
                            "instruction",
                            tempInstruction.getInstruction()
                        )
                    }
                }
            }
        }
    }

    /**
     * Lists five printer types. Choosing one persists it through ColorPrintUtil, resets the copy
     * count and the canvas size, and rebuilds the composite.
     */
    fun showSwitchDialog() {
        val dialog = MaterialDialog(this)
        dialog.customView(
            R.layout.colorprt_dialog_switch_printer, null, false, true, false, false
        )
        dialog.cornerRadius(10f)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_switch)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // Each name is passed to ColorPrintUtil.saveType when tapped, so the names must match the
        // type constants that this screen compares against.
        val list = ArrayList<SwitchPrinter>()
        list.add(SwitchPrinter(R.drawable.colorprt_cp4000_small, "CP4000", ""))
        list.add(SwitchPrinter(R.drawable.colorprt_cp4000l_small, "CP4000L", ""))
        list.add(SwitchPrinter(R.drawable.res_switch_mt53, "MT53",""))
        list.add(SwitchPrinter(R.drawable.colorprt_cp2000_small, "CP2000", ""))
        list.add(SwitchPrinter(R.drawable.res_zp200_small, "ZP200", ""))

        val mAdapter = object : BaseQuickAdapter<SwitchPrinter, BaseViewHolder>(
            R.layout.colorprt_item_switch_printer,
            list
        ) {

            override fun convert(helper: BaseViewHolder, item: SwitchPrinter) {
                helper.setImageResource(R.id.iv_img,item.imgId)

                helper.setText(R.id.tv_printer_name, item.name)
                helper.setText(R.id.tv_desc, item.desc)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ColorPrintUtil.saveType(list[position].name)
            binding.tvModel.setText(ColorPrintUtil.type)
            // Resets to one copy, a value the copy-count watcher accepts.
            binding.etCopyCount.setText("1")
            binding.etCopyCount.setEnabled(
                !(ColorPrintUtil.type == "MT53"
                        || ColorPrintUtil.type == "CP2000"
                        || ColorPrintUtil.type == "ZP200")
            )
            val rootView = binding.topbar.getRootView()
            val ivQuestion = rootView.findViewById<View>(R.id.colorprt_tabbar_iv_attention)
            if (ColorPrintUtil.type == ColorPrintUtil.CP2000) {
                PAPERWIDTH = 56.2f
                PAPERHEIGHT = 90f
                binding.tvSize.setText("54x86mm")
                PRTWIDTH = 640
                PRTHEIGHT = 1024
                ivQuestion?.visibility = View.INVISIBLE
            } else if (ColorPrintUtil.type == ColorPrintUtil.CP4000 || ColorPrintUtil.type == ColorPrintUtil.CP4000L) {
                PAPERWIDTH = 104.4f
                PAPERHEIGHT = 151.35f
                binding.tvSize.setText("100x148mm")
                PRTWIDTH = 1232
                PRTHEIGHT = 1786
                // The attention button is added only the first time CP4000 is chosen without one,
                // so repeated switches do not stack buttons or listeners.
                if (ivQuestion != null) {
                    ivQuestion.visibility = View.VISIBLE
                } else {
                    binding.topbar.addRightImageButton(R.drawable.colorprt_attention, R.id.colorprt_tabbar_iv_attention)
                        .setOnClickListener(View.OnClickListener {
                            scanCodePopupWindow.showPopupWindow(
                                binding.topbar.rootView.findViewById<View>(R.id.colorprt_tabbar_iv_attention)
                            )
                        })
                    binding.topbar.viewTreeObserver.addOnGlobalLayoutListener { checkPopUp() }
                }
            } else if (ColorPrintUtil.type == ColorPrintUtil.MT53
                    || ColorPrintUtil.type == ColorPrintUtil.ZP200
            ) {
                PAPERWIDTH = 50f
                PAPERHEIGHT = 76f
                binding.tvSize.setText("50x76mm")
                PRTWIDTH = 640
                PRTHEIGHT = 960
                ivQuestion?.visibility = View.INVISIBLE
            }
            // Rebuilds the composite for the new paper size under a new timestamped name.
            if (filePath != null) {
                // Clearing the path stops getImagePreview from reusing the old file, which would
                // skip resizing to the new canvas.
                mARTarget?.imagePath = null
                arpath = ARInnerDir() + "/ar_" + TimeUtils.date2String(
                    Date(), "yyyy-MM-dd_HH:mm:ss"
                ) + ".jpg"
                getImagePreview()
            }
            dialog.dismiss()
        }
    }
    
}
