/*
 * Shows a printer support screen with a swipeable banner of five printer models and rows for
 * online help, connection setup, network configuration and feedback. The banner order fixed in
 * initData decides which index initData preselects and which type onPageSelected saves through
 * ColorPrintUtil.saveType. Every click handler then reads ColorPrintUtil.type, so the page last
 * selected picks the route each row opens. The network row appears only while the CP4000L page is
 * selected.
 */
package com.evbelor.lib_colorprt.ui.setting

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import android.support.v4.view.ViewPager

import com.alibaba.android.arouter.launcher.ARouter

import cn.bingoogolapple.bgabanner.BGABanner

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.base.viewbindingbase.BaseBindingActivity
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.app.GlideApp
import com.evbelor.lib_colorprt.data.model.PrinterBannerModel
import com.evbelor.lib_colorprt.data.model.SettingItem
import com.evbelor.lib_colorprt.databinding.ColorprtActivityOnlineServiceBinding
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.lib_colorprt.utils.NetUtils
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.Locale

@Route(path = "/colorprt/onlineService")
class ColorPrtOnlineServiceActivity : BaseBindingActivity<ColorprtActivityOnlineServiceBinding>(
    ColorprtActivityOnlineServiceBinding::inflate
) {

    lateinit var adapter:BaseQuickAdapter<SettingItem, BaseViewHolder>
    /**
     * Banner models in display order; indices 0 to 4 must stay in step with the position mapping
     * in initData and with onPageSelected, which reads the name at the selected index.
     */
    var list: MutableList<PrinterBannerModel> = ArrayList()
    override fun getContentView(): Int =  R.layout.colorprt_activity_online_service

    override fun initData() {
        // Clearing first means a repeated initData call rebuilds the five entries instead of
        // appending duplicates.
        list.clear()

        // Each caption is the localized prefix, a space, then the model name, for example the
        // prefix followed by " MT53".
        list.add(PrinterBannerModel(ColorPrintUtil.CP4000L, R.drawable.colorprt_icon_cp4000l, getString(R.string.colorprt_to_learn) + " " + ColorPrintUtil.CP4000L))
        list.add(PrinterBannerModel(ColorPrintUtil.CP4000, R.drawable.colorprt_icon_cp4000, getString(R.string.colorprt_to_learn) + " " + ColorPrintUtil.CP4000))
        list.add(PrinterBannerModel(ColorPrintUtil.MT53, R.drawable.colorprt_mt53_medium, getString(R.string.colorprt_to_learn) + " " + ColorPrintUtil.MT53))
        list.add(PrinterBannerModel(ColorPrintUtil.ZP200, R.drawable.res_zp200_middle, getString(R.string.colorprt_to_learn) + " " + ColorPrintUtil.ZP200))
        list.add(PrinterBannerModel(ColorPrintUtil.CP2000, R.drawable.colorprt_icon_cp2000, getString(R.string.colorprt_to_learn) + " " + ColorPrintUtil.CP2000))
        // The item layout is inflated once per model; fillBannerItem in initView fills each
        // inflated view.
        binding.bannerPrinter.setData(R.layout.colorprt_item_online, list, null)
        // Defaults to 0, so a saved type matching none of the five models starts the banner on
        // CP4000L.
        var position:Int = 0
        if (ColorPrintUtil.type == ColorPrintUtil.CP4000L){
            position = 0
        }else if (ColorPrintUtil.type == ColorPrintUtil.CP4000){
            position = 1
        }else if (ColorPrintUtil.type == ColorPrintUtil.MT53){
            position = 2
        }else if (ColorPrintUtil.type == ColorPrintUtil.ZP200){
            position = 3
        }else if (ColorPrintUtil.type == ColorPrintUtil.CP2000){
            position = 4
        }
        // Restores the previously saved model; for example, a saved ZP200 selects index 3.
        binding.bannerPrinter.setCurrentItem(position)

    }

    override fun initView() {

        binding.topbar.setTitle(R.string.colorprt_online_service)
        binding.topbar.addLeftImageButton(
            R.drawable.ic_nav_btn_back,
            R.id.colorprt_tabbar_btn_back
        ).setOnClickListener{
            onBackPressed()
        }
        // Binds each model's icon and caption into its page view, and makes the guide area open a
        // help page.
        binding.bannerPrinter.setAdapter(object :
            BGABanner.Adapter<View?, PrinterBannerModel?> {

            override fun fillBannerItem(
                banner: BGABanner?,
                itemView: View?,
                model: PrinterBannerModel?,
                position: Int
            ) {
                var image = itemView!!.findViewById<ImageView>(R.id.image)
                var layout = itemView!!.findViewById<RelativeLayout>(R.id.layout_to_guide)
                var tvGo = itemView!!.findViewById<TextView>(R.id.tv_go)
                // The icon is loaded by resource id with Glide through the base context.
                GlideApp.with(this@ColorPrtOnlineServiceActivity.baseContext).load(model!!.iconId).into(image)
                tvGo.text = model!!.content
                // The help address ends in ColorPrintUtil.type lowercased with the default locale,
                // so it follows the saved type at click time, not this item's model.
                layout.setOnClickListener{
                    ARouter.getInstance().build("/colorprt/WebActivity")
                        .withString("Url", "https://printer-help.example/help_intl/android/" + ColorPrintUtil.type.lowercase(Locale.getDefault()))
                        .navigation()
                }
            }


        })

        binding.bannerPrinter.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Persists the selected model so later clicks and the next initData use it; for
                // example, swiping to index 4 saves CP2000.
                ColorPrintUtil.saveType(list.get(position).name)
                // Only CP4000L offers network configuration, so the row is hidden for the other
                // four models.
                if (list.get(position).name == ColorPrintUtil.CP4000L){
                    binding.layoutConfigNet.visibility = View.VISIBLE
                }else{
                    binding.layoutConfigNet.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.layoutOnline.setOnClickListener{
            ARouter.getInstance().build("/colorprt/WebActivity")
                .withString("Url", "https://url.cn/XlCVlI4H?_type=wpa&qidian=true")
                .withString("title", getString(R.string.colorprt_online_service))
                .navigation()
        }
        // Both CP4000 variants share one configuration screen, and MT53 and ZP200 share another.
        // No route is opened when the type is none of the five models.
        binding.layoutConnectAndUpdate.setOnClickListener{
            if (ColorPrintUtil.type == ColorPrintUtil.CP4000L){
                ARouter.getInstance().build("/cp4/CP4ConnectConfigActivity").navigation()
            }else  if (ColorPrintUtil.type == ColorPrintUtil.CP4000 ){
                ARouter.getInstance().build("/cp4/CP4ConnectConfigActivity").navigation()
            }else  if (ColorPrintUtil.type == ColorPrintUtil.CP2000 ){
                ARouter.getInstance().build("/cp2/CP2ConnectConfigActivity").navigation()
            }else if (ColorPrintUtil.type == ColorPrintUtil.MT53 || ColorPrintUtil.type == ColorPrintUtil.ZP200){
                ARouter.getInstance().build("/mt53/MT53ConnectConfigActivity").navigation()
            }
        }
        binding.layoutConfigNet.setOnClickListener{
            if (ColorPrintUtil.type == ColorPrintUtil.CP4000L){
                // Bluetooth, Wi-Fi state and coarse location are requested together; the callback
                // gets one Boolean, which is true only when all three are granted.
                RxPermissions(this)
                    .request(
                        "android.permission.BLUETOOTH",
                        "android.permission.ACCESS_WIFI_STATE",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                    .subscribe { granted: Boolean? ->
                        if (granted!!) {
                            // The Bluetooth Wi-Fi setup opens only when the device is on Wi-Fi;
                            // otherwise a dialog asks the user to connect first.
                            if (NetUtils.isWifi(baseContext)){
                                ARouter.getInstance().build("/cp4/BluetoothConfigWifiActivity").navigation()
                            }else{
                                val dialog = MaterialDialog(this)
                                setTheme(R.style.colorprt_MD_Dialog)
                                dialog.cornerRadius(10f)
                                dialog.message(
                                    text = getString(
                                        R.string.colorprt_pls_connet_wlan_first
                                    )
                                )
                                // The dialog can be closed only with its confirm button, not by
                                // back press or an outside touch.
                                dialog.cancelable(false)
                                dialog.cancelOnTouchOutside(false)
                                dialog.positiveButton(R.string.colorprt_sure, click = {
                                    dialog.dismiss()
                                })
                                dialog.show()
                            }
                        }else{
                            // After a denial, the user is sent to the system permission page to
                            // grant access manually.
                            ToastUtils.s(this, getString(R.string.colorprt_need_access_location))
                            val pageUtils = PermissionPageUtils(baseContext)
                            pageUtils.jumpPermissionPage()
                        }
                    }
            }else{
                // Reached only when the row is visible but the saved type is not CP4000L.
                ToastUtils.s(this, getString(R.string.res_pls_select_cp4000l))
            }
        }

        // Opens the shared feedback screen, whatever printer type is saved.
        binding.layoutFeedback.setOnClickListener{
            ARouter.getInstance().build("/User/FeedbackView")
                .navigation()
        }

    }


}
