/*
 * Checks that NotificationsUtil.deleteLegacyChannels removes both legacy lock-screen service
 * channel ids, the underscore form and the spaced form, while leaving any other channel in place.
 */
package com.lanvora.headlines.v2.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsUtilTest {

    @Test
    fun bothLegacyServiceChannelsAreDeletedAndOthersKept() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        listOf("lockscreen_service", "LockScreen Service", "news").forEach {
            manager.createNotificationChannel(NotificationChannel(it, it, NotificationManager.IMPORTANCE_LOW))
        }

        // Dispatchers.Unconfined runs a launched coroutine on the calling thread until its first
        // suspension, so the channels are already deleted when the next line reads them.
        NotificationsUtil(manager, AndroidVersionUtil(), CoroutineScope(Dispatchers.Unconfined)).deleteLegacyChannels()

        // Comparing the whole list also proves that no extra channel was created.
        assertEquals(listOf("news"), manager.notificationChannels.map { it.id })
    }
}
