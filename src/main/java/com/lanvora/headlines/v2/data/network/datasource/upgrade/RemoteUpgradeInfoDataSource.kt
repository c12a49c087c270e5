/*
 * Reports an app upgrade, the previous and current version names and the upgrade time in
 * milliseconds, in one SetAppUpgradeInfoRequest; the authenticator adds the token, retries once on
 * UNAUTHENTICATED and returns a NetworkResult.
 */
package com.lanvora.headlines.v2.data.network.datasource.upgrade

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.SetAppUpgradeInfoRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * Reports an app upgrade (the version before, the version now and when).
 */
class RemoteUpgradeInfoDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * The three values are sent as given, without comparing the version names or checking the
     * time, and a retry resends them.
     */
    suspend fun setUpgradeInfo(
        previousVersionName: String,
        currentVersionName: String,
        upgradeTimeInMillis: Long,
    ): NetworkResult = authenticator.authenticate { authToken ->
        stub.setAppUpgradeInfo(
            SetAppUpgradeInfoRequest.newBuilder()
                .setAppContext(appContextFactory.create(authToken))
                .setPreviousVersionName(previousVersionName)
                .setCurrentVersionName(currentVersionName)
                .setUpgradeTimeInMillis(upgradeTimeInMillis)
                .build()
        )
    }
}
