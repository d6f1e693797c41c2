/*
 * Forwards the printer's battery reading as an ordered ACTION_BATTERY broadcast with the string in
 * the battery extra; errors are dropped.
 */
package com.evbelor.modulemt53.service

import android.content.Intent

import callback.StatusCallback

class BatteryListener(val service: MT53PrintService) : StatusCallback {
    override fun onStatus(electricity: String) {
        val intent = Intent(MT53PrintService.ACTION_BATTERY)
        intent.putExtra("battery", electricity)
        service.sendOrderedBroadcast(intent, null)
    }

    override fun onError(msg: String) {

    }
}
