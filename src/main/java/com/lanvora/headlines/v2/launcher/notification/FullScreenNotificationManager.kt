package com.lanvora.headlines.v2.launcher.notification

import android.app.NotificationManager
import android.content.Intent

/**
 * Posts the full-screen notification that starts the lock screen and takes it away again once the
 * lock screen is up (MainActivity calls initOrientation when it resumes).
 */
class FullScreenNotificationManager(
    private val channelManager: FullScreenNotificationChannelManager,
    private val builder: FullScreenNotificationBuilder,
    private val notificationManager: NotificationManager,
) {
    fun show(intent: Intent) {
        channelManager.ensureChannel()
        notificationManager.notify(NOTIFICATION_ID, builder.build(intent))
    }

    /** The activity is in front: the notification that brought it there is no longer needed. */
    fun initOrientation() {
        notificationManager.cancel(NOTIFICATION_ID)
    }

    companion object {
        const val NOTIFICATION_ID = 7002
    }
}
