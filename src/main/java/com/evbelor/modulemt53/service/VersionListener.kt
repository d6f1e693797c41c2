package com.evbelor.modulemt53.service

import android.content.Intent

import callback.VersionCallback

class VersionListener(val service: MT53PrintService) : VersionCallback {
    /**
     * The version goes in the "version" extra unchanged.
     */
    override fun onVersion(version: String) {
        val intent = Intent(MT53PrintService.ACTION_VERSION)
        intent.putExtra("version", version)
        service.sendOrderedBroadcast(intent, null)
    }

    /**
     * Errors are ignored, so a caller waiting for ACTION_VERSION gets nothing when the query
     * fails.
     */
    override fun onError(errstr: String) {

    }
}
