/*
 * Copies the four named extras from the activity's launching intent into its fields. The boolean
 * fields keep their current value when their extra is absent, while filePath and arTarget become
 * null.
 */
package com.evbelor.modulemt53.ui.connect

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.widget.ar.ARTarget

class `MT53ConnectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MT53ConnectActivity
        substitute.filePath = substitute.intent.getStringExtra("filePath")
        substitute.goBack = substitute.intent.getBooleanExtra("goBack", substitute.goBack)
        // The cast throws ClassCastException if the "arTarget" extra holds a Serializable that is
        // not an ARTarget.
        substitute.arTarget = substitute.intent.getSerializableExtra("arTarget") as ARTarget?
        substitute.testMode = substitute.intent.getBooleanExtra("testMode", substitute.testMode)
    }
}
