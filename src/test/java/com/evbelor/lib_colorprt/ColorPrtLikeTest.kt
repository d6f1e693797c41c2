package com.evbelor.lib_colorprt

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.evbelor.base.app.BaseApp
import com.evbelor.lib_colorprt.app.ColorPrtLike
import com.evbelor.lib_colorprt.service.ReceiveCmdService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

// Still on a plain Application: BaseApp starts all five module initializers, which join this tree
// with the other modules' branches. The initializer is run on a BaseApp attached to it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ColorPrtLikeTest {

    @Test
    fun startOpensTheDatabaseStartsReceiveCmdServiceAndRunsTheMigrationOnce() {
        val host = RuntimeEnvironment.getApplication()
        Utils.init(host)
        val app = BaseApp()
        ReflectionHelpers.callInstanceMethod<Any>(app, "attach", ClassParameter.from(Context::class.java, host))

        ColorPrtLike().onCreate(app)

        assertNotNull(LitePal.getDatabase())
        val started = shadowOf(host).nextStartedService
        assertEquals(ReceiveCmdService::class.java.name, started.component!!.className)
        assertFalse(SPUtils.getInstance().getBoolean("fix1012", true))
    }

    @Test
    fun receiveCmdServiceGoesToTheForeground() {
        val service = Robolectric.buildService(ReceiveCmdService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }
}
