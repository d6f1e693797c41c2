/*
 * At app startup, initializes MT53Helper with the application, then sets up AutoSize for
 * multi-process use.
 */
package com.evbelor.modulemt53.app

import com.evbelor.base.app.BaseApp
import com.evbelor.mt53lib.MT53Helper

import me.jessyan.autosize.AutoSize

import initializer.AppInitializer

class MT53Like : AppInitializer {
    override fun onCreate(app: BaseApp) {
        MT53Helper.init(app)

        AutoSize.initCompatMultiProcess(app)
    }
}
