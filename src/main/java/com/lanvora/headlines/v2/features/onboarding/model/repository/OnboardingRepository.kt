/*
 * Gets the onboarding configuration from the remote source, turns the response into a cache
 * entity, saves it and maps it into the screen model. When the network call fails, it falls back
 * to the configuration the cache holds. Only when the cache has none too does it report the
 * network error. Whether onboarding is complete is read on its own from the onboarding
 * preferences.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository

import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingConfigModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.mappers.toOnboardingConfigurationEntity

/**
 * The onboarding configuration: fetched from the backend and cached; when the backend can't be
 * reached, the cached one.
 */
class OnboardingRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteOnboardingDataSource: RemoteOnboardingConfigurationDataSource,
    private val cacheOnboardingConfigurationSource: CacheOnboardingConfigurationDataSource,
    private val cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val timeUtil: TimeUtil,
) {
    /**
     * Every call goes to the backend first; the cache is read only after a NetworkResult.Failure.
     * A cached row on failure gives Success and drops the network error. No cached row gives
     * Failure carrying that error's throwable.
     */
    suspend fun getOnboardingConfiguration(): DomainResult<OnboardingConfigModel> =
        when (val result = remoteOnboardingDataSource.getConfiguration()) {
            is NetworkResult.Success -> {
                // The cast expects the Success payload to be a GetOnboardingConfigurationResponse.
                // Any other type throws ClassCastException rather than falling back to the cache.
                val entity = (result.data as GetOnboardingConfigurationResponse).toOnboardingConfigurationEntity()
                // Saved before mapping, so a later failed fetch can serve this same configuration.
                cacheOnboardingConfigurationSource.saveConfiguration(entity)
                // The model is mapped from the saved entity rather than from the proto, so a fresh
                // result has passed through the same mapping as a cached one.
                DomainResult.Success(entity.toOnboardingConfigModel())
            }

            is NetworkResult.Failure ->
                cacheOnboardingConfigurationSource.getConfiguration()?.let { DomainResult.Success(it.toOnboardingConfigModel()) }
                    ?: DomainResult.Failure(result.error.throwable)
        }

    /** Whether the user finished onboarding (the lock screen only shows after it). */
    suspend fun isOnboardingComplete(): Boolean = cacheOnboardingPreferencesDataSource.isOnboardingCompleted()
}
