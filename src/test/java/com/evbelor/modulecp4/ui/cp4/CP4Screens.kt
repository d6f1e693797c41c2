package com.evbelor.modulecp4.ui.cp4

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.modulecp4.service.CP4PrintService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What the CP4000 screen tests share: the running BaseApp, the cp4 routes they follow, the print service. */
object CP4Screens {
    /** The app of this test; ARouter, started once per process, navigates from it. */
    fun startApp(vararg routes: Pair<String, Class<out Activity>>): Application {
        val app = RuntimeEnvironment.getApplication()
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, app)
        // the cp4 route group is not in the build yet: the routes a test follows
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            routes.forEach { (path, cls) ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path.lowercase(), "cp4", null, -1, Int.MIN_VALUE)
            }
        })
        return app
    }

    fun photo(name: String): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    /** The print service, as the screens bind it. */
    fun bindService(): CP4PrintService.PrintBinder {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(CP4PrintService::class.java).create().get()
        val binder = service.onBind(Intent()) as CP4PrintService.PrintBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, CP4PrintService::class.java), binder)
        return binder
    }

    fun idleUntil(seconds: Int = 10, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    /** The next screen started, waited for. */
    fun nextScreen(): Intent {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        idleUntil(5) { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }
}
