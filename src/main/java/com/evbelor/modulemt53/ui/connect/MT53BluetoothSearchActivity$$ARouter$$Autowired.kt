/*
 * Implements ARouter's ISyringe so that inject fills MT53BluetoothSearchActivity.selectMode from
 * the launching intent's boolean "select" extra. When the extra is absent, the field keeps its
 * current value.
 */
package com.evbelor.modulemt53.ui.connect

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `MT53BluetoothSearchActivity$$ARouter$$Autowired`:ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be this activity, or the cast throws.
        val substitute = target as MT53BluetoothSearchActivity

        substitute.selectMode = substitute.intent.getBooleanExtra(
            "select",
            substitute.selectMode
        )
    }
}
