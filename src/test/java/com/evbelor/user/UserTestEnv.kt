package com.evbelor.user

import androidx.lifecycle.LiveData
import app.resource.Resource
import start.Launch
import stubserver.StubServer

/**
 * The HTTP stand-in for a test class. It starts before the Application (BaseApp, from the
 * manifest), because the upload zone reads colorprt.server when the app starts.
 */
object UserTestEnv {
    private var server: StubServer? = null

    fun startServer() {
        server = StubServer.start(0).also { System.setProperty("colorprt.server", it.url()) }
    }

    fun stopServer() {
        server?.stop()
        System.clearProperty("colorprt.server")
    }

    /** Idles the main looper until the event leaves loading (status 2), for up to 10 s. */
    fun <T> await(event: LiveData<Resource<T>>): Resource<T> {
        idleUntil { event.value.let { it != null && it.status != 2 } }
        // Non-null here, because idleUntil only returns once the value is non-null and no longer
        // loading.
        return event.value!!
    }

    fun idleUntil(done: () -> Boolean) {
        if (!Launch.await(done = done)) throw AssertionError("no answer in 10 s")
    }
}
