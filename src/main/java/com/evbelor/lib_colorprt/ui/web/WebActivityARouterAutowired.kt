/*
 * Copies the launching intent's "Url" and "title" string extras into a WebActivity's autowired
 * fields. The target must be a WebActivity, or the cast throws ClassCastException.
 */
package com.evbelor.lib_colorprt.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as WebActivity

        substitute.url = substitute.intent.getStringExtra("Url")

        substitute.title = substitute.intent.getStringExtra("title")
    }
}
