/*
 * Binding adapters for ImageView. They set a resource background, a square-cropped bitmap
 * background, and a square or empty source image chosen by a flag.
 */
package com.evbelor.lib_colorprt.ui.puzzle.binding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.evbelor.lib_colorprt.R
import com.evbelor.lib_colorprt.utils.BitmapUtil

/**
 * 阐述：ImageView相关的BindingAdapter
 */
@BindingAdapter(
        value = ["background"],
        requireAll = false
)
fun setBackground(view: ImageView, bg: Int = 0) {
    // A resource id of 0 is skipped, leaving the existing background in place.
    if (bg != 0) {
        view.setBackgroundResource(bg)
    }
}

@BindingAdapter(
        value = ["bitmap"],
        requireAll = false
)
fun setBackgroundBitmap(view: ImageView, bitmap: Bitmap) {
    // A recycled bitmap is not cropped; the background is cleared instead.
    if (!bitmap.isRecycled) {
        val cutBitmap = BitmapUtil.cutSquare(bitmap)
        view.background = BitmapDrawable(view.resources, cutBitmap)
    } else{
        view.background = null
    }
}

@BindingAdapter(
        value = ["src"],
        requireAll = false
)
fun setSrcBitmap(view: ImageView, isAddTemplate: Boolean) {
    if(isAddTemplate){
        view.setImageResource(R.drawable.ic_square)
    }else{
        view.setImageResource(0)
    }
}
