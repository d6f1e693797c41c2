/*
 * Copies the "filePath" string extra from the activity's intent into AppMainActivity.filePath when
 * ARouter injects the activity, leaving it null if the extra is missing. Before that, it looks up
 * the SerializationService through ARouter.
 */
package com.evbelor.dophoto.ui.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * <pre>
 * desc   : Autowired for AppMainActivity
 * </pre>
 */
class `AppMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AppMainActivity
        target.filePath = target.intent.getStringExtra("filePath")
    }
}
