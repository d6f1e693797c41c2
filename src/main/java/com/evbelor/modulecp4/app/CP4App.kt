/*
 * Application entry point that installs multidex first, then sets up routing, the CP4 helper,
 * screen adaptation across processes and the LitePal database.
 */
package com.evbelor.modulecp4.app

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.cp4lib.CP4Helper
import me.jessyan.autosize.AutoSize
import org.litepal.LitePal

class CP4App : MultiDexApplication() {

    companion object

    protected override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Logging and debug mode are switched on before ARouter.init, the order the library
        // expects.
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(this)
        CP4Helper.init(this)
        AutoSize.initCompatMultiProcess(this)
        LitePal.initialize(this)
    }
}
