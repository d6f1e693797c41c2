/*
 * Copies the launch extras of CP4ImagePreviewActivity into its fields: inject casts the target,
 * then reads the media list as a Serializable extra and the file path as a String extra.
 */
package com.evbelor.modulecp4.ui.cp4

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import java.util.ArrayList

class `CP4ImagePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a CP4ImagePreviewActivity makes this cast throw.
        val substitute = target as CP4ImagePreviewActivity
        substitute.printLocalMedias = substitute.intent.getSerializableExtra("printLocalMedias") as ArrayList<PrintLocalMedia>

        substitute.filePath = substitute.intent.getStringExtra("filePath")
    }
}
