/*
 * Wraps every image picked in openImagePicker in a PrintLocalMedia that holds its resolved path
 * and the original LocalMedia, in selection order. It then opens the CP4000 image preview with
 * that list under "printLocalMedias". Cancelling does nothing.
 */
package com.evbelor.dophoto.ui.main

import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib_colorprt.ui.puzzle.entity.PrintLocalMedia
import com.evbelor.lib_colorprt.utils.PathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class PrintImageResultCallback : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        val medias =
            result.map { selected-> PrintLocalMedia(PathUtil.getRealPath(selected), selected, 1, null) }
        // The list is copied into an ArrayList because withParcelableArrayList takes an ArrayList,
        // while map returns a plain List.
        ARouter.getInstance().build("/cp4/CP4ImagePreviewActivity")
            .withParcelableArrayList("printLocalMedias", ArrayList<PrintLocalMedia>(medias))
            .navigation()
    }

    override fun onCancel() {}
}
