/*
 * Lists background items shown as colours. CallBack tells the base data-binding adapter which rows
 * to keep and which to rebind when a new list arrives. Each bound row gets its item through the
 * layout's item variable.
 */
package com.evbelor.lib_colorprt.ui.puzzle.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtItemTypeBackgroundColorBinding
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

class TypeBackgroundColorAdapter(context: Context) :
    SimpleDataBindingAdapter<TypeBackgroundItem, ColorprtItemTypeBackgroundColorBinding>(context,
    R.layout.colorprt_item_type_background_color, CallBack()
    ){

    class CallBack : DiffUtil.ItemCallback<TypeBackgroundItem>(){
        /**
         * Items that do not compare equal count as different rows, so the old row is removed and a
         * new one inserted.
         */
        override fun areItemsTheSame(
            oldItem: TypeBackgroundItem,
            newItem: TypeBackgroundItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TypeBackgroundItem,
            newItem: TypeBackgroundItem
        ): Boolean {
            // Only color is compared, so a change in any other field leaves a kept row as it was
            // drawn.
            return oldItem.color == newItem.color
        }

    }

    override fun onBindItem(
        binding: ColorprtItemTypeBackgroundColorBinding,
        item: TypeBackgroundItem,
        holder: RecyclerView.ViewHolder
    ) {
        // Sets the layout's item variable; data binding then updates the row's views from it.
        binding.item = item
    }
}
