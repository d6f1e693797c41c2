/*
 * Shows a grid of picked images followed by an add tile, capped at maxCount entries. imageList
 * belongs to the caller and is changed here when an image is deleted. getItemCount adds one slot
 * for the add tile while below the cap, and getItemViewType marks the slot at index imageList.size
 * as that tile. Taps on the tile and on images go out through callback.
 */
package com.evbelor.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.user.ext.getFinalPath
import com.evbelor.user.R
import com.evbelor.user.databinding.UserItemFeedbackImageBinding
import com.evbelor.user.ext.load
import com.luck.picture.lib.entity.LocalMedia

class FeedbackImageAdapter(private val imageList:ArrayList<LocalMedia>, var callback:OnOperationCallback? = null,private var maxCount:Int = 3):RecyclerView.Adapter<FeedbackImageAdapter.ViewHolder>() {

    /**
     * Both branches of the conditional return imageList.size, so the add tile is the position
     * right after the last image: with two images it is position 2.
     */
    private fun isShowSelect(position: Int) = position == if (imageList.size == 0) 0 else imageList.size

    override fun getItemCount(): Int {
        // With maxCount 3, two images give three rows (two images plus the add tile), and three
        // images give three rows with no add tile.
        return if (imageList.size < maxCount) imageList.size + 1 else imageList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(isShowSelect(position))
            Companion.ITEM_ADD
        else Companion.ITEM_SHOW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(UserItemFeedbackImageBinding.inflate(LayoutInflater.from(parent.context), parent ,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(getItemViewType(position)){
            Companion.ITEM_ADD -> {
                holder.userIvImageDelete.visibility = View.GONE
                holder.userIvImage.setImageResource(R.mipmap.user_add_image)
                holder.itemView.setOnClickListener {
                    callback?.onAdd()
                }
            }
            Companion.ITEM_SHOW ->{
                // position is below imageList.size here, since only the slot right after the last
                // image is typed as the add tile.
                val item = imageList[position]
                holder.userIvImageDelete.visibility = View.VISIBLE
                holder.userIvImage.load(item.getFinalPath())
                holder.itemView.setOnClickListener {
                    // Read at click time, as a removal above this row shifts it without a rebind.
                    callback?.onPreview(holder.adapterPosition)
                }
                holder.userIvImageDelete.setOnClickListener {
                    val adapterPosition = holder.adapterPosition
                    // -1 means the holder is no longer bound to a position, so nothing is removed.
                    if(adapterPosition != -1){
                        imageList.removeAt(adapterPosition)
                        notifyItemRemoved(adapterPosition)
                        // At the maximum the add tile was hidden; it comes back after the last image.
                        if (imageList.size == maxCount - 1) notifyItemInserted(imageList.size)
                    }
                }
            }
        }
    }

    inner class ViewHolder(binding: UserItemFeedbackImageBinding): BaseViewHolder(binding.root) {
        var userIvImageDelete: ImageView = binding.userIvImageDelete
        var userIvImage: ImageView = binding.userIvImage
    }

    companion object{
        /**
         * View type ids: RecyclerView only needs them to differ.
         */
        const val ITEM_SHOW = 2
        const val ITEM_ADD = 1
    }

    interface OnOperationCallback{
        fun onAdd()
        fun onPreview(position:Int)
    }
}
