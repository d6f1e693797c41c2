/*
 * Builds a settings screen that lists fixed entries in a RecyclerView and acts on whichever entry
 * is tapped. initView styles the status bar and top bar, fills settingItems, then binds an adapter
 * that fills in the version and account text and routes clicks to web pages, history, online
 * service, cache clearing, an update prompt or logout. Rows and click branches are matched by
 * their localized title from getString, so a title used in setItems must be the same string
 * resource tested in the when blocks. The version and logout entries share one lazily created
 * dialog.
 */
package com.evbelor.lib_colorprt.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.util.ActivityCollection
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib.view.OperationDialog
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.app.ColorPrtConstant
import com.evbelor.lib_colorprt.data.model.SettingItem
import com.evbelor.lib_colorprt.databinding.ColorprtActivitySettingBinding
import com.evbelor.lib_colorprt.ext.clearCacheDiskSelf
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.luck.picture.lib.tools.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/colorprt/Setting")
class ColorPrtSettingActivity :
    BaseBindingActivity<ColorprtActivitySettingBinding>(ColorprtActivitySettingBinding::inflate) {
    /**
     * Backs the adapter directly; the click listener reads it by adapter position, so its order is
     * the on-screen order.
     */
    var settingItems: ArrayList<SettingItem> = ArrayList()

    /**
     * Assigned in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseQuickAdapter<SettingItem, BaseViewHolder>

    // Opens the Play Store app, falling back to the Play Store web page if that fails
    private fun Context.openGooglePlay() {
        val appPackageName = this.applicationInfo.packageName
        if (appPackageName != null) {
            try {
                val marketUri = Uri.parse("market://details?id=$appPackageName")
                val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                // Restricting the intent to the Play Store package makes startActivity throw
                // ActivityNotFoundException when that app is absent, which sends control to the
                // web fallback below.
                marketIntent.setPackage("com.android.vending")
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(marketIntent)
            } catch (e: Exception) {
                val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                val webIntent = Intent(Intent.ACTION_VIEW, webUri)
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(webIntent)
            }
        }
    }

    /**
     * Built on first use by the version or logout entry; each use sets title, message and both
     * buttons again before show, so the earlier entry's settings do not carry over.
     */
    private val operationDialog by lazy {
        OperationDialog(this).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Entries are added in display order with empty content; the version and account rows get
     * their content later in convert. Calling this twice would append duplicates.
     */
    private fun setItems() {
        settingItems.add(SettingItem(getString(R.string.colorprt_my_account), R.drawable.colorprt_my_account,""))
        settingItems.add(SettingItem(getString(R.string.colorprt_video_history), R.drawable.colorprt_video_history,""))
        settingItems.add(SettingItem(getString(R.string.colorprt_clear_cache), R.drawable.colorprt_clear_cache,""))
        settingItems.add(SettingItem(getString(R.string.colorprt_version), R.drawable.colorprt_version,""))
        settingItems.add(SettingItem(getString(R.string.res_agreement_2), R.drawable.res_user_agreement,""))
        settingItems.add(SettingItem(getString(R.string.res_privacy_policy_2), R.drawable.res_privacy_policy,""))
        settingItems.add(SettingItem(getString(R.string.colorprt_online_guide), R.drawable.colorprt_online_service,""))
        settingItems.add(SettingItem(getString(R.string.colorprt_logout), R.drawable.colorprt_logout,""))
    }

    override fun getContentView(): Int {
        return R.layout.colorprt_activity_setting
    }

    override fun initView() {

        setTitle()
        setItems()

        adapter = object: BaseQuickAdapter<SettingItem, BaseViewHolder>(R.layout.colorprt_item_setting, settingItems) {

            override fun convert(helper: BaseViewHolder, item: SettingItem) {
                helper.setText(R.id.tv_setting_text, item.name)
                // Content is reset from the item before the overrides below, so a recycled view
                // holder that showed the version or account text gets this row's own text back.
                helper.setText(R.id.tv_setting_content, item.content)
                helper.getView<ImageView>(R.id.iv_setting_image).setImageResource(item.iconId)

                // Matches on the displayed title rather than position, so reordering setItems does
                // not break the version or account rows.
                when(item.name) {
                    getString(R.string.colorprt_version) -> {
                        helper.setText(R.id.tv_setting_content, AppUtils.getAppVersionName())
                    }
                    getString(R.string.colorprt_my_account) -> {
                        // Runs on the main thread; when getLoginUser returns null the content
                        // stays empty. The inner launch posts the text update as a further
                        // main-thread coroutine bound to this holder.
                        GlobalScope.launch(Dispatchers.Main) {
                            ColorPrintUtil.getLoginUser()?.let { user ->
                                GlobalScope.launch(Dispatchers.Main) {
                                    // A null or empty username shows "Visitor"; otherwise the
                                    // username itself is shown.
                                    if (user.username.isNullOrEmpty()) {
                                        helper.setText(R.id.tv_setting_content, "Visitor")
                                    } else {
                                        helper.setText(R.id.tv_setting_content, user.username)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The tapped position is mapped back to an item's title, and the matching branch below
        // runs; a title with no branch does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            when(settingItems[position].name) {
                getString(R.string.colorprt_my_account) -> {

                }

                getString(R.string.colorprt_user_guide) -> {
                    ARouter.getInstance().build("/colorprt/WebActivity")
                        .withString("Url", "https://printer-help.example/help_intl/android")
                        .navigation()
                }

                getString(R.string.colorprt_video_history) -> {
                    ARouter.getInstance().build("/colorprt/ColorPrtARHistoryActivity")
                        .navigation()
                }

                getString(R.string.colorprt_clear_cache) -> {
                    // The toast appears only when clearing reports true; a false result shows
                    // nothing to the user.
                    val resClearSelf = clearCacheDiskSelf(baseContext)
                    if (resClearSelf) {
                        ToastUtils.s(this, getString(R.string.colorprt_clear_success))
                    }
                }

                getString(R.string.colorprt_print_history) -> {

                }

                getString(R.string.colorprt_online_guide) -> {
                    ARouter.getInstance().build("/colorprt/onlineService")
                        .navigation()
                }

                // Confirming the dialog opens the store page for this app through openGooglePlay;
                // cancelling only closes it.
                getString(R.string.colorprt_version) -> {
                    operationDialog
                        .setTitleRes(R.string.colorprt_tip)
                        .setMessage(getString(R.string.res_to_google_paly_update))
                        .setRightOperation(R.string.colorprt_sure) {
                            openGooglePlay()
                        }
                        .setLeftOperation(R.string.colorprt_cancel)
                        .show()

                }

                // Both document entries open the same web route, passing the title and a URL from
                // ColorPrtConstant as extras.
                getString(R.string.res_privacy_policy_2) -> {
                    ARouter.getInstance().build("/colorprt/WebActivity")
                        .withString("title", getString(R.string.res_privacy_policy_2))
                        .withString("Url", ColorPrtConstant.getPrivacyAgreement())
                        .navigation()
                }

                getString(R.string.res_agreement_2) -> {
                    ARouter.getInstance().build("/colorprt/WebActivity")
                        .withString("title", getString(R.string.res_agreement_2))
                        .withString("Url", ColorPrtConstant.getUserAgreement())
                        .navigation()
                }

                getString(R.string.colorprt_logout) -> {
                    operationDialog
                        .setTitleRes(R.string.colorprt_tip)
                        .setMessage(getString(R.string.res_sure_logout))
                        .setRightOperation(R.string.colorprt_sure) {
                            // Runs after the user confirms. logout completes before navigation
                            // starts, and the login screen is launched before finishAll, so a
                            // screen remains after this activity and the collected ones close.
                            GlobalScope.launch(Dispatchers.Main) {
                                ColorPrintUtil.logout()
                                ARouter.getInstance().build("/User/LoginMethodView")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .navigation()
                                finish()
                                ActivityCollection.getInstance().finishAll()
                            }
                        }
                        .setLeftOperation(R.string.colorprt_cancel)
                        .show()
                }
            }
        }
        // Attached only after the adapter and its click listener exist, so the first layout
        // already has working rows.
        binding.recyclerview.layoutManager = LinearLayoutManager(baseContext)
        binding.recyclerview.adapter = adapter
    }

    override fun initData() {

    }

    fun setTitle() {
        val window = window

        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for the statusBarColor assignment to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT

            val decor = window.decorView
            // The OR keeps existing visibility flags and adds the light status bar flag, which the
            // platform honors from API 23 and which requests dark status bar icons over the
            // transparent bar.
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // The title is a plain TextView placed in the center of the top bar, with black 14sp text.
        val title = TextView(baseContext)
        title.text = getString(R.string.colorprt_setting)
        title.setTextColor(ContextCompat.getColor(baseContext, R.color.black))
        title.textSize = 14f
        binding.topbar.setCenterView(title)

        // The back button closes only this activity; the id comes from this module's resources.
        binding.topbar.addLeftImageButton(R.drawable.ic_back_black, R.id.colorprt_tabbar_btn_back).setOnClickListener {
            finish()
        }

        // Alpha 0 hides the top bar's bottom divider.
        binding.topbar.setBottomDividerAlpha(0)

    }
}
