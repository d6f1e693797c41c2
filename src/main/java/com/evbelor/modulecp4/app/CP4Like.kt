/*
 * Startup hook run with the base application that sets up the CP4 helper, screen adaptation, the
 * BLE manager and the update cache.
 */
package com.evbelor.modulecp4.app

import com.clj.fastble.BleManager
import com.evbelor.base.app.BaseApp
import com.evbelor.cp4lib.CP4Helper
import me.jessyan.autosize.AutoSize
import initializer.AppInitializer
import app.discovery.UpdateCache

class CP4Like: AppInitializer {

    override fun onCreate(app: BaseApp) {
        CP4Helper.init(app)
        AutoSize.initCompatMultiProcess(app)
        BleManager.getInstance().init(app)
        UpdateCache.getInstance().init(app)
    }
}
