package com.evbelor.modulecp2.app

import startup.AppInit
import com.evbelor.base.app.BaseApp
import com.evbelor.cp2lib.CP2Helper
import me.jessyan.autosize.AutoSize
import initializer.AppInitializer

/**
 * Module initializer that runs once with the BaseApp instance.
 */
class CP2Like:AppInitializer {
    override fun onCreate(app: BaseApp) {
        // AppInit is prepared, configured and initialised in that order before CP2Helper.initFiles
        // uses the app.
        AppInit.prepare()
        AppInit.configure()
        AppInit.init(app)
        CP2Helper.initFiles(app)
        AutoSize.initCompatMultiProcess(app)
    }
}
