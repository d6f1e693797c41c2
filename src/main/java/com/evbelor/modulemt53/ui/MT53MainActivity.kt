/*
 * Shows a two-column grid of four options (pictures, lomo, videos, id cards) under a custom top
 * bar, and sends each choice to another screen by ARouter path. Picked images and videos go
 * through PathUtil.getRealPath and are passed on as the "filePath" extra. setTitle creates
 * backButton and nextButton, which stay null until then and are what showGuide highlights. A
 * filePath injected into this activity opens the image preview straight away. The back key uses a
 * two-press exit whose window is closed by a delayed Handler message.
 */
package com.evbelor.modulemt53.ui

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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.evbelor.base.util.ActivityCollection
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.adapter.MT53MainAdapter
import com.evbelor.modulemt53.data.model.MainOptionBean
import com.evbelor.modulemt53.databinding.Modulemt53ActivityMainBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ToastUtils
import com.app.hubert.guide.NewbieGuide
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mt53/MT53MainActivity")
class MT53MainActivity : BaseBindingActivity<Modulemt53ActivityMainBinding>(Modulemt53ActivityMainBinding::inflate) {

    @Autowired(name = "filePath")
    @JvmField
    var filePath: String? = null
    private var backButton: ImageButton? = null
    private var nextButton: ImageButton? = null
    /**
     * True from the first back press until the handler message arrives 2000 ms later; while true,
     * the next back press leaves the app.
     */
    private var exitPending: Boolean = false
    /**
     * Matched in onActivityResult to choose between the image preview route and the video cut
     * route.
     */
    private val imageRequestCode = 23
    private val videoRequestCode = 24
    /**
     * Order matters: a grid position is an index into this list, and the click handler in
     * setupOptions maps positions 0 to 3 by that order. Each call of setupOptions appends four
     * more entries.
     */
    private var options: ArrayList<MainOptionBean> = arrayListOf()

    override fun getContentView() = R.layout.modulemt53_activity_main

    override fun initView() {
        setTitle()
        setupOptions()
    }

    override fun initData() {
        showGuide()
        printFile()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are routed, and only the first selected item is used, in line
        // with the single-selection pickers.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                imageRequestCode -> {
                    val result: MutableList<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    ARouter.getInstance()
                        .build("/mt53/mt53ImagePreviewActivity")
                        .withSerializable("filePath", PathUtil.getRealPath(result[0]))
                        .navigation()
                }
                videoRequestCode -> {
                    val videoResult: MutableList<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    ARouter.getInstance()
                        .build("/colorprt/ColorPrtVideoCutActivity")
                        .withSerializable("filePath", PathUtil.getRealPath(videoResult[0]))
                        .navigation()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default finish never runs and exit()
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Created with the no-argument constructor while the activity is built, so its messages are
     * handled on that thread's looper.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Every message clears the flag; exit() posts only message 0.
            exitPending = false
        }
    }

    /**
     * Example: a press at 0 s shows the toast and sets the flag. A second press at 1.5 s calls
     * exitApp. If the second press comes at 2.5 s instead, the message has already cleared the
     * flag, so the toast is shown again.
     */
    fun exit() {
        if (!exitPending) {
            exitPending = true
            ToastUtils.s(this, this.getString(R.string.modulemt53_press_again_and_exit))
            handler.sendEmptyMessageDelayed(0, 2000)
        } else {
            ActivityCollection.getInstance().exitApp(baseContext)
        }
    }

    /**
     * 设置九宫格选项
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun setupOptions() {
        options.add(
            MainOptionBean(
                resources.getString(R.string.modulemt53_pictures),
                R.drawable.mt53_btn_photo
            )
        )
        options.add(
            MainOptionBean(
                resources.getString(R.string.modulemt53_lomo),
                R.drawable.mt53_btn_lomo
            )
        )
        options.add(
            MainOptionBean(
                resources.getString(R.string.modulemt53_videos),
                R.drawable.mt53_btn_video
            )
        )
        options.add(
            MainOptionBean(
                resources.getString(R.string.modulemt53_idcards),
                R.drawable.cp4_btn_credentials
            )
        )
        val adapter = MT53MainAdapter(options)
        // Positions follow the options list: 0 opens the image picker, 1 the LOMO screen, 2 the
        // video picker and 3 the ID card screen.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> { //pictures
                    // Single image selection without cropping; isSingleDirectReturn returns on the
                    // first tap, and the result comes back through this callback and not through
                    // onActivityResult.
                    PictureSelector
                        .create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isAndroidQTransform(true)
                        .theme(R.style.colorprt_picture_multi_picker_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(false)
                        .isSingleDirectReturn(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(selectList: MutableList<LocalMedia>) {
                                ARouter.getInstance().build("/mt53/mt53ImagePreviewActivity")
                                    .withSerializable(
                                        "filePath",
                                        PathUtil.getRealPath(selectList[0])
                                    )
                                    .navigation()
                            }

                            override fun onCancel() {}
                        })
                }

                1 -> { //lomo
                    ARouter.getInstance().build("/colorprt/ColorPrtLOMOActivity").navigation()
                }
                2 -> { //Videos
                    // Videos shorter than 5 seconds or longer than 600 seconds (10 * 60) are
                    // limited by the picker; the chosen file goes to the video cut screen.
                    PictureSelector
                        .create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isAndroidQTransform(true)
                        .theme(R.style.colorprt_picture_multi_picker_style)
                        .selectionMode(PictureConfig.SINGLE)
                        .videoMinSecond(5)
                        .videoMaxSecond(10 * 60)
                        .isSingleDirectReturn(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(selectList: MutableList<LocalMedia>) {
                                ARouter.getInstance().build("/colorprt/ColorPrtVideoCutActivity")
                                    .withSerializable(
                                        "filePath",
                                        PathUtil.getRealPath(selectList[0])
                                    )
                                    .navigation()
                            }

                            override fun onCancel() {

                            }
                        })
                }
                3 -> {
                    ARouter.getInstance().build("/mt53/MT53IdCardActivity").navigation()
                }
            }
        }
        // Two columns arrange the four options as a 2x2 grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter

        //选择打印机
        binding.ivHome.setOnClickListener {
            ARouter.getInstance().build("/dophoto/SelectPrinterActivity").navigation()
        }
    }

    fun printFile() {
        // Runs only when a path was passed in, forwarding it unchanged to the image preview.
        if (filePath != null) {
            ARouter.getInstance().build("/mt53/mt53ImagePreviewActivity")
                .withSerializable("filePath", filePath)
                .navigation()
        }
    }

    /*
    展示引导页
     */
    fun showGuide() {
        // Highlights both top-bar buttons and the home icon, the home icon with a padding of 30.
        // The label identifies this guide to the library. With setEverywhereCancelable(false) the
        // guide can be closed only through the iv_known view in the guide layout.
        NewbieGuide.with(this).setLabel("mt53_main")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(backButton, HighLight.Shape.CIRCLE, 0)
                    .addHighLight(nextButton, HighLight.Shape.CIRCLE, 0)
                    .addHighLight(binding.ivHome, HighLight.Shape.CIRCLE, 30)
                    .setLayoutRes(R.layout.colorprt_view_guide_main, R.id.iv_known).setEverywhereCancelable(false)
            )
            .build().show()
    }


    /**
     * 设置透明状态栏及顶部导航栏
     */
    fun setTitle() {
        val window = window
        // Clears the translucent status flag so that the transparent colour set below takes effect
        // instead of the system's translucent overlay.
        window
            .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Status bar colour needs Lollipop or later; the light status bar flag asks for dark
        // status icons on the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window
                .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Centre label of the top bar, black text at 14 sp.
        val printerStatusTextView = TextView(this)
        printerStatusTextView.text = getString(R.string.modulemt53_dophoto)
        printerStatusTextView.setTextColor(ContextCompat.getColor(this, R.color.black))
        printerStatusTextView.textSize = 14F
        binding.topBar.setCenterView(printerStatusTextView)
        // The left button opens settings and pairs the navigation with a slide-in-from-left
        // animation; it is stored in a field so showGuide can highlight it.
        backButton = binding.topBar.addLeftImageButton(R.drawable.nav_btn_menu, R.id.modulemt53_tabbar_btn_back)
        backButton?.setOnClickListener {
            //设置
            ARouter.getInstance().build("/colorprt/Setting").navigation()
            overridePendingTransition(R.anim.in_left, R.anim.out_right)
        }
        // The right button opens AR scanning and is likewise kept for the guide highlight.
        nextButton =
            binding.topBar.addRightImageButton(R.drawable.mt53_icon_scan, R.id.modulemt53_tabbar_btn_next)
        nextButton?.setOnClickListener {
            //AR 扫描
            ARouter.getInstance().build("/colorprt/ColorPrtARScanActivity").navigation()
        }
        // Calls updateBottomDivider on the top bar with all four values set to zero.
        binding.topBar.updateBottomDivider(0, 0, 0, 0)
    }

}
