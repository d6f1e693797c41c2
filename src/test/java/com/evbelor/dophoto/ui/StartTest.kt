/*
 * Runs the app from its start: the Application and its module initializers, the router's route
 * table, the launcher and the share entry point. Each test reaches the home screen or the login
 * screen through Launch and then checks the state left behind: the model type, the guest user, the
 * open database and a resolved route. The stub server is set up for the whole class in the same
 * way as in the home screen tests.
 */
package com.evbelor.dophoto.ui

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.evbelor.base.app.BaseApp
import com.evbelor.dophoto.ui.main.AppMainActivity
import com.evbelor.lib_colorprt.utils.ColorPrintUtil
import com.evbelor.modulemt53.ui.preview.MT53ImagePreviewActivity
import com.evbelor.user.ui.loginmethod.LoginMethodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Launch
import stubserver.StubServer
import java.io.File

/** The Application, its module initializers and the router, from the launcher on to the home screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        // before the Application, which points the upload zone at it
        private var server: StubServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0).also { System.setProperty("colorprt.server", it.url()) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
            System.clearProperty("colorprt.server")
        }
    }

    @Test
    fun aGuestGoesFromTheLauncherThroughTheGuideAndThePrinterChoiceToTheHomeScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApp)
        // a fresh install (utilcode keeps its preferences object across the tests of one process)
        SPUtils.getInstance().clear(true)
        // Goes from the launcher to a running home screen, from which the default model and the
        // guest user are read below.
        val home = Launch.homeAsAGuest()
        assertTrue(home is AppMainActivity && !home.isFinishing)
        assertEquals(ColorPrintUtil.CP4000L, ColorPrintUtil.type)
        assertEquals("Visitor", ColorPrintUtil.getLoginUser()!!.username)
        // the colour-print initializer opened the database; the router resolves the app's routes
        assertTrue(LitePal.getDatabase().isOpen)
        // completion fills in the postcard's destination from the route table without starting
        // anything, so the class behind the path can be compared.
        assertEquals(LoginMethodActivity::class.java, ARouter.getInstance().build("/User/LoginMethodView").let {
            com.alibaba.android.arouter.core.LogisticsCenter.completion(it); it.destination
        })
    }

    @Test
    fun aPictureSharedByAnotherAppGoesThroughTheLoginToTheChosenModelsPreview() {
        val app = RuntimeEnvironment.getApplication()
        ColorPrintUtil.saveType(ColorPrintUtil.MT53)
        val picture = File(app.filesDir, "shared.jpg").apply { writeBytes(byteArrayOf(1)) }
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture))
        // single() fails unless exactly one activity of this package, named as the login screen,
        // accepts the share, so the manifest's share filter is checked here as well.
        val login = app.packageManager.queryIntentActivities(share, 0).map { it.activityInfo }
            .single { it.name == LoginMethodActivity::class.java.name && it.packageName == app.packageName }
        Launch.routeThroughThisApp()
        // The share intent is opened aimed at that activity, as the system would deliver it.
        val home = Launch.asAGuest(Launch.open(Intent(share).setClassName(login.packageName, login.name)))
        assertTrue(home is AppMainActivity)
        val preview = Launch.open(Launch.started(MT53ImagePreviewActivity::class.java)) as MT53ImagePreviewActivity
        // The preview must hold the absolute path that the file Uri was made from.
        assertEquals(picture.absolutePath, preview.filePath)
    }

    @Test
    fun laterRunsGoStraightToTheLoginMethodScreen() {
        // The true argument writes the flag with commit before the launcher reads it; false marks
        // a run that is not the first.
        SPUtils.getInstance().put("isFirst", false, true)
        assertTrue(Launch.follow(Launch.launcher()) is LoginMethodActivity)
    }
}
