/*
 * Runs AuthViewModel against a local StubServer. Before each test the server is started with port
 * 0 and its url is published in the colorprt.server system property; afterwards the property is
 * cleared and the server stopped. Results are read from the view model's LiveData events by
 * polling, since replies come back asynchronously.
 */
package com.evbelor.lib_colorprt

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.evbelor.lib_colorprt.data.remote.NetworkManager
import com.evbelor.lib_colorprt.data.repository.ColorPrtRepository
import com.evbelor.lib_colorprt.ui.auth.AuthViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class RibbonAuthTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty("colorprt.server", server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty("colorprt.server")
        server.stop()
    }

    @Test
    fun theRibbonAuthorizationIsRefused() {
        val viewModel = AuthViewModel(ColorPrtRepository.getInstance(NetworkManager.get().mAtlasService))
        // auth takes the scanned code and the user id.
        viewModel.auth("0123456789abcdefb", "u1")
        // The refusal comes back as a failure with its reason, and the stored reply (which the
        // print screen checks for code 200) carries it too.
        assertTrue(ColorPrtTestSupport.await { viewModel.authEvent.value?.status == 1 })
        assertEquals("ribbon authorization refused", viewModel.authEvent.value!!.message)
        // The raw reply is also stored under authJson, holding the stub's ResultCode 403 and its
        // Reason.
        val reply = JsonParser.parseString(SPUtils.getInstance().getString("authJson")).asJsonObject
        assertEquals(403, reply.get("ResultCode").asInt)
        assertEquals("ribbon authorization refused", reply.get("Reason").asString)
    }

    @Test
    fun instructionsComeFromTheScannedCode() {
        val viewModel = AuthViewModel(ColorPrtRepository.getInstance(NetworkManager.get().mAtlasService))
        // The code ends in c, and the instruction that comes back is 8, the value getInstruction
        // gives for C in ColorPrtRulesTest.
        viewModel.getInstructions("0123456789abcdefc")
        assertTrue(ColorPrtTestSupport.await { viewModel.instructionsEvent.value?.data == 8 })
    }
}
