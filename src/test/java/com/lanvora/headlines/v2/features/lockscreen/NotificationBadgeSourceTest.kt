package com.lanvora.headlines.v2.features.lockscreen

import android.app.Notification
import android.content.ComponentName
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.DaggerMainApp_HiltComponents_SingletonC
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.TestMainApp
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestMainApp::class)
class NotificationBadgeSourceTest {
    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    @Test
    fun theBoundListenerServiceHandsPostedNotificationsToTheLockScreensListener() {
        // the listener the component gives both lock screens' view models
        val changeListener = (app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl)
            .provideNotificationsChangeListenerProvider.get()
        val changes = mutableListOf<List<String>>()
        changeListener.setOnNotificationsChangedListener { changes += it }
        // the system binds the service (its Hilt base injects it), then tells it of a posted notification
        val service = Robolectric.buildService(NotificationService::class.java).create().bind().get()
        service.onListenerConnected()
        shadowOf(service).addActiveNotification("chat.app", 1, Notification())
        service.onNotificationPosted(service.activeNotifications.single())
        assertEquals(listOf(emptyList(), listOf("chat.app")), changes)
        // a lock screen opened later gets the apps with notifications now
        val opened = mutableListOf<List<String>>()
        changeListener.setOnNotificationsChangedListener { opened += it }
        assertEquals(listOf(listOf("chat.app")), opened)

        assertFalse(changeListener.isPermissionGranted())
        // what the system settings hold once the user grants notification access to the service
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationService::class.java).flattenToString(),
        )
        assertTrue(changeListener.isPermissionGranted())
    }
}
