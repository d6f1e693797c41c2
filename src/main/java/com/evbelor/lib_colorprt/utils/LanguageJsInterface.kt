/*
 * Reports the system language to web pages. Chinese locales give language and country in
 * lowercase, such as zh-cn; any other locale gives only the language code, such as en.
 */
package com.evbelor.lib_colorprt.utils

import android.content.res.Resources
import android.os.Build
import android.webkit.JavascriptInterface
import java.util.Locale

class LanguageJsInterface {

    @JavascriptInterface
    fun callLanguage(): String {
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Resources.getSystem().configuration.locale
        } else {
            Locale.getDefault()
        }
        return if ("zh".equals(locale.language, ignoreCase = true)){
            "${locale.language}-${locale.country}".lowercase(Locale.getDefault())
        } else{
            locale.language
        }
    }
}
