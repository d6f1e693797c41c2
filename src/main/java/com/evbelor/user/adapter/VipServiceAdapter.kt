/*
 * Binds VIP service entries to rows of user_item_vip_service. It fills the title and subtitle text
 * and passes the service image view to Glide. Views are found with findViewById on every bind.
 */
package com.evbelor.user.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.user.R
import com.evbelor.user.model.data.VipService

class VipServiceAdapter : BaseQuickAdapter<VipService,BaseViewHolder>(R.layout.user_item_vip_service) {

    override fun convert(holder: BaseViewHolder, item: VipService) {
        val itemView = holder.itemView
        Glide.with(mContext).load("").into(itemView.findViewById<ImageView>(R.id.userIvService))
        itemView.findViewById<TextView>(R.id.userTvTitle).text = item.serviceTitle
        itemView.findViewById<TextView>(R.id.userTvSubTitle).text = item.serviceSubTitle

    }

}
