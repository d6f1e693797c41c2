/*
 * Shows a preview of the image named by the routed filePath extra and starts the print flow for
 * the printer model held in ColorPrintUtil.type. The preview is prepared off the main thread: a
 * PNG is first flattened onto white and saved as a JPEG, then PathUtil.getPrvPath gives the path
 * that Glide shows, turned by the EXIF angle. The filter and cut screens, and the Bluetooth search
 * screen, are opened for a result, and onActivityResult reloads the edited file or moves on to the
 * print screen. The filePath, savedPath and bitmap fields carry this state between the print
 * button, the result handler and onDestroy.
 */
package com.evbelor.modulemt53.ui.preview

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.cp2lib.CP2Helper
import com.evbelor.lib_colorprt.data.model.SwitchPrinter
import com.evbelor.lib_colorprt.ext.getCP2PicPath
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.lib_colorprt.widget.RotateTransformation
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.databinding.Modulemt53ActivityImagePreviewBinding
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

@Route(path = "/mt53/mt53ImagePreviewActivity")
class MT53ImagePreviewActivity :
    BaseBindingActivity<Modulemt53ActivityImagePreviewBinding>(Modulemt53ActivityImagePreviewBinding::inflate) {

    /**
     * Starts as the routed extra. parseFileData replaces it with the converted JPEG when a PNG is
     * given, and a cut or filter result also replaces it. If it is null, initData loads no
     * preview.
     */
    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null//预览图路径

    /**
     * Set only in the CP2000 print branch, and recycled in onDestroy if it is not yet recycled.
     */
    var bitmap: Bitmap? = null//CP2000打印用的图片

    /**
     * Holds the resized CP2000 JPEG path, or filePath as it stands for MT53 and ZP200.
     * onActivityResult reads it after the Bluetooth search, so it must be set before that screen
     * is opened.
     */
    var savedPath: String? = null//连接到打印机后传递给打印主界面

    /**
     * Stays 0 until initView sets 640x960; the filter and cut screens get these values.
     */
    var width = 0
    var height = 0

    /**
     * These codes tell apart the three results that onActivityResult handles.
     */
    val cutRequestCode = 1001
    val filterRequestCode = 1002
    val bluetoothRequestCode = 1011

    override fun getContentView(): Int {
        return R.layout.modulemt53_activity_image_preview
    }

    /**
     * With a null filePath nothing is parsed and the preview stays empty.
     */
    override fun initData() {
        filePath?.let { parseFileData(it) }
    }

    fun initTopBar() {
        binding.topbar.setTitle(R.string.modulemt53_print_preview)
        binding.topbar
            .addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulemt53_tabbar_btn_back)
            .setOnClickListener {
                finish()
            }
        binding.topbar
            .addRightImageButton(R.drawable.nav_btn_print, R.id.modulemt53_tabbar_btn_print)
            .setOnClickListener {
                // Only CP2000, MT53 and ZP200 have a branch; for any other type the print button
                // does nothing.
                when (ColorPrintUtil.type) {
                    "CP2000" -> {
                        // Decodes the file with a 640x1024 size bound; the lines below dereference
                        // the result with !!.
                        bitmap = ImageUtils.getBitmap(
                            filePath,
                            640,
                            1024
                        )
                        //横图旋转成竖图
                        if (bitmap!!.width > bitmap!!.height) {
                            // Turns a landscape bitmap 90 degrees about its centre, so a 1024x640
                            // image becomes 640x1024 before the portrait crop.
                            bitmap = ImageUtils.rotate(
                                bitmap, 90,
                                bitmap!!.width.toFloat() / 2, bitmap!!.height.toFloat() / 2
                            )
                        }
                        // Passes the 640x1024 print size to BitmapUtil.zoomAndCutCenter and keeps
                        // what it returns.
                        bitmap = BitmapUtil.zoomAndCutCenter(
                            bitmap,
                            640,
                            1024
                        )
                        // The millisecond timestamp in the name gives each press its own file in
                        // the CP2000 picture folder.
                        savedPath = "${getCP2PicPath()}/cp2_${System.currentTimeMillis()}.jpg"
                        ImageUtils.save(
                            bitmap,
                            savedPath,
                            Bitmap.CompressFormat.JPEG
                        )

                        // If the printer is already connected, the print screen opens at once; if
                        // not, the search screen is opened for a result and onActivityResult opens
                        // the print screen afterwards.
                        if (CP2Helper.getInstance().isConnected) {
                            ARouter.getInstance()
                                .build("/cp2/CP2PrintActivity")
                                .withSerializable(
                                    "filePath",
                                    savedPath
                                )
                                .navigation()

                        } else {
                            // RxPermissions.request emits one boolean, which is true only when
                            // every listed permission is granted.
                            RxPermissions(this)
                                .request(
                                    Manifest.permission.BLUETOOTH,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                                .subscribe { aBoolean ->
                                    if (aBoolean) {
                                        ARouter.getInstance()
                                            .build("/cp2/BluetoothSearchActivity")
                                            .navigation(this, bluetoothRequestCode)
                                    } else {
                                        // On denial the user is told and sent to the permission
                                        // settings page; the search screen is not opened.
                                        ToastUtils.s(this, this.getString(R.string.modulemt53_need_bluetooth))
                                        val permissionUtils = PermissionPageUtils(baseContext)
                                        permissionUtils.jumpPermissionPage()
                                    }
                                }
                        }
                    }

                    "MT53", "ZP200" -> {
                        // The flag defaults to true, so the first press only shows the guide and
                        // clears the flag; from the next press on it runs the connect flow.
                        if (SPUtils.getInstance()
                                .getBoolean("mt53_print_preview", true)
                        ) {
                            NewbieGuide.with(this)
                                .setLabel("print_preview")
                                .addGuidePage(
                                    GuidePage.newInstance()
                                        .addHighLight(
                                            findViewById<View>(R.id.modulemt53_tabbar_btn_print),
                                            HighLight.Shape.RECTANGLE
                                        )
                                        .setLayoutRes(R.layout.modulemt53_view_guide_print_preview)
                                )
                                .show()
                            SPUtils.getInstance()
                                .put("mt53_print_preview", false)
                        } else {
                            // MT53 and ZP200 get the preview file without the CP2000 rotate and
                            // crop steps.
                            savedPath = filePath
                            val rxPermissions = RxPermissions(this)
                            rxPermissions
                                .request(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.BLUETOOTH_ADMIN,
                                    Manifest.permission.BLUETOOTH
                                )
                                .subscribe { aBoolean: Boolean ->
                                    if (!aBoolean) {
                                        // On denial only a toast is shown and the connect screen
                                        // is not opened.
                                        ToastUtils.s(this, "u need agree the permission")
                                    } else {
                                        ARouter.getInstance()
                                            .build("/mt53/MT53ConnectActivity")
                                            .withSerializable(
                                                "filePath",
                                                savedPath
                                            )
                                            .navigation()
                                    }
                                }
                        }
                    }
                }
            }
    }

    /**
     * Top-bar buttons are wired first; width and height are set before the filter and cut clicks
     * that send them.
     */
    override fun initView() {
        initTopBar()
        width = 640
        height = 960
        // 滤镜
        binding.layoutFilter.setOnClickListener {
            ARouter.getInstance()
                .build("/colorprt/ColorPrtFilterActivity")
                .withString("filePath", filePath)
                .withInt("width", width)
                .withInt("height", height)
                .navigation(this, filterRequestCode)
        }

        // 裁剪
        binding.layoutCut.setOnClickListener {
            ARouter.getInstance()
                .build("/colorprt/ColorPrtCutActivity")
                .withString("filePath", filePath)
                .withInt("width", width)
                .withInt("height", height)
                .navigation(this, cutRequestCode)
        }
        LogUtils.i("type==" + ColorPrintUtil.type)
        binding.tvModel.text = ColorPrintUtil.type
        binding.floatWindow.setOnClickListener {
            showSwitchDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed child screen leaves the preview and state as they are.
        if (resultCode != RESULT_OK) return
        if (requestCode == cutRequestCode || requestCode == filterRequestCode) {
            // A cut or filter result replaces filePath and parses it again, so a PNG result is
            // flattened again before display.
            if (data!!.hasExtra("filePath")) {
                filePath = data.getStringExtra("filePath")
                parseFileData(filePath!!)
            }
        } else if (requestCode == bluetoothRequestCode) {
            // Both branches send savedPath, which the print button set before it opened the search
            // screen.
            when (ColorPrintUtil.type) {
                "CP2000" -> {
                    ARouter.getInstance()
                        .build("/cp2/CP2PrintActivity")
                        .withSerializable(
                            "filePath",
                            savedPath
                        )
                        .navigation()
                }

                "MT53", "ZP200" -> {
                    ARouter.getInstance()
                        .build("/mt53/MT53PrintActivity")
                        .withSerializable(
                            "filePath",
                            savedPath
                        )
                        .navigation()
                }
            }
        }
    }

    override fun onDestroy() {
        if (bitmap != null) {
            if (!bitmap!!.isRecycled) {
                bitmap!!.recycle()
            }
        }
        super.onDestroy()
    }

    /**
     * Both caches are skipped, so Glide reads the file from disk on every load instead of showing
     * an older cached image for a path that was used before.
     */
    fun loadImage(result: String) {
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
        //获取图片尺寸和图片的方向
        BitmapUtil.getImageWidthHeight(result)
        // Only a positive EXIF angle adds RotateTransformation; a value of 0 loads the image as it
        // is.
        val degree = ImageUtils.getRotateDegree(result)
        var degreeFloat = 0f
        if (degree > 0) {
            degreeFloat = degree.toFloat()
        }
        if (degreeFloat > 0) {
            options.transform(RotateTransformation(baseContext, degreeFloat))
        }
        Glide.with(baseContext)
            .load(result)
            .apply(options)
            .into(binding.ivPrv)
    }

    /**
     * Reads and may rewrite the activity's filePath field; both callers set that field to the same
     * path before the call.
     */
    fun parseFileData(filePath: String) {
        Observable
            .create<String> { e ->
                if (FileUtils.getFileExtension(this@MT53ImagePreviewActivity.filePath).equals("png", true)) {
                    // Decodes within a 640x960 bound and copies to a mutable ARGB_8888 bitmap so
                    // it can be drawn on.
                    val bitmap = BitmapUtil.getBitmapFromFile(this@MT53ImagePreviewActivity.filePath, 640, 960)
                    val outBitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                    val canvas = Canvas(outBitmap)
                    // White is painted first and the original drawn over it, so transparent pixels
                    // come out white in the JPEG.
                    canvas.drawColor(Color.WHITE)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    val pic2 =
                        Utils.getApp().getExternalFilesDir(null).toString()
                    // Built from the app's external files folder plus a timestamp to the second;
                    // two conversions in the same second write to the same name.
                    val savePath =
                        "$pic2/mt53prv_${
                            TimeUtils.date2String(
                                Date(),
                                "yyyy-MM-dd_HH:mm:ss"
                            )
                        }.jpg"
                    // filePath moves to the JPEG only if the save succeeds; otherwise the original
                    // PNG path is passed on.
                    if (ImageUtils.save(outBitmap, savePath, Bitmap.CompressFormat.JPEG, true)
                    ) {
                        this@MT53ImagePreviewActivity.filePath = savePath
                    }
                }

                // Emits one preview path built from the current filePath and the values 640, 960
                // and 50.
                e.onNext(
                    PathUtil.getPrvPath(
                        baseContext,
                        this@MT53ImagePreviewActivity.filePath!!,
                        640f,
                        960f,
                        50f
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: String ->
                loadImage(result)
            }, { t: Throwable ->
                LogUtils.e(t)
            })
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so it closes only through the close
     * icon or a printer choice.
     */
    fun showSwitchDialog() {
        val dialog = MaterialDialog(this)
        dialog.customView(com.evbelor.lib_colorprt.R.layout.colorprt_dialog_switch_printer, null, false, true, false, false)
        dialog.cornerRadius(10f)
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        dialog.show()
        val recyclerView = dialog.findViewById<RecyclerView>(com.evbelor.lib_colorprt.R.id.recycler_switch)
        val ivClose = dialog.findViewById<ImageView>(com.evbelor.lib_colorprt.R.id.iv_close)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // The click handler looks up an item by its row position in this list, so the list and the
        // adapter must keep the same order.
        val list = mutableListOf<SwitchPrinter>()
        list.add(SwitchPrinter(com.evbelor.lib_colorprt.R.drawable.res_mt53_small, "MT53", ""))
        list.add(SwitchPrinter(com.evbelor.lib_colorprt.R.drawable.res_zp200_small, "ZP200", ""))
        list.add(SwitchPrinter(com.evbelor.lib_colorprt.R.drawable.colorprt_cp2000_small, "CP2000", ""))
        val adapter = object : BaseQuickAdapter<SwitchPrinter, BaseViewHolder>(
            com.evbelor.lib_colorprt.R.layout.colorprt_item_switch_printer,
            list
        ) {
            override fun convert(helper: BaseViewHolder, item: SwitchPrinter) {
                helper.setImageResource(com.evbelor.lib_colorprt.R.id.iv_img, item.imgId)
                helper.setText(com.evbelor.lib_colorprt.R.id.tv_printer_name, item.name)
                helper.setText(com.evbelor.lib_colorprt.R.id.tv_desc, item.desc)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ColorPrintUtil.saveType(list[position].name)
            binding.tvModel.text = ColorPrintUtil.type
            // The count is reset to 1, and the field is disabled for MT53, CP2000 and ZP200. These
            // are the only three entries in this list, so every choice here leaves it disabled.
            binding.etCopyCount.setText("1")
            binding.etCopyCount.isEnabled =
                ColorPrintUtil.type != "MT53" &&
                        ColorPrintUtil.type != "CP2000" &&
                        ColorPrintUtil.type != "ZP200"
            // The size label is chosen by comparing ColorPrintUtil.type with its CP2000, MT53 and
            // ZP200 constants; a type that matches none of them leaves the previous text in place.
            when (ColorPrintUtil.type) {
                ColorPrintUtil.CP2000 -> {
                    binding.tvSize.text = "54x86mm"
                }

                ColorPrintUtil.MT53, ColorPrintUtil.ZP200 -> {
                    binding.tvSize.text = "50x76mm"
                }
            }
            dialog.dismiss()
        }
    }
}
