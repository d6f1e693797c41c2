/*
 * Binds each MainItem to one cell of the app_item_grid_main layout: its name goes into the text
 * view and its icon into the image view.
 */
package com.evbelor.dophoto.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prt.colorprt.global.release.R
import menu.MainItem

/**
 * The home screen's grid of entries.
 */
class MainAdapter(data: ArrayList<MainItem>) :
    BaseQuickAdapter<MainItem, BaseViewHolder>(R.layout.app_item_grid_main, data) {
    /**
     * Holders are reused as the grid scrolls, so both views are set on every call.
     */
    override fun convert(helper: BaseViewHolder, item: MainItem) {
        helper.setText(R.id.tv_name, item.name)
        helper.setImageResource(R.id.iv_prv, item.icon)
    }
}
