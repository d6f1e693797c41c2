/*
 * Copies the launch intent's "selectsize" serializable extra and "filePath" string extra into
 * CP4ResizeCardActivity's matching fields. Either field becomes null when its extra is absent.
 */
package com.evbelor.modulecp4.ui.cp4.id

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.evbelor.modulecp4.data.model.SelectSize

class `CP4ResizeCardActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService:SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as CP4ResizeCardActivity).run {
            this.selectSize= target.intent.getSerializableExtra("selectsize") as SelectSize?
            this.filePath = target.intent.getStringExtra("filePath")
        }
    }


}
