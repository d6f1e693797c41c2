/*
 * Builds a new AuthFactory on each call, over the repository that getInstance returns for
 * NetworkManager's mAtlasService.
 */
package com.evbelor.lib_colorprt.utils

import com.evbelor.lib_colorprt.data.remote.NetworkManager
import com.evbelor.lib_colorprt.data.repository.ColorPrtRepository
import com.evbelor.lib_colorprt.ui.auth.AuthFactory

object InjectorUtil {
    fun getAuthFactory(): AuthFactory =
        AuthFactory(ColorPrtRepository.getInstance(NetworkManager.get().mAtlasService))

}
