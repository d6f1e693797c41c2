/*
 * Grid entry that pairs a label with the drawable resource id that CP2MainAdapter displays.
 */
package com.evbelor.modulecp2.data.model

data class MainOptionBean(
    val name:String,
    val drawableId:Int
)
