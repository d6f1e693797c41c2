/*
 * Fills CP2ResizeCardActivity's cardFilePath and selectedSize from its intent extras "filePath"
 * and "selectsize" during ARouter injection; the "size" and "cardType" extras sent by
 * CP2IdCardActivity are not read here.
 */
package com.evbelor.modulecp2.ui.id

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.modulecp2.data.model.SelectSize

class `CP2ResizeCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val `object` = target as CP2ResizeCardActivity
        `object`.cardFilePath = `object`.intent.getStringExtra("filePath")
        `object`.selectedSize = `object`.intent.getSerializableExtra("selectsize") as SelectSize?
    }

}
