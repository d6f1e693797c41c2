/*
 * Checks that sign() builds its input from the request's non-null fields sorted by name and hashes
 * it with SHA-1, and that the app's R class resolves strings through the running application.
 */
package com.evbelor.user.utils

import com.prt.colorprt.global.release.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AtlasSignatureUtilsTest {
    /**
     * The fields are never read in Kotlin; only sign() sees them, which is why the unused warning
     * is suppressed.
     */
    @Suppress("unused")
    private class Request(val time: Long, val account: String?, val nick: String?)

    @Test
    fun signsNonNullFieldsInNameOrderWithSha1() {
        // "account=u1&time=7": fields sorted by name, the null one left out
        assertEquals("b865dcec915319466cc5389428e42dd3e623dc55", AtlasSignatureUtils.sign(Request(7, "u1", null)))
    }

    @Test
    fun readsTheAppsOwnResourcesThroughR() {
        val context = RuntimeEnvironment.getApplication()
        // Pins the generated id of app_name, so a change in the R class being used fails here.
        assertEquals(0x7f110046, R.string.app_name)
        assertEquals("ColorPrt", context.getString(R.string.app_name))
    }
}
