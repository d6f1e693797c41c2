/*
 * Each call returns a new formatter that always prints one decimal digit.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import java.text.DecimalFormat

internal object DecimalFormatFactory : () -> DecimalFormat {
    override fun invoke(): DecimalFormat = DecimalFormat("0.0")
}
