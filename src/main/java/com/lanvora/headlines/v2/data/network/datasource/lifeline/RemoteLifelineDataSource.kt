/*
 * Sends lifeline data, a map of names to values, in one LifelineDataRequest; the authenticator
 * adds the token and reports the outcome as a NetworkResult.
 */
package com.lanvora.headlines.v2.data.network.datasource.lifeline

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.LifelineDataRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * Sends the lifeline log (named values) to the backend.
 */
class RemoteLifelineDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * putAllData copies every entry into the request; an empty map sends none, and after an
     * UNAUTHENTICATED retry the same map goes out again.
     */
    suspend fun sendLifelineData(data: Map<String, String>): NetworkResult = authenticator.authenticate { authToken ->
        stub.lifelineData(
            LifelineDataRequest.newBuilder()
                .setAppContext(appContextFactory.create(authToken))
                .putAllData(data)
                .build()
        )
    }
}
