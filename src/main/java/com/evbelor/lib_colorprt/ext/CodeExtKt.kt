/*
 * Maps a code string to an instruction value taken from its 17th character.
 */
@file:JvmName("CodeExtKt")

package com.evbelor.lib_colorprt.ext

/**
 * 根据第 17 位字符获取指令
 */
fun String.getInstruction(): Int {
    var position = 0
    // Strings shorter than 17 characters, or with any other character there, give 0, the same as
    // a; case is ignored, so C gives 8.
    if (length >= 17) {
        val sub = substring(16, 17)
        if (sub.equals("a", true)) {
            position = 0
        } else if (sub.equals("b", true)) {
            position = 4
        } else if (sub.equals("c", true)) {
            position = 8
        }
    }
    return position
}
