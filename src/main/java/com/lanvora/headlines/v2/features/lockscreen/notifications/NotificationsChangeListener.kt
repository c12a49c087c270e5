package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Tells the lock screen when the notifications it may show have changed, and whether the app may
 * read them at all (notification access granted to its listener service).
 */
interface NotificationsChangeListener {
    fun isPermissionGranted(): Boolean

    /** One listener at a time; a new one replaces the last. It gets the apps with notifications now. */
    fun setOnNotificationsChangedListener(listener: (List<String>) -> Unit)

    /** Called by the notification listener service on every change it sees, with the apps (package names) that have notifications. */
    fun onNotificationsChanged(packageNames: List<String> = emptyList())
}

class NotificationsChangeListenerImpl(private val context: Context) : NotificationsChangeListener {
    @Volatile
    private var listener: ((List<String>) -> Unit)? = null

    // The apps of the last change, for a listener set after it (a lock screen opened later).
    @Volatile
    private var packageNames: List<String>? = null

    override fun isPermissionGranted(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    override fun setOnNotificationsChangedListener(listener: (List<String>) -> Unit) {
        this.listener = listener
        packageNames?.let(listener)
    }

    override fun onNotificationsChanged(packageNames: List<String>) {
        this.packageNames = packageNames
        listener?.invoke(packageNames)
    }
}
