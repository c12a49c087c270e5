package com.lanvora.headlines.v2.update

import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository
import timber.log.Timber

/**
 * Carries a version-1 install over to this version once, at app start: the lock-screen switch the
 * user had is kept (and told to the backend through the enablement util), the upgrade is marked in
 * the settings and reported, and the old preferences are removed. A fresh install, or one already
 * carried over, has no version-1 preferences and nothing happens.
 */
class UpgradeManager(
    private val upgradeInfoRepository: UpgradeInfoRepository,
    private val cacheLegacyDataSource: CacheLegacyDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
) {
    suspend fun init() {
        val legacySettings = cacheLegacyDataSource.getLegacySettings() ?: return
        Timber.i("Upgrading from version ${legacySettings.versionName}")

        changeAppEnablementUtil.changeAppEnablement(
            enableApp = legacySettings.isLockScreenEnabled,
            trigger = ChangeAppEnablementUtil.Trigger.UPGRADE,
        )
        cacheSettingsPreferencesDataSource.setUpgradeV1ToV2(true)
        val reported = upgradeInfoRepository.sendUpgradeInfo(
            previousVersionName = legacySettings.versionName,
            currentVersionName = cacheLegacyDataSource.currentVersionName(),
            upgradeTimeInMillis = System.currentTimeMillis(),
        )
        if (!reported) Timber.w("Upgrade info not sent")
        cacheLegacyDataSource.clear()
    }
}
