/*
 * Asks the valuation engine for an ad for one placement, sending the placement and connection type
 * with the app context; the authenticator handles the token and wraps the GetAdResponse or error
 * in a NetworkResult.
 */
package com.lanvora.headlines.v2.data.network.datasource.valuation

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetAdRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * Asks the valuation engine for an ad for a placement; Success holds a GetAdResponse.
 */
class RemoteAdsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * connectionType is a plain string sent as given; a retry after UNAUTHENTICATED sends both
     * values again.
     */
    suspend fun getAd(placement: String, connectionType: String): NetworkResult = authenticator.authenticate { authToken ->
        stub.getAd(
            GetAdRequest.newBuilder()
                .setAppContext(appContextFactory.create(authToken))
                .setPlacement(placement)
                .setConnectionType(connectionType)
                .build()
        )
    }
}
