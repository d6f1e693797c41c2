/*
 * Plays the video of an ARTarget received through ARouter and can pass that target on to an image
 * preview. When a target is present, initView starts the video player on its videoPath. The print
 * button routes the target onward, and tapping the main layout closes the screen. Back presses and
 * pausing go to the player first.
 */
package com.evbelor.lib_colorprt.ui.ar

import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import cn.jzvd.JZVideoPlayer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtActivityArVideoPreviewBinding
import com.evbelor.lib_colorprt.widget.ar.ARTarget

@Route(path = "/colorprt/ColorPrtARVideoPreviewActivity")
class ColorPrtARVideoPreviewActivity :
        BaseBindingActivity<ColorprtActivityArVideoPreviewBinding>(ColorprtActivityArVideoPreviewBinding::inflate) {
    override fun getContentView(): Int {
        return R.layout.colorprt_activity_ar_video_preview
    }

    override fun initData() {
    }

    override fun initView() {
        if (mARTarget != null) {
            // An exception from setting up or starting the player is caught, and the screen stays
            // without playback.
            try {
                binding.videoplayer.setBackgroundColor(
                        ContextCompat.getColor(
                                baseContext, R.color.white
                        )
                )

                binding.videoplayer.setUp(
                        mARTarget!!.videoPath, 0, ""
                )
                binding.videoplayer.startVideo()
            } catch (e: Exception) {
            }
        }

        binding.btnPrint.setOnClickListener { mARTarget?.let { it1 -> printHistory(it1) } }
        binding.layoutMain.setOnClickListener { finish() }
    }

    private fun printHistory(target: ARTarget) {
        target.run {
            var str = sourcePath
            // Picks the image to send. For example, an empty sourcePath, or one naming a missing
            // file, falls back to imagePath; otherwise sourcePath is sent.
            if (StringUtils.isEmpty(sourcePath) || !FileUtils.isFileExists(sourcePath)) {
                str = imagePath
            }

            ARouter.getInstance().build("/colorprt/ColorPrtARImagePreviewActivity")
                    .withString("filePath", str)
                    .withString("videoPath", videoPath)
                    .withSerializable("arTarget", mARTarget)
                    .navigation()

        }
    }

    override fun onBackPressed() {
        // When the player consumes the back press itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases the player when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos()
    }

    /**
     * Filled by ARouter from the extra named target. While it is null, initView skips playback and
     * the print button does nothing.
     */
    @Autowired(name = "target")
    @JvmField
    var mARTarget: ARTarget? = null


}
