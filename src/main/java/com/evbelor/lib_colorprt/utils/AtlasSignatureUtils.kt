/*
 * Signs any object by reflecting over its declared fields in name order. Each non-null field is
 * joined as name=value with &, and the result is the SHA-1 hex of that text. For example, fields
 * a=1, b=x and c=null give the signed text a=1&b=x.
 */
package com.evbelor.lib_colorprt.utils

import java.util.Arrays

object AtlasSignatureUtils {


    fun sign(request: Any): String {


        val clz = request.javaClass
        val fields = clz.declaredFields
        //返回一个包含某些 Field 对象的数组，这些对象反映此 Class 对象所表示的类或接口所声明的所有字段。

        Arrays.sort(fields) { f1, f2 ->
            f1.name.compareTo(f2.name)
        }

        val temp = StringBuilder()

        for (field in fields) {
            field.isAccessible = true
            var value: Any? = null
            try {
                value = field[request]
            } catch (e: IllegalAccessException) {
            }
            if (value == null) continue
            temp.append(field.name)
            temp.append("=")
            temp.append(value)
            temp.append("&")
        }

        // Removes the trailing & left after the last field.
        temp.deleteCharAt(temp.length - 1)

        return EncryptionUtils.sha1(temp.toString())

    }
}
