/*
 * Creates the notification channel that the full-screen lock-screen notification is posted to.
 * FullScreenNotificationManager calls ensureChannel before each post.
 */
package com.lanvora.headlines.v2.launcher.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

/** The silent high-importance channel full-screen intents need. */
class FullScreenNotificationChannelManager(
    private val notificationManager: NotificationManager,
    private val deviceInfoUtil: DeviceInfoUtil,
) {
    fun ensureChannel() {
        // Channels exist only from Android O on. A channel that already exists is left untouched,
        // so repeated calls do nothing.
        if (deviceInfoUtil.getApiLevel() >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH).apply {
                // No sound or vibration, so the lock screen comes up without an alert.
                setSound(null, null)
                enableVibration(false)
                setShowBadge(false)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        /**
         * FullScreenNotificationBuilder uses this id too. Changing it creates a new channel, and
         * the old one stays on the device.
         */
        const val CHANNEL_ID = "lockscreen_full_screen"
        const val CHANNEL_NAME = "Lock screen"
    }
}
