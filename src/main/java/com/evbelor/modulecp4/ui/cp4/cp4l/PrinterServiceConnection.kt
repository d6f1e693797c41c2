/*
 * Hands the print service's binder to the search activity when binding succeeds. A disconnect
 * leaves the activity's binder field unchanged.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.evbelor.modulecp4.service.CP4PrintService

class PrinterServiceConnection(private val activity: CP4LSearchPrinterActivity): ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        activity.binder = service as CP4PrintService.PrintBinder
    }

    override fun onServiceDisconnected(name: ComponentName) {

    }

}
