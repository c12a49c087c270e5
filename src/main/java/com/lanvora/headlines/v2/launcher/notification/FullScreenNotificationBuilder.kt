/*
 * Turns the lock-screen intent into a silent, high-priority alarm notification on the full-screen
 * channel. FullScreenNotificationManager makes sure the channel exists before it posts what build
 * returns.
 */
package com.lanvora.headlines.v2.launcher.notification

import android.app.KeyguardManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

/** Builds the notification whose full-screen intent opens the lock screen while the keyguard is up. */
class FullScreenNotificationBuilder(
    private val context: Context,
    private val keyguardManager: KeyguardManager,
) {
    fun build(intent: Intent): Notification {
        // The fixed request code with FLAG_UPDATE_CURRENT makes every build reuse one pending
        // intent and replace its extras. FLAG_IMMUTABLE keeps the system from filling in the
        // intent.
        val pendingIntent = PendingIntent.getActivity(
            context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // The full-screen intent is marked high priority only while the keyguard is locked.
        return NotificationCompat.Builder(context, FullScreenNotificationChannelManager.CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setSilent(true)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, keyguardManager.isKeyguardLocked)
            .build()
    }

    companion object {
        private const val REQUEST_CODE = 7001
    }
}
