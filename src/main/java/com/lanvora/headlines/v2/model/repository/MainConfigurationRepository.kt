/*
 * Passes two preference flows straight through from their data sources, with no caching or
 * combining. Each collector gets the data source's own flow.
 */
package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import kotlinx.coroutines.flow.Flow

/** What MainActivity's state follows: onboarding finished, and the lock screen switched on. */
class MainConfigurationRepository(
    private val onboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val settingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
) {
    fun observeOnBoardingCompleted(): Flow<Boolean> = onboardingPreferencesDataSource.isOnboardingCompletedFlow()

    fun observeLockScreenEnabled(): Flow<Boolean> = settingsPreferencesDataSource.observeLockScreenEnabled()
}
