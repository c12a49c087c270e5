package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.service.notification.StatusBarNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The notification listener service the badge comes from: every notification posted or removed,
 * and the service connecting or losing access, is handed to the shared listener.
 */
@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {
    @Inject
    lateinit var listener: NotificationsChangeListener

    override fun onListenerConnected() {
        listener.onNotificationsChanged(activePackages())
    }

    override fun onListenerDisconnected() {
        listener.onNotificationsChanged()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        listener.onNotificationsChanged(activePackages())
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        listener.onNotificationsChanged(activePackages())
    }

    // Only a connected listener may read the notifications; otherwise there are none to show.
    private fun activePackages(): List<String> =
        runCatching { activeNotifications.orEmpty().map { it.packageName } }.getOrDefault(emptyList())
}
