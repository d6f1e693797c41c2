/*
 * Produces lowercase hex digests of strings with MD5, SHA-1 or SHA-256 through MessageDigest. It
 * also builds a device identifier by hashing the Android ID with brand and model, plus the serial
 * before Android O.
 */
package com.evbelor.user.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * description: 加密相关工具类
 */
object EncryptionUtils {
    private fun toHex(bytes: ByteArray): String {
        val builder = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF turns the signed byte into 0–255, and single-digit results get a
            // leading zero so every byte takes two chars, e.g. 0x0A gives "0a" rather than "a".
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length == 1) {
                builder.append("0").append(hex)
            } else {
                builder.append(hex)
            }
        }
        return builder.toString()
    }

    fun getUniqueIdentificationCode(context: Context): String {
        var id: String = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            id += Build.SERIAL
        }
        id += Build.BRAND + Build.MODEL
        return md5(id)
    }

    fun md5(input: String): String {
        val instance = MessageDigest.getInstance("MD5")
        // Kotlin's toByteArray encodes as UTF-8, so the digest does not depend on the platform
        // charset.
        return toHex(instance.digest(input.toByteArray()))
    }


    fun sha1(input: String): String {
        val instance = MessageDigest.getInstance("SHA-1")
        return toHex(instance.digest(input.toByteArray()))
    }

    @Throws(NoSuchAlgorithmException::class)
    fun sha256(input: String): String {
        val instance = MessageDigest.getInstance("SHA-256")
        return toHex(instance.digest(input.toByteArray()))
    }
}
