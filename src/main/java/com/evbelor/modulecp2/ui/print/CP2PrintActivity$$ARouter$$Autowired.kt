/*
 * ARouter injector for the print screen, applied to a CP2PrintActivity whose intent carries the
 * route extras.
 */
package com.evbelor.modulecp2.ui.print

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.widget.ar.ARTarget

class `CP2PrintActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Copies the route extras into the activity fields; a missing extra keeps the field's value.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target, or one that is not the print screen, fails at this cast before any field
        // is touched.
        val `object` = target as CP2PrintActivity
        `object`.filePath = `object`.intent.getStringExtra("filePath") ?: `object`.filePath
        `object`.testMode = `object`.intent.getBooleanExtra("testMode", `object`.testMode)
        // The arTarget extra must hold an ARTarget; a Serializable of another type fails at this
        // cast.
        `object`.arTarget = `object`.intent.getSerializableExtra("arTarget") as ARTarget? ?: `object`.arTarget
    }

}
