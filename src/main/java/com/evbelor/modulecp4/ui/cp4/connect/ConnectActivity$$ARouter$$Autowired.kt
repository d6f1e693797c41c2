/*
 * ARouter injector for the connect screen; inject must receive a ConnectActivity, whose intent
 * supplies goBack, fromMain, arTarget, testMode and imgList.
 */
package com.evbelor.modulecp4.ui.cp4.connect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.widget.ar.ARTarget

/**
 * Copies the route extras onto the activity's fields; an absent extra keeps the field's value.
 */
class `ConnectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The imgList extra is cast to ArrayList<String> without a check, so a list holding other
     * element types is detected only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ConnectActivity
        substitute.goBack = substitute.intent.getBooleanExtra("goBack", substitute.goBack)
        substitute.fromMain = substitute.intent.getBooleanExtra("fromMain", substitute.fromMain)
        // Unlike the other extras, arTarget is overwritten even when the extra is absent, and then
        // becomes null.
        substitute.arTarget = substitute.intent.getSerializableExtra("arTarget") as ARTarget?
        substitute.testMode = substitute.intent.getBooleanExtra("testMode", substitute.testMode)
        (substitute.intent.getSerializableExtra("imgList") as ArrayList<String>?)?.let { substitute.imgList = it }
    }
}
