/*
 * Two String helpers: one gives a lowercase hex SHA-1 digest of the string's bytes, and one
 * reports whether the receiver is a strictly newer dotted version than another.
 */
package com.evbelor.lib_colorprt.ext

import java.security.MessageDigest

fun String.sha1(): String {
    val bytes = MessageDigest.getInstance("SHA-1").digest(this.toByteArray())
    val builder = StringBuilder()
    for (b in bytes) {
        // Masking with 0xff maps negative bytes into 0..255, and a leading zero is added to
        // single-digit results so each byte gives two characters (0x0a becomes "0a").
        val temp = Integer.toHexString(b.toInt() and 0xff)
        if (temp.length == 1) {
            builder.append("0").append(temp)
        } else {
            builder.append(temp)
        }
    }
    return builder.toString()
}

/**
 * Strips every "v" or "V", then compares numeric parts left to right: the first larger part gives
 * true and the first smaller part gives false. A non-numeric part makes the call return false, and
 * so does a receiver with more parts than v2 when it reaches the extra part ("1.2.1" against
 * "1.2").
 */
fun String.versionCompare(v2: String): Boolean {
    var bool = true
    val version1Array = this.replace("v", "", true).split("\\.".toRegex())
    val version2Array = v2.replace("v", "", true).split("\\.".toRegex())
    try {
        for (index in version1Array.indices) {
            if (Integer.parseInt(version1Array[index]) > Integer.parseInt(version2Array[index])) {
                return bool
            } else if (Integer.parseInt(version1Array[index]) == Integer.parseInt(version2Array[index])){
                continue
            } else {
                bool = false
                return bool
            }
        }
    } catch (e:Exception){
        return false
    }
    // Equal versions are not considered newer
    return false
}
