/*
 * Binds price package entries to list rows through view binding. convert copies the name, price
 * and remake text into the cached views and mirrors isSelected onto the row container. Selection
 * styling therefore follows the model, and a change to it shows only once the row is bound again.
 */
package com.evbelor.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.user.R
import com.evbelor.user.databinding.UserItemPricePackageBinding
import com.evbelor.user.model.data.PricePackage

class PricePackageAdapter:BaseQuickAdapter<PricePackage,PricePackageAdapter.ViewHolder>(R.layout.user_item_price_package) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(UserItemPricePackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: ViewHolder, item: PricePackage) {
        holder.userTvServiceName.text = item.name
        holder.userTvPrice.text = item.price
        holder.userTvRemake.text = item.remake
        // The view reads isSelected only here, so toggling it needs a rebind or notify call before
        // the row updates.
        holder.userClArea.isSelected = item.isSelected
    }

    inner class ViewHolder(binding:UserItemPricePackageBinding):BaseViewHolder(binding.root){
        var userTvServiceName: TextView = binding.userTvServiceName
        var userTvPrice: TextView = binding.userTvPrice
        var userTvRemake: TextView = binding.userTvRemake
        var userClArea: ConstraintLayout = binding.userClArea
    }

}
