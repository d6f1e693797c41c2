/*
 * Lists template items for selection. CallBack tells the base data-binding adapter which rows to
 * keep and which to rebind when a new list arrives. Each row is bound by handing the item to the
 * layout's item variable.
 */
package com.evbelor.lib_colorprt.ui.puzzle.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtItemTypeTemplateBinding
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeTemplateItem
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

class TypeTemplateAdapter(context: Context) : SimpleDataBindingAdapter<TypeTemplateItem, ColorprtItemTypeTemplateBinding>(context, R.layout.colorprt_item_type_template, CallBack()){

    class CallBack : DiffUtil.ItemCallback<TypeTemplateItem>(){
        override fun areItemsTheSame(
            oldItem: TypeTemplateItem,
            newItem: TypeTemplateItem
        ): Boolean {
            // Items that compare equal under equals are treated as the same row.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TypeTemplateItem,
            newItem: TypeTemplateItem
        ): Boolean {
            // Contents match when defaultImage values are equal under ==. Changes to other fields
            // do not cause a rebind.
            return oldItem.defaultImage == newItem.defaultImage
        }

    }

    override fun onBindItem(
        binding: ColorprtItemTypeTemplateBinding,
        item: TypeTemplateItem,
        holder: RecyclerView.ViewHolder
    ) {
        // Sets the layout's item variable; data binding then updates the row's views from it.
        binding.item = item
    }
}
