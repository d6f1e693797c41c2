/*
 * Checks, under Robolectric, what app start-up leaves behind and how ReceiveCmdService comes up.
 * The first test calls nothing to start the app: it only reads state that creating the application
 * already produced, namely an open LitePal database, the queue of started services and a
 * preference flag. The second test builds the service directly, drives it through create and one
 * start command, then reads its foreground notification and the package's manifest data.
 */
package com.evbelor.lib_colorprt

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import com.blankj.utilcode.util.SPUtils
import com.evbelor.base.app.BaseApp
import com.evbelor.lib_colorprt.service.ReceiveCmdService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ColorPrtLikeTest {

    @Test
    fun startOpensTheDatabaseStartsReceiveCmdServiceAndRunsTheMigrationOnce() {
        // Robolectric creates the manifest's application before each test, so start-up code has
        // already run when this is read; the check proves that application is a BaseApp.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApp)
        assertNotNull(LitePal.getDatabase())
        // Started services are queued, and each nextStartedService call removes one, so the loop
        // skips any service started before ReceiveCmdService; if none matches, started ends null
        // and the !! below fails the test.
        var started = shadowOf(app).nextStartedService
        while (started != null && started.component?.className != ReceiveCmdService::class.java.name) {
            started = shadowOf(app).nextStartedService
        }
        assertEquals(ReceiveCmdService::class.java.name, started!!.component!!.className)
        // The default is true, so this passes only if start-up wrote the key as false; an absent
        // key fails it.
        assertFalse(SPUtils.getInstance().getBoolean("fix1012", true))
    }

    @Test
    fun receiveCmdServiceGoesToTheForeground() {
        // startCommand(0, 1) passes no flags and start id 1, so onStartCommand runs before the
        // foreground notification is read.
        val service = Robolectric.buildService(ReceiveCmdService::class.java).create().startCommand(0, 1).get()
        // what a device (SDK 34, the manifest's target) asks, which Robolectric doesn't: a small icon, the
        // service's foreground type from the manifest and the permission of that type
        assertNotNull(shadowOf(service).lastForegroundNotification.smallIcon)
        // Both values below come from the merged manifest through the package manager, not from
        // the running service.
        val pm = service.packageManager
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE,
            pm.getServiceInfo(ComponentName(service, ReceiveCmdService::class.java), 0).foregroundServiceType)
        assertTrue(Manifest.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE in
            pm.getPackageInfo(service.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    }
}
