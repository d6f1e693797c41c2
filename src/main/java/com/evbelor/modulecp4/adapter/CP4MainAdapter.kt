package com.evbelor.modulecp4.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.data.model.MainOptionBean

/**
 * Binds a main menu option's name and icon into a cell of the home grid (app_item_grid_main);
 * each bound item must carry a drawable id.
 */
class CP4MainAdapter(data: ArrayList<MainOptionBean>) :
    BaseQuickAdapter<MainOptionBean, BaseViewHolder>(R.layout.app_item_grid_main, data) {

    override fun convert(helper: BaseViewHolder, item: MainOptionBean?) {
        helper.setText(R.id.tv_name, item?.name)
        helper.setImageResource(R.id.iv_prv, item?.drawableId!!)
    }
}
