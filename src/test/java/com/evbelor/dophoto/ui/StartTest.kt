package com.evbelor.dophoto.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.evbelor.base.app.BaseApp
import com.evbelor.user.ui.loginmethod.LoginMethodActivity
import com.prt.colorprt.global.release.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Launch

/** Job 1: the Application, its module initializers and the router, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunShowsTheGuideWhoseEnterButtonOpensTheLoginMethodScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApp)
        // a fresh install (utilcode keeps its preferences object across the tests of one process)
        SPUtils.getInstance().clear(true)
        val guide = Launch.follow(Launch.launcher())
        assertTrue(guide is GuideActivity)
        guide.findViewById<View>(R.id.btn_guide_enter).performClick()
        val login = Launch.follow(guide)
        assertTrue(login is LoginMethodActivity)
        assertTrue(!login.isFinishing)
        // the colour-print initializer opened the database; the router resolves the app's routes
        assertTrue(LitePal.getDatabase().isOpen)
        assertEquals(LoginMethodActivity::class.java, ARouter.getInstance().build("/User/LoginMethodView").let {
            com.alibaba.android.arouter.core.LogisticsCenter.completion(it); it.destination
        })
    }

    @Test
    fun laterRunsGoStraightToTheLoginMethodScreen() {
        SPUtils.getInstance().put("isFirst", false, true)
        assertTrue(Launch.follow(Launch.launcher()) is LoginMethodActivity)
    }
}
