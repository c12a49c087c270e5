/*
 * Stores configuration entities through the cache data sources into an in-memory Room
 * HeadlinesDatabase and reads them back. JUnit builds a new instance for each test, so each test
 * gets an empty database, which is closed afterwards. The lock-screen test checks for null on an
 * empty store, then checks that a fully populated entity comes back equal from a direct read and
 * from the observed flow. The onboarding test checks that null screens come back null.
 */
package com.lanvora.headlines.v2.data.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AdaptiveBannerEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.KebabMenuItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationCacheTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * In memory, so nothing stored here outlives the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun lockscreenConfigurationIsStoredReadAndObserved() = runBlocking {
        val cache = CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao(), context)
        // No row has been stored yet, so the read yields null rather than a default configuration.
        assertNull(cache.getConfiguration())
        // Nested values differ from one another, for example 1 and 2 against 3 and 4, so two
        // swapped fields would not compare equal.
        val configuration = LockscreenConfigurationEntity(
            1, UnlockMechanismEntity("Swipe up", UnlockTypeEntity.SWIPE_UP),
            listOf(ShortcutButtonEntity("s1", "https://icon.example", "ACTION_SETTINGS", true, "KEBAB_MENU", 1,
                listOf(KebabMenuItemEntity("Settings", "https://icon.example", ItemActionEntity.ACTION_SETTINGS, emptyList())), "Settings", "")),
            MoreNewsButtonEntity("Loading", "Done", true, false), false, false, "", LayoutVariantEntity.MPU_BOTTOM, true,
            emptyList(), false,
            PrefetchPolicyConfigEntity(PreUserEngagementConfigEntity(1, 2), PostUserEngagementConfigEntity(3, 4)),
            DisplayPolicyEntity(1, 2, 3, 4), ContentCachingPolicyConfigEntity(true, 15, CachingDurationEntity("06:00", "22:00")),
            30, true, false, listOf(AdaptiveBannerEntity("bottom", 2)), true,
        )
        cache.saveConfiguration(configuration)

        assertEquals(configuration, cache.getConfiguration())
        // filterNotNull skips any null the flow emits before the row is visible, and first ends
        // collection at the stored configuration.
        assertEquals(configuration, cache.observeConfiguration().filterNotNull().first())
    }

    @Test
    fun onboardingConfigurationKeepsAbsentScreensAbsent() = runBlocking {
        val cache = CacheOnboardingConfigurationDataSource(db.onboardingConfigurationDao())
        // Nulls, a map and an empty list in one screen check that each survives storage as
        // written.
        val welcome = ScreenInfoEntity("welcome", null, "Welcome", listOf("Hello"), null, "Next", null, null,
            mapOf("terms" to "https://terms.example"), emptyList())
        // The welcome screen sits among null arguments, and each of these must read back as null
        // rather than as a default.
        val configuration = OnboardingConfigurationEntity(1, null, null, welcome, null, null, null, true, false, true, null,
            DisplayFrequencyEntity(60, 1440))
        cache.saveConfiguration(configuration)

        assertEquals(configuration, cache.getConfiguration())
    }
}
