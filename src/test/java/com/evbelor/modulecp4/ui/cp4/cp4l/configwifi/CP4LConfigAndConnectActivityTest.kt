package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.modulecp4.R
import com.evbelor.modulecp4.ui.cp4.CP4Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Launch

/** Job 27: the CP4000L Bluetooth configuration screen opens through the app's cp4 routes with its extras. */
@RunWith(RobolectricTestRunner::class)
class CP4LConfigAndConnectActivityTest {
    @Test
    fun opensThroughItsRouteAndTakesTheSelectExtra() {
        val app = RuntimeEnvironment.getApplication()
        Launch.routeThroughThisApp()
        CP4Screens.bindService()
        ARouter.getInstance().build("/cp4/CP4LConfigAndConnectActivity").withBoolean("select", true).navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CP4LConfigAndConnectActivity::class.java.name, intent.component!!.className)
        val activity = Launch.open(intent) as CP4LConfigAndConnectActivity
        assertTrue(activity.selectMode)
        assertTrue(activity.findViewById<RecyclerView>(R.id.rv_printer).adapter === activity.bluetoothDeviceAdapter)
    }
}
