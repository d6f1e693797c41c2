/*
 * Shows each print media item's picture in a draggable list, loading it with Glide with memory and
 * disk caches skipped, so a file rewritten at the same path is read again. The full bind (convert)
 * prefers the preview path over the print path. The partial bind (convertPayloads) reloads only
 * the picture from the preview path. Both work out a rotation from the file's EXIF degree and its
 * decoded width and height before loading.
 */
package com.evbelor.modulecp4.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import com.evbelor.modulecp4.R
import com.evbelor.lib_colorprt.utils.BitmapUtil
import com.evbelor.lib_colorprt.widget.RotateTransformation
import java.util.ArrayList

class PrintLocalMediaAdapter(data: ArrayList<PrintLocalMedia>) : BaseItemDraggableAdapter<PrintLocalMedia, BaseViewHolder>(R.layout.modulecp4_item_img_prv, data) {

    companion object {
        @JvmStatic
        val selectLimit = 899

        /** Marks a change of the preview file only: the row reloads just its picture. */
        @JvmStatic
        val payload = "prvPath"
    }

    override fun convert(helper: BaseViewHolder, item: PrintLocalMedia) {

        var requestOptions = RequestOptions()
                .fitCenter()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        // Falls back to printPath when the item has no preview file.
        var preViewPath = item.printPath
        if (item.prvPath != null) {
            preViewPath = item.prvPath!!
        }
        // Negative EXIF results count as 0, and a portrait picture keeps its EXIF degree
        // unchanged.
        val degree = BitmapUtil.getOptions(preViewPath).let { info ->
            var degree = ImageUtils.getRotateDegree(preViewPath).coerceAtLeast(0).toFloat()

            // landscape images are turned by a quarter turn
            if (info.outWidth > info.outHeight) {
                // Landscape examples: EXIF 0 gives 90, EXIF 90 gives 0, and EXIF 270 gives 180.
                degree = if (degree > 0) degree - 90 else degree + 90
            }
            degree
        }
        // Only a positive degree adds a RotateTransformation; 0 loads the picture as decoded.
        if (degree > 0) {
            requestOptions.transform(RotateTransformation(mContext, degree))
        }
        Glide.with(mContext).load(preViewPath)
                .apply(requestOptions)
                .into(helper.getView<ImageView>(R.id.iv_prv))
    }

    /**
     * Runs once for each queued payload, reloading the same preview path whatever the payload's
     * value, and without the fitCenter that convert applies.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: PrintLocalMedia, payloads: List<Any>) {
        for (payload in payloads) {
            var requestOptions = RequestOptions()
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            // Reads prvPath with no fallback to printPath.
            val preViewPath = item.prvPath
            val degree = BitmapUtil.getOptions(preViewPath).let { info ->
                var degree = ImageUtils.getRotateDegree(preViewPath).coerceAtLeast(0).toFloat()

                // landscape images are turned by a quarter turn
                if (info.outWidth > info.outHeight) {
                    degree = if (degree > 0) degree - 90 else degree + 90
                }
                degree
            }
            if (degree > 0) {
                requestOptions.transform(RotateTransformation(mContext, degree))
            }
            Glide.with(mContext).load(preViewPath)
                    .apply(requestOptions)
                    .into(helper.getView<ImageView>(R.id.iv_prv))
        }
    }

}
