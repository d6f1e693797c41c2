package com.evbelor.modulecp2.app

import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.base.app.BaseApp
import com.evbelor.cp2lib.CP2Helper
import me.jessyan.autosize.AutoSize
import initializer.AppInitializer

/**
 * Module initializer that runs once with the BaseApp instance.
 */
class CP2Like:AppInitializer {
    override fun onCreate(app: BaseApp) {
        // The router's logging and debug mode are switched on and the router initialised, in that
        // order, before CP2Helper.initFiles uses the app.
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(app)
        CP2Helper.initFiles(app)
        AutoSize.initCompatMultiProcess(app)
    }
}
