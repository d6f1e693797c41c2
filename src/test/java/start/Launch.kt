package start

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.prt.colorprt.global.release.R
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
        // This fails at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(intent)
    }

    fun open(intent: Intent): Activity {
        val component = intent.component!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        // setup() takes the activity to resumed. The idle runs what it posted, so its first work
        // is done before returning.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The next screen of that class that was started, waiting for it (screens started before it are passed over). */
    fun started(screen: Class<*>, timeoutMs: Long = 10_000): Intent {
        var next: Intent? = null
        check(await(timeoutMs) {
            // This pulls started intents until none are left. Those of other classes are consumed,
            // so later started() or next() calls no longer see them.
            next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }
            next != null
        }) { "${screen.simpleName} not started in $timeoutMs ms" }
        return next!!
    }

    /** The activity that the last one started, if any. */
    fun next(): Activity? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { open(it) }

    /** From the given activity on, follows each started activity to the first one that stays open. */
    fun follow(first: Activity): Activity {
        var current = first
        // A screen that finishes itself is passed over for the one it started. If it started none,
        // it is returned anyway.
        while (current.isFinishing) {
            current = next() ?: return current
        }
        return current
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until done() holds, for up to timeoutMs; tells whether it came to hold. */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // One more idle and check after the deadline, so work posted during the last sleep still
        // counts.
        idle()
        return done()
    }

    /** Idles the main looper until done() holds, for up to 10 s. */
    fun idleUntil(done: () -> Boolean) = check(await(done = done)) { "not done in 10 s" }

    /** The texts a screen shows, in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view contributes nothing, children included.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A first run as a user goes (the HTTP stand-in running): from the launcher through the guide, a guest login
     * and the printer choice (the first model) to the home screen.
     */
    fun homeAsAGuest(): Activity {
        routeThroughThisApp()
        val guide = follow(launcher())
        guide.findViewById<View>(R.id.btn_guide_enter).performClick()
        val select = asAGuest(follow(guide))
        select.findViewById<View>(R.id.iv_add).performClick()
        return follow(select)
    }

    /** A guest login on the login screen (the HTTP stand-in running); the screen that stays open after it. */
    fun asAGuest(login: Activity): Activity {
        // the device's id, which every device has and the guest login is keyed by (read as Settings.System's
        // android_id, which Android serves from Settings.Secure; Robolectric's tables don't forward it)
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d7e41")
        login.findViewById<View>(R.id.tv_visit_login).performClick()
        // The login screen finishing is the sign that the guest login has been answered.
        idleUntil { login.isFinishing }
        return follow(login)
    }

    /** The picker ignores an opening within 0.8 s of the last (a double-tap guard, kept across tests); a user's taps are further apart. */
    fun pickerReady() = com.luck.picture.lib.tools.DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, 0)

    /** PictureSelector's ToastUtils drops a toast within 1.5 s of the last one (static, shared across tests). */
    fun toastsReady() = com.luck.picture.lib.tools.ToastUtils::class.java.getDeclaredField("lastToastTime")
        .apply { isAccessible = true }.setLong(null, 0)

    /** ARouter starts once per process while each test has a new Application: route through this test's. */
    fun routeThroughThisApp() {
        // The field is private and static, so it is reached by reflection and set with a null
        // target.
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
    }
}
