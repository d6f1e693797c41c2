/*
 * Hashes a string's bytes with MD5, SHA-1 or SHA-256 through MessageDigest. The digest is returned
 * as lowercase hex, two characters per byte.
 */
package com.evbelor.lib_colorprt.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptionUtils {
    private fun toHex(bytes: ByteArray): String {
        val hexString = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF drops sign extension: byte -1 becomes ff, and byte 10 becomes a,
            // which is then padded to 0a.
            val aByte: String = Integer.toHexString(b.toInt() and 0xFF)
            if (aByte.length == 1) {
                hexString.append("0").append(aByte)
            } else {
                hexString.append(aByte)
            }
        }
        return hexString.toString()
    }

    @Throws(NoSuchAlgorithmException::class)
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        return toHex(md.digest(input.toByteArray()))
    }

    fun sha1(input: String): String {
        val md = MessageDigest.getInstance("SHA-1")
        return toHex(md.digest(input.toByteArray()))
    }

    @Throws(NoSuchAlgorithmException::class)
    fun sha256(input: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        return toHex(md.digest(input.toByteArray()))
    }
}
