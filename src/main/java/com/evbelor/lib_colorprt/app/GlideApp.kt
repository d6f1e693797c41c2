package com.evbelor.lib_colorprt.app

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry to the app's Glide requests (Glide's generated API is not built here; requests go through
 * Glide itself).
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
