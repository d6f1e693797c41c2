/*
 * Lets the user position a photo inside a fixed-ratio frame drawn by a mask image, then crops it
 * to a JPEG and opens the preview screen. initView first calls initTopBar, which reads selectSize
 * to set aspectRatio and maskImage; the crop and overlay views are configured only after that. The
 * source image is replaced by a white-padded cached copy from cacheResizedImage and loaded into
 * the crop view with a fresh output path. Once the mask is laid out, the crop view is resized to
 * the mask's height at the target ratio, and the OK button crops into outputPath and passes that
 * path on.
 */
package com.evbelor.modulemt53.ui.id

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.data.model.SelectSize
import com.evbelor.modulemt53.databinding.Modulemt53ActivityResizeCardBinding
import com.luck.picture.lib.tools.ToastUtils
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView

import storage.PathManager

import androidx.core.net.toUri
import java.io.File

@Route(path = "/mt53/MT53ResizeCardActivity")
class MT53ResizeCardActivity :
    BaseBindingActivity<Modulemt53ActivityResizeCardBinding>(Modulemt53ActivityResizeCardBinding::inflate) {

    /**
     * Timestamped destination under the PathManager image directory, set in initView; it is both
     * the crop output and the path handed to the preview screen.
     */
    private var outputPath: String? = null
    lateinit var mGestureCropImageView: GestureCropImageView
    lateinit var mOverlayView: OverlayView
    private var maskImage: Int = 0
    /**
     * Width divided by height of selectSize, e.g. 2 and 3 give about 0.667; it stays 0 until
     * initTopBar runs.
     */
    var aspectRatio: Float = 0f
    /**
     * Filled from the "filePath" intent extra by the injector class, then overwritten in initView
     * with the padded copy's path.
     */
    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null
    @JvmField
    @Autowired(name = "selectsize")
    var selectSize: SelectSize? = null

    override fun getContentView(): Int {
        return R.layout.modulemt53_activity_resize_card
    }

    override fun initData() {

    }

    /**
     * Must run before the crop views are configured because it sets aspectRatio and maskImage;
     * with no selectSize it shows a toast and finishes.
     */
    fun initTopBar() {
        if (selectSize == null) {
            ToastUtils.s(this, this.getString(R.string.modulemt53_fail_get_correct_size))
            finish()
            return
        }
        binding.topBar.setTitle(selectSize?.sizeName)

        aspectRatio = selectSize!!.width.toFloat() / selectSize!!.height.toFloat()
        maskImage = selectSize!!.maskImage

        binding.topBar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulemt53_tabbar_btn_back)
            .setOnClickListener {
                finish()
            }
    }


    override fun initView() {
        initTopBar()
        binding.ivMask.setImageResource(maskImage)

        // 初始化裁剪视图
        mGestureCropImageView = binding.cropView.cropImageView
        mOverlayView = binding.cropView.overlayView
        mOverlayView.setShowCropGrid(false)
        // The overlay is disabled and hidden, so the visible frame comes from the mask image.
        mOverlayView.isEnabled = false
        mOverlayView.setTargetAspectRatio(aspectRatio) // 设置裁剪框的目标宽高比
        mOverlayView.visibility = View.GONE
        mGestureCropImageView.isRotateEnabled = false
        mGestureCropImageView.setTargetAspectRatio(aspectRatio) // 设置目标宽高比
        mGestureCropImageView.cropToPadding = false
        // 预处理图片：添加边距并保存到应用外部文件目录
        filePath = cacheResizedImage(filePath!!)
        outputPath = "${PathManager.getImageDir()}/mt53_idcard_${System.currentTimeMillis()}.jpg"

        try {
            mGestureCropImageView.setImageUri(
                File(filePath!!).toUri(),
                File(outputPath!!).toUri()
            )
        } catch (e: Exception) {
        }

        // The mask's height is only known after layout; removing the listener on its first call
        // makes the resize run once.
        binding.ivMask.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.ivMask.viewTreeObserver.removeGlobalOnLayoutListener(this)
                val lp: FrameLayout.LayoutParams =
                    mGestureCropImageView.layoutParams as FrameLayout.LayoutParams

                // Example: mask height 900 and ratio 0.667 give a centred crop view of 600 by 900.
                lp.width = (binding.ivMask.height * aspectRatio).toInt()
                lp.height = binding.ivMask.height
                lp.gravity = Gravity.CENTER
                mGestureCropImageView.layoutParams = lp
                mGestureCropImageView.setPadding(0, 0, 0, 0)
                // The crop rect spans the whole view, so the saved crop is exactly the area shown
                // inside the mask.
                mGestureCropImageView.setCropRect(
                    RectF(
                        0f,
                        0f,
                        lp.width.toFloat(),
                        lp.height.toFloat()
                    )
                )
            }
        })

        binding.btnOk.setOnClickListener {
            // Writes a quality-100 JPEG to the output URI given in setImageUri, which is
            // outputPath.
            mGestureCropImageView.cropAndSaveImage(
                Bitmap.CompressFormat.JPEG,
                100,
                object : BitmapCropCallback {
                    override fun onBitmapCropped(
                        uri: Uri,
                        offsetX: Int,
                        offsetY: Int
                    ) {
                        ARouter.getInstance().build("/mt53/MT53CardPreviewActivity")
                            .withString("filePath", outputPath)
                            .withSerializable("selectsize", selectSize)
                            .navigation()
                    }

                    override fun onCropFailure(t: Throwable) {
                        ToastUtils.s(this@MT53ResizeCardActivity, "crop error")
                    }
                })
        }
    }

    /**
     * 预处理图片：添加边距并保存到应用外部文件目录
     */
    fun cacheResizedImage(path: String): String {
        // The cache name depends on the source file's modification time, size and name, so a
        // different image under an earlier one's name gets its own padded copy.
        val cacheFile = "${Utils.getApp().getExternalFilesDir(null).toString()}/resId_${File(path).lastModified()}_" +
            "${File(path).length()}_${FileUtils.getFileName(path)}"

        // A cached copy with the same name is reused without decoding the image again.
        if (FileUtils.isFileExists(cacheFile)) {
            return cacheFile
        }
        // If the full-size decode throws, a decode bounded to 640 by 960 is tried; if that also
        // throws, the original path is returned unpadded.
        var bitmap: Bitmap? = try {
            ImageUtils.getBitmap(path)
        } catch (e: Throwable) {
            try {
                ImageUtils.getBitmap(path, 640, 960)
            } catch (e2: Throwable) {
                return path
            }
        }
        try {
            // EXIF rotation from the file; zero or negative values mean no rotation, otherwise the
            // bitmap is turned about its centre to stand upright.
            val ccwAngle = ImageUtils.getRotateDegree(path).takeIf { it > 0 }?.toFloat() ?: 0f
            if (ccwAngle > 0f) {
                bitmap = ImageUtils.rotate(bitmap!!, ccwAngle.toInt(), bitmap.width / 2f, bitmap.height / 2f)
            }
            // The new canvas is 1.5 times the source in each dimension, in RGB_565; from API 26
            // the overload that also takes a hasAlpha flag is used.
            val resultBitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bitmap.createBitmap(
                    (bitmap!!.width * 1.5).toInt(),
                    (bitmap.height * 1.5).toInt(),
                    Bitmap.Config.RGB_565,
                    true
                )
            } else {
                Bitmap.createBitmap(
                    (bitmap!!.width * 1.5).toInt(),
                    (bitmap.height * 1.5).toInt(),
                    Bitmap.Config.RGB_565
                )
            }
            val canvas = Canvas(resultBitmap)
            canvas.drawColor(Color.WHITE)
            // A quarter offset centres the image: 1000 by 800 becomes 1500 by 1200 drawn at (250,
            // 200), leaving 250 px of white left and right and 200 px above and below.
            canvas.drawBitmap(
                bitmap,
                bitmap.width / 4f, bitmap.height / 4f,
                null
            ) // 将原图居中绘制到新画布上
            // The last argument asks ImageUtils to recycle resultBitmap after saving; on failure,
            // or on any exception, the original path is returned.
            val saved = ImageUtils.save(resultBitmap, cacheFile, Bitmap.CompressFormat.JPEG, true)
            if (saved) {
                return cacheFile
            } else {
                return path
            }
        } catch (e: Exception) {
            return path
        }
    }
}
