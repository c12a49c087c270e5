package com.lanvora.headlines.v2.features.lockscreen

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationService
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListenerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationBadgeSourceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val changeListener = NotificationsChangeListenerImpl(context)

    @Test
    fun theListenerServiceReportsEachChangeAndAccessFollowsTheGrant() {
        var changes = 0
        changeListener.setOnNotificationsChangedListener { changes++ }
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.listener = changeListener

        service.onListenerConnected()
        service.onNotificationPosted(null)
        service.onNotificationRemoved(null)
        assertEquals(3, changes)

        assertFalse(changeListener.isPermissionGranted())
        // what the system settings hold once the user grants notification access to the service
        Settings.Secure.putString(
            context.contentResolver, "enabled_notification_listeners",
            ComponentName(context, NotificationService::class.java).flattenToString(),
        )
        assertTrue(changeListener.isPermissionGranted())
    }
}
