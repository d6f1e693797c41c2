package com.evbelor.lib_colorprt.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

/**
 * Background service that ColorPrtLike starts with the app and AppMainActivity stops on exit.
 * Started with startForegroundService from Android O, so it goes to the foreground at once.
 */
class ReceiveCmdService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Below O no channel exists and the service is not started in the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            // Repeating this with the same id on each start does no harm. IMPORTANCE_MIN keeps the
            // notice as quiet as the system allows.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN)
            )
            val notification = Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(applicationInfo.icon)
                .build()
            // Must follow startForegroundService promptly, or the system stops the app.
            startForeground(NOTIFICATION_ID, notification)
        }
        // If the process is killed, the system recreates the service, calling this again with a
        // null intent.
        return START_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "ReceiveCmdService"
        private const val NOTIFICATION_ID = 1012
    }
}
