/*
 * Lists background items that carry a bitmap. CallBack tells the base data-binding adapter which
 * rows to keep and which to rebind when a new list arrives. onBindItem hands each item to the row
 * layout's item variable, and the row's views are drawn from that.
 */
package com.evbelor.lib_colorprt.ui.puzzle.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.databinding.ColorprtItemTypeBackgroundBitmapBinding
import com.evbelor.lib_colorprt.ui.puzzle.bean.TypeBackgroundItem
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter

class TypeBackgroundBitmapAdapter(context: Context) :
    SimpleDataBindingAdapter<TypeBackgroundItem, ColorprtItemTypeBackgroundBitmapBinding>(context,
    R.layout.colorprt_item_type_background_bitmap, CallBack()
    ){

    class CallBack : DiffUtil.ItemCallback<TypeBackgroundItem>(){
        /**
         * Row identity rests on the item's equals, so items that compare equal are treated as the
         * same row.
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
            // Contents match only when sameAs finds equal size, config and pixels. A null old or
            // new bitmap counts as changed, so such rows are rebound on each list update.
            return oldItem.bitmap?.sameAs(newItem.bitmap)?:false
        }

    }

    override fun onBindItem(
        binding: ColorprtItemTypeBackgroundBitmapBinding,
        item: TypeBackgroundItem,
        holder: RecyclerView.ViewHolder
    ) {
        binding.item = item
    }
}
