package com.evbelor.user.ui.vip.center

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.user.R
import com.evbelor.user.adapter.VipServiceAdapter
import com.evbelor.user.databinding.UserActivityVipCenterBinding
import com.evbelor.user.utils.InjectorUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Opened by route path; the "/User/VipOpenView" and "/User/VipRecordView" targets must be
 * registered under these exact strings.
 */
@Route(path = "/User/VipCenterView")
class VipCenterActivity: BaseActivity<UserActivityVipCenterBinding>() {

    /**
     * Lazy so the view model is created only after the activity exists, using the shared factory
     * from InjectorUtil.
     */
    private val vipCenterVM: VipCenterViewModel by lazy {
        ViewModelProvider(this, InjectorUtil.getVipCenterFactory()).get(VipCenterViewModel::class.java)
    }

    private val adapter: VipServiceAdapter by lazy {
        VipServiceAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_vip_center
    }

    /**
     * Light status bar mode is off because the bar is dark, so its icons must stay light.
     */
    override fun statusLightMode(): Boolean {
        return false
    }

    override fun statusBarColor(): Int {
        return R.color.user_black_light
    }

    /**
     * Wires back, open-now and record buttons and sets up the service list with a vertical layout.
     */
    override fun load() {
        QMUIStatusBarHelper.translucent(this)

        binding.userIvBack.setOnClickListener { onBackPressed() }
        binding.userTvDredgeNow.setOnClickListener { toDredgeView() }
        binding.userRvVipService.setLayoutManager(LinearLayoutManager(this))
        binding.userRvVipService.setAdapter(adapter)
        binding.userTvRecord.setOnClickListener { toRecordView() }
    }

    private fun toDredgeView() {
        ARouter.getInstance().build("/User/VipOpenView").navigation()
    }

    private fun toRecordView() {
        ARouter.getInstance().build("/User/VipRecordView").navigation()
    }
}
