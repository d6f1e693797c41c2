/*
 * ARouter injector for the preview screen: inject casts the target to CP2ImagePreviewActivity and
 * sets filePath from the intent extra, which becomes null when the extra is absent.
 */
package com.evbelor.modulecp2.ui.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CP2ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CP2ImagePreviewActivity
        substitute.filePath = substitute.intent.getStringExtra("filePath")
    }
}
