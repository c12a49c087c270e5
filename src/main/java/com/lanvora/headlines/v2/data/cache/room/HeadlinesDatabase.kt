/*
 * Declares the Room database, with one abstract accessor per DAO; callers take a DAO from the
 * built instance rather than creating one. CacheModule builds it under the name headlines_database
 * with fallbackToDestructiveMigration. When no migration path to the current schema exists, the
 * tables are dropped and recreated and the cached rows are lost, rather than the open failing.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.RoomDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao

/** The app's cache database; HeadlinesDatabase_Impl builds its tables and DAOs. */
abstract class HeadlinesDatabase : RoomDatabase() {
    abstract fun lockscreenConfigurationDao(): LockscreenConfigurationDao

    abstract fun landingPageConfigurationDao(): LandingPageConfigurationDao

    abstract fun onboardingConfigurationDao(): OnboardingConfigurationDao

    abstract fun settingsConfigurationDao(): SettingsConfigurationDao

    abstract fun contentItemsDao(): ContentItemsDao

    abstract fun contentMixDao(): ContentMixDao

    /**
     * The TopicsDao type that CacheTopicsDataSource wraps; that class does every topic read and
     * write through such a DAO.
     */
    abstract fun topicsDao(): TopicsDao

    abstract fun adFrequencyCapTrackerDao(): AdFrequencyCapTrackerDao

    abstract fun privacyConfigurationDao(): PrivacyConfigurationDao

    abstract fun personalizeScreenConfigurationDao(): PersonalizeScreenConfigurationDao

    abstract fun chipsDao(): ChipsDao
}
