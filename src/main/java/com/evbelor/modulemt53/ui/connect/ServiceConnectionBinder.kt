/*
 * Passes the connected print service to the search activity by casting its binder to PrintBinder
 * and storing it in printService. A disconnect leaves the stored binder unchanged.
 */
package com.evbelor.modulemt53.ui.connect

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.evbelor.modulemt53.service.MT53PrintService

class ServiceConnectionBinder(private val activity: MT53BluetoothSearchActivity):ServiceConnection{
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        activity.printService = service as MT53PrintService.PrintBinder
    }
    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
