package com.lanvora.headlines.v2.features.onboarding

import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource

/** The onboarding a user gets, as its events name it: the upgrade from version 1, or the session's variant. */
class OnboardingVariant(
    private val upgradeInfoUtil: UpgradeInfoUtil,
    permissionUtil: PermissionUtil,
    private val sessionDataSource: CacheSessionDataSource,
) {
    suspend fun getVariant(): String =
        if (upgradeInfoUtil.getLastUpgradeInfo()) UPGRADE else sessionDataSource.getVariant()

    private companion object {
        const val UPGRADE = "upgrade"
    }
}
