/*
 * Reads the onboarding-completed flag from the cached onboarding preferences, either as a flow for
 * watching changes or as a one-off suspending read.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import kotlinx.coroutines.flow.Flow

/** Whether the user finished onboarding, as the lock screen watches it. */
class OnboardingRepository(private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource) {
    fun isOnboardingCompletedFlow(): Flow<Boolean> = cacheOnboardingPreferencesDataSource.isOnboardingCompletedFlow()

    suspend fun isOnboardingCompleted(): Boolean = cacheOnboardingPreferencesDataSource.isOnboardingCompleted()
}
