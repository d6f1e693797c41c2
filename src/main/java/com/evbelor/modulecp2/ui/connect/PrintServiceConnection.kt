/*
 * Passes the binder from the bound CP2PrintService to BluetoothSearchActivity, cast to
 * PrintBinder, so connectPrinter can reach the service; a disconnect changes nothing.
 */
package com.evbelor.modulecp2.ui.connect

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.evbelor.modulecp2.service.CP2PrintService

class PrintServiceConnection(private val activity: BluetoothSearchActivity) :
    ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        activity.setPrintBinder(service as CP2PrintService.PrintBinder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {

    }
}
