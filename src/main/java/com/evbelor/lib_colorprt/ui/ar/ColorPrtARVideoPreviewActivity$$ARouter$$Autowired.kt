package com.evbelor.lib_colorprt.ui.ar

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.evbelor.lib_colorprt.widget.ar.ARTarget

class `ColorPrtARVideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * This copies the Serializable "target" extra into mARTarget. It is null when the extra is absent.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be this activity; any other object throws ClassCastException.
        val substitute = target as ColorPrtARVideoPreviewActivity
        // Throws ClassCastException if the "target" extra holds a Serializable that is not an
        // ARTarget.
        substitute.mARTarget = substitute.intent.getSerializableExtra("target") as ARTarget?
    }

}
