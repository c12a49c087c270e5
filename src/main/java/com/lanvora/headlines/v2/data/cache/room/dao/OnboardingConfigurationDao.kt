/*
 * Declares a suspending insert and a suspending read of the onboarding configuration; the read
 * returns one nullable entity, not a list.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity

/** The onboarding configuration, one row of onboarding_configuration. */
interface OnboardingConfigurationDao {
    suspend fun insert(entity: OnboardingConfigurationEntity)

    suspend fun getAllOnboardingConfigurations(): OnboardingConfigurationEntity?
}
