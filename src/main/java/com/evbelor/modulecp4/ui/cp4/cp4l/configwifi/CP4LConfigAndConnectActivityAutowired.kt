/*
 * Fills CP4LConfigAndConnectActivity's fields from its launch intent. The image list and AR target
 * come from the serializable extras "imgList" and "arTarget", and the two flags come from the
 * boolean extras "testMode" and "select".
 */
package com.evbelor.modulecp4.ui.cp4.cp4l.configwifi

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.evbelor.lib_colorprt.widget.ar.ARTarget

class `CP4LConfigAndConnectActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
          serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
          (target as CP4LConfigAndConnectActivity).let {
              it.imageList = target.intent.getSerializableExtra("imgList") as java.util.ArrayList<String>?
              it.arTarget = target.intent.getSerializableExtra("arTarget") as ARTarget?
              it.testMode = target.intent.getBooleanExtra("testMode", it.testMode)
              it.selectMode = target.intent.getBooleanExtra("select", it.selectMode)
          }
    }

}
