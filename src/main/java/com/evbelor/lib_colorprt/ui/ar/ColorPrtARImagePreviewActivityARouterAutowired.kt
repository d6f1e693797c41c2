/*
 * Copies route extras into a ColorPrtARImagePreviewActivity. inject casts the target, reads
 * videoPath, filePath and the Serializable arTarget by key, and reads the three video ints with
 * the activity's current values as defaults, so a missing int extra leaves its field unchanged.
 */
package com.evbelor.lib_colorprt.ui.ar

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.evbelor.lib_colorprt.widget.ar.ARTarget

class `ColorPrtARImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        ColorPrtARImagePreviewActivity::class.java.let {
            it.cast(target)!!.videoPath = it.cast(target)!!.intent.getStringExtra("videoPath")
            it.cast(target)!!.filePath = it.cast(target)!!.intent.getStringExtra("filePath")
            // Class.cast throws ClassCastException for a target of another type, and a null target
            // makes the !! throw.
            it.cast(target)!!.videoWidth = it.cast(target)!!.intent.getIntExtra("videoWidth", it.cast(target)!!.videoWidth!!)
            it.cast(target)!!.videoHeight = it.cast(target)!!.intent.getIntExtra("videoHeight", it.cast(target)!!.videoHeight!!)
            it.cast(target)!!.videoDegree = it.cast(target)!!.intent.getIntExtra("videoDegree", it.cast(target)!!.videoDegree!!)
            it.cast(target)!!.mARTarget = it.cast(target)!!.intent.getSerializableExtra("arTarget") as ARTarget?
        }
    }
}
