package com.lanvora.headlines.v2.features.settings.model.repository

import com.lanvora.headlines.proto.GetSettingsConfigurationResponse
import com.lanvora.headlines.proto.LinkItem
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
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.OnBoardingVisibilityState.VisibilityState
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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
    private var configuration: GetSettingsConfigurationResponse? = null

    fun offBoardingVariant(): OffBoardingVariantModel.OffBoardingVariant = offBoardingVariantModel.offBoardingVariant

    /** Read once when the screen's state is built. */
    fun getLockScreenEnabled(): Boolean = runBlocking { cacheSettingsPreferencesDataSource.isLockScreenEnabled() }

    fun observeLockScreenEnabled(): Flow<Boolean> = flow { emit(cacheSettingsPreferencesDataSource.isLockScreenEnabled()) }

    fun header(): SettingsHeader = SettingsHeader(title = stringResolver.string(R.string.settings_title))

    /** The configured toggle item, shown while the preferences say so, checked while headlines are on. */
    fun visibilityState(): Flow<VisibilityState> =
        cacheSettingsPreferencesDataSource.shouldShowHeadlinesToggleItem.map { show ->
            VisibilityState(
                item = fetchConfiguration()?.takeIf { it.hasHeadlineToggleItem() }?.headlineToggleItem?.toSettingsItem(),
                isVisible = show,
                isChecked = cacheSettingsPreferencesDataSource.isLockScreenEnabled(),
            )
        }

    /** The link rows, the privacy row, the device's id and the app version; empty rows when the backend fails. */
    suspend fun getSettingsModel(): SettingsModel {
        val response = fetchConfiguration()
        return SettingsModel(
            userId = deviceInfoUtil.getDeviceId(),
            version = appInfoUtil.versionName,
            linkItems = response?.linkItemsList.orEmpty().map { it.toSettingsItem() },
            privacyItem = response?.takeIf { it.hasPrivacySettingsItem() }?.privacySettingsItem?.toSettingsItem(),
        )
    }

    private suspend fun fetchConfiguration(): GetSettingsConfigurationResponse? =
        configuration ?: (remoteSettingsDataSource.getConfiguration() as? NetworkResult.Success)
            ?.data?.let { it as GetSettingsConfigurationResponse }
            ?.also { configuration = it }

    private fun LinkItem.toSettingsItem() = SettingsItem(key = id, title = displayLabel, description = description, url = linkUrl)
}
