/*
 * A Picasso callback for the puzzle image fetches that ignores both success and errors.
 */
package com.evbelor.dophoto.ui.main

import com.squareup.picasso.Callback

class PicassoLoadCallback:Callback{
    override fun onSuccess() {
    }

    override fun onError(e: java.lang.Exception?) {
    }

}
