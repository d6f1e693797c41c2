/*
 * Keeps one shared stack of registered activities, reached through the lazy getInstance, so they
 * can be finished together or one at a time. exitApp finishes them all, asks ActivityManager to
 * kill this package's background processes, then ends the process with exit code 0.
 */
package com.evbelor.base.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack
import kotlin.system.exitProcess

class ActivityCollection {
    val activities = Stack<Activity>()


    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /**
     * 结束所有的Activity
     */
    fun finishAll() {
        // An exception thrown while finishing is swallowed. If it happens before clear, the stack
        // keeps its entries.
        try {
            for (activity in activities) {
                activity.finish()
            }
            activities.clear()

        } catch (e: Exception) {

        }

    }

    fun exitApp(context: Context) {
        finishAll()
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.killBackgroundProcesses(context.packageName)
        exitProcess(0)
    }

    fun removeActivity(activity: Activity) {
        // Only registered activities are finished here; an activity that was never added is left
        // running.
        if (activities.contains(activity)) {
            activity.finish()
            activities.remove(activity)
        }
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still build a single
         * instance.
         */
        private val instance = lazy { ActivityCollection() }
        fun getInstance(): ActivityCollection = instance.value
    }
}
