package com.evbelor.dophoto.ui.main

import imageload.PicassoCallback

/**
 * Callback passed to Picasso fetch; both outcomes are ignored on purpose, since the fetch only
 * warms the image.
 */
class PicassoLoadCallback:PicassoCallback{
    override fun onSuccess() {
    }

    override fun onError(e: java.lang.Exception?) {
    }

}
