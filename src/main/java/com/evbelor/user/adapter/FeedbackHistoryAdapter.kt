/*
 * Binds feedback history records into list rows. convert fills the text fields and up to three
 * image slots. onCreateViewHolder inflates each row through view binding, and the inner ViewHolder
 * keeps the bound views. The lazily created Glide options and date format are shared by every row
 * this adapter binds.
 */
package com.evbelor.user.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.user.R
import com.evbelor.user.databinding.UserItemFeedbackHistoryBinding
import com.evbelor.user.model.data.FeedbackHistory
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedbackHistoryAdapter(dataList:MutableList<FeedbackHistory>):BaseQuickAdapter<FeedbackHistory,FeedbackHistoryAdapter.ViewHolder>(R.layout.user_item_feedback_history, dataList) {

    override fun convert(holder: ViewHolder, item: FeedbackHistory) {
        holder.userTvFbContent.text = item.feedbackContent
        // feedbackType 1 shows the function-error label, and any other value, including 0, shows
        // the production-advice label.
        holder.userTvFbType.setText(if(item.feedbackType == 1) R.string.user_function_error else R.string.user_production_advice)
        // feedbackTime is in seconds and Date expects milliseconds, so it is multiplied by 1000:
        // 1700000000 becomes 1700000000000 before formatting.
        holder.userTvFbTime.text = dateFormat.format(Date(item.feedbackTime * 1000))
        // status 0 shows the not-replied string, and any other status shows replayContent after
        // the service label.
        holder.userTvFbWriteBack.setText(if(item.status == 0) mContext.getString(R.string.user_un_write_back) else mContext.getString(R.string.user_service) + item.replayContent)
        // image holds comma-separated URLs. A null string gives a null list, and an empty string
        // splits into one empty element, so both cases hide all slots below.
        val imageArray = item.image?.split(',')
        if(imageArray.isNullOrEmpty() || (imageArray.size == 1 && imageArray[0].isEmpty())){
            holder.userIvFbImage1.visibility = View.GONE
            holder.userIvFbImage2.visibility = View.GONE
            holder.userIvFbImage3.visibility = View.GONE
        }else{
            // recycled holders may have been hidden by an item without images
            holder.userIvFbImage1.visibility = View.VISIBLE
            holder.userIvFbImage2.visibility = View.VISIBLE
            holder.userIvFbImage3.visibility = View.VISIBLE
            // Each branch hides the slots beyond the image count, because all three slots were
            // just made visible.
            if(imageArray.size == 1){
                Glide.with(mContext).load(imageArray[0]).apply(options).into(holder.userIvFbImage1)
                holder.userIvFbImage2.visibility = View.GONE
                holder.userIvFbImage3.visibility = View.GONE
            }else if(imageArray.size == 2){
                Glide.with(mContext).load(imageArray[0]).apply(options).into(holder.userIvFbImage1)
                Glide.with(mContext).load(imageArray[1]).apply(options).into(holder.userIvFbImage2)
                holder.userIvFbImage3.visibility = View.GONE
            }else if(imageArray.size == 3){
                Glide.with(mContext).load(imageArray[0]).apply(options).into(holder.userIvFbImage1)
                Glide.with(mContext).load(imageArray[1]).apply(options).into(holder.userIvFbImage2)
                Glide.with(mContext).load(imageArray[2]).apply(options).into(holder.userIvFbImage3)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UserItemFeedbackHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps direct references from the binding, so convert does no view lookups on each bind.
     */
    inner class ViewHolder(binding: UserItemFeedbackHistoryBinding):BaseViewHolder(binding.root) {
        var userTvFbContent: TextView = binding.userTvFbContent
        var userTvFbType: TextView = binding.userTvFbType
        var userTvFbTime: TextView = binding.userTvFbTime
        var userTvFbWriteBack: TextView = binding.userTvFbWriteBack
        var userIvFbImage1: ImageView = binding.userIvFbImage1
        var userIvFbImage2: ImageView = binding.userIvFbImage2
        var userIvFbImage3: ImageView = binding.userIvFbImage3
    }

    /**
     * The same placeholder is shown while an image loads and when it fails to load.
     */
    private val options by lazy {
        RequestOptions()
            .placeholder(R.mipmap.user_image_placeholder)
            .error(R.mipmap.user_image_placeholder)
    }

    /**
     * Formats as year/month/day hours:minutes on a 24-hour clock in the device's default time
     * zone.
     */
    @delegate:SuppressLint("SimpleDateFormat")
    private val dateFormat by lazy { SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA) }

}
