/*
 * Routes a Wi-Fi connect result back to the activity. Success closes the connecting dialog and
 * starts a printer search; failure shows a connect-fail toast tagged code 105, then closes the
 * dialog.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import com.evbelor.modulecp4.R
import com.luck.picture.lib.tools.ToastUtils
import callback.ConnectCallback

internal class ConnectWifiCallback(
    private val activity: CP4LConfigAndConnectActivity
) : ConnectCallback {
    override fun onSuccess() {
        activity.run {
            dismissConnectingDialog()
            searchPrinter()
        }
    }
    override fun onFailure(e: Exception) {
        activity.run {
            ToastUtils.s(this, resources.getString(R.string.res_connect_fail) + ", code=105")
            dismissConnectingDialog()
        }
    }
}
