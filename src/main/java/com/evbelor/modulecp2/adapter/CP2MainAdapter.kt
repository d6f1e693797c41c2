/*
 * Grid adapter that binds each MainOptionBean to the modulecp2_item_grid_main layout, showing its
 * name and its drawable.
 */
package com.evbelor.modulecp2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.modulecp2.R
import com.evbelor.modulecp2.data.model.MainOptionBean

class CP2MainAdapter(data: ArrayList<MainOptionBean>) :
    BaseQuickAdapter<MainOptionBean, BaseViewHolder>(R.layout.modulecp2_item_grid_main, data) {
    override fun convert(helper: BaseViewHolder, item: MainOptionBean?) {
        helper.setText(R.id.tv_name, item?.name)
        // Needs a non-null item, because drawableId is asserted with !!, while a null name is
        // simply passed on to setText.
        helper.setImageResource(R.id.iv_prv, item?.drawableId!!)
    }
}
