/*
 * Shows a print preview of an image for the chosen printer model, sends it to crop or filter
 * screens, and starts printing. The image path comes from the routed "filePath" extra or an image
 * share intent. setUpImagePrv builds a preview file on an io thread and loads it into the preview
 * view on the main thread. For CP2000, a print click writes a 640x1024 JPEG and opens the print
 * screen, or first goes through Bluetooth permission and device search. The search result reuses
 * printPath. The printer type is saved through ColorPrintUtil and read back in several methods.
 */
package com.evbelor.modulecp2.ui.preview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.lib_colorprt.app.GlideApp
import com.evbelor.lib_colorprt.data.model.SwitchPrinter
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.lib_colorprt.widget.RotateTransformation
import com.evbelor.modulecp2.R
import com.evbelor.modulecp2.databinding.Modulecp2ActivityImagePreviewBinding
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date

import storage.StorageDirs

import uripath.UriPathUtils

@Route(path = "/cp2/CP2ImagePreviewActivity")
class CP2ImagePreviewActivity : BaseBindingActivity<Modulecp2ActivityImagePreviewBinding>(
    Modulecp2ActivityImagePreviewBinding::inflate
) {
    /**
     * Request codes let onActivityResult tell the results apart: cut and filter both return an
     * edited path, and the Bluetooth code resumes printing.
     */
    private val cutRequestCode = 1001
    private val filterRequestCode = 1002
    private val bluetoothRequestCode = 1011

    /**
     * Set by relayout to the content layout size minus 20 pixels, so a 720-pixel-wide layout gives
     * 700.
     */
    private var viewHeight: Int = 0
    private var viewWidth: Int = 0


    /**
     * Sent as the width and height extras to the cut and filter screens; initView sets them to the
     * same 640x1024 used when building preview and print files.
     */
    private var previewWidth = 0
    private var previewHeight = 0

    /**
     * Holds the last bitmap prepared for CP2000 printing, so onDestroy can recycle it.
     */
    private var bitmap: Bitmap? = null

    @Autowired(name = "filePath")
    @JvmField
    var filePath: String? = null
    /**
     * Kept as a field so the Bluetooth search result can still send the file prepared in
     * onPrintClick to the print screen.
     */
    private var printPath: String? = null

    override fun getContentView(): Int = R.layout.modulecp2_activity_image_preview

    /**
     * The routed path is previewed first; a share intent then may replace filePath and preview
     * again.
     */
    override fun initData() {
        if (filePath != null) {
            setUpImagePrv()
        }
        handleShareIntent()
    }

    override fun initView() {
        initTopBar()
        previewWidth = 640
        previewHeight = 1024
        binding.layoutFilter.setOnClickListener { openFilterActivity(it) }
        binding.layoutCut.setOnClickListener { openCutActivity(it) }
        binding.modelText.text = ColorPrintUtil.type
        binding.floatWindow.setOnClickListener { onSwitchButtonClick(it) }

    }

    @SuppressLint("CheckResult")
    fun initTopBar() {
        binding.topBar.setTitle(R.string.modulecp2_print_preview)
        binding.topBar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp2_tabbar_btn_back).setOnClickListener { onBackClick(it) }
        binding.topBar.addRightImageButton(R.drawable.nav_btn_print, R.id.modulecp2_tabbar_btn_print).setOnClickListener { onPrintClick(it) }

    }

    private fun openFilterActivity(view: View) {
        ARouter.getInstance().build("/colorprt/ColorPrtFilterActivity").withString("filePath", filePath).withInt("width", previewWidth).withInt("height", previewHeight).navigation(this, filterRequestCode)
    }

    private fun openCutActivity(view: View) {
        ARouter.getInstance().build("/colorprt/ColorPrtCutActivity").withString("filePath", filePath).withInt("width", previewWidth).withInt("height", previewHeight).navigation(this, cutRequestCode)
    }

    private fun onSwitchButtonClick(view: View) {
        showSwitchDialog()
    }

    fun showSwitchDialog() {
        val dialog = MaterialDialog(this)
        // The dialog cannot be cancelled or closed by touching outside; it closes only through the
        // close icon or a printer choice.
        dialog.customView(com.evbelor.lib_colorprt.R.layout.colorprt_dialog_switch_printer, null, false, true, false, false)
        dialog.cornerRadius(10f)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        val rcvSwitch = dialog.findViewById<RecyclerView>(com.evbelor.lib_colorprt.R.id.recycler_switch)
        val ivClose = dialog.findViewById<ImageView>(com.evbelor.lib_colorprt.R.id.iv_close)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // Two fixed entries; their names are saved as the printer type, and onActivityResult
        // compares the type with the literals "MT53" and "CP2000".
        val data = ArrayList<SwitchPrinter>()
        data.add(SwitchPrinter(com.evbelor.lib_colorprt.R.drawable.res_switch_mt53, "MT53", ""))
        data.add(SwitchPrinter(com.evbelor.lib_colorprt.R.drawable.colorprt_cp2000_small, "CP2000", ""))
        val adapter = object : BaseQuickAdapter<SwitchPrinter, BaseViewHolder>(com.evbelor.lib_colorprt.R.layout.colorprt_item_switch_printer, data) {
            override fun convert(helper: BaseViewHolder, item: SwitchPrinter) {
                helper.setImageResource(com.evbelor.lib_colorprt.R.id.iv_img, item.imgId)
                helper.setText(com.evbelor.lib_colorprt.R.id.tv_printer_name, item.name)
                helper.setText(com.evbelor.lib_colorprt.R.id.tv_desc, item.desc)
            }
        }
        rcvSwitch.layoutManager = LinearLayoutManager(this)
        rcvSwitch.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            onPrinterSelected(data, dialog, adapter1, view, position)
        }
    }

    private fun onPrinterSelected(data: ArrayList<SwitchPrinter>, dialog: MaterialDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The chosen name is saved, and the label then shows whatever ColorPrintUtil.type returns.
        ColorPrintUtil.saveType(data[position].name)
        binding.modelText.text = ColorPrintUtil.type
        // The copy count is reset to 1 and disabled for MT53, CP2000 and ZP200.
        binding.copyCountEdit.setText("1")
        binding.copyCountEdit.isEnabled = !(ColorPrintUtil.type == "MT53" || ColorPrintUtil.type == "CP2000" || ColorPrintUtil.type == "ZP200")

        // This when has no else branch, so any other type leaves the size label unchanged.
        when (ColorPrintUtil.type) {
            ColorPrintUtil.CP2000 -> binding.sizeText.text = "54x86mm"
            ColorPrintUtil.MT53 -> binding.sizeText.text = "50x76mm"
        }
        // Rebuilds the preview after the next layout pass, once the new labels have been measured.
        relayout()
        dialog.dismiss()
    }

    fun handleShareIntent() {
        val intent = intent
        val action = intent.action
        val type = intent.type
        if (Intent.ACTION_SEND == action && type != null && type.startsWith("image/")) {
            val mUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            // If no path resolves, filePath becomes null and no preview is built.
            filePath = UriPathUtils.getPath(this, mUri)
            if (filePath != null) {
                setUpImagePrv()
            }
            // A shared image sets the type to CP2000 even when no path resolved.
            ColorPrintUtil.saveType(ColorPrintUtil.CP2000)
        }
    }

    fun relayout() {
        // The listener removes itself on its first call, so each relayout call runs the preview
        // rebuild once rather than on every later layout pass.
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewHeight = binding.contentLayout.height - 20
                viewWidth = binding.contentLayout.width - 20
                if (filePath != null) {
                    setUpImagePrv()
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            // intent!! throws if a cut or filter screen returns RESULT_OK without data.
            if (requestCode == cutRequestCode || requestCode == filterRequestCode) {
                if (intent!!.hasExtra("filePath")) {
                    filePath = intent.getStringExtra("filePath")
                    // The edited file is loaded directly with centerCrop, skipping the PNG
                    // flattening and preview-path step of setUpImagePrv.
                    GlideApp.with(baseContext).load(filePath).centerCrop().into(binding.previewImage)
                }
            } else if (requestCode == bluetoothRequestCode) {
                when (ColorPrintUtil.type) {
                    "MT53" -> {
                        ARouter.getInstance().build("/mt53/MT53PrintActivity").withSerializable(
                            "filePath", printPath).navigation()
                    }
                    "CP2000" -> {
                        ARouter.getInstance().build("/cp2/CP2PrintActivity").withSerializable(
                                "filePath", printPath).navigation()
                    }
                }
            }
        }
    }

    fun loadImage(path: String) {
        // With both Glide caches off, a file rewritten at the same path is decoded again rather
        // than served from cache.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        BitmapUtil.getImageWidthHeight(path)
        var degree = ImageUtils.getRotateDegree(path)
        // A negative degree is treated as 0. For example, 90 adds a 90f RotateTransformation,
        // while 0 loads the file unrotated.
        val degree2 = if (degree > 0) degree else 0
        if (degree2 > 0) {
            options.transform(RotateTransformation(baseContext, degree2.toFloat()))
        }
        Glide.with(baseContext).load(path).apply(options).into(binding.previewImage)
    }

    fun setUpImagePrv() {
        // The source emits one path and never completes; any exception is only logged, and the
        // preview stays unchanged.
        Observable.create(ObservableOnSubscribe<String> {
            buildPreviewPath(it)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            loadPreview(it)
        }, { t: Throwable ->
            LogUtils.e(t)
        })
    }

    private fun buildPreviewPath(it: ObservableEmitter<String>) {
        // Transparent PNGs are flattened onto white and saved as JPEG first
        if (FileUtils.getFileExtension(filePath).equals("png", true)) {
            val bitmap = BitmapUtil.getBitmapFromFile(filePath, 640, 1024)
            // The decoded bitmap is copied as mutable ARGB_8888 so a Canvas can draw on it. It is
            // filled white, and the original is drawn over it, so transparent pixels end up white.
            val newBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(newBmp)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0f, 0f, null)//在 0，0坐标开始画入src
            // The name has one-second resolution, so two conversions within the same second write
            // to the same file.
            val newPath = Utils.getApp().getExternalFilesDir(null).toString() + "/cp2000prv_" + TimeUtils.date2String(Date(), "yyyy-MM-dd_HH:mm:ss") + ".jpg"
            val result = ImageUtils.save(newBmp, newPath, Bitmap.CompressFormat.JPEG, true)
            // If saving fails, filePath stays the PNG and the preview is built from it.
            if (result) filePath = newPath
        }
        // filePath must be set by now; a null path throws here on the io thread, and the
        // subscriber's error handler logs it.
        it.onNext(PathUtil.getPrvPath(baseContext, filePath!!, 640.0f, 1024.0f, 50f))
    }

    private fun loadPreview(path: String) {
        loadImage(path)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onPrintClick(view: View) {
        when (ColorPrintUtil.type) {
            ColorPrintUtil.CP2000 -> {

                val sp = SPUtils.getInstance()
                // The first CP2000 print click only shows the guide and clears the flag; the user
                // must click again to print.
                if (sp.getBoolean("cp2000_print_preview", true)) {
                    NewbieGuide.with(this).setLabel("print_preview").addGuidePage(
                        GuidePage.newInstance().addHighLight(
                            findViewById<View>(R.id.modulecp2_tabbar_btn_print), HighLight.Shape.RECTANGLE)
                            .setLayoutRes(R.layout.modulecp2_view_guide_cp2000_print_preview)).show()
                    SPUtils.getInstance().put("cp2000_print_preview", false)
                } else {
                    // The orientation fix aims for a portrait result. With degree 0 and a 1024x640
                    // bitmap, 90 is added, and rotation gives 640x1024. With degree 90 and a
                    // 640x1024 bitmap, the total becomes 180.
                    bitmap = ImageUtils.getBitmap(filePath, 640, 1024)
                    var degree = ImageUtils.getRotateDegree(filePath).run { if (this > 0) this.toFloat() else 0f }
                    // Turn the image upright into portrait orientation
                    if (degree != 0f && degree != 180f) {
                        if (bitmap!!.width < bitmap!!.height) {
                            degree += 90f
                        }
                    } else {
                        if (bitmap!!.width > bitmap!!.height) {
                            degree += 90f
                        }
                    }
                    // degree is never negative here, so this skips rotation only when it is 0.
                    if (degree > 0f) {
                        bitmap = ImageUtils.rotate(bitmap!!, degree.toInt(), bitmap!!.width / 2f, bitmap!!.height / 2f)
                    }
                    bitmap = BitmapUtil.zoomAndCutCenter(bitmap, 640, 1024)
                    // The name uses a millisecond timestamp; the save result is not checked before
                    // navigating.
                    printPath = StorageDirs.getPrintDir() + "/cp2_" + System.currentTimeMillis() + ".jpg"
                    ImageUtils.save(bitmap, printPath, Bitmap.CompressFormat.JPEG)

                    if (CP2Helper.getInstance().isConnected()) {
                        ARouter.getInstance().build("/cp2/CP2PrintActivity").withSerializable(
                            "filePath", printPath
                        ).navigation()
                    } else {
                        // RxPermissions emits a single true only when both permissions are
                        // granted.
                        RxPermissions(this@CP2ImagePreviewActivity)
                            .request(Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe {
                                onBluetoothPermissionResult(it)
                            }
                    }

                }


            }
            // MT53 sends the unprocessed filePath straight to its connect screen. Types other than
            // CP2000 and MT53 make the print button do nothing.
            ColorPrintUtil.MT53 -> {
                printPath = filePath
                ARouter.getInstance().build("/mt53/MT53ConnectActivity")
                    .withSerializable("filePath", printPath)
                    .navigation()
            }
        }
    }

    private fun onBluetoothPermissionResult(granted: Boolean) {
        if (granted) {
            ARouter.getInstance().build("/cp2/BluetoothSearchActivity").navigation(this, bluetoothRequestCode)
        } else {
            // On denial, a toast is shown and the app's permission settings page is opened, and
            // printing stops.
            ToastUtils.s(this, getString(R.string.modulecp2_need_bluetooth))
            PermissionPageUtils(baseContext).jumpPermissionPage()
        }
    }


    override fun onDestroy() {
        // Checking isRecycled prevents recycling a bitmap twice. Only the last print bitmap is
        // held, since earlier ones were replaced in onPrintClick.
        bitmap?.let {
            if (!it.isRecycled) it.recycle()
        }
        super.onDestroy()
    }

}
