@file:JvmName("LocaleExt")

package locale

import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * The locale the app's resources are currently shown in.
 */
fun getLocale(): Locale = Utils.getApp().resources.configuration.locales[0]
