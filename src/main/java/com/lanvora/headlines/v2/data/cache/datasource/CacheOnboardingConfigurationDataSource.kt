/*
 * Saves and reads the onboarding configuration through its DAO as a single nullable entity.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity

/** The cached onboarding configuration. */
class CacheOnboardingConfigurationDataSource(private val onboardingConfigurationDao: OnboardingConfigurationDao) {
    suspend fun saveConfiguration(configuration: OnboardingConfigurationEntity) =
        onboardingConfigurationDao.insert(configuration)

    /**
     * Despite the DAO method's plural name, one nullable entity comes back and is returned
     * unchanged.
     */
    suspend fun getConfiguration(): OnboardingConfigurationEntity? =
        onboardingConfigurationDao.getAllOnboardingConfigurations()
}
