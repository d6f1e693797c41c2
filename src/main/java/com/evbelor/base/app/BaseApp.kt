package com.evbelor.base.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.modules.ModuleRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.evbelor.base.util.ActivityCollection
import initializer.AppInitializer

/**
 * The Application: starts the router, then runs each module initializer that ModuleRegistry names.
 * Every screen joins ActivityCollection while it lives, so logout and exit can finish them all.
 * It also owns the application-scope ViewModels (databindingbase.BaseActivity asks it for them).
 */
class BaseApp : Application(), ViewModelStoreOwner {
    private val appViewModelStore = ViewModelStore()

    /**
     * ViewModels taken from this store live as long as the process and are shared by every screen.
     */
    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Registered first, so no screen created after this point escapes ActivityCollection.
        registerActivityLifecycleCallbacks(collectActivities)
        // This must run before ARouter.init, which reads the cache written here.
        useRouteCache()
        ARouter.init(this)
        // Each name must be a class with a no-argument constructor that implements AppInitializer.
        // Otherwise the reflection or the cast throws, and start-up fails.
        for (name in ModuleRegistry.getModuleNames()) {
            (Class.forName(name).getDeclaredConstructor().newInstance() as AppInitializer).onCreate(this)
        }
    }

    // removed, not ActivityCollection.removeActivity: that finishes it too, and a screen recreated on a
    // configuration change keeps the destroyed one's token
    private val collectActivities = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
            ActivityCollection.getInstance().addActivity(activity)
        override fun onActivityDestroyed(activity: Activity) {
            ActivityCollection.getInstance().activities.remove(activity)
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * ARouter finds its route classes by scanning the APK's dex files, which only a device has. For
     * this version it reads their names from its own cache instead: the route roots of ARouter and of
     * this app, written here before init.
     */
    private fun useRouteCache() {
        // The version name and code are stored with the set, so ARouter takes the cache as made
        // for the installed version.
        val info = packageManager.getPackageInfo(packageName, 0)
        // commit writes synchronously, so the cache is in place when ARouter.init runs next.
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, ROUTE_CLASSES)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
    }

    companion object {
        /**
         * Every route root class must be listed here. A module left out has no routes at run time.
         */
        private val ROUTE_CLASSES = setOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$user",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$modulecp2",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$modulecp4",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$modulemt53",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$colorprt"
        )
    }
}
