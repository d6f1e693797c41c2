/*
 * Copies the "User" serializable extra of a ModifyPasswordActivity intent into its user field.
 * target is cast without a check, and a missing extra leaves user null, which load handles by
 * finishing.
 */
package com.evbelor.user.ui.modify.password

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.evbelor.lib_colorprt.data.model.UserInfo

/**
 * Fills the activity's @Autowired fields from its intent.
 */
class `ModifyPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?=null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as ModifyPasswordActivity
        activity.user = activity.intent.getSerializableExtra("User") as UserInfo?
    }
}
