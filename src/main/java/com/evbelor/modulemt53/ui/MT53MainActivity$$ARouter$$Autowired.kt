/*
 * When ARouter injects MT53MainActivity, its filePath field receives the launching intent's
 * "filePath" string extra, or null when that extra is absent.
 */
package com.evbelor.modulemt53.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MT53MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any target other than MT53MainActivity.
        val substitute = target as MT53MainActivity
        substitute.filePath = substitute.intent.getStringExtra("filePath")
    }
}
