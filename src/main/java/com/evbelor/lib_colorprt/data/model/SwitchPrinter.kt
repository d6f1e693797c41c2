/*
 * Mutable data class holding an image id, a name and a description.
 */
package com.evbelor.lib_colorprt.data.model

data class SwitchPrinter(var imgId: Int, var name: String, var desc: String)
