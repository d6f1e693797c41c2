/*
 * Once the print service binds, this connection hands the service's binder to the connect activity
 * and asks it for status. It then requests Bluetooth and coarse-location permissions. The activity
 * starts connecting whatever the answer is; a denial also shows a toast and opens the app's
 * permission settings page.
 */
package com.evbelor.modulemt53.ui.connect

import android.Manifest
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.evbelor.lib_colorprt.utils.PermissionPageUtils
import com.evbelor.modulemt53.R
import com.evbelor.modulemt53.service.MT53PrintService
import com.luck.picture.lib.tools.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions

class BoundServiceConnection(private val activity: MT53ConnectActivity) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // The cast assumes the bound service returns a MT53PrintService.PrintBinder, and any other
        // binder type throws ClassCastException here.
        val binder = service as MT53PrintService.PrintBinder
        activity.printService = binder
        binder.queryStatus()

        RxPermissions(activity)
            .request(Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { granted ->
                activity.onServiceReady()
                // onServiceReady has already run above, so the connection attempt starts even when
                // permission is denied.
                if(!granted){
                    ToastUtils.s(activity, activity.getString(R.string.modulemt53_need_bluetooth))
                    PermissionPageUtils(activity.baseContext).jumpPermissionPage()
                }
            }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Service disconnected — no action needed
    }
}
