package util

import java.util.Locale

/**
 * The app's current language, sent with each user API request.
 */
class LanguageHelper private constructor() {

    /**
     * Read on each call, so a change to the default locale takes effect immediately.
     */
    fun getLocale(): Locale = Locale.getDefault()

    fun getLanguage(): String = getLocale().language

    companion object {
        val instance = LanguageHelper()
    }
}
