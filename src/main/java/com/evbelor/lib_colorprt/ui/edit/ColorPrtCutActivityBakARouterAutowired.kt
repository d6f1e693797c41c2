/*
 * Copies the launch intent's "filePath", "width" and "height" extras into the same-named fields of
 * the ColorPrtCutActivity_bak passed to inject; any other object makes the cast throw.
 */
package com.evbelor.lib_colorprt.ui.edit

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ColorPrtCutActivity_bak$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ColorPrtCutActivity_bak
        target.filePath = target.intent.getStringExtra("filePath")
        // A missing extra keeps the field's current value, which is 0 for a fresh activity.
        target.width = target.intent.getIntExtra("width", target.width)
        target.height = target.intent.getIntExtra("height", target.height)
    }
}
