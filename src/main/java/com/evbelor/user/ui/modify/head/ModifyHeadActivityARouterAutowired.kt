/*
 * Copies the routed "User" serializable extra into ModifyHeadActivity.user, leaving it null when
 * the extra is absent.
 */
package com.evbelor.user.ui.modify.head

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.data.model.UserInfo

class `ModifyHeadActivity$$ARouter$$Autowired` : ISyringe
{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that isn't a ModifyHeadActivity throws ClassCastException here.
        val substitute: ModifyHeadActivity = target as ModifyHeadActivity
        substitute.user = substitute.intent.getSerializableExtra("User") as UserInfo?
    }
}
