/*
 * Hands the bound print service's binder, cast to CP4PrintService.PrintBinder, to the activity
 * through setBinder; disconnection is not acted on.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.evbelor.modulecp4.service.CP4PrintService

internal class PrintServiceConnection(
    private val activity: CP4LConfigAndConnectActivity
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        activity.setBinder(service as CP4PrintService.PrintBinder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {}
}
