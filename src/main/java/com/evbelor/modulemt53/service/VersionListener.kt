/*
 * Forwards the version string reported by the printer library as an ordered ACTION_VERSION
 * broadcast under the version extra; errors send nothing.
 */
package com.evbelor.modulemt53.service

import android.content.Intent

import callback.StringCallback

class VersionListener(val service: MT53PrintService) : StringCallback {
    override fun onString(version: String) {
        val intent = Intent(MT53PrintService.ACTION_VERSION)
        intent.putExtra("version", version)
        service.sendOrderedBroadcast(intent, null)
    }

    override fun onError(errstr: String) {

    }
}
