/*
 * Lets the user position a photo inside a card-shaped frame and crops it to the chosen size's
 * aspect ratio. On start, the size's ratio and mask are read, and the source is padded onto a
 * white canvas. The crop view is then sized to the mask's laid-out height so the crop rectangle
 * fills it. Pressing OK crops into a timestamped JPEG and returns its path as the "filePath"
 * result extra; back simply finishes.
 */
package com.evbelor.modulecp4.ui.cp4.id

import android.app.Activity
import android.content.Intent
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
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.data.model.SelectSize
import com.evbelor.modulecp4.databinding.Modulecp4ActivityResizeCardBinding
import com.luck.picture.lib.tools.ToastUtils
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import java.io.File

@Route(path = "/cp4/CP4ResizeCardActivity")
class CP4ResizeCardActivity :
    BaseBindingActivity<Modulecp4ActivityResizeCardBinding>(ResizeCardBindingInflater) {

    override fun getContentView() = R.layout.modulecp4_activity_resize_card

    @JvmField
    @Autowired(name = "selectsize")
    var selectSize:SelectSize? = null

    @JvmField
    @Autowired(name = "filePath")
    var filePath:String? = null

    lateinit var mGestureCropImageView: GestureCropImageView
    private lateinit var mOverlayView: OverlayView
    /**
     * Width over height of the selected size. It is set by initTopBar and read by the overlay, the
     * crop view and the layout listener, so initTopBar must run before them.
     */
    var targetAspectRatio = 0f
    private var maskImageResId = 0

    /**
     * Destination JPEG for the crop. It is chosen in initView before the image is loaded, because
     * setImageUri takes it as the output URI.
     */
    private var outputPath: String? = null

    private fun onBackClick(view: View){
        finish()
    }

    private fun onCropClick(view: View){

        // Quality 100. The result reports outputPath, the output URI passed to setImageUri, rather
        // than resultUri.
        mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 100, object : BitmapCropCallback {
            override fun onBitmapCropped(
                resultUri: Uri,
                imageWidth: Int,
                imageHeight: Int
            ) {
                val intent = Intent()
                intent.putExtra("filePath", outputPath)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }

            // On failure the screen stays open with only a toast, so the user can try again.
            override fun onCropFailure(t: Throwable) {
                ToastUtils.s(this@CP4ResizeCardActivity, "crop error")
            }
        })

    }

    private fun initTopBar() {

        binding.topbar.apply {
            setTitle(selectSize?.sizeName)
            // selectSize must be non-null here; a missing "selectsize" extra throws.
            targetAspectRatio = selectSize!!.width/selectSize!!.height
            maskImageResId = selectSize!!.maskImage
            addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp4_tabbar_btn_back).setOnClickListener { onBackClick(it) }
        }
    }

    override fun initView() {
        initTopBar()

        // maskImageResId is only known after initTopBar has run.
        binding.ivMask.setImageResource(maskImageResId)

        mGestureCropImageView = binding.ivCard.cropImageView
        mOverlayView = binding.ivCard.overlayView
        // The overlay is hidden and disabled, and the mask image serves as the visible frame. The
        // crop area is set explicitly once layout is done.
        mOverlayView.setShowCropGrid(false)
        mOverlayView.isEnabled = false
        mOverlayView.setTargetAspectRatio(targetAspectRatio)
        mOverlayView.visibility = View.GONE

        // Cropped image view initialization
        mGestureCropImageView.isRotateEnabled = false
        mGestureCropImageView.targetAspectRatio = targetAspectRatio
        mGestureCropImageView.setCropToPadding(false)

        // Replaces filePath with the padded copy so the photo can be moved past its own edges. If
        // preparation fails, the original path comes back.
        filePath = prepareResizedImage(filePath!!)

        val externalFilesDir = Utils.getApp().getExternalFilesDir(null)!!
        // The millisecond timestamp gives each crop a new file name, for example
        // idcard_<millis>.jpg in the app's external files directory.
        outputPath = externalFilesDir.absolutePath + "/idcard_" + System.currentTimeMillis() + ".jpg"
        try {
            mGestureCropImageView.setImageUri(Uri.fromFile(File(filePath!!)), Uri.fromFile(File(outputPath!!)))
        } catch (e: Exception) {
        }

        // Fit the crop view to the mask height once the mask is laid out
        binding.ivMask.viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener is removed first so the resize runs only once; the layout-param
                // change below triggers another layout pass.
                binding.ivMask.viewTreeObserver.removeGlobalOnLayoutListener(this)
                val maskHeight = binding.ivMask.height
                val params = mGestureCropImageView.layoutParams as FrameLayout.LayoutParams
                // For example, a mask 600 px tall with a ratio of 0.7 gives a 420 x 600 crop view
                // centred over the mask.
                params.width = (maskHeight * targetAspectRatio).toInt()
                params.height = maskHeight
                params.gravity = Gravity.CENTER
                mGestureCropImageView.layoutParams = params
                mGestureCropImageView.setPadding(0, 0, 0, 0)

                // Padding is zeroed above, so the crop rectangle covers the whole view.
                mGestureCropImageView.setCropRect(RectF(0f, 0f, params.width.toFloat(), params.height.toFloat()))
            }
        })

        binding.btnOk.setOnClickListener { onCropClick(it) }

    }

    /**
     * Returns a path to a white-padded copy of input, or input itself if preparation fails. The
     * result is cached by the file name, size and modification time of input, and an existing
     * file is reused.
     */
    private fun prepareResizedImage(input: String): String {
        // The name combines modification time, byte length and file name. An edited or replaced
        // source therefore gets a new cache path instead of a stale copy.
        val cardFilePath =
            Utils.getApp().getExternalFilesDir(null).toString() + "/resId_" + File(input).lastModified() + "_" +
                File(input).length() + "_" + FileUtils.getFileName(input)
        if (FileUtils.isFileExists(cardFilePath)) {
            return cardFilePath
        }

        try {
            // Decodes at full size first. If that throws, it retries with a 1232 x 1786 bound.
            val bitmap = try {
                ImageUtils.getBitmap(input)
            } catch (e: Exception) {
                ImageUtils.getBitmap(input, 1232, 1786)
            }

            // Only a positive rotation degree is applied, turning the bitmap about its centre.
            val degree = ImageUtils.getRotateDegree(input)
            var angle = 0f
            if (degree > 0) {
                angle = degree.toFloat()
            }
            val newBitmap =
                if (angle > 0f) ImageUtils.rotate(bitmap, angle.toInt(), bitmap.width.toFloat() / 2f, bitmap.height.toFloat() / 2f) else bitmap
            // Both branches build an RGB_565 canvas 1.5 times the image in each dimension.
            val blankBitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bitmap.createBitmap((newBitmap.width * 1.5).toInt(), (newBitmap.height * 1.5).toInt(), Bitmap.Config.RGB_565, true)
            } else {
                Bitmap.createBitmap((newBitmap.width * 1.5).toInt(), (newBitmap.height * 1.5).toInt(), Bitmap.Config.RGB_565)
            }

            val canvas = Canvas(blankBitmap)
            canvas.drawColor(Color.WHITE)
            // The offset of a quarter of each dimension centres the image. For example, 1000 x
            // 1400 on a 1500 x 2100 canvas is drawn at (250, 350), leaving 250 and 350 px of white
            // on each side.
            canvas.drawBitmap(newBitmap, newBitmap.width / 4f, newBitmap.height / 4f, null)
            val saved = ImageUtils.save(blankBitmap, cardFilePath, Bitmap.CompressFormat.JPEG, true)
            if (saved) {
                return cardFilePath
            }
        } catch (e: Exception) {
        }

        // Reached when decoding, drawing or saving fails, so the crop then works on the unpadded
        // original.
        return input
    }

    override fun initData() {

    }

}
