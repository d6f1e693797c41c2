/*
 * Plays the video at path in a trimmer view, lets the user cut it, and sends the cut clip either
 * to a video preview route or, after a gallery image is picked, to an image preview route.
 * initView builds the top bar, asks for storage permissions and creates the extractor that later
 * supplies the width, height and degree sent to both routes. initData registers this activity as
 * the trimmer's listener and loads the video. Tapping next stores the chosen sheet position in
 * selectTypes before startClip, and onFinishTrim branches on that stored value. Trimmer playback
 * follows pause and resume, and the trimmer is released on back, cancel and destroy.
 */
package com.evbelor.lib_colorprt.ui.video

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.FileUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityVideoCutBinding
import com.evbelor.lib_colorprt.ext.ARInnerDir
import com.evbelor.lib_colorprt.listener.VideoTrimListener
import com.evbelor.lib_colorprt.utils.ExtractVideoInfoUtil
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Date

@Route(path = "/colorprt/ColorPrtVideoCutActivity")
class ColorPrtVideoCutActivity :
    BaseBindingActivity<ColorprtActivityVideoCutBinding>(ColorprtActivityVideoCutBinding::inflate),
    VideoTrimListener {
    /**
     * Filled by the generated injector from the "filePath" extra, then parsed as a URI in initData
     * and handed to the info extractor in initView.
     */
    @JvmField
    @Autowired(name = "filePath")
    var path: String? = null
    private var mExtractVideoInfoUtil: ExtractVideoInfoUtil? = null
    /**
     * Set in onFinishTrim and forwarded as "videoPath" by both branches, including later from the
     * image picker callback.
     */
    var outPath: String? = null
    /**
     * Stays -1 until a sheet item is tapped. 0 opens the video preview and 1 opens the image
     * picker. Any other value leaves onFinishTrim doing nothing beyond dismissing progress and
     * storing outPath.
     */
    var selectTypes = -1

    fun initTopBar() {
        binding.topbar.setTitle(R.string.colorprt_clipping_video)
        binding.topbar.addLeftImageButton(
            R.drawable.ic_nav_btn_back, R.id.colorprt_tabbar_btn_back
        ).setOnClickListener { onBackPressed() }

        val mNext = binding.topbar.addRightImageButton(
            R.drawable.ic_nav_btn_next, R.id.colorprt_tabbar_btn_next
        )
        mNext.setOnClickListener {
            // The flag defaults to true, so the first tap only shows the guide and clears the
            // flag. The sheet appears from the second tap on.
            if (SPUtils.getInstance().getBoolean("video_cut_next", true)) {
                NewbieGuide.with(this)
                    .setLabel("video_cut_next")
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(mNext, HighLight.Shape.RECTANGLE)
                            .setLayoutRes(R.layout.colorprt_view_guide_video_cut_next)
                    )
                    .show()
                SPUtils.getInstance()
                    .put("video_cut_next", false)
            } else
                showSimpleBottomSheetList()
        }
    }

    override fun getContentView(): Int {
        return R.layout.colorprt_activity_video_cut;
    }

    override fun initData() {
        // 添加视频修剪监听器
        binding.trimmerView.setOnTrimVideoListener(this)
        // 初始化视频
        binding.trimmerView.initVideoByURI(Uri.parse(path))
        // The elvis 0 covers an extractor that does not exist yet. Only a positive degree is
        // passed on: 90 calls setDegree(90), while 0 leaves the trimmer's default.
        if ((mExtractVideoInfoUtil?.getVideoDegree() ?: 0) > 0) {
            binding.trimmerView.setDegree(mExtractVideoInfoUtil!!.getVideoDegree())
        }
    }

    override fun initView() {
        initTopBar()
        // 申请读写权限
        RxPermissions(this)
            .requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe {
                // A granted result does nothing. When a denial can still show a rationale, the
                // screen shows a toast and closes. When it cannot, the screen opens the permission
                // settings page and then closes.
                if (!it.granted) {
                    if (it.shouldShowRequestPermissionRationale) {
                        ToastUtils.s(
                            this,
                            getString(R.string.colorprt_refuse_storage_local)
                        )
                        finish()
                    } else {
                        ToastUtils.s(
                            this,
                            getString(R.string.colorprt_refuse_storage_local_need_open)
                        )
                        PermissionPageUtils(baseContext).jumpPermissionPage()
                        finish()
                    }
                }
            }
        // 视频信息抽取
        mExtractVideoInfoUtil = ExtractVideoInfoUtil(baseContext, path)
        // The "video_cut" label keeps this guide separate from the next-button guide tagged
        // "video_cut_next".
        showGuide()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The trimmer is released after the default back handling runs.
        binding.trimmerView.onDestroy()
    }

    override fun onCancel() {
        // A cancelled trim only releases the trimmer; the activity itself stays open.
        binding.trimmerView.onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.trimmerView.onDestroy()
    }

    override fun onFinishTrim(resultPath: String) {
        // Closes the progress dialog that onStartTrim opened.
        dismissProgress()
        outPath = resultPath
        when (selectTypes) {
            0 -> {
                ARouter.getInstance()
                    .build("/colorprt/ColorPrtVideoPreviewActivity")
                    .withString("videoPath", outPath).withInt(
                        "videoWidth", mExtractVideoInfoUtil!!.getVideoWidth()
                    ).withInt(
                        "videoHeight",
                        mExtractVideoInfoUtil!!.getVideoHeight()
                    ).withInt(
                        "videoDegree",
                        mExtractVideoInfoUtil!!.getVideoDegree()
                    ).navigation()
            }

            // The trimmed path is kept in outPath so the image picker callback can send it along
            // with the chosen picture.
            1 -> {
                selectPic()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.trimmerView.onVideoPause()
        // The trimmer is flagged with setRestoreState(true) while paused, and onResume calls
        // playVideo unconditionally.
        binding.trimmerView.setRestoreState(true)
    }

    override fun onResume() {
        super.onResume()
        binding.trimmerView.playVideo()
    }

    override fun onStartTrim() {
        val value = getString(R.string.colorprt_start_clip)
        showProgress(value)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun selectPic() {
        // Single selection with direct return, so the callback receives one image, read as
        // selectList[0].
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine.createGlideEngine()).isAndroidQTransform(true)
            .theme(R.style.colorprt_picture_multi_picker_style).selectionMode(1)
            .isSingleDirectReturn(true).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(selectList: List<LocalMedia>) {

                    // Builds a name such as source_<yyyy-MM-dd_HH:mm:ss>.jpg inside ARInnerDir().
                    val targetPic: String =
                        ARInnerDir() + "/source_" + TimeUtils.date2String(
                            Date(),
                            "yyyy-MM-dd_HH:mm:ss"
                        ) + ".jpg"

                    // The copy runs before navigation so the file named by "filePath" is written
                    // when the image preview route is built.
                    FileUtils.copy(PathUtil.getRealPath(selectList[0]), targetPic)
                    ARouter.getInstance()
                        .build("/colorprt/ColorPrtARImagePreviewActivity")
                        .withString("videoPath", outPath)
                        .withString("filePath", targetPic)
                        .withInt(
                            "videoWidth",
                            mExtractVideoInfoUtil!!.getVideoWidth()
                        ).withInt(
                            "videoHeight",
                            mExtractVideoInfoUtil!!.getVideoHeight()
                        ).withInt(
                            "videoDegree",
                            mExtractVideoInfoUtil!!.getVideoDegree()
                        ).navigation()
                }

                // Cancelling the picker keeps outPath and stays on this screen without navigating.
                override fun onCancel() {}
            })
    }

    private fun showGuide() {
        NewbieGuide.with(this)
            .setLabel("video_cut")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(binding.trimmerView, HighLight.Shape.RECTANGLE)
                    .setLayoutRes(R.layout.colorprt_view_guide_video_cut)
            )
            .show()
    }

    /**
     * Item positions 0 and 1 follow the order of the two addItem calls and become selectTypes.
     */
    private fun showSimpleBottomSheetList() {
        QMUIBottomSheet.BottomListSheetBuilder(this)
            .addItem(
                resources.getString(R.string.colorprt_pic_in_video)
            )
            .addItem(
                resources.getString(R.string.colorprt_pic_in_piclist)
            )
            .setOnSheetItemClickListener { dialog, _, position, _ ->
                dialog.dismiss()
                // The position is stored before startClip because onFinishTrim reads it once the
                // trim finishes.
                selectTypes = position
                binding.trimmerView.startClip()
            }
            .build()
            .show()
    }
}
