package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.data.cache.DrawableResolver

/** The icons of the apps whose notifications the lock screen shows, and the clean-up when it goes. */
interface DynamicNotificationsUtil {
    /** One icon per app (package name) with notifications, in order; apps without an icon are left out. */
    fun mapNotifications(packageNames: List<String>): List<Drawable>

    /** Removes the notifications the app itself posted for the lock screen. */
    fun cancelNotifications()
}

class DynamicNotificationsUtilImpl(
    private val context: Context,
    private val drawableResolver: DrawableResolver,
) : DynamicNotificationsUtil {
    override fun mapNotifications(packageNames: List<String>): List<Drawable> =
        packageNames.distinct().mapNotNull { packageName ->
            try {
                context.packageManager.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }

    override fun cancelNotifications() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }
}
