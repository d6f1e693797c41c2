/*
 * Wraps ContextCompat color and drawable lookups, and loads an image URL into an ImageView with
 * Glide.
 */
package com.evbelor.user.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evbelor.user.R

fun Context.getColor(@ColorRes colorRes: Int):Int{
  return ContextCompat.getColor(this,colorRes)
}

fun Context.getDrawable(@DrawableRes drawableRes: Int): Drawable?{
  return ContextCompat.getDrawable(this,drawableRes)
}

/**
 * The image is center-cropped, the light gray color shows while it loads, and
 * DiskCacheStrategy.ALL caches both the source and the transformed result.
 */
fun ImageView.load(imageUrl:String){
  val options = RequestOptions().centerCrop()
    .placeholder(R.color.user_gray_light)//占位图
    .diskCacheStrategy(DiskCacheStrategy.ALL)
  Glide.with(context).load(imageUrl).apply(options).into(this)
}
