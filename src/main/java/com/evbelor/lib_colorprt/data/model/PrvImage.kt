/*
 * Pairs an image path with a num count that defaults to 1.
 */
package com.evbelor.lib_colorprt.data.model

data class PrvImage(var path:String,var num:Int = 1)
