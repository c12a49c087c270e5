/*
 * Fetches the landing page configuration from the backend, saves it to the cache and maps it to
 * AppLandingModel. The current lock-screen setting is added at mapping time. observeAppLanding
 * wraps a single fetch in a cold flow, so each new collection fetches again. The two observe
 * methods pass settings flows through from the preferences source, so later changes reach the
 * screens without another fetch.
 */
package com.lanvora.headlines.v2.features.landing.model.repository

import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.repository.configuration.toAppLandingModel
import com.lanvora.headlines.v2.features.landing.model.repository.configuration.toLandingPageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The landing page: fetched from the backend, kept in the cache, handed on as the screens' model
 * with the lock-screen setting.
 */
class AppLandingRepository(
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val cacheLandingPageConfigurationDataSource: CacheLandingPageConfigurationDataSource,
    private val remoteLandingPageConfigurationDataSource: RemoteLandingPageConfigurationDataSource,
) {
    /** One fetch as a flow: its model, or the failure. */
    fun observeAppLanding(): Flow<DomainResult<AppLandingModel?>> = flow { emit(fetchAppLanding()) }

    /**
     * On success the proto response is converted to an entity, cached and mapped. On failure only
     * the throwable is passed on, and the cache keeps whatever it held before.
     */
    suspend fun fetchAppLanding(): DomainResult<AppLandingModel?> =
        when (val result = remoteLandingPageConfigurationDataSource.getConfiguration()) {
            is NetworkResult.Success -> {
                // The data source's result is cast to the proto response before it is converted to
                // the cached entity.
                val entity = (result.data as GetLandingPageConfigurationResponse).toLandingPageEntity()
                // The cache is written before the model is built, so it always holds the most
                // recent successful fetch.
                cacheLandingPageConfigurationDataSource.saveLandingPage(entity)
                // The lock-screen flag is read once here. Later changes arrive through
                // observeLockScreenEnabled.
                DomainResult.Success(entity.toAppLandingModel(cacheSettingsPreferencesDataSource.isLockScreenEnabled()))
            }

            is NetworkResult.Failure -> DomainResult.Failure(result.error.throwable)
        }

    /**
     * Passes the preference flow through unchanged.
     */
    fun observeLockScreenEnabled(): Flow<Boolean> = cacheSettingsPreferencesDataSource.observeLockScreenEnabled()

    /**
     * Passes the preference flow through unchanged.
     */
    fun observeHeadlinesToggle(): Flow<Boolean> = cacheSettingsPreferencesDataSource.shouldShowHeadlinesToggleItem
}
