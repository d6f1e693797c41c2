/*
 * Home screen of the cp2 module, shown as a two-column grid of four options plus top-bar buttons,
 * each of which navigates by ARouter path. Picking a photo or video goes through PictureSelector
 * and passes the first result's real path as "filePath" to the next screen. The guide in showGuide
 * highlights backButton and scanButton, which setTitle assigns, so they stay null unless initView
 * has run first. The back key drives a two-press exit: exitPending is set on the first press and
 * cleared by exitHandler after two seconds.
 */
package com.evbelor.modulecp2.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.evbelor.base.util.ActivityCollection
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.modulecp2.R
import com.evbelor.modulecp2.adapter.CP2MainAdapter
import com.evbelor.modulecp2.data.model.MainOptionBean
import com.evbelor.modulecp2.databinding.Modulecp2ActivityMainBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils


@Route(path = "/cp2/CP2MainActivity")
class CP2MainActivity : BaseBindingActivity<Modulecp2ActivityMainBinding>(Modulecp2ActivityMainBinding::inflate) {
    private var backButton: ImageButton? = null
    private var scanButton: ImageButton? = null
    /**
     * True from a first back press until exitHandler clears it; a back press while it is true
     * exits the app.
     */
    private var exitPending = false
    /**
     * Request codes checked in onActivityResult; 23 routes to image preview and 24 to video
     * cutting.
     */
    private val imageRequestCode: Int = 23
    private val videoRequestCode: Int = 24
    /**
     * List order is the adapter position used by the click listener, so index 0 to 3 must match
     * the branches there.
     */
    private val options = arrayListOf<MainOptionBean>()

    // Resets the pending exit after the back-press timeout
    private val exitHandler = object : Handler() {
        // Any message clears the flag; exit() only ever posts what 0.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            exitPending = false
        }
    }

    override fun getContentView(): Int {
        return R.layout.modulecp2_activity_main
    }

    override fun initData() {
        showGuide()
    }

    override fun initView() {
        setTitle()
        setupOptions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and unknown request codes, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == imageRequestCode) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Only the first selected item is used, read through PathUtil.getRealPath.
                ARouter.getInstance().build("/cp2/CP2ImagePreviewActivity").withSerializable("filePath", PathUtil.getRealPath(selectList[0])).navigation()
            } else if (requestCode == videoRequestCode) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                ARouter.getInstance().build("/colorprt/ColorPrtVideoCutActivity").withSerializable("filePath", PathUtil.getRealPath(selectList[0])).navigation()
            }
        }
    }

    /**
     * Back is consumed and true returned, so the default back handling never runs; all other keys
     * go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                exit()
                return true
            }
            else -> {}
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun setupOptions() {
        // Positions: 0 photos, 1 LOMO, 2 videos, 3 ID cards.
        options.add(MainOptionBean(resources.getString(R.string.modulecp2_pictures), R.drawable.cp2_btn_photo))
        options.add(MainOptionBean(resources.getString(R.string.modulecp2_lomo), R.drawable.cp2_btn_lomo))
        options.add(MainOptionBean(resources.getString(R.string.modulecp2_videos), R.drawable.cp2_btn_video))
        options.add(MainOptionBean(resources.getString(R.string.modulecp2_idcards), R.drawable.cp4_btn_credentials))

        val adapter = CP2MainAdapter(options)
        // The lambda's adapter and view parameters are unused; only position picks the action.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // Single image selection without cropping; isSingleDirectReturn ends the
                    // picker on the first tap, and the callback sends the item's path to the image
                    // preview screen.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isAndroidQTransform(true)
                        .theme(R.style.colorprt_picture_multi_picker_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(false)
                        .isSingleDirectReturn(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(selectList: MutableList<LocalMedia>) {
                                ARouter.getInstance().build("/cp2/CP2ImagePreviewActivity").withSerializable("filePath", PathUtil.getRealPath(selectList[0])).navigation()
                            }

                            // Cancelling leaves the user on this screen with no navigation.
                            override fun onCancel() {}
                        })
                }
                1 -> ARouter.getInstance().build("/colorprt/ColorPrtLOMOActivity").navigation()
                2 -> {
                    // Single video selection limited to 5 to 600 seconds, then the path goes to
                    // the video cut screen.
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isAndroidQTransform(true)
                        .theme(R.style.colorprt_picture_multi_picker_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .videoMinSecond(5)//必须大于5S
                        .videoMaxSecond(600)
                        .isSingleDirectReturn(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(selectList: MutableList<LocalMedia>) {
                                ARouter.getInstance().build("/colorprt/ColorPrtVideoCutActivity").withSerializable("filePath", PathUtil.getRealPath(selectList[0])).navigation()
                            }

                            override fun onCancel() {}
                        })
                }
                3 -> ARouter.getInstance().build("/cp2/CP2IdCardActivity").navigation()
            }
        }
        // Two columns, so the four options form a 2 by 2 grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        binding.homeIcon.setOnClickListener {
            // Home icon opens printer selection.
            ARouter.getInstance().build("/dophoto/SelectPrinterActivity").navigation()
        }
    }

    private fun showGuide() {
        // Label "cp2000_main" names this guide for NewbieGuide; the page circles the back, scan
        // and home buttons, the home circle padded by 30.
        NewbieGuide.with(this).setLabel("cp2000_main")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(backButton, HighLight.Shape.CIRCLE, 0)
                    .addHighLight(scanButton, HighLight.Shape.CIRCLE, 0)
                    .addHighLight(binding.homeIcon, HighLight.Shape.CIRCLE, 30)
                    .setLayoutRes(R.layout.colorprt_view_guide_main, R.id.iv_known)
                    .setEverywhereCancelable(false)
            )
            .build()
            .show()
    }

    private fun setTitle() {
        val window = window
        // Translucent status is cleared and system bar backgrounds enabled so the transparent
        // statusBarColor below takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            // OR keeps the decor view's existing visibility flags while adding dark status bar
            // icons for the light background.
            val flags = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = flags
        }

        // Title view is built in code and set as the top bar's center view at 14sp black.
        val topTitle = TextView(this)
        topTitle.setText(R.string.modulecp2_app_name)
        topTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
        topTitle.textSize = 14f
        binding.topBar.setCenterView(topTitle)
        val btnBack = binding.topBar.addLeftImageButton(R.drawable.nav_btn_menu, R.id.modulecp2_tabbar_btn_back)
        // Stored for showGuide, which highlights this button.
        backButton = btnBack
        btnBack?.setOnClickListener { v ->
            ARouter.getInstance().build("/colorprt/Setting").navigation()
            // Custom slide animations run for the settings transition.
            overridePendingTransition(
                R.anim.in_left,
                R.anim.out_right
            )
        }
        // Right button opens the AR scan screen; stored as scanButton for the guide.
        val btnNext = binding.topBar.addRightImageButton(R.drawable.cp2_icon_scan, R.id.modulecp2_tabbar_btn_next)
        scanButton = btnNext
        btnNext?.setOnClickListener { v ->
            ARouter.getInstance().build("/colorprt/ColorPrtARScanActivity").navigation()
        }
        // Alpha 0 hides the top bar's bottom divider.
        binding.topBar.setBottomDividerAlpha(0)
    }

    /**
     * Example: a press at time t shows the toast and schedules a reset at t+2000 ms; a second
     * press before then calls exitApp, while after it the flag is false and the toast shows again.
     * Presses while pending take the else branch, so no extra reset messages are queued.
     */
    private fun exit() {
        if (!exitPending) {
            exitPending = true
            ToastUtils.s(this, getString(R.string.modulecp2_press_again_and_exit))
            exitHandler.sendEmptyMessageDelayed(0, 2000)
        }else{
            ActivityCollection.getInstance().exitApp(baseContext)
        }
    }
}
