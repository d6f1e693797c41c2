/*
 * Wraps one immutable Int named instructions, set only through the constructor.
 */
package com.evbelor.lib_colorprt.data.model

class Instructions(
    val instructions:Int,
)
