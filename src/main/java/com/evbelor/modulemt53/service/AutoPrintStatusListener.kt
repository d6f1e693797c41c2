/*
 * Translates each auto-print status byte from the printer library into an ordered broadcast from
 * MT53PrintService, one action per code from 0 to 16. It also keeps the binder's running flag in
 * step with the job: the start code sets it, and the finish and failed codes clear it. Receivers
 * learn of job progress only through these broadcasts.
 */
package com.evbelor.modulemt53.service

import android.content.Intent

import callback.ByteCallback

class AutoPrintStatusListener(val service: MT53PrintService, val binder: MT53PrintService.PrintBinder) : ByteCallback {
    override fun onByte(status: Byte) {
        // The byte is signed, so values from 128 up arrive negative; they and any code above 16
        // match no branch and send nothing.
        when (status.toInt()) {
            0 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_Idle), null)
            }
            1 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_Ready), null)
            }
            // Code 2 marks the job as running before announcing the start, so a receiver reading
            // binder.running already sees true.
            2 -> {
                binder.running = true
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_Start), null)
            }
            3 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_Print_Y), null)
            }
            4 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_Print_M), null)
            }
            5 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_Print_C), null)
            }
            6 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_Print_P), null)
            }
            7 -> {
                binder.running = false
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_Finish), null)
            }
            // Only codes 7 and 8 clear running; the ribbon, paper, jam and timeout codes 9 to 12
            // leave it unchanged.
            8 -> {
                binder.running = false
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_Failed), null)
            }
            9 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_RibbonFailed), null)
            }
            10 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_PaperFailed), null)
            }
            11 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_PaperJam), null)
            }
            12 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_DataTimeOut), null)
            }
            13 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_SMARTSEET), null)
            }
            14 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_PAPERFEED), null)
            }
            15 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_PREHEAT), null)
            }
            16 -> {
                service.sendOrderedBroadcast(Intent(MT53PrintService.ACTION_AUTO_PR_OVERTEMP), null)
            }
        }
    }
}
