/*
 * Copies the "Contact" string extra from the launching intent into ForgetActivity.contact, which
 * stays null when the extra is absent.
 */
package com.evbelor.user.ui.forget

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by class name to inject route extras into ForgetActivity
class `ForgetActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for anything other than a ForgetActivity.
        val substitute = `object` as ForgetActivity
        substitute.contact = substitute.intent.getStringExtra("Contact")
    }
}
