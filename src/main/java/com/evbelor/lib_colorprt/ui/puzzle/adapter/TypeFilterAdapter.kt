/*
 * Lists filter items, each showing a bitmap preview. CallBack tells the base data-binding adapter
 * which rows to keep or rebind. Rows match by equality, and their contents match by pixels.
 */
package com.evbelor.lib_colorprt.ui.puzzle.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtItemTypeFilterBinding
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeFilterItem
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

class TypeFilterAdapter(context: Context) : SimpleDataBindingAdapter<TypeFilterItem, ColorprtItemTypeFilterBinding>(context, R.layout.colorprt_item_type_filter, CallBack()){

    class CallBack : DiffUtil.ItemCallback<TypeFilterItem>(){
        override fun areItemsTheSame(
            oldItem: TypeFilterItem,
            newItem: TypeFilterItem
        ): Boolean {
            // Items that compare equal under equals are treated as the same row.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TypeFilterItem,
            newItem: TypeFilterItem
        ): Boolean {
            // bitmap is used without a null check. Contents match when sameAs finds equal
            // dimensions, config and pixel data.
            return oldItem.bitmap.sameAs(newItem.bitmap)
        }

    }

    override fun onBindItem(
        binding: ColorprtItemTypeFilterBinding,
        item: TypeFilterItem,
        holder: RecyclerView.ViewHolder
    ) {
        // Sets the layout's item variable; data binding then updates the row's views from it.
        binding.item = item
    }
}
