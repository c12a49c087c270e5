/*
 * Covers the preference-backed data sources built straight from the application context. These are
 * the session's content request token with its timestamp and TTL, and the settings and in-app
 * update flags. Each test reads defaults first, then writes and reads the values back.
 */
package com.lanvora.headlines.v2.data.cache

import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesCacheTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun sessionKeepsTheContentRequestTokenWithItsTime() = runBlocking {
        // The session source takes an IO coroutine scope as well as the context.
        val session = CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO))
        assertFalse(session.isSessionActive())

        // Captured before the write, so the stored timestamp in epoch milliseconds must be at or
        // after it.
        val before = System.currentTimeMillis()
        session.setContentRequestToken("token-1")

        assertEquals("token-1", session.getContentRequestToken())
        assertTrue(session.getContentRequestTimestamp() >= before)
        // No TTL is written, so the default constant comes back.
        assertEquals(CacheSessionDataSource.DEFAULT_CONTENT_REQUEST_TTL, session.getContentRequestTtl())
    }

    @Test
    fun settingsFlagsDefaultAndPersist() = runBlocking {
        val settings = CacheSettingsPreferencesDataSource(context)
        // The defaults are lock screen enabled, not blocked, and badge shown.
        assertTrue(settings.isLockScreenEnabled())
        assertFalse(settings.isLockScreenBlocked())
        assertTrue(settings.shouldShowNotificationBadge())

        settings.setLockscreenEnabled(false)
        // Hard-disabling is what makes isLockScreenBlocked return true below.
        settings.setHardDisabled(true)
        settings.setShouldShowNotificationBadge(false)
        settings.setShouldShowKebabRedDot(false)
        settings.setShowHeadlinesToggleItem(false)
        // The chip flag is written by one instance and read by a new one, so the value is not held
        // in the object itself.
        CacheInAppUpdateDataSource(context).setShowInAppUpdateChip(true)

        assertFalse(settings.getLockscreenEnabled())
        assertTrue(settings.isLockScreenBlocked())
        assertFalse(settings.shouldShowNotificationBadge())
        assertFalse(settings.shouldShowKebabRedDot())
        assertFalse(settings.shouldShowHeadlinesToggleItem.first())
        assertTrue(CacheInAppUpdateDataSource(context).getShowInAppUpdateChip())
    }
}
