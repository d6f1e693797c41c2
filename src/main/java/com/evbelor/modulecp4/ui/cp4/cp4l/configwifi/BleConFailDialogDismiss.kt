/*
 * Click callback that dismisses the dialog given at construction, ignoring its argument.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import com.afollestad.materialdialogs.MaterialDialog

internal class BleConFailDialogDismiss(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) { dialog.dismiss() }
}
