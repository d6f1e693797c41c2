/*
 * Fills the activity's path field from the launching intent's "filePath" string extra when ARouter
 * injects it, after looking up the serialization service.
 */
package com.evbelor.lib_colorprt.ui.video

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ColorPrtVideoCutActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ColorPrtVideoCutActivity
        // Assigned as is, with no conversion; stays null when the intent has no "filePath" extra.
        substitute.path = substitute.intent.getStringExtra("filePath")
    }

}
