package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts activities as Android would under Robolectric, the app's host here.
 */
object Launch {
    /** The manifest's launcher, started as the home screen would start it. */
    fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(intent)
    }

    fun open(intent: Intent): Activity {
        val component = intent.component!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The activity that the last one started, if any. */
    fun next(): Activity? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { open(it) }

    /** From the given activity on, follows each started activity to the first one that stays open. */
    fun follow(first: Activity): Activity {
        var current = first
        while (current.isFinishing) {
            current = next() ?: return current
        }
        return current
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** ARouter starts once per process while each test has a new Application: route through this test's. */
    fun routeThroughThisApp() {
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
    }
}
