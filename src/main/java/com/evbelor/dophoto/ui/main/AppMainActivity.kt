/*
 * The home screen of the printing app. setTitle builds the top bar, and initMenu fills a
 * two-column grid of four entries. Every grid click and the connect bar read ColorPrintUtil.type
 * to pick a picker flow or a connect screen, and ARouter opens each screen by its path. The
 * bound-printer label has two sources: updateBoundPrinter reads LitePal on every onResume, and
 * onBindPrinter receives EventBus events while the activity is registered between onStart and
 * onDestroy. A filePath in the launching intent is forwarded straight to a preview screen from
 * initData. Two back presses within two seconds stop ReceiveCmdService and exit the app.
 */
package com.evbelor.dophoto.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import menu.MainItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbelor.base.util.ActivityCollection
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.dophoto.adapter.MainAdapter
import com.evbelor.dophoto.databinding.AppActivityMainBinding
import com.evbelor.lib_colorprt.data.model.MessageEvent
import com.evbelor.lib_colorprt.data.model.PRTPrinter
import com.evbelor.lib_colorprt.service.ReceiveCmdService
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.PathUtil
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.lib_colorprt.widget.GlideEngine
import com.evbelor.modulecp4.ui.cp4.update.FrameworkViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.tools.ToastUtils
import com.prt.colorprt.global.release.R
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import app.discovery.FrameworkProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import com.tbruyelle.rxpermissions2.RxPermissions
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import ext.toast

/**
 * Home screen reached at route "/app/main". It offers the four entry points for photos, puzzle,
 * videos and ID cards. Every branch is chosen by the string from ColorPrintUtil.type, and a
 * type matching none of the branches simply does nothing.
 */
@Route(path = "/app/main")
class AppMainActivity : BaseBindingActivity<AppActivityMainBinding>(AppActivityMainBinding::inflate) {
    /**
     * Created in setTitle. showGuide passes both buttons to the first guide page as circular
     * highlight targets.
     */
    var leftButton: ImageButton? = null
    var rightButton: ImageButton? = null
    /**
     * The grid adapter's list. initMenu appends four items, so their order sets positions 0 to 3
     * for onMenuItemClick. Calling initMenu a second time would append duplicates and shift
     * nothing.
     */
    var menuItems: ArrayList<MainItem> = ArrayList()

    /**
     * Filled from the intent extra "filePath" by the injector. When it is non-null, printFile
     * opens a preview for it at once, and openPuzzlePicker passes it on to the puzzle screen. It
     * may be null there.
     */
    @JvmField
    @Autowired(name = "filePath")
    var filePath: String? = null
    /**
     * True only during the two seconds after a first back press. A second press while it is true
     * exits the app.
     */
    private var mIsExit = false

    /**
     * Created on first use in initData with the factory from FrameworkProvider. ViewModelProvider
     * keeps one instance per activity across configuration changes.
     */
    private val frameworkViewModel: FrameworkViewModel by lazy {
        ViewModelProvider(this, FrameworkProvider.createFrameworkFactory())
            .get(FrameworkViewModel::class.java)
    }

    override fun getContentView(): Int {
        return R.layout.app_activity_main
    }

    /**
     * Sets up the top bar first, then the grid and the connect bar. initListeners has an empty
     * body.
     */
    override fun initView() {
        setTitle()
        initMenu()
        initListeners()
    }

    private fun setTitle() {
        val window = window
        // Clears the translucent status flag so that the bar background can be drawn transparent
        // below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            // The OR keeps any flags already set on the decor view and adds the request for dark
            // status-bar icons.
            var systemUiVisibility = decorView.systemUiVisibility
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = systemUiVisibility
        }
        // The centre title is a TextView built in code and handed to the top bar, not a view from
        // the layout.
        val titleText = TextView(this)
        titleText.text = resources.getString(R.string.dophoto_name)
        titleText.setTextColor(ContextCompat.getColor(this, R.color.black))
        titleText.textSize = 14f
        binding!!.topBar.setCenterView(titleText)
        // The left button shows the menu icon but opens the settings route through
        // onBackButtonClick. Its id is the back-button id from the cp4 module.
        leftButton = binding!!.topBar.addLeftImageButton(
            R.drawable.nav_btn_menu,
            R.id.modulecp4_tabbar_btn_back
        )
        leftButton?.setOnClickListener { onBackButtonClick(it) }
        rightButton = binding!!.topBar.addRightImageButton(
            R.drawable.cp4_icon_scan,
            R.id.modulecp4_tabbar_btn_next
        )
        rightButton?.setOnClickListener { onScanButtonClick(it) }
        binding!!.image.setOnClickListener { onPrinterButtonClick(it) }
        // An alpha of 0 hides the divider line under the top bar.
        binding!!.topBar.setBottomDividerAlpha(0)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun initMenu() {
        // This order is the position order handled in onMenuItemClick: 0 pictures, 1 puzzle, 2
        // videos, 3 ID cards.
        menuItems.add(
            MainItem(
                resources.getString(R.string.modulecp4_pictures),
                R.drawable.cp4_btn_photo
            )
        )
        menuItems.add(
            MainItem(
                resources.getString(R.string.title_value_puzzle),
                R.drawable.cp4_btn_puzzle
            )
        )
        menuItems.add(
            MainItem(
                resources.getString(R.string.modulecp4_videos),
                R.drawable.cp4_btn_video
            )
        )
        menuItems.add(
            MainItem(
                resources.getString(R.string.modulecp4_idcards),
                R.drawable.cp4_btn_credentials
            )
        )
        val mainAdapter =
            MainAdapter(menuItems).apply {
                // Passes the clicked position on to onMenuItemClick, which chooses the flow from
                // it.
                setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    onMenuItemClick(
                        adapter,
                        view,
                        position
                    )
                }
            }
        // Two columns, so the four items form a 2×2 grid.
        val manager = GridLayoutManager(this, 2)
        binding!!.recyclerView.layoutManager = manager
        binding!!.recyclerView.adapter = mainAdapter

        // The connect bar starts with the not-connected prompt. updateBoundPrinter and
        // onBindPrinter later replace it with the bound printer's name.
        binding!!.llConnect.setOnClickListener { v: View -> connect(v) }
        binding!!.ivConnect.setImageResource(R.drawable.home_connect)
        binding!!.tvConnect.text = getString(R.string.colorprt_click_connect_printer)
    }

    fun onBackButtonClick(view: View?) {
        // Opens the settings route with a slide-from-left transition.
        ARouter.getInstance().build("/colorprt/Setting").navigation()
        overridePendingTransition(R.anim.in_left, R.anim.out_right)
    }

    fun onScanButtonClick(view: View?) {
        ARouter.getInstance().build("/colorprt/ColorPrtARScanActivity").navigation()
    }

    fun onPrinterButtonClick(view: View?) {
        ARouter.getInstance().build("/dophoto/SelectPrinterActivity").navigation()
    }

    /**
     * Chooses the connect flow by printer type. CP4000L and CP4000 connect over Wi-Fi, MT53 and
     * ZP200 over Bluetooth after a permission request, and CP2000 goes to its search screen with
     * no request from here. RxPermissions.request emits a single Boolean that is true only when
     * every listed permission is granted.
     */
    private fun connect(view: View) {
        if (ColorPrintUtil.type.equals("CP4000L")) {
            //校验存储权限，蓝牙权限，位置权限
            RxPermissions(this)
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE
                )
                .subscribe { granted: Boolean ->
                    if (granted) {
                        // With Wi-Fi already on, the user goes straight to the CP4000L
                        // configure-and-connect screen with select set to true.
                        if (ColorPrintUtil.isWifiEnabled(this)) {
                            ARouter.getInstance().build("/cp4/CP4LConfigAndConnectActivity")
                                .withBoolean("select", true).navigation(this)
                        } else {
                            //判断版本是否大于等于10.0，开启wifi
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // From Android 10 on, apps cannot switch Wi-Fi themselves. The
                                // system Internet-connectivity panel is shown instead, with a
                                // toast asking the user to turn Wi-Fi on.
                                val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                                startActivity(panelIntent)
                                ToastUtils.s(
                                    this,
                                    getString(R.string.open_wifi)
                                )
                            } else {
                                // Before Android 10, Wi-Fi is switched on in place. No navigation
                                // follows, so the user taps the connect bar again to continue.
                                val wifiManager =
                                    applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                                wifiManager.isWifiEnabled = true
                            }
                        }
                    } else {
                        // On refusal, a toast explains why and the app's permission settings page
                        // opens so that the user can grant access by hand.
                        ToastUtils.s(
                            this,
                            getString(R.string.need_access_coarse_location)
                        )
                        PermissionPageUtils(this).jumpPermissionPage()
                    }
                }
        } else if (ColorPrintUtil.type.equals("CP2000")) {
            // CP2000 opens the Bluetooth search screen directly, with no runtime permission
            // request made here.
            ARouter.getInstance().build("/cp2/BluetoothSearchActivity").withBoolean("select", true)
                .navigation(this)
        } else if (ColorPrintUtil.type
                .equals("MT53") || ColorPrintUtil.type.equals("ZP200")
        ) {
            //蓝牙权限
            RxPermissions(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH
            ).subscribe { granted: Boolean ->
                if (!granted) {
                    // On refusal, this branch shows a fixed toast and calls onBackPressed, where
                    // the Wi-Fi branches open the permission page instead.
                    ToastUtils.s(this, "u need agree the permission")
                    onBackPressed()
                } else {
                    ARouter.getInstance().build("/mt53/MT53BluetoothSearchActivity")
                        .withBoolean("select", true).navigation(this)
                }
            }
        } else if (ColorPrintUtil.type.equals("CP4000")) {
            // CP4000 asks only for the two Wi-Fi state permissions. It then handles Wi-Fi on or
            // off the same way as CP4000L, but opens ConnectActivity with goBack and fromMain set
            // as well.
            val rxPermissions = RxPermissions(this)
            rxPermissions
                .request(
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE
                )
                .subscribe { granted: Boolean ->
                    if (granted) {
                        //判断wifi是否开启
                        if (ColorPrintUtil.isWifiEnabled(this)) {
                            ARouter.getInstance().build("/cp4/ConnectActivity")
                                .withBoolean("select", true)
                                .withBoolean("goBack", true)
                                .withBoolean("fromMain", true).navigation(this)
                        } else {
                            //判断版本是否大于等于10.0，开启wifi
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // The same Android 10 panel route as in the CP4000L branch.
                                val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                                startActivity(panelIntent)
                                ToastUtils.s(
                                    this,
                                    getString(R.string.open_wifi)
                                )
                            } else {
                                val wifiManager =
                                    applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
                                wifiManager.isWifiEnabled = true
                            }
                        }
                    } else {
                        // On refusal, a Wi-Fi permission toast appears and the permission settings
                        // page opens.
                        ToastUtils.s(this, getString(R.string.res_need_wifi_permission))
                        PermissionPageUtils(this).jumpPermissionPage()
                    }
                }
        }
    }

    override fun initData() {
        // Starts the update check for the current printer type, shows the guide, writes false
        // under "isFirst", and then forwards any filePath from the launching intent.
        frameworkViewModel.checkUpdate(ColorPrintUtil.type)
        showGuide()
        SPUtils.getInstance().put("isFirst", false)
        printFile()
    }

    private fun showGuide() {
        // Two guide pages: the first circles the two top-bar buttons, and the second outlines the
        // printer image with padding 10. The label is what NewbieGuide uses to record that a guide
        // was shown, so a new label shows the guide again. Because setEverywhereCancelable is
        // false, a page closes only through the iv_known or iv_known2 view named in setLayoutRes.
        val builder = NewbieGuide.with(this)
            .setLabel("main20200910")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(leftButton, HighLight.Shape.CIRCLE, 0)
                    .addHighLight(rightButton, HighLight.Shape.CIRCLE, 0)
                    .setLayoutRes(R.layout.colorprt_view_guide_main, R.id.iv_known)
                    .setEverywhereCancelable(false)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(binding!!.image, HighLight.Shape.RECTANGLE, 10)
                    .setLayoutRes(R.layout.colorprt_view_guide_main_2rd, R.id.iv_known2)
                    .setEverywhereCancelable(false)
            )
        builder.show()
    }

    /**
     * The size sent to the puzzle screen. The default of 1232×1786 matches the CP4000 family, and
     * the puzzle click sets both values before the picker opens.
     */
    private var previewWidth = 1232
    private var previewHeight = 1786

    /**
     * The position comes from the item order in initMenu. Position 2 opens the same video picker
     * whatever the printer type.
     */
    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (position) {
            0 -> {
                if (ColorPrintUtil.type.equals(ColorPrintUtil.CP4000L)
                    || ColorPrintUtil.type.equals(ColorPrintUtil.CP4000)
                ) {
                    // The CP4000 family can select several images, and the other types select one
                    // image for their own preview screen.
                    openImagePicker()
                } else if (ColorPrintUtil.type.equals(ColorPrintUtil.MT53)) {
                    openPreviewPicker("/mt53/mt53ImagePreviewActivity")
                } else if (ColorPrintUtil.type.equals(ColorPrintUtil.ZP200)) {
                    // ZP200 uses the MT53 preview screen as well.
                    openPreviewPicker("/mt53/mt53ImagePreviewActivity")
                } else if (ColorPrintUtil.type.equals(ColorPrintUtil.CP2000)) {
                    openPreviewPicker("/cp2/CP2ImagePreviewActivity")
                }
            }

            1 -> {
                if (ColorPrintUtil.type.equals(ColorPrintUtil.CP4000L)
                    || ColorPrintUtil.type.equals(ColorPrintUtil.CP4000)
                ) {
                    previewWidth = 1232
                    previewHeight = 1786
                } else if (ColorPrintUtil.type.equals(ColorPrintUtil.MT53)) {
                    // 1000×1500 is scaled by 640/1000 in integer arithmetic, which gives 640×960.
                    previewWidth = 1000 * 640 / 1000
                    previewHeight = 1500 * 640 / 1000
                } else if (ColorPrintUtil.type.equals(ColorPrintUtil.CP2000)) {
                    previewWidth = 640
                    previewHeight = 1024
                }
                // ZP200 matches none of the branches above, so the size from the previous puzzle
                // pick is sent, or 1232×1786 if there was none.
                openPuzzlePicker()
            }

            // Picks one video of 5 s to 10 min (the picker takes seconds) and hands its real path to
            // the video cut screen.
            2 -> PictureSelector.create(this@AppMainActivity)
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
                    // Cancelling leaves the user on the home screen.
                    override fun onCancel() {}
                    override fun onResult(selectList: List<LocalMedia>) {
                        // Only the first entry is read, because SINGLE mode with
                        // isSingleDirectReturn returns the one chosen video.
                        ARouter.getInstance().build("/colorprt/ColorPrtVideoCutActivity")
                            .withSerializable("filePath", PathUtil.getRealPath(selectList[0]))
                            .navigation()
                    }

                })

            3 -> {
                if (ColorPrintUtil.type.equals(ColorPrintUtil.CP4000L)
                    || ColorPrintUtil.type.equals(ColorPrintUtil.CP4000)
                ) {
                    ARouter.getInstance().build("/cp4/CP4IdCardActivity").navigation()
                } else if (ColorPrintUtil.type.equals(ColorPrintUtil.MT53)) {
                    // MT53 and ZP200 both open the MT53 ID card screen.
                    ARouter.getInstance().build("/mt53/MT53IdCardActivity").navigation()
                } else if (ColorPrintUtil.type.equals(ColorPrintUtil.ZP200)) {
                    ARouter.getInstance().build("/mt53/MT53IdCardActivity").navigation()
                } else if (ColorPrintUtil.type.equals(ColorPrintUtil.CP2000)) {
                    ARouter.getInstance().build("/cp2/CP2IdCardActivity").navigation()
                }
            }
        }
    }

    private fun openImagePicker() {
        // Lets the CP4000 family pick up to 9 still images, with cropping, zoom animation and
        // in-picker preview turned off. PrintImageResultCallback receives the result.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .imageEngine(GlideEngine.createGlideEngine())
            .isAndroidQTransform(true)
            .theme(R.style.colorprt_picture_multi_picker_style)
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(9)
            .maxVideoSelectNum(0)
            .isEnableCrop(false)
            .isZoomAnim(false)
            .isPreviewEggs(false)
            .isPreviewImage(false)
            .forResult(PrintImageResultCallback())
    }

    private fun openPuzzlePicker() {
        // The same picker as openImagePicker, but at least one image is required. The callback is
        // written inline because it reads filePath and the current preview size.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine.createGlideEngine())
            .theme(R.style.colorprt_picture_multi_picker_style)
            .selectionMode(PictureConfig.MULTIPLE)
            .isAndroidQTransform(true)
            .maxSelectNum(9)
            .minSelectNum(1)
            .maxVideoSelectNum(0)
            .enableCrop(false)
            .isZoomAnim(false)
            .previewEggs(false)
            .previewImage(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {}
                override fun onResult(result: List<LocalMedia>) {
                    // Each pick is wrapped in a PrintLocalMedia that holds its resolved path and
                    // the original LocalMedia, in selection order.
                    val list = ArrayList<PrintLocalMedia>()
                    result.forEach { it ->
                        list.add(
                            PrintLocalMedia(
                                PathUtil.getRealPath(
                                    it
                                ), it, 1, null
                            )
                        )
                        Picasso.get()
                            //加载图片
                            .load("file:///" + PathUtil.getRealPath(it))
                            .resize(previewWidth, previewWidth)
                            .centerCrop()
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .fetch(PicassoLoadCallback())
                    }
                    // Passes the wrapped list, the launch filePath and the size chosen in
                    // onMenuItemClick to the puzzle screen.
                    ARouter.getInstance().build("/colorprt/ColorPrtPuzzleActivity")
                        .withParcelableArrayList("filelist", list)
                        .withString("filePath", filePath)
                        .withInt("width", previewWidth)
                        .withInt("height", previewHeight)
                        .navigation()
                }
            })
    }

    private fun openPreviewPicker(path: String) {
        // Picks a single image that returns at once and goes to the given preview route through
        // PreviewResultCallback. MT53, ZP200 and CP2000 use it.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine.createGlideEngine())
            .isAndroidQTransform(true)
            .theme(R.style.colorprt_picture_multi_picker_style)
            .selectionMode(PictureConfig.SINGLE)
            .enableCrop(false)
            .isSingleDirectReturn(true)
            .forResult(PreviewResultCallback(path))
    }

    private fun initListeners() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPrinter(printerMsg: MessageEvent<PRTPrinter?>) {
        if (printerMsg.position == 0) {
            //刷新
            if (printerMsg.data == null) {
                binding!!.tvConnect.text = getString(R.string.colorprt_click_connect_printer)
            } else {
                binding!!.tvConnect.text =
                    getString(R.string.colorprt_binded) + printerMsg.data!!.name
            }
        }
    }

    /**
     * Reads the most recently used printer of the current type from LitePal on the IO dispatcher,
     * then switches to the main dispatcher to change the label, because views may only be touched
     * there. The type codes are MT53 "3", ZP200 "4", CP4000L "1" and CP4000 "2". Any other type,
     * CP2000 included, queries "0".
     */
    fun updateBoundPrinter() {
        val coroutineScope = GlobalScope
        coroutineScope.launch(Dispatchers.IO) {
            var type = "0"
            if (ColorPrintUtil.type.equals("MT53")) {
                type = "3"
            } else if (ColorPrintUtil.type.equals("ZP200")) {
                type = "4"
            } else if (ColorPrintUtil.type.equals("CP4000L")) {
                type = "1"
            } else if (ColorPrintUtil.type.equals("CP4000")) {
                type = "2"
            }
            val printer: PRTPrinter? =
                LitePal.where("type=?", type).order("lasttime desc")
                    .findFirst(PRTPrinter::class.java)
            if (printer != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    binding!!.tvConnect.text =
                        getString(R.string.colorprt_binded) + " " + printer.name
                }
            }
            if (printer == null) {
                GlobalScope.launch(Dispatchers.Main) {
                    binding!!.tvConnect.text = getString(R.string.colorprt_click_connect_printer)
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the registration in onStart. Unregistering here keeps the activity registered
        // while it is stopped in the background.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key never reaches the default handling. exit() decides between a warning and
        // quitting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Clears the exit flag when the delayed message arrives, which closes the two-second window.
     * It is built with the no-argument Handler constructor, so it runs on the looper of the thread
     * that creates the activity.
     */
    private val mExitHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mIsExit = false
        }
    }

    /**
     * The first press sets the flag, shows a toast and schedules the reset 2000 ms later. A press
     * while the flag is set stops ReceiveCmdService and closes the app through ActivityCollection.
     * For example, presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s only warn twice.
     */
    private fun exit() {
        if (!mIsExit) {
            mIsExit = true
            toast(R.string.modulecp4_press_again_and_exit)
            mExitHandler.sendEmptyMessageDelayed(0, 2000)
        } else {
            LogUtils.d("stop receiveCmdService")
            val service = Intent(baseContext, ReceiveCmdService::class.java)
            stopService(service)
            ActivityCollection.getInstance().exitApp(baseContext)
        }
    }

    override fun onResume() {
        // Runs every time the screen comes back. It chooses the printer image for the current
        // type, with the CP4000L icon as the default, and reloads the bound-printer label so that
        // changes made on other screens appear.
        super.onResume()
        var res: Int = R.drawable.cp4l_icon_printer
        if (ColorPrintUtil.type.equals(ColorPrintUtil.CP4000L)) {
            res = R.drawable.cp4l_icon_printer
        } else if (ColorPrintUtil.type.equals(ColorPrintUtil.CP4000)) {
            res = R.drawable.cp4_icon_printer
        } else if (ColorPrintUtil.type.equals(ColorPrintUtil.CP2000)) {
            res = R.drawable.cp2_icon_printer
        } else if (ColorPrintUtil.type.equals(ColorPrintUtil.MT53)) {
            res = R.drawable.app_mt53_big
        } else if (ColorPrintUtil.type.equals(ColorPrintUtil.ZP200)) {
            res = R.drawable.res_zp200_big
        }
        binding!!.image.setImageResource(res)
        updateBoundPrinter()
    }

    override fun onStart() {
        super.onStart()
        // The check matters because onStart runs again after each onStop while unregistering
        // happens only in onDestroy, and EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs once from initData. When a filePath came with the launching intent, it skips the
     * pickers and opens the preview screen for the current type. The CP4000 family receives a
     * one-item PrintLocalMedia list with no LocalMedia, and the other types receive the bare path.
     */
    private fun printFile() {
        if (filePath != null) {
            if (ColorPrintUtil.type.equals(ColorPrintUtil.CP4000L)
                || ColorPrintUtil.type.equals(ColorPrintUtil.CP4000)
            ) {
                val localMedias: ArrayList<PrintLocalMedia> = ArrayList()
                localMedias.add(PrintLocalMedia(filePath!!, null, 1, null))
                ARouter.getInstance().build("/cp4/CP4ImagePreviewActivity")
                    .withParcelableArrayList("printLocalMedias", localMedias)
                    .navigation()
            } else if (ColorPrintUtil.type.equals(ColorPrintUtil.MT53)) {
                ARouter.getInstance().build("/mt53/mt53ImagePreviewActivity")
                    .withSerializable("filePath", filePath)
                    .navigation()
            } else if (ColorPrintUtil.type.equals(ColorPrintUtil.ZP200)) {
                ARouter.getInstance().build("/mt53/mt53ImagePreviewActivity")
                    .withSerializable("filePath", filePath)
                    .navigation()
            } else if (ColorPrintUtil.type.equals(ColorPrintUtil.CP2000)) {
                ARouter.getInstance().build("/cp2/CP2ImagePreviewActivity")
                    .withSerializable("filePath", filePath)
                    .navigation()
            }
        }
    }
}
