/*
 * Shows a photo inside a LOMO-style paper frame for the selected printer model, then renders that
 * frame to a JPEG and hands it to the model's print or connect screen. initView or the
 * printer-switch dialog first sets the paper size and printer pixel size for the model. relayout
 * then waits for rlContent to be measured, and setUpImagePrv uses those sizes to work out the
 * preview border and crop area. The filter and cut screens receive the crop size and return a new
 * filePath through onActivityResult. The print button works out the border again, this time in
 * printer pixels, and routes the saved file by model.
 */
package com.evbelor.lib_colorprt.ui.lomo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.app.GlideApp
import com.evbelor.lib_colorprt.data.model.SwitchPrinter
import com.evbelor.lib_colorprt.databinding.ColorprtActivityLomoPreviewBinding
import com.evbelor.lib_colorprt.ext.getInstruction
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.widget.RotateTransformation
import com.evbelor.lib_colorprt.widget.ScanCodePopupWindow
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.regex.Pattern

/**
 * filePath and type are filled in from Intent extras by the generated Autowired injector, and
 * setUpImagePrv reads both fields.
 */
@Route(path = "/colorprt/ColorPrtLOMOPreviewActivity")
class ColorPrtLOMOPreviewActivity : BaseBindingActivity<ColorprtActivityLomoPreviewBinding>
    (ColorprtActivityLomoPreviewBinding::inflate) {

    /**
     * Request code for ScanAuthCodeActivity; its "code" result is stored as the instruction
     * preference in onActivityResult.
     */
    val SCAN_CODE = 132
    /**
     * Side border in the same units as PAPERWIDTH; the print handler and setUpImagePrv overwrite
     * it per frame type and model (3, 4 or 5).
     */
    private var paperPaddingWidth = 3

    /**
     * Physical paper size for the current model; both stay 0 if ColorPrintUtil.type matches none
     * of the listed models.
     */
    private var PAPERWIDTH: Float = 0f
    private var PAPERHEIGHT: Float = 0f
    /**
     * Printer output size in pixels; their ratio sets the preview shape, e.g. 1232/1786 ≈ 0.69 for
     * the CP4000 models.
     */
    private var PRTWIDTH: Int = 0
    private var PRTHEIGHT: Int = 0
    /**
     * Paths sent to the CP4000 connect screen, one entry per copy; each print press clears it
     * first.
     */
    private val imgList = ArrayList<String>()
    /**
     * Bottom border for type 1 frames, in paper units (16 or 23).
     */
    private var paperPaddingBottom = 0
    /**
     * Last rendered print bitmap; onDestroy recycles it.
     */
    private var bitmap2: Bitmap? = null
    private var whratio: Float = 0f
    /**
     * Size of rlContent minus a 10dp margin on each side, measured in relayout.
     */
    private var drawHeight: Int = 0
    private var drawWidth: Int = 0
    /**
     * Request codes for the cut and filter screens; onActivityResult handles both the same way.
     */
    private val IMAGE_CUT = 1002
    private val IMAGE_FILTER = 1001
    /**
     * Result of the CP2 Bluetooth search; on RESULT_OK the print started earlier continues with
     * tmpFile.
     */
    private val REQUESTCODE_CONNECT_SUCCESS:Int = 1011
    private val REQUESTCODE_CONNECT_MT53_SUCCESS:Int = 1012
    /**
     * Size of the image area inside the frame, in preview pixels; it is passed as ints to the
     * filter and cut screens.
     */
    var cropHeight = 0f
    var cropWidth = 0f
    private var isFirst = false

    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null
    /**
     * Path of the last JPEG saved by the print button; null until the first press.
     */
    var tmpFile: String? = null
    @JvmField
    @Autowired(name = "type")
    var type: Int? = 0

    /**
     * Created on first use. Touching outside does not dismiss it, and the second
     * setBackgroundColor replaces the transparent one. Its scan action closes the popup and opens
     * the auth-code scanner for a result.
     */
    private val scanCodePopupWindow: ScanCodePopupWindow by lazy {
        ScanCodePopupWindow(this).apply {
            setBackgroundColor(Color.TRANSPARENT)
            this.setOutSideDismiss(false)
            setBackgroundColor(ContextCompat.getColor(this@ColorPrtLOMOPreviewActivity, R.color.half_black))
            setScanCode {
                this.dismiss()
                ARouter.getInstance().build("/colorprt/ScanAuthCodeActivity")
                    .navigation(this@ColorPrtLOMOPreviewActivity, SCAN_CODE)
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.colorprt_activity_lomo_preview
    }

    /**
     * Back finishes the activity; the print button renders the framed bitmap and routes it by
     * printer model.
     */
    fun initTopBar() {
        binding.topbar.setTitle(R.string.colorprt_print_preview)
        binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.colorprt_tabbar_btn_back)
            .setOnClickListener {
                finish()
            }
        binding.topbar.addRightImageButton(R.drawable.nav_btn_print, R.id.colorprt_tabbar_btn_print)
            .setOnClickListener {
                // frame borders of the printed image in printer pixels
                var leftBorder: Float = 0f
                var topBorder: Float = 0f
                var bottomBorder: Float = 0f
                var rightBorder: Float = 0f
                // Type 0 is an even 3-unit border, converted to printer pixels: for CP4000 that is
                // 3*1232/104.4 ≈ 35.4 px on every side.
                if (type == 0) {
                    paperPaddingWidth = 3
                    leftBorder = 3 * (PRTWIDTH * 1.0f) / PAPERWIDTH
                    topBorder = leftBorder
                    bottomBorder = leftBorder
                    rightBorder = leftBorder
                } else {
                    // Sides are 4 units, the top is twice that, and the bottom is 16 units. For
                    // CP2000 this gives 4*640/56.2 ≈ 45.6 px per side, a 91.1 px top and a 182.2
                    // px bottom.
                    if (ColorPrintUtil.type == ColorPrintUtil.CP2000 || ColorPrintUtil.type == ColorPrintUtil.MT53
                        || ColorPrintUtil.type == ColorPrintUtil.ZP200) {
                        paperPaddingWidth = 4
                        paperPaddingBottom = 16
                        leftBorder = (PRTWIDTH * 4) * 1.0f / PAPERWIDTH
                        topBorder = leftBorder * 2
                        bottomBorder = (PRTWIDTH * paperPaddingBottom) * 1.0f / PAPERWIDTH
                        rightBorder = leftBorder
                    } else if (ColorPrintUtil.type == ColorPrintUtil.CP4000L
                        || ColorPrintUtil.type == ColorPrintUtil.CP4000) {
                        paperPaddingWidth = 5
                        paperPaddingBottom = 23
                        leftBorder = (PRTWIDTH * paperPaddingWidth) * 1.0f / PAPERWIDTH
                        bottomBorder = (PRTWIDTH * paperPaddingBottom) * 1.0f / PAPERWIDTH
                        topBorder = leftBorder
                        rightBorder = leftBorder
                    }
                }
                // The arguments run left, top, right, bottom, so the bottom border is passed last.
                bitmap2 = BitmapUtil.getLomoBitmap(baseContext,
                    PRTWIDTH.toFloat(),
                    PRTHEIGHT.toFloat(),
                    leftBorder,
                    topBorder,
                    rightBorder,
                    bottomBorder,
                    filePath)
                // getExternalFilesDir returns null when shared storage is unavailable, and !! then
                // throws.
                val tmpPath = Utils.getApp().getExternalFilesDir(null)!!
                // The millisecond timestamp gives every press its own file name.
                tmpFile = tmpPath.absolutePath +
                        "/lomo_" + System.currentTimeMillis() + ".jpg"
                ImageUtils.save(bitmap2, tmpFile, Bitmap.CompressFormat.JPEG)
                binding.rlCut.setDrawingCacheEnabled(false)
                imgList.clear()
                // Only CP4000 models take copies, by repeating the same path in the list. The
                // field holds one digit from 1 to 9; an empty field counts as one copy.
                if (ColorPrintUtil.type == "CP4000L"
                    || ColorPrintUtil.type == "CP4000")
                {
                    val copyCount: Int = binding.etCopyCount.text.toString().toIntOrNull() ?: 1
                    repeat(copyCount) {
                        imgList.add(tmpFile!!)
                    }
                } else {
                    imgList.add(tmpFile!!)
                }
                // CP2000 needs location and Bluetooth permissions. If no printer is connected, it
                // opens the search screen, and onActivityResult continues to printing once the
                // connection succeeds.
                if (ColorPrintUtil.type == ColorPrintUtil.CP2000) {
                    var rxPermissions: RxPermissions = RxPermissions(this)
                    rxPermissions
                        .request("android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH")
                        .subscribe { aBoolean ->
                            if (!aBoolean) {
                                ToastUtils.s(this, "u need agree the permission")
                            } else {
                                if(CP2Helper.getInstance().isConnected) {
                                    ARouter.getInstance().build("/cp2/CP2PrintActivity")
                                        .withSerializable("filePath", tmpFile).navigation()
                                }else{
                                    ARouter.getInstance().build("/cp2/BluetoothSearchActivity")
                                        .navigation(this,REQUESTCODE_CONNECT_SUCCESS)
                                }

                            }
                        }
                } else if (ColorPrintUtil.type == ColorPrintUtil.CP4000 || ColorPrintUtil.type == ColorPrintUtil.CP4000L) {
                    // The CP4000 models receive the whole list, so each repeated path prints as
                    // one copy.
                    ARouter.getInstance().build("/cp4/ConnectActivity")
                        .withSerializable("imgList", imgList)
                        .navigation()
                } else if (ColorPrintUtil.type == ColorPrintUtil.MT53 || ColorPrintUtil.type == ColorPrintUtil.ZP200) {
                    val rxPermissions: RxPermissions = RxPermissions(this)
                    rxPermissions
                        .request("android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH")
                        .subscribe { aBoolean ->
                            if (!aBoolean) {
                                ToastUtils.s(this, "u need agree the permission")
                            } else {
                                ARouter.getInstance().build("/mt53/MT53ConnectActivity")
                                    .withSerializable("filePath", tmpFile).navigation()
                            }
                        }
                }
            }
    }


    /**
     * Paper and printer sizes must be set before relayout, because setUpImagePrv divides by
     * PAPERWIDTH and PRTHEIGHT.
     */
    override fun initView() {
        initTopBar()
        if(ColorPrintUtil.type == ColorPrintUtil.CP2000){
            PAPERWIDTH = 56.2f
            PAPERHEIGHT = 90f
            binding.tvSize.setText("54x86mm")
            PRTWIDTH = 640
            PRTHEIGHT = 1024
        }else if(ColorPrintUtil.type == ColorPrintUtil.CP4000 ||
            ColorPrintUtil.type == ColorPrintUtil.CP4000L){

            PAPERWIDTH = 104.4f
            PAPERHEIGHT = 151.35f
            binding.tvSize.setText("100x148mm")
            PRTWIDTH = 1232
            PRTHEIGHT = 1786
            binding.topbar.addRightImageButton(R.drawable.colorprt_attention,
                R.id.colorprt_tabbar_iv_attention).setOnClickListener {
                 scanCodePopupWindow.showPopupWindow(binding.topbar.rootView.findViewById(R.id.colorprt_tabbar_iv_attention))

            }
            // This listener is never removed, so checkPopUp runs on every layout of the top bar;
            // the preference it writes limits the popup to one showing.
            binding.topbar.viewTreeObserver.addOnGlobalLayoutListener{
               checkPopUp()
            }
        }else if(ColorPrintUtil.type == ColorPrintUtil.MT53  || ColorPrintUtil.type == ColorPrintUtil.ZP200){
            PAPERWIDTH = 50f
            PAPERHEIGHT = 76f
            binding.tvSize.setText("50x76mm")
            PRTWIDTH = 640
            PRTHEIGHT =  960
        }
        relayout()
        // The filter and cut screens get the current path and the crop size in preview pixels, and
        // return a new path under IMAGE_FILTER or IMAGE_CUT.
        binding.layoutFilter.setOnClickListener{
            ARouter.getInstance().build("/colorprt/ColorPrtFilterActivity")
                .withString("filePath",filePath)
                .withInt("width",cropWidth.toInt())
                .withInt("height",cropHeight.toInt())
                .navigation(this,IMAGE_FILTER)
        }
        binding.layoutCut.setOnClickListener{
            ARouter.getInstance().build("/colorprt/ColorPrtCutActivity")
                .withString("filePath",filePath)
                .withInt("width",cropWidth.toInt())
                .withInt("height",cropHeight.toInt())
                .navigation(this,IMAGE_CUT)
        }

        binding.tvModel.text = ColorPrintUtil.type
        // Only the CP4000 models can change the copy count, which matches the print handler
        // repeating paths only for them.
        binding.etCopyCount.isEnabled =
            !(ColorPrintUtil.type == "MT53" ||
                    ColorPrintUtil.type == "CP2000" ||
                    ColorPrintUtil.type == "ZP200")
        // Keeps the copy count to a single digit from 1 to 9.
        binding.etCopyCount.addTextChangedListener(object : TextWatcher {
            // Last one-character value seen before an edit; it is restored when the text grows
            // past one character.
            private var outStr: String = ""

            override fun afterTextChanged(s: Editable?) {
                // A value of 0 or less becomes "9", e.g. typing "0" leaves "9". The new text
                // passes the 1–9 check, so the watcher does not loop.
                if(!TextUtils.isEmpty(s.toString()) && s.toString().toInt() <= 0) {
                    binding.etCopyCount.setText("9")
                    ToastUtils.s(this@ColorPrtLOMOPreviewActivity, getString(R.string.res_max_9_input))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Only a one-character text is stored; an empty or longer text leaves outStr as it
                // was.
                val srt = s.toString()
                if (srt.length == 1 ) {
                    if(srt.toInt() < 10){
                        outStr = srt
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s.toString()
                // Any text that is not a single digit 1–9 shows the limit toast. For example, "5"
                // followed by a typed "3" gives "53", which is reset to "5" with the cursor after
                // it.
                if(!TextUtils.isEmpty(str)
                    && !Pattern.compile("^[1-9]$").matcher(str).find()
                    && "" != str){
                    if(str.length > 1) {
                        binding.etCopyCount.setText(outStr)
                        binding.etCopyCount.setSelection(1)
                    }
                    ToastUtils.s(this@ColorPrtLOMOPreviewActivity, getString(R.string.res_max_9_input))
                }
            }

        })
        // Opens the printer-switch dialog.
        binding.floatWindow.setOnClickListener {
            showSwitchDialog()
        }
    }


    override fun initData() {
    }

    /**
     * Waits for the next layout of rlContent so its size is known, and removes itself so each call
     * measures once.
     */
    private fun relayout() {
        binding.rlContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rlContent.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // For example, a 1200 px tall rlContent at density 3 gives 1200 - 2*30 = 1140.
                drawHeight = binding.rlContent.height - SizeUtils.dp2px(10f) * 2
                drawWidth = binding.rlContent.width - SizeUtils.dp2px(10f) * 2
                setUpImagePrv()
            }
        })
    }

    private fun setUpImagePrv() {
        // This local width shadows the field and is derived from the height so the frame keeps the
        // printer's aspect ratio. For CP4000 with drawHeight 1140: 1232/1786*1140 ≈ 786.4.
        var drawWidth: Float = PRTWIDTH * 1.0f / PRTHEIGHT * drawHeight
        val drawHeight: Int = drawHeight
        val rlp = binding.rlCut.layoutParams as RelativeLayout.LayoutParams
        rlp.width = drawWidth.toInt()
        rlp.height = drawHeight
        var top = 0
        var left = 0
        var right = 0
        var bottom = 0
        // Type 0 uses an even 3-unit border: 3*786.4/104.4 ≈ 22 px, so cropHeight = 1140 - 44 =
        // 1096. Types other than 0 or 1 leave the padding at 0 and cropHeight at its previous
        // value.
        if (type == 0) {
            left = (3 * drawWidth / PAPERWIDTH).toInt()
            top = left
            right = left
            bottom = left
            paperPaddingWidth = 3
            cropHeight = drawHeight - 2 * left.toFloat()
        } else if (type == 1) {
            if (ColorPrintUtil.type == ColorPrintUtil.CP2000
                || ColorPrintUtil.type == ColorPrintUtil.MT53 ||
                ColorPrintUtil.type == ColorPrintUtil.ZP200) {
                paperPaddingWidth = 4
                paperPaddingBottom = 16
                // CP2000 with drawHeight 1140: drawWidth = 712.5, left = 712.5*4/56.2 → 50, bottom
                // → 202, so cropHeight = 1140 - 100 - 202 = 838.
                left = (drawWidth * paperPaddingWidth / PAPERWIDTH).toInt()
                top =  left
                right = left
                bottom = (drawWidth * paperPaddingBottom / PAPERWIDTH).toInt()
                cropHeight = (drawHeight - 2 * left - bottom).toFloat()
            } else if (ColorPrintUtil.type == ColorPrintUtil.CP4000
                || ColorPrintUtil.type == ColorPrintUtil.CP4000L) {
                paperPaddingWidth = 5
                paperPaddingBottom = 23
                // CP4000 with drawWidth 786.4: top = 786.4*5/104.4 → 37, bottom = 786.4*23/104.4 →
                // 173, so cropHeight = 1140 - 37 - 173 = 930.
                top = ((drawWidth * paperPaddingWidth) / PAPERWIDTH).toInt()
                left = top
                right = top
                bottom =  ((drawWidth * paperPaddingBottom) / PAPERWIDTH).toInt()
                cropHeight = (drawHeight - top - bottom).toFloat()
            }
        }
        // Uses the unrounded width and the side border from the branch that ran, e.g. 786.4 -
        // 2*786.4*5/104.4 ≈ 711.1.
        cropWidth =  drawWidth - 2 * drawWidth * paperPaddingWidth / PAPERWIDTH
        binding.rlCut.setPadding(left, top, right, bottom)
        val lp = binding.ivPrv.layoutParams as RelativeLayout.LayoutParams
        lp.width = cropWidth.toInt()
        lp.height = cropHeight.toInt()
        whratio = cropWidth / cropHeight
        // Center-crop fills the crop area, and skipping both caches makes Glide read the file
        // again on every load.
        val myOptions = RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
        // getRotateDegree reads the EXIF rotation. A stored landscape image with a rotation of 0
        // or 180 is turned 90° to fill the portrait frame; a 90 or 270 rotation already displays
        // it upright.
        val wh: BitmapFactory.Options = BitmapUtil.getImageWidthHeight(filePath)
        val degree = ImageUtils.getRotateDegree(filePath)
        if(wh.outWidth > wh.outHeight){
            //auto rotate
            if(degree == 0 || degree == 180) {
                myOptions.transform(RotateTransformation(
                    baseContext, 90f)
                )
            }
        }
        GlideApp.with(baseContext)
            .load(filePath)
            .apply(myOptions)
            .into(binding.ivPrv)
        binding.ivPrv.postInvalidate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; a cancelled screen leaves the preview as it was.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == IMAGE_CUT || requestCode == IMAGE_FILTER){
                // data!! throws if RESULT_OK arrives without an Intent.
                if(data!!.hasExtra("filePath")){
                    filePath = data.getStringExtra("filePath")
                    GlideApp.with(baseContext).load(filePath).centerCrop().into(binding.ivPrv)
                }
            } else if(requestCode == REQUESTCODE_CONNECT_SUCCESS){
                // Continues the CP2000 print after the Bluetooth search connected, using the file
                // saved by the print button.
                ARouter.getInstance().build("/cp2/CP2PrintActivity")
                    .withSerializable("filePath", tmpFile)
                    .navigation()
            } else if(requestCode == SCAN_CODE && data != null){
                // A non-null code is converted by getInstruction and stored under "instruction".
                val code = data.getStringExtra("code")
                if(code != null){
                    ToastUtils.s(this, getString(R.string.colorprt_ribbon_info_success))
                    SPUtils.getInstance().put("instruction", code.getInstruction())
                }
            }
        }
    }

    override fun onDestroy() {
        // The bitmap is recycled only if it exists and has not already been recycled.
        if(bitmap2 != null){
            if(!bitmap2!!.isRecycled) {
                bitmap2!!.recycle()
            }
        }
        super.onDestroy()
    }

    /**
     * The dialog cannot be cancelled; only the close icon or picking a printer dismisses it.
     */
    fun showSwitchDialog(){
        val materialDialog = MaterialDialog(this)
            .customView(R.layout.colorprt_dialog_switch_printer,
                null, false, true,
                false, false)
            .apply {
                cornerRadius(literalDp = 10f)
                cancelable(false)
                cancelOnTouchOutside(false)
                show()
            }
        val recyclerSwitch = materialDialog.findViewById<RecyclerView>(R.id.recycler_switch)
        val ivClose = materialDialog.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener{
            materialDialog.dismiss()
        }
        // Five fixed entries with empty descriptions; the name is what gets saved as the printer
        // type.
        val list = ArrayList<SwitchPrinter>()
        list.add(SwitchPrinter(R.drawable.colorprt_cp4000_small,"CP4000",""))
        list.add(SwitchPrinter(R.drawable.colorprt_cp4000l_small,"CP4000L",""))
        list.add(SwitchPrinter(R.drawable.res_switch_mt53,"MT53",""))
        list.add(SwitchPrinter(R.drawable.colorprt_cp2000_small,"CP2000",""))
        list.add(SwitchPrinter(R.drawable.res_zp200_small,"ZP200",""))

        val mAdapter = object :BaseQuickAdapter<SwitchPrinter, BaseViewHolder>
            (R.layout.colorprt_item_switch_printer, list){
            override fun convert(helper: BaseViewHolder, item: SwitchPrinter) {
                helper.setImageResource(R.id.iv_img, item.imgId)
                helper.setText(R.id.tv_printer_name, item.name)
                helper.setText(R.id.tv_desc, item.desc)
            }
        }
        recyclerSwitch.layoutManager = LinearLayoutManager(this)
        recyclerSwitch.adapter = mAdapter
        mAdapter.setOnItemClickListener{_,_,position ->
            ColorPrintUtil.saveType(list.get(position).name)
            binding.tvModel.text = ColorPrintUtil.type
            binding.etCopyCount.setText("1")
            binding.etCopyCount.isEnabled =
                !(ColorPrintUtil.type == "MT53" ||
                        ColorPrintUtil.type == "ZP200" ||
                        ColorPrintUtil.type == "CP2000")
            // The attention button exists only if a CP4000 model was active before. It is hidden
            // for other models and created once, together with its popup listener, the first time
            // a CP4000 model is chosen.
            val menuBtn = binding.topbar.rootView.findViewById<View>(R.id.colorprt_tabbar_iv_attention)
            if(ColorPrintUtil.type == ColorPrintUtil.CP2000){
                PAPERWIDTH = 56.2f
                PAPERHEIGHT = 90f
                binding.tvSize.setText("54x86mm")
                PRTWIDTH = 640
                PRTHEIGHT = 1024
                menuBtn?.visibility = View.INVISIBLE
            }else if(ColorPrintUtil.type == ColorPrintUtil.CP4000 ||
                ColorPrintUtil.type == ColorPrintUtil.CP4000L){
                PAPERWIDTH = 104.4f
                PAPERHEIGHT = 151.35f
                binding.tvSize.setText("100x148mm")
                PRTWIDTH = 1232
                PRTHEIGHT = 1786
                if(menuBtn != null){
                    menuBtn.visibility = View.VISIBLE
                }else{
                    binding.topbar.addRightImageButton(R.drawable.colorprt_attention,
                        R.id.colorprt_tabbar_iv_attention).setOnClickListener {
                        scanCodePopupWindow.showPopupWindow(binding.topbar.rootView.findViewById(R.id.colorprt_tabbar_iv_attention))

                    }
                    binding.topbar.viewTreeObserver.addOnGlobalLayoutListener{
                        checkPopUp()
                    }
                }
            }else if(ColorPrintUtil.type == ColorPrintUtil.MT53  || ColorPrintUtil.type == ColorPrintUtil.ZP200){
                PAPERWIDTH = 50f
                PAPERHEIGHT = 76f
                binding.tvSize.setText("50x76mm")
                PRTWIDTH = 640
                PRTHEIGHT =  960
                menuBtn?.visibility = View.INVISIBLE
            }
            relayout()
            materialDialog.dismiss()
        }

    }

    private fun checkPopUp() {
        // The flag is stored per app version name and defaults to true, so the scan popup shows
        // once for each installed version before it is set to false.
        isFirst = SPUtils.getInstance().getBoolean("popupFirst_" + AppUtils.getAppVersionName(), true)
        if (isFirst) {
            val topBar: View? = binding.topbar.rootView.findViewById(R.id.colorprt_tabbar_iv_attention)
            scanCodePopupWindow.showPopupWindow(topBar)
            SPUtils.getInstance().put("popupFirst_" + AppUtils.getAppVersionName(), false)
        }
    }
}
