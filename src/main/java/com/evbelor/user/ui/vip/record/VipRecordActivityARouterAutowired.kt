/*
 * Injects router arguments into VipRecordActivity: inject casts the target to that activity and
 * sets user from the serializable intent extra "User", which is null when the extra is absent.
 */
package com.evbelor.user.ui.vip.record

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.data.model.UserInfo

class `VipRecordActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null;

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        );

        val substitute: VipRecordActivity = target as VipRecordActivity
        substitute.user = substitute.intent.getSerializableExtra("User") as UserInfo?
    }
}
