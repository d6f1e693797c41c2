package com.evbelor.lib_colorprt.data.model

/**
 * 设置
 */
data class SettingItem(val name:String,val iconId: Int,val content:String)
