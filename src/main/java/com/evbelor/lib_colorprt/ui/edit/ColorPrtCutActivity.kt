/*
 * Lets the user crop an image given by path and returns the cropped file's path as an activity
 * result. When the view is built, rotatePic runs on an IO thread: it pads the source onto a larger
 * white JPEG, applies the EXIF rotation, turns landscape images to portrait and caches the result
 * under a hash-keyed name in the app's external files dir. It then loads that file into the crop
 * view on the main thread. The OK button saves the crop asynchronously, and the crop-complete
 * listener returns its real path with RESULT_OK. width and height, injected from the intent, set
 * the crop aspect ratio.
 */
package com.evbelor.lib_colorprt.ui.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityCutNewBinding
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.utils.PathUtil
import com.theartofdev.edmodo.cropper.CropImageView

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlin.math.max

import me.jessyan.autosize.internal.CancelAdapt

import util.UriUtils

/**
 * activity to crop picture.
 */
@Route(path = "/colorprt/ColorPrtCutActivity")
class ColorPrtCutActivity : BaseBindingActivity<ColorprtActivityCutNewBinding>(ColorprtActivityCutNewBinding::inflate), CancelAdapt {
    
    /****cropped filePath *****/
    @Autowired(name = "filePath")
    @JvmField
    var filePath: String? = null

    /***********************crop Image Size*****************/
    @Autowired(name = "width")
    @JvmField
    var width: Int = 1232
    @Autowired(name = "height")
    @JvmField
    var height: Int = 1786

    /**
     * Bitmap decoded and rotated by rotatePic, recycled in onDestroy.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Holds the rotatePic task so onDestroy can dispose of it.
     */
    var disposable: Disposable? = null
    /**
     * Path of the rotated cache file that rotatePic writes and then loads.
     */
    private var tmp: String? = null
    /**
     * Fixes the ratio only when the image's decoded width exceeds width, scaling the target ratio
     * to that width: with 1232x1786 and a 2464-px-wide image it sets 2464:3572. Integer division
     * truncates the height term.
     */
    private fun changeAspectRatio(realPath: String) {
        var rw = BitmapUtil.getImageWidthHeight(realPath).outWidth
        if (rw > width) {
            binding.cropImageView.setAspectRatio(
                rw,
                rw * height / width
            )
            binding.cropImageView.setFixedAspectRatio(true)
        }
    }

    /**
     * Returns a copy of the image centred on a white canvas 1.5 times its size, cached by a hash
     * of the source path. If decoding or saving fails, it returns the source path unchanged, so
     * callers get a path in every case.
     */
    private fun getCutResourcePath(filePath: String): String {
        val resFilePath = Utils.getApp().getExternalFilesDir(null)
            .toString() + "/cutRes_" + PathUtil.hashCode(filePath) + ".jpg"
        // A copy cached by an earlier run is returned without decoding anything.
        if (FileUtils.isFileExists(resFilePath)) {
            dismissProgress()
            return resFilePath
        }
        var bitmap = try {
            ImageUtils.getBitmap(filePath)
        } catch (e: Exception) {
            try {
                // The second attempt passes width and height as the requested size; if that throws
                // too, the source path is returned.
                ImageUtils.getBitmap(filePath, width, height)
            } catch (e: java.lang.Exception) {
                return filePath
            }
        }
        try {
            val transferred = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bitmap.createBitmap(
                    (bitmap.width * 1.5).toInt(),
                    (bitmap.height * 1.5).toInt(),
                    Bitmap.Config.RGB_565,
                    true
                )
            } else {
                Bitmap.createBitmap(
                    (bitmap.width * 1.5).toInt(),
                    (bitmap.height * 1.5).toInt(),
                    Bitmap.Config.RGB_565
                )
            }
            val canvas = Canvas(transferred)
            canvas.drawColor(Color.WHITE)
            // Drawing at a quarter of each dimension centres the image: an 800x600 source gives a
            // 1200x900 canvas with the image at (200, 150), leaving 200 px left and right and 150
            // px top and bottom.
            canvas.drawBitmap(bitmap, bitmap.width / 4f, bitmap.height / 4f, null)
            val succ = ImageUtils.save(
                transferred,
                resFilePath,
                Bitmap.CompressFormat.JPEG,
                true
            )
            if (succ) {
                return resFilePath
            }
        } catch (e: java.lang.Exception) {
        }
        return filePath
    }

    @SuppressLint("CheckResult")
    private fun rotatePic(filePath: String) {
        showProgress()
        disposable = Observable.create(ObservableOnSubscribe<String> {
            // The EXIF degree is read from the source, since the padded copy carries no EXIF.
            val degree = ImageUtils.getRotateDegree(filePath)
            // Padding runs next, so the rotate cache is keyed by the padded file's path.
            var filePath = getCutResourcePath(filePath)
            // Set from the background thread; a file already at this path is treated as finished
            // output and reused without rotating again.
            tmp = Utils.getApp().getExternalFilesDir(null)
                .absolutePath + "/rotate_" + PathUtil.hashCode(filePath) + ".jpg"
            if (FileUtils.isFileExists(tmp)) {
                mBitmap = try {
                    ImageUtils.getBitmap(tmp)
                } catch (e: Exception) {
                    ImageUtils.getBitmap(tmp, width, height)
                }

            } else {
                mBitmap = try {
                    ImageUtils.getBitmap(filePath)
                } catch (e: Exception) {
                    ImageUtils.getBitmap(filePath, width, height)
                }
                // Rotates by the EXIF degree so the pixels match the photo's displayed
                // orientation.
                if (degree > 0) {
                    mBitmap = ImageUtils.rotate(
                        mBitmap,
                        degree,
                        mBitmap!!.width / 2f,
                        mBitmap!!.height / 2f
                    )
                }
                // Landscape bitmaps get a further 90-degree turn, so the cached image is portrait
                // or square like the taller default crop ratio.
                if (mBitmap!!.width > mBitmap!!.height) {
                    mBitmap = ImageUtils.rotate(
                        mBitmap, 90, mBitmap!!.width / 2f, mBitmap!!.height / 2f
                    )
                }
                ImageUtils.save(mBitmap
                    , tmp, Bitmap.CompressFormat.JPEG)
            }
            // The activity's filePath now points at the rotated cache, which onNext loads on the
            // main thread.
            this@ColorPrtCutActivity.filePath = tmp
            it.onNext("1")
            it.onComplete()
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    // Load errors are ignored. dismissProgress runs on completion and on an
                    // upstream error.
                    binding.cropImageView.setImageUriAsync(UriUtils.toUri(this@ColorPrtCutActivity.filePath))
                } catch (ignored: Exception) {
                }
            }, { e ->
                LogUtils.e(e)
                dismissProgress()
            }, { dismissProgress() })
    }

    /**
     * Letterboxes the image on a white canvas with the width:height ratio, scaled by the larger of
     * the two ratios so the whole image fits, then overwrites realPath. Example: a 2000x2000 image
     * with 1232x1786 gives sx≈1.623 and sy≈1.120, so the canvas is 2000x2899 and the image is
     * drawn at (0, ≈450).
     */
    private fun saveOutPath(realPath: String) {
        val mBitmap = try {
            ImageUtils.getBitmap(realPath)
        } catch (e: Exception) {
            ImageUtils.getBitmap(realPath, width, height)
        }
        val sx = mBitmap.width * 1f / width
        val sy = mBitmap.height * 1f / height
        val max = max(sx, sy)
        val bitmap =
            Bitmap.createBitmap(
                (width * max).toInt(),
                (height * max).toInt(),
                Bitmap.Config.RGB_565
            );
        // RGB_565 has no alpha, so the margins are filled white before drawing.
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        val mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        canvas.drawBitmap(
            mBitmap,
            (width * max - mBitmap.width) / 2,
            (height * max - mBitmap.height) / 2,
            mPaint
        )
        mBitmap.recycle()
        ImageUtils.save(bitmap, realPath, Bitmap.CompressFormat.JPEG, true)
    }

    override fun getContentView(): Int = R.layout.colorprt_activity_cut_new

    override fun initData() {

    }

    fun initTopBar(){
        binding.topbar.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.colorprt_app_bg_cut))
        binding.topbar
            .addLeftImageButton(
                R.drawable.nav_btn_close,
                R.id.colorprt_tabbar_btn_back
            )
            .setOnClickListener {
                finish()
            }
        // Saves the current crop to a new timestamped file in the app's external files dir; the
        // result arrives in the listener set in initView.
        binding.topbar.addRightImageButton(
            R.drawable.nav_btn_ok, R.id.colorprt_tabbar_btn_next
        ).setOnClickListener {
            val resultFilePath =
                Utils.getApp().getExternalFilesDir(null).toString() + "/cut_" + System.currentTimeMillis() + ".jpg"
            val uri = UriUtils.toUri(resultFilePath)
            binding.cropImageView.saveCroppedImageAsync(
                uri,
                Bitmap.CompressFormat.PNG, 100
            )
            // Progress stays up until the crop-complete listener dismisses it.
            showProgress(getString(R.string.colorprt_processing))
        }
    }

    override fun initView() {
        initTopBar()

        binding.ivRotate.setOnClickListener {
            // Each tap turns the crop view's image a further 90 degrees.
            binding.cropImageView.rotatedDegrees = binding.cropImageView.rotatedDegrees + 90
        }
        binding.cropImageView.apply {
            setAutoZoomEnabled(false)
            setShowProgressBar(true)
            setCropShape(CropImageView.CropShape.RECTANGLE)
            setScaleType(CropImageView.ScaleType.FIT_CENTER)
            // The crop frame starts at the width:height ratio from the extras, 1232:1786 when none
            // are given.
            setAspectRatio(width, height)
        }
        // The caller must supply the filePath extra; a missing one throws here.
        rotatePic(filePath!!)
        // Only a successful crop returns a result; on failure the progress is dismissed and the
        // screen stays open.
        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            dismissProgress()
            if (result.isSuccessful) {
                LogUtils.i("crop == " + result.uri)
                val realPath = UriUtils.getRealFilePath(baseContext, result.uri)
                val intent = Intent().apply {
                    // Callers read the cropped file's path from the "filePath" extra.
                    putExtra("filePath", realPath)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Recycles the cached bitmap and disposes of the rotation task before the base class tears
     * down.
     */
    override fun onDestroy() {
        if (mBitmap != null && !mBitmap!!.isRecycled) {
            mBitmap?.recycle();mBitmap = null
        }
        disposable?.dispose()
        super.onDestroy()
    }
}
