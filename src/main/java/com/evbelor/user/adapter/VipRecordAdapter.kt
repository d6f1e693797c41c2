/*
 * Binds VIP record entries to rows of user_item_vip_record and sets only the order SN text. The
 * text view is found with findViewById on every bind.
 */
package com.evbelor.user.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.user.R
import com.evbelor.user.model.data.VipRecord

class VipRecordAdapter:BaseQuickAdapter<VipRecord,BaseViewHolder>(R.layout.user_item_vip_record) {

    override fun convert(holder: BaseViewHolder, item: VipRecord) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.userTvSN).text = item.orderSN

    }

}
