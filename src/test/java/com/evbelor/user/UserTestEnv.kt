package com.evbelor.user

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.blankj.utilcode.util.Utils
import com.evbelor.base.app.BaseApp
import com.evbelor.user.app.UserModuleLike
import com.qiniu.android.common.FixedZone
import org.litepal.LitePal
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import upload.UploadHelper

/**
 * Starts the HTTP stand-in and the user module as the app's start does. Until the other modules'
 * initializers compile BaseApp can't run them all, so UserModuleLike runs on its own here, and the
 * two lines of ColorPrtLike the user jobs need (LitePal, the upload zone) run beside it. Utils.init
 * is what utilcode's own provider (UtilsFileProvider, from its AAR manifest) does at start.
 */
object UserTestEnv {
    fun start(): StubServer {
        val server = StubServer.start(0)
        System.setProperty("colorprt.server", server.url())
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val baseApp = BaseApp()
        ReflectionHelpers.callInstanceMethod<Any>(baseApp, "attachBaseContext",
            ReflectionHelpers.ClassParameter.from(Context::class.java, app))
        UserModuleLike().onCreate(baseApp)
        LitePal.initialize(app)
        UploadHelper.getInstance().init(app, FixedZone.zone2)
        return server
    }

    fun stop(server: StubServer) {
        server.stop()
        System.clearProperty("colorprt.server")
    }

    /** Idles the main looper until the event leaves loading (status 2), for up to 10 s. */
    fun <T> await(event: LiveData<Resource<T>>): Resource<T> {
        idleUntil { event.value.let { it != null && it.status != 2 } }
        return event.value!!
    }

    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) {
                return
            }
            Thread.sleep(20)
        }
        throw AssertionError("no answer in 10 s")
    }
}
