/*
 * Round-trips each smaller feature cache through its data source. Settings, topics, chips, ad view
 * tracking, privacy and landing page caches share one in-memory database, while onboarding
 * preferences are built from the application context. Each test saves values, saves again where
 * replacement matters, and reads back through the same data source, so the assertions pin down
 * whether a save adds to or replaces what was stored. The ad tracker test also fixes the
 * boundaries of its counting window and its purge.
 */
package com.lanvora.headlines.v2.data.cache

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.datasource.AdFrequencyCapTrackerDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.StateSuppressionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.AdditionalCommentsInputEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.HeadlinesToggleConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.PrivacySettingsConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureCachesTest {
    /**
     * The context is kept as a field because the onboarding data source is built from it rather
     * than from a DAO.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * Every field of a link is filled from its id, so links built with different ids compare
     * unequal after a round trip.
     */
    private fun link(id: String) = LinkItemEntity(id, "$id label", "$id text", "https://$id.example", "$id on")

    /**
     * Dialogs share the same body lines and buttons. Only id, image, title and the optional
     * checkbox label vary, and a null checkbox must read back as null.
     */
    private fun dialog(id: String, checkbox: String?) = DialogConfigEntity(id, "https://img.example/$id", "$id title",
        listOf("first", "second"), ActionButtonEntity("Cancel", ""), ActionButtonEntity("OK", "https://ok.example"), checkbox)

    @Test
    fun settingsConfigurationRoundTripsWithAndWithoutPrivacySettings() = runBlocking {
        val cache = CacheSettingsConfigurationDataSource(db.settingsConfigurationDao())
        // An empty cache returns null rather than a default configuration.
        assertNull(cache.getSettingsConfiguration())
        val toggle = HeadlinesToggleConfigEntity(dialog("disable", null), dialog("feedback", "Don't ask again"),
            OffboardingConfigEntity("off", "Why?", "Tell us", "Cancel", "Disable",
                AdditionalCommentsInputEntity("Comments", "Type here", "optional", 250), listOf("Too many ads", "Other")))
        // Both privacy fields are null here. The second save below fills them, which checks that
        // the stored configuration is replaced in full and that nested nullable fields round-trip
        // both ways.
        val withoutPrivacy = SettingsConfigurationEntity(1, link("toggle"), null, listOf(link("terms"), link("help")), toggle, null)
        cache.saveSettingsConfiguration(withoutPrivacy)
        assertEquals(withoutPrivacy, cache.getSettingsConfiguration())

        val withPrivacy = withoutPrivacy.copy(privacySettingsItem = link("privacy"),
            privacySettingsConfig = PrivacySettingsConfigEntity(link("sell"), link("delete"), dialog("confirm", null), null))
        cache.saveSettingsConfiguration(withPrivacy)
        assertEquals(withPrivacy, cache.getSettingsConfiguration())
    }

    @Test
    fun topicsAndChipsAreReplacedAndTopicSelectionIsExact() = runBlocking {
        val topics = CacheTopicsDataSource(db.topicsDao())
        topics.saveTopics(listOf(TopicEntity("a", "A", "i", true), TopicEntity("b", "B", "i", false), TopicEntity("c", "C", "i", false)))
        // unknown names no saved topic and does not appear in the result. a was saved as selected
        // but is deselected, so the selection becomes exactly b and c.
        topics.setSelectedTopics(listOf("b", "c", "unknown"))
        assertEquals(listOf("b", "c"), topics.getSelectedTopicIds().sorted())
        // A second save replaces the topic list instead of merging with it, so only d remains.
        topics.saveTopics(listOf(TopicEntity("d", "D", "i", false)))
        assertEquals(listOf("d"), topics.getTopics().map { it.id })

        val chips = CacheChipsDataSource(db.chipsDao())
        chips.saveChips(listOf(ChipEntity("1", "https://i.example", "News", "https://n.example", true, listOf("#000", "#fff"))))
        val latest = listOf(ChipEntity("2", "https://i.example", "Sport", "https://s.example", false, emptyList()))
        // The chip list is likewise replaced, and an empty color list reads back as empty.
        chips.saveChips(latest)
        assertEquals(latest, chips.getChips())
    }

    @Test
    fun adViewsCountWithinTheWindowAndOldOnesArePurged() = runBlocking {
        val tracker = AdFrequencyCapTrackerDataSource(db.adFrequencyCapTrackerDao())
        // Records three nimbus views at 100, 200 and 300 and one admob view at 250, all in the
        // same units as the queries below.
        listOf(100L, 200L, 300L).forEach { tracker.trackView("nimbus", it) }
        tracker.trackView("admob", 250L)
        // Counting from 200 includes the views at 200 and 300, so the lower bound is inclusive and
        // admob views are not counted.
        assertEquals(2, tracker.getViewCount("nimbus", 200L))
        // Purging before 300 drops 100, 200 and the admob view at 250 but keeps 300, so the
        // cut-off is exclusive.
        tracker.deleteViewsBefore(300L)
        assertEquals(1, tracker.getViewCount("nimbus", 0L))
        assertEquals(0, tracker.getViewCount("admob", 0L))
    }

    @Test
    fun privacyAndLandingKeepOneConfiguration() = runBlocking {
        val privacy = CachePrivacyConfigurationDataSource(db.privacyConfigurationDao())
        privacy.saveConfiguration(PrivacyConfigurationEntity(StateSuppressionEntity(true, 1_000L, "CA")))
        val latest = PrivacyConfigurationEntity(StateSuppressionEntity(false, 2_000L, "CA"))
        // After a second save only the latest configuration is readable.
        privacy.saveConfiguration(latest)
        assertEquals(latest, privacy.getConfiguration())

        val landing = CacheLandingPageConfigurationDataSource(db.landingPageConfigurationDao())
        // The null argument checks that an absent optional field survives the round trip.
        val page = LandingPageEntity(1, "Headlines", "https://img.example", listOf(ListItemEntity("s", "Settings", "https://icon.example",
            "Open settings", "Opened", ItemActionEntity.ACTION_SETTINGS)), "https://v.example", "https://bg.example", "https://fg.example",
            null, "Footer")
        landing.saveLandingPage(page)
        assertEquals(page, landing.getLandingPage())
    }

    @Test
    fun onboardingCompletionIsObservedAndDisplaysAreCounted() = runBlocking {
        val onboarding = CacheOnboardingPreferencesDataSource(context)
        // Onboarding starts incomplete. The flow's first value then reflects the write just made.
        assertFalse(onboarding.isOnboardingCompleted())
        onboarding.setOnboardingCompleted(true)
        assertTrue(onboarding.isOnboardingCompletedFlow().first())

        // Each display increments the count and overwrites the last display time, so two calls
        // give a count of 2 and a time of 2000.
        onboarding.onDialogDisplayed(1_000L)
        onboarding.onDialogDisplayed(2_000L)
        assertEquals(2, onboarding.getDisplayCount())
        assertEquals(2_000L, onboarding.getLastDisplayTime())
    }
}
