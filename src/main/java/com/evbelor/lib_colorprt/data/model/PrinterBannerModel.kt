package com.evbelor.lib_colorprt.data.model

/**
 * 打印机banner
 */
data class PrinterBannerModel(val name:String,val iconId: Int,val content:String)
