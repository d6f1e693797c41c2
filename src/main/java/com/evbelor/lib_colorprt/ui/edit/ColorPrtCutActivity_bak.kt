/*
 * Lets the user crop a picture to the width:height frame given in the intent and returns the
 * cropped file's path to the caller. initView sets up the crop view and calls rotatePic. The
 * lambda that rotatePic hands to q5.g_2.k pads the image through getCutResourcePath, turns it
 * upright, saves it and emits an output path. The first callback given to H then loads the saved
 * file and that path into the crop view. The top bar's confirm button crops into that path and
 * finishes with RESULT_OK, while mBitmap and disposable are released in onDestroy.
 */
package com.evbelor.lib_colorprt.ui.edit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityCutBinding
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import s5.a_2
import t5.b_2
import uriutil.UriUtils

class ColorPrtCutActivity_bak : BaseBindingActivity<ColorprtActivityCutBinding>(ColorprtActivityCutBinding::inflate) {

    /**
     * Must be non-null by the time initView runs, or its filePath!! throws; rotatePic later
     * overwrites it with the rotated copy, which is the file actually shown for cropping.
     */
    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null

    /**
     * Width and height set the crop aspect ratio and bound the fallback decode when a full decode
     * throws; both stay 0 if the extras are absent.
     */
    @JvmField
    @Autowired(name = "width")
    var width: Int = 0

    @JvmField
    @Autowired(name = "height")
    var height: Int = 0

    override fun getContentView() = R.layout.colorprt_activity_cut

    override fun initData() {
        // nothing
    }

    override fun initView() {
        initTopBar()
        // The listener reads mGestureCropImageView only when clicked, so registering it before the
        // lateinit field is assigned below does not throw.
        binding.ivRotate.setOnClickListener {
            val currentAngle = mGestureCropImageView.rotation
            mGestureCropImageView.postRotate(currentAngle + 90)
            mGestureCropImageView.setImageToWrapCropBounds()
        }
        mGestureCropImageView = binding.ucropview.cropImageView
        mGestureCropImageView.setRotateEnabled(false)
        // Width over height, so a width of 600 and a height of 800 give a 0.75 frame.
        mGestureCropImageView.setTargetAspectRatio((width * 1.0f / height * 1.0f))
        mGestureCropImageView.setImageToWrapCropBounds(false)

        // resize image
        mGestureCropImageView.setMaxResultImageSizeX(1232)
        mGestureCropImageView.setMaxResultImageSizeY(1786)
        rotatePic(filePath!!)
    }

    /**
     * Returns a padded JPEG copy of originPath, keyed by path hash, last-modified time and
     * extension, so an unchanged source reuses the earlier copy; any exception or failed save
     * returns originPath itself.
     */
    private fun getCutResourcePath(originPath: String): String {
        var outPath = originPath
        val ext = FileUtils.getFileExtension(originPath)
        val cutResPath =
            Utils.getApp()
                .getExternalFilesDir(null)
                ?.toString() +
                "/cutRes_" +
                originPath.hashCode() + "_" +
                FileUtils.getFileLastModified(originPath) + "_" +
                ext +
                ".jpg"
        if (FileUtils.isFileExists(cutResPath)) {
            return cutResPath
        }
        try {
            var bitmap: Bitmap? = null
            try {
                bitmap = ImageUtils.getBitmap(originPath)
            } catch (e: Exception) {
                // If the full-size decode throws, the image is decoded again, bounded by width and
                // height.
                bitmap = ImageUtils.getBitmap(originPath, width, height)
            }
            // pad the image onto a white canvas 1.5 times its size, centered
            val newBitmap: Bitmap
            // Each side grows by half, so an 800x600 bitmap gets a 1200x900 canvas.
            newBitmap =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
            val canvas = Canvas(newBitmap)
            canvas.drawColor(Color.WHITE)
            // Offsetting by a quarter of the source size centres it: the 800x600 image drawn at
            // (200,150) leaves 200 pixels left and right and 150 above and below.
            canvas.drawBitmap(bitmap, bitmap.width * 1.0f / 4, bitmap.height / 4f, null)
            if (ImageUtils.save(newBitmap, cutResPath, Bitmap.CompressFormat.JPEG, true)) outPath = cutResPath
        } catch (e: Exception) {
        }
        return outPath
    }

    var disposable: b_2? = null
    lateinit var mGestureCropImageView: GestureCropImageView
    private var mBitmap: Bitmap? = null
    private var tmp: String? = null
    private fun rotatePic(path: String) {
        showProgress()
        disposable = q5.g_2.k<String> { e ->
            val cutPath = getCutResourcePath(path)
            // The degree is read from the original file but applied to the padded copy decoded
            // just below.
            val digit = ImageUtils.getRotateDegree(path)
            mBitmap = try {
                ImageUtils.getBitmap(cutPath)
            } catch (e: java.lang.Exception) {
                ImageUtils.getBitmap(cutPath, width, height)
            }
            // Only a path is built here, with no file written; it is emitted below and becomes the
            // crop's output target.
            val outPath: String =
                Utils.getApp().getExternalFilesDir(null)!!
                    .toString() + "/cut_" + System.currentTimeMillis() + ".jpg"
            if (digit > 0) {
                mBitmap = ImageUtils.rotate(
                    mBitmap!!,
                    digit,
                    mBitmap!!.width / 2.0f,
                    mBitmap!!.height / 2.0f
                )
            }
            // A landscape bitmap is turned 90 degrees so the crop view gets a portrait or square
            // image, e.g. 1200x900 becomes 900x1200.
            if (mBitmap!!.width > mBitmap!!.height) {
                mBitmap = ImageUtils.rotate(
                    mBitmap!!,
                    90,
                    mBitmap!!.width / 2.0f,
                    mBitmap!!.height / 2.0f
                )
            }
            tmp =
                Utils.getApp().getExternalFilesDir(null)!!
                    .toString() + "/rotate_" + System.currentTimeMillis() + ".jpg"
            ImageUtils.save(mBitmap, tmp, Bitmap.CompressFormat.JPEG)
            // The first callback passes this rotated file to setImageUri as the crop input.
            filePath = tmp
            e.onNext(outPath)
            e.onComplete()
        }.K(i6.a_2.b())
            .B(a_2.a())
            .H(
                { outPath ->
                    try {
                        // Failures here are swallowed and leave the view empty; the progress
                        // indicator is dismissed on completion or on error.
                        mGestureCropImageView.setImageUri(
                            UriUtils.getUri(filePath),
                            UriUtils.getUri(outPath),
                            width,
                            height
                        )
                    } catch (e: java.lang.Exception) {
                    }
                },
                {
                    dismissProgress()
                },
                {
                    dismissProgress()
                })
    }

    fun initTopBar() {
        binding.topbar.setBackgroundColor(ContextCompat.getColor(baseContext,R.color.colorprt_app_bg_cut))
        binding.topbar.addLeftImageButton(
            R.drawable.nav_btn_close,
            R.id.colorprt_tabbar_btn_back
        )
            .setOnClickListener(View.OnClickListener { finish() })
        binding.topbar.addRightImageButton(R.drawable.nav_btn_ok, R.id.colorprt_tabbar_btn_next)
            .setOnClickListener(View.OnClickListener {
                showProgress(R.string.colorprt_loading)
                // Crops to PNG at quality 100 into the output Uri set in rotatePic; on success the
                // real file path of resultUri goes back to the caller as the "filePath" extra with
                // RESULT_OK.
                mGestureCropImageView.cropAndSaveImage(
                    Bitmap.CompressFormat.PNG,
                    100,
                    object : BitmapCropCallback {
                        override fun onBitmapCropped(
                            resultUri: Uri,
                            offsetX: Int,
                            offsetY: Int,
                            imageWidth: Int,
                            imageHeight: Int
                        ) {
                            val outPath = UriUtils.getRealFilePath(baseContext, resultUri)
                            LogUtils.i("outPath == " + outPath)
                            val intent = Intent()
                            intent.putExtra("filePath", outPath)
                            setResult(RESULT_OK, intent)
                            finish()
                        }

                        // Only the progress indicator is hidden, so the activity stays open and
                        // the user can try again.
                        override fun onCropFailure(t: Throwable) {
                            dismissProgress()
                        }
                    })
            })
    }

    override fun onDestroy() {
        // Recycles mBitmap only when it exists and is not yet recycled, then calls dispose on
        // disposable, if set, before the base class runs its own teardown.
        if (mBitmap?.isRecycled == false) {
            mBitmap?.recycle()
            mBitmap = null
        }
        disposable?.dispose()
        super.onDestroy()
    }


}
