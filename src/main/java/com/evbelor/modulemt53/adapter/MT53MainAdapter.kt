/*
 * Binds each MainOptionBean to a grid cell inflated from modulemt53_item_grid_main, setting
 * tv_name from its name and iv_prv from its drawableId.
 */
package com.evbelor.modulemt53.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.data.model.MainOptionBean

class MT53MainAdapter(data: ArrayList<MainOptionBean>) :
    BaseQuickAdapter<MainOptionBean, BaseViewHolder>(R.layout.modulemt53_item_grid_main, data) {
    override fun convert(helper: BaseViewHolder, bean: MainOptionBean?) {
        helper.setText(R.id.tv_name, bean?.name)
        helper.setImageResource(R.id.iv_prv, bean?.drawableId!!)
    }
}
