/*
 * Copies the "filePath" and "type" extras from the launching Intent into the preview activity when
 * ARouter injects it. A missing path gives null, and a missing type keeps the activity's current
 * type value.
 */
package com.evbelor.lib_colorprt.ui.lomo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ColorPrtLOMOPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ColorPrtLOMOPreviewActivity
        substitute.filePath = substitute.getIntent().getStringExtra("filePath")
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type!!)
    }
}
