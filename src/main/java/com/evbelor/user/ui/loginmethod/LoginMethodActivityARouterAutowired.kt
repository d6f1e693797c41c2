/*
 * Injects ARouter autowired fields into LoginMethodActivity: it looks up the serialization
 * service, casts the target and copies the "TarRouter" string extra into targetRouter, which is
 * null when the extra is absent.
 */
package com.evbelor.user.ui.loginmethod

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginMethodActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        target as LoginMethodActivity
        target.targetRouter = target.intent.getStringExtra("TarRouter")
    }
}
