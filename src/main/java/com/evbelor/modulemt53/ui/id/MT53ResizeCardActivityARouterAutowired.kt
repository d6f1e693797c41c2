/*
 * Copies the "filePath" string extra and the "selectsize" serializable extra from the activity's
 * launch intent into its matching fields.
 */
package com.evbelor.modulemt53.ui.id

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.modulemt53.data.model.SelectSize

class `MT53ResizeCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter
            .getInstance().navigation(SerializationService::class.java)
        val substitute = target as MT53ResizeCardActivity
        substitute.filePath = substitute.intent.getStringExtra("filePath")
        // The nullable cast leaves selectSize null when the extra is absent, which initTopBar
        // handles by finishing.
        substitute.selectSize = substitute.intent.getSerializableExtra("selectsize") as SelectSize?
    }

}
