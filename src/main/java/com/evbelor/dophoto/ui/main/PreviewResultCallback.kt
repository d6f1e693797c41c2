/*
 * Sends the resolved path of the first picked image, under "filePath", to the preview route given
 * at construction. openPreviewPicker uses it in single-pick mode. Cancelling does nothing.
 */
package com.evbelor.dophoto.ui.main

import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.utils.PathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PreviewResultCallback(val path: String?) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {

        ARouter.getInstance().build(path)
                .withSerializable("filePath", PathUtil.getRealPath(result[0]))
                .navigation()
    }

    override fun onCancel() {
    }

}
