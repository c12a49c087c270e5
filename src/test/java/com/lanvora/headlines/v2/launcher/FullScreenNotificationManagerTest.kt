/*
 * Checks under Robolectric that FullScreenNotificationManager posts exactly one notification with
 * a full-screen intent on its own channel, and that initOrientation removes it again. The manager
 * is built from real collaborators that share the shadowed system NotificationManager and
 * KeyguardManager, so the posting, the channel creation and the cancelling can all be read back
 * from the service the test inspects.
 */
package com.lanvora.headlines.v2.launcher

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationBuilder
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationChannelManager
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullScreenNotificationManagerTest {

    @Test
    fun theLockScreenNotificationIsPostedOnItsChannelAndTakenAwayWhenTheActivityResumes() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // The keyguard is marked locked before anything is built, because both the device info
        // helper and the notification builder receive this KeyguardManager.
        shadowOf(keyguardManager).setKeyguardLocked(true)
        val manager = FullScreenNotificationManager(
            FullScreenNotificationChannelManager(notificationManager, DeviceInfoUtilImpl(context, keyguardManager, AndroidVersionUtil())),
            FullScreenNotificationBuilder(context, keyguardManager),
            notificationManager,
        )

        // The intent's target class is never launched; the test only checks that a full-screen
        // intent ends up attached to the notification.
        manager.show(Intent(context, Any::class.java))

        // single() fails the test if no notification or more than one was posted.
        val posted = shadowOf(notificationManager).allNotifications.single()
        assertEquals(FullScreenNotificationChannelManager.CHANNEL_ID, posted.channelId)
        assertNotNull(posted.fullScreenIntent)
        // The channel is looked up only after show, in a fresh sandbox, so creating it is part of
        // what show does.
        assertNotNull(notificationManager.getNotificationChannel(FullScreenNotificationChannelManager.CHANNEL_ID))

        // Per the test name this is the call made when the activity resumes, and it must cancel
        // the posted notification.
        manager.initOrientation()
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }
}
