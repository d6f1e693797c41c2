package util

import android.app.Application

/**
 * Holds the Application, set once at start by the user module's initializer.
 */
class ContextHolder private constructor() {
    private lateinit var app: Application

    fun init(app: Application) {
        this.app = app
    }

    /**
     * app is lateinit, so calling this before init throws.
     */
    fun get(): Application = app

    companion object {
        val instance = ContextHolder()
    }
}
