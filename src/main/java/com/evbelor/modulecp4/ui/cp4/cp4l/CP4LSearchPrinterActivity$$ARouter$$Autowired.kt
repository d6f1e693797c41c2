/*
 * Copies the "directConnect" boolean extra from the launching intent into
 * CP4LSearchPrinterActivity.isDirectConnect. When the extra is absent, the field keeps its current
 * value.
 */
package com.evbelor.modulecp4.ui.cp4.cp4l

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CP4LSearchPrinterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        // Passing the field itself as the default leaves false in place when the intent has no
        // such extra.
        val substitute = target as CP4LSearchPrinterActivity
        substitute.isDirectConnect = substitute.intent.getBooleanExtra(
            "directConnect",
            substitute.isDirectConnect
        )
    }

}
