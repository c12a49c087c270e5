package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

/**
 * The notification listener service the badge comes from: every notification posted or removed,
 * and the service connecting or losing access, is handed to the shared listener.
 */
class NotificationService : NotificationListenerService() {
    lateinit var listener: NotificationsChangeListener

    override fun onListenerConnected() {
        listener.onNotificationsChanged()
    }

    override fun onListenerDisconnected() {
        listener.onNotificationsChanged()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        listener.onNotificationsChanged()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        listener.onNotificationsChanged()
    }
}
