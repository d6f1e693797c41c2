package util

import java.util.Locale

/**
 * The language the app shows, sent to the servers with each request.
 */
object LocaleUtil {
    /**
     * Read on each call, so a change to the default locale takes effect immediately.
     */
    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()
}
