/*
 * Supplies the settings screen: its header, the model built from the settings configuration, and
 * the lock-screen flag both as a blocking one-off read and as a flow. It also gives the toggle
 * row's visibility flow and the off-boarding variant injected at construction. Configuration reads
 * go through fetchSettingsConfiguration, defined here and also used by the privacy and disable
 * repositories. That function hits the backend first, saves a fresh result to the cache and falls
 * back to the cached row on any failure. Each getSettingsModel call and each visibility emission
 * therefore triggers its own fetch.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.proto.GetSettingsConfigurationResponse
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toDialogConfig
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toEntity
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toSettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.OnBoardingVisibilityState.VisibilityState
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The settings configuration from the backend, the lock-screen flag and the headlines toggle's
 * visibility from the settings preferences.
 */
class SettingsRepository(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val remoteSettingsDataSource: RemoteSettingsDataSource,
    private val appInfoUtil: AppInfoUtil,
    private val stringResolver: StringResolver,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val offBoardingVariantModel: OffBoardingVariantModel,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val cmpCore: CMPCore,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val permissionUtil: PermissionUtil,
) {
    /**
     * Fixed for the repository's lifetime; reading it does no I/O.
     */
    fun offBoardingVariant(): OffBoardingVariantModel.OffBoardingVariant = offBoardingVariantModel.offBoardingVariant

    /** Read once when the screen's state is built. */
    fun getLockScreenEnabled(): Boolean = runBlocking { cacheSettingsPreferencesDataSource.isLockScreenEnabled() }

    /**
     * distinctUntilChanged drops repeated equal values, so collectors see only actual flips of the
     * flag.
     */
    fun observeLockScreenEnabled(): Flow<Boolean> = cacheSettingsPreferencesDataSource.observeLockScreenEnabled().distinctUntilChanged()

    /**
     * The title is resolved from resources on each call.
     */
    fun header(): SettingsHeader = SettingsHeader(title = stringResolver.string(R.string.settings_title))

    /**
     * The configured toggle item, shown while the preferences say so, checked while headlines are
     * on. It changes with the visibility flag only; the lock-screen flag's changes come through
     * observeLockScreenEnabled.
     */
    fun visibilityState(): Flow<VisibilityState> =
        cacheSettingsPreferencesDataSource.shouldShowHeadlinesToggleItem.distinctUntilChanged().map { show ->
            VisibilityState(
                item = fetchConfiguration()?.headlineToggleItem?.toSettingsItem(),
                isVisible = show,
                isChecked = cacheSettingsPreferencesDataSource.isLockScreenEnabled(),
            )
        }

    /**
     * The link rows, the privacy row, the dialogs of the headlines toggle, the device's id and the
     * app version; empty rows when neither the backend nor the cache has a configuration.
     */
    suspend fun getSettingsModel(): SettingsModel {
        // One fetch per call: a network request, then either a cache save or a cache read.
        val configuration = fetchConfiguration()
        // A null configuration makes toggleConfig null, and both dialogs then fall back to an
        // empty DialogConfig().
        val toggleConfig = configuration?.headlinesToggleConfig
        // lockScreen keeps its default tracked values and toggleViewItem stays null here. The
        // toggle row's state comes from visibilityState and observeLockScreenEnabled instead.
        return SettingsModel(
            userId = deviceInfoUtil.getDeviceId(),
            version = appInfoUtil.versionName,
            linkItems = configuration?.linkItems.orEmpty().map { it.toSettingsItem() },
            privacyItem = configuration?.privacySettingsItem?.toSettingsItem(),
            disableDialogContent = toggleConfig?.disableHeadlinesDialogConfig?.toDialogConfig() ?: DialogConfig(),
            feedbackDialogContent = toggleConfig?.feedbackDialogConfig?.toDialogConfig() ?: DialogConfig(),
        )
    }

    /**
     * Passes this repository's own remote and cache sources to the shared top-level fetch.
     */
    private suspend fun fetchConfiguration(): SettingsConfigurationEntity? =
        fetchSettingsConfiguration(remoteSettingsDataSource, cacheSettingsConfigurationDataSource)
}

/** The backend's settings configuration, kept in the cache; the cached one when the backend fails. */
internal suspend fun fetchSettingsConfiguration(
    remoteSettingsDataSource: RemoteSettingsDataSource,
    cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
): SettingsConfigurationEntity? {
    // Any non-Success result, or a Success whose data is not a GetSettingsConfigurationResponse,
    // falls through to the cache read. That read may itself return null.
    val response = (remoteSettingsDataSource.getConfiguration() as? NetworkResult.Success)?.data as? GetSettingsConfigurationResponse
        ?: return cacheSettingsConfigurationDataSource.getSettingsConfiguration()
    // also saves the new entity and still returns it, so the caller gets the fresh value and a
    // later failed fetch can serve it from the cache.
    return response.toEntity().also { cacheSettingsConfigurationDataSource.saveSettingsConfiguration(it) }
}
