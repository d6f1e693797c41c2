package com.evbelor.modulecp4.ui.cp4.print

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.widget.ar.ARTarget

class `CP4PrintActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CP4PrintActivity
        // Unchecked cast; an intent without "imgList" yields null here, so an empty list is used
        // for the non-null ArrayList field.
        substitute.imgList = substitute.intent.getSerializableExtra("imgList") as? ArrayList<String> ?: ArrayList()
        substitute.arTarget = substitute.intent.getSerializableExtra("arTarget") as ARTarget?
        substitute.testMode = substitute.intent.getBooleanExtra("testMode", substitute.testMode)
    }
}
