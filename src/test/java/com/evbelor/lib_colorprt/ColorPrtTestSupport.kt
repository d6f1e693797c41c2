package com.evbelor.lib_colorprt

import android.app.Application
import android.content.Context
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts ARouter the way BaseApp does (from its route-class cache) for tests that still run on a
 * plain Application, and waits for background work while idling the main looper.
 */
object ColorPrtTestSupport {
    private val ROUTE_CLASSES = setOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"
    )

    fun initRouter(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, ROUTE_CLASSES)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
        ARouter.init(app)
    }

    fun await(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
