package com.evbelor.modulemt53

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulemt53.service.MT53PrintService
import com.evbelor.mt53lib.MT53Helper
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printer.bluetooth.BluetoothPrinter
import stubprinter.MT53Peer

/**
 * What BaseApp does for this module, on a plain Application (the other modules' initializers do
 * not build in this tree yet): router from its route cache, LitePal, MT53 as the chosen model, the
 * print service reachable by bindService, and the printer stand-in on the Bluetooth socket.
 */
object Mt53Rig {
    val app: Application get() = RuntimeEnvironment.getApplication()
    var peer: MT53Peer? = null
    private var routerStarted = false

    fun start(): MT53PrintService.PrintBinder {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN
        )
        if (!routerStarted) {
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, setOf(
                    "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                    "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"))
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit()
            ARouter.init(app)
            routerStarted = true
        }
        LitePal.initialize(app)
        ColorPrintUtil.saveType(ColorPrintUtil.MT53)
        val service = Robolectric.buildService(MT53PrintService::class.java).create().get()
        val binder = service.onBind(Intent()) as MT53PrintService.PrintBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MT53PrintService::class.java), binder)
        return binder
    }

    /** Puts the printer stand-in on the socket as soon as the transport has opened one. */
    fun attachPeerWhenOpened(): MT53Peer? {
        waitFor { (MT53Helper.INSTANCE.helper as? BluetoothPrinter)?.socket != null }
        val socket = (MT53Helper.INSTANCE.helper as? BluetoothPrinter)?.socket ?: return null
        peer = MT53Peer(shadowOf(socket).outputStreamSink, shadowOf(socket).inputStreamFeeder)
        return peer
    }

    fun stop() {
        peer?.stop()
        peer = null
        MT53Helper.INSTANCE.disconnect()
        // the helper is process-wide: drop the printer whose callbacks point at this test's service
        MT53Helper.INSTANCE.helper = null
    }

    fun waitFor(timeoutMs: Long = 15000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return true
            Thread.sleep(20)
        }
        return cond()
    }
}
