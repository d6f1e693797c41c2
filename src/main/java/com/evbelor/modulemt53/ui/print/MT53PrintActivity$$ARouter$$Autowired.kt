/*
 * When ARouter injects MT53PrintActivity, three fields are copied from the launching intent:
 * arTarget, filePath and testMode. Each is read under a key equal to its field name.
 */
package com.evbelor.modulemt53.ui.print

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.widget.ar.ARTarget

class `MT53PrintActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MT53PrintActivity
        // A missing arTarget extra gives null.
        substitute.arTarget = substitute.intent.getSerializableExtra("arTarget") as ARTarget?
        substitute.filePath = substitute.intent.getStringExtra("filePath")
        // The field's current value is passed as the default, so an intent without this extra
        // leaves testMode unchanged.
        substitute.testMode = substitute.intent.getBooleanExtra("testMode", substitute.testMode)
    }
}
