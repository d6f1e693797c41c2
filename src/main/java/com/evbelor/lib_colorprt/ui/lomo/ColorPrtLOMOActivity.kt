package com.evbelor.lib_colorprt.ui.lomo

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityLomoBinding
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Reached through the router path below, so renaming this path breaks every caller that navigates
 * here by string.
 */
@Route(path = "/colorprt/ColorPrtLOMOActivity")
class ColorPrtLOMOActivity :
    BaseBindingActivity<ColorprtActivityLomoBinding>(ColorprtActivityLomoBinding::inflate) {


    /**
     * These request codes are only matched in onActivityResult; they must stay distinct so each
     * result maps to one frame type.
     */
    private val REQUEST_CODE_EQUIDISTANCE = 0x17
    private val REQUEST_CODE_UNEQUIDISTANCE = 0x18
    /**
     * Passed to the preview screen as the "type" extra, so these values must match what
     * ColorPrtLOMOPreviewActivity expects.
     */
    val LOMO_EQUIDISTANCE = 0
    val LOMO_UNEQUIDISTANCE = 1

    override fun getContentView(): Int = R.layout.colorprt_activity_lomo
    fun initTopBar() {
        binding.topbar.setTitle(R.string.colorprt_select_type)
        binding.topbar.addLeftImageButton(R.drawable.ic_nav_btn_back, R.id.colorprt_tabbar_btn_back)
            .setOnClickListener {
                finish()
            }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun initView() {
        initTopBar()
        LogUtils.i("type --->" + ColorPrintUtil.type)
        // MT53 and ZP200 show a different label for the equidistant option; every other printer
        // type shows the isometric label.
        if (ColorPrintUtil.type == ColorPrintUtil.MT53 || ColorPrintUtil.type == ColorPrintUtil.ZP200) {
            binding.qmuiVerTextview.setText(R.string.colorprt_beautiful_photo_frame)
        } else {
            binding.qmuiVerTextview.setText(R.string.colorprt_isometric_frame)
        }

        binding.layoutEquidistance.setOnClickListener {

            // Single mode with direct return gives one image per pick, so onResult reads only the
            // first entry.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(GlideEngine.createGlideEngine())
                .isAndroidQTransform(true)
                .theme(R.style.colorprt_picture_multi_picker_style)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(selectList: MutableList<LocalMedia>) {
                        // Precondition: selectList holds at least one item. The real path rather
                        // than the content URI is passed so the preview can open the file
                        // directly.
                        ARouter.getInstance().build("/colorprt/ColorPrtLOMOPreviewActivity")
                            .withSerializable("filePath", PathUtil.getRealPath(selectList[0]))
                            .withInt("type", LOMO_EQUIDISTANCE)
                            .navigation()
                    }

                    // Cancelling leaves the user on this screen with nothing to do.
                    override fun onCancel() {
                    }
                })


        }

        binding.layoutEquidistance.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(GlideEngine.createGlideEngine())
                .isAndroidQTransform(true)
                .theme(R.style.colorprt_picture_multi_picker_style)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(selectList: MutableList<LocalMedia>) {
                        ARouter.getInstance().build("/colorprt/ColorPrtLOMOPreviewActivity")
                            .withSerializable("filePath", PathUtil.getRealPath(selectList[0]))
                            .withInt("type", LOMO_UNEQUIDISTANCE)
                            .navigation()
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so data is only read on success.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_EQUIDISTANCE -> {
                    // Assumes a non-empty result; indexing [0] throws if the picker returned
                    // nothing.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    ARouter.getInstance().build("/colorprt/ColorPrtLOMOPreviewActivity")
                        .withSerializable("filePath", PathUtil.getRealPath(selectList[0]))
                        .withInt("type", LOMO_EQUIDISTANCE)
                        .navigation()
                }
                // Same flow as the equidistant case, differing only in the type passed on.
                REQUEST_CODE_UNEQUIDISTANCE -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    ARouter.getInstance().build("/colorprt/ColorPrtLOMOPreviewActivity")
                        .withSerializable("filePath", PathUtil.getRealPath(selectList[0]))
                        .withInt("type", LOMO_UNEQUIDISTANCE)
                        .navigation()
                }
            }
        }
    }
    override fun initData() {

    }
}
