/*
 * Shows the VIP package picker: load wires the binding's view model, sets up a horizontal package
 * list with drawable dividers and asks the view model to fetch packages. Fetched lists arrive
 * through queryPackageEvent and replace the adapter data. A tap marks exactly one package as
 * selected and stores it in the view model's selectedPackage.
 */
package com.evbelor.user.ui.vip.open

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evbelor.lib.mvvm.view.BaseActivity
import com.evbelor.user.R
import com.evbelor.user.adapter.PricePackageAdapter
import com.evbelor.user.databinding.UserActivityVipOpenBinding
import com.evbelor.user.model.data.PricePackage
import com.evbelor.user.utils.InjectorUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

@Route(path = "/User/VipOpenView")
class VipOpenActivity : BaseActivity<UserActivityVipOpenBinding>() {

    private val adapter by lazy {
        PricePackageAdapter()
    }

    /**
     * Through this factory, ViewModelProvider hands back the same VipOpenViewModel across
     * configuration changes.
     */
    private val openViewModel by lazy {
        ViewModelProvider(this, InjectorUtil.getVipOpenFactory()).get(VipOpenViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.user_activity_vip_open


    override fun load() {
        QMUIStatusBarHelper.translucent(this)
        binding.viewModel = openViewModel
        binding.userIvBack.setOnClickListener { onBackPressed() }
        binding.userRvPackage.adapter = adapter
        val decoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        // The HORIZONTAL orientation matches the horizontal layout manager set below, so the
        // drawable is drawn between adjacent package cards.
        decoration.setDrawable(ContextCompat.getDrawable(this,
            R.drawable.user_shape_price_decoration)!!)
        binding.userRvPackage.addItemDecoration(decoration)
        binding.userRvPackage.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL,
            false)

        openViewModel.queryPackageList()

        // 选中点击的套餐，其余取消选中
        adapter.setOnItemClickListener { adapter, view, position ->
            openViewModel.selectedPackage.value = adapter.data[position] as PricePackage
            // The selection flag lives on each data object, so every item is rewritten and the
            // whole list redrawn; for example, tapping position 2 of 4 leaves only index 2 true.
            adapter.data.forEachIndexed { index, it ->
                (it as PricePackage).isSelected = index == position
            }
            adapter.notifyDataSetChanged()
        }

        handleEvent(openViewModel.queryPackageEvent, success = {
            adapter.setNewData(it)
        }, error = {})

    }

    //初始化 标题栏 背景色  和状态栏 字体颜色
    override fun statusBarColor(): Int = R.color.user_black_light
    override fun statusLightMode(): Boolean = false

}
