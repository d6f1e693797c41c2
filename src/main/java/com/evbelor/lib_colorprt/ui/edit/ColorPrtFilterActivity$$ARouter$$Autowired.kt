/*
 * Copies the "filePath", "width" and "height" extras from a ColorPrtFilterActivity's launch intent
 * into its matching fields; the two ints keep their current values when their extra is absent.
 */
package com.evbelor.lib_colorprt.ui.edit

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ColorPrtFilterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is any other type.
        val substitute = `target` as ColorPrtFilterActivity
        substitute.filePath = substitute.intent.getStringExtra("filePath")
        substitute.width = substitute.intent.getIntExtra("width", substitute.width)
        substitute.height = substitute.intent.getIntExtra("height", substitute.height)
    }
}
