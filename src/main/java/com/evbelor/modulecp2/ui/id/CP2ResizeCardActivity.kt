/*
 * Crops the picked photo to the aspect ratio of the chosen ID size and passes the saved JPEG to
 * the preview screen. ARouter fills cardFilePath and selectedSize before initView runs initTopBar.
 * initTopBar derives aspectRatio and the mask drawable that the rest of initView relies on. The
 * crop view is loaded with the source and a timestamped output path, then sized to the mask's
 * height once layout is done. The confirm button then saves the crop to that output path.
 */
package com.evbelor.modulecp2.ui.id

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.modulecp2.R
import com.evbelor.modulecp2.data.model.SelectSize
import com.evbelor.modulecp2.databinding.Modulecp2ActivityResizeCardBinding
import com.luck.picture.lib.tools.ToastUtils
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import uripath.UriPathUtils
import storage.StorageDirs

/**
 * 裁剪证件照页面
 */

@Route(path = "/cp2/CP2ResizeCardActivity")
class CP2ResizeCardActivity : BaseBindingActivity<Modulecp2ActivityResizeCardBinding>({Modulecp2ActivityResizeCardBinding.inflate(it)}) {

    @JvmField
    @Autowired(name = "filePath")
    var cardFilePath: String? =null

    @JvmField
    @Autowired(name = "selectsize")
    var selectedSize: SelectSize?= null

    lateinit var mGestureCropImageView: GestureCropImageView
    lateinit var overlayView: OverlayView

    private var maskImageRes = 0
    // Width over height of the selected size, e.g. 25f / 35f ≈ 0.714 for 25*35mm; it stays 0 until
    // initTopBar sets it, so initTopBar must run before the crop view and the layout listener use
    // it.
    var aspectRatio = 0f
        private set
    private var outputPath: String? = null

    override fun getContentView(): Int = R.layout.modulecp2_activity_resize_card

    override fun initData() {
    }

    fun initTopBar(){
        // Without a size there is no aspect ratio or mask, so the screen shows a toast and
        // finishes.
        if(selectedSize == null){
            ToastUtils.s(this, getString(R.string.modulecp2_fail_get_correct_size))
            finish()
            return
        }

        binding.topBar.setTitle(selectedSize?.sizeName)

        aspectRatio = selectedSize!!.width / selectedSize!!.height
        maskImageRes = selectedSize!!.maskImage
        binding.topBar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.modulecp2_tabbar_btn_back).setOnClickListener {
            onBackClicked(it)
        }
    }

    override fun initView() {

        initTopBar()

        binding.maskView.setImageResource(maskImageRes)

        mGestureCropImageView = binding.ivCard.cropImageView
        overlayView = binding.ivCard.overlayView

        overlayView.setShowCropGrid(false)
        overlayView.isEnabled = false
        // The overlay still gets the ratio but stays hidden and disabled, so maskView's image
        // serves as the visible frame.
        overlayView.setTargetAspectRatio(aspectRatio)
        overlayView.visibility = View.GONE

        mGestureCropImageView.isRotateEnabled  = false
        mGestureCropImageView.targetAspectRatio = aspectRatio
        mGestureCropImageView.setCropToPadding(false)

        // The millisecond timestamp gives each visit its own file name; the crop view writes to
        // this URI when cropAndSaveImage is called.
        outputPath = StorageDirs.outputDir() + "/cp2_idcard_"+System.currentTimeMillis() +".jpg"
        try {
            mGestureCropImageView.setImageUri(UriPathUtils.fromPath(cardFilePath!!), UriPathUtils.fromPath(outputPath!!))
        }catch (e: Exception){

        }

        // Runs once, after maskView has a measured height. The crop view gets that height and a
        // width of height times aspectRatio, e.g. a 700px mask with ratio 25/35 gives a 500x700
        // view. The crop rectangle spans the whole view.
        binding.maskView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {

                binding.maskView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                var params = mGestureCropImageView.getLayoutParams() as FrameLayout.LayoutParams
                params.width = (binding.maskView.height * aspectRatio).toInt()
                params.height = binding.maskView.height

                params.gravity = Gravity.CENTER
                mGestureCropImageView.setLayoutParams(params)
                mGestureCropImageView.setPadding(0,0,0,0)


                var cropRect = RectF(0.toFloat(),0.toFloat(),params.width.toFloat(),params.height.toFloat())
                mGestureCropImageView.setCropRect(cropRect)
            }
        })

        binding.confirmButton.setOnClickListener {
            onCropClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCropClicked(view: View) {

        // Saves as JPEG at quality 100. On success the file sits at outputPath, which the preview
        // screen receives along with the same size.
        mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG,100,object : BitmapCropCallback{
            override fun onBitmapCropped(uri: Uri, imageWidth: Int, imageHeight: Int) {
                //跳转至证件照预览界面
                ARouter.getInstance().build("/cp2/CP2CardPreviewActivity")
                    .withString("filePath", outputPath)
                    .withSerializable("selectsize",selectedSize)
                    .navigation()
            }

            override fun onCropFailure(t: Throwable) {
                ToastUtils.s(this@CP2ResizeCardActivity,"crop error")
            }
        })
    }

}
