/*
 * Copies the intent extras filePath, width and height into a ColorPrtCutActivity when ARouter
 * injects it; a missing width or height extra leaves the field's current default in place.
 */
package com.evbelor.lib_colorprt.ui.edit

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ColorPrtCutActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        target as  ColorPrtCutActivity
        target.filePath = target.intent.getStringExtra("filePath")
        target.width = target.intent.getIntExtra("width", target.width)
        target.height = target.intent.getIntExtra("height", target.height)
    }
}
