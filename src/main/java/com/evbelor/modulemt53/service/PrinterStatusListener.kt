/*
 * Turns each printer status code into broadcasts from MT53PrintService: a generic
 * ACTION_PRINTER_STATUS_CODE carrying the raw number, then, for codes 0 to 12, a second action
 * naming that state. Errors from the library become an ACTION_PRINTER_STATUS_error broadcast with
 * the message. Receivers can listen to the generic action alone to see every code, including ones
 * with no named action.
 */
package com.evbelor.modulemt53.service

import android.content.Intent

import com.blankj.utilcode.util.LogUtils

import callback.CountCallback

class PrinterStatusListener(val service: MT53PrintService) : CountCallback {
    override fun onCount(code: Int) {
        LogUtils.d("getStatus---$code")
        // Sent first for every code, so a receiver of the named action has already seen the
        // numeric one; for example code 3 sends STATUS_CODE with StatusCode 3, then
        // ribbon_missing.
        val intent = Intent(MT53PrintService.ACTION_PRINTER_STATUS_CODE)
        intent.putExtra("StatusCode", code)
        service.sendOrderedBroadcast(intent, null)
        // Codes outside 0 to 12 fall through with only the generic broadcast sent.
        when (code) {
            0 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_standby), null)
            }
            1 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_COVER_OPENED), null)
            }
            2 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_paper_missing), null)
            }
            3 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_ribbon_missing), null)
            }
            4 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_data_error), null)
            }
            5 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_paper_error), null)
            }
            6 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_print_fail), null)
            }
            7 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_ribbon_error), null)
            }
            8 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_power_low), null)
            }
            9 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_printer_err), null)
            }
            10 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_headpiece_temperature_high), null)
            }
            11 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_battery_temperature_high), null)
            }
            12 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_carbon_not_match), null)
            }
        }
    }

    override fun onError(msg: String) {
        // The msg extra carries the library's error text unchanged.
        service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_PRINTER_STATUS_error).putExtra("msg", msg), null)
    }
}
