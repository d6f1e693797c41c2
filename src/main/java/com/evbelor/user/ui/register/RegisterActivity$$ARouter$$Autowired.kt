/*
 * Copies the "Contact" string extra of the launching intent into the `contact` field of a
 * RegisterActivity when ARouter injects it.
 */
package com.evbelor.user.ui.register

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of [RegisterActivity]; found by ARouter through its class name.
 */
class `RegisterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a RegisterActivity, and a missing extra leaves `contact` null.
        val substitute = target as RegisterActivity?
        substitute!!.contact = substitute.intent.getStringExtra("Contact")
    }

}
