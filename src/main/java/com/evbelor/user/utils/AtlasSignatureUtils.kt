/*
 * Signs a request object by joining its non-null declared fields as name=value pairs with '&' and
 * returning the SHA-1 hex of that string.
 */
package com.evbelor.user.utils

import java.util.Arrays

/**
 * description: 签名相关工具类
 */
object AtlasSignatureUtils {
    fun sign(request: Any): String {
        val list = request.javaClass.declaredFields
        // getDeclaredFields has no guaranteed order, so sorting by name keeps the signature
        // repeatable.
        Arrays.sort(list) { o1, o2 -> o1.name.compareTo(o2.name) }
        val sb = StringBuilder()
        for (field in list) {
            field.isAccessible = true
            var value: Any? = null
            try {
                value = field.get(request)
            } catch (e: IllegalAccessException) {
            }
            if (value == null) {
                continue
            }
            sb.append(field.name)
            sb.append("=")
            sb.append(value)
            sb.append("&")
        }
        sb.deleteCharAt(sb.length - 1)
        return EncryptionUtils.sha1(sb.toString())
    }
}
