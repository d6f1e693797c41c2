/*
 * When ARouter injects BluetoothSearchActivity, sets its selectMode from the "select" boolean
 * extra of the launching intent.
 */
package com.evbelor.modulecp2.ui.connect

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `BluetoothSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as BluetoothSearchActivity
        // The field's current value, false unless set earlier, is kept when the extra is missing.
        substitute.selectMode = substitute.intent.getBooleanExtra(
            "select",
            substitute.selectMode
        )
    }
}
