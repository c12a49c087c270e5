/*
 * Loads the personalize screen configuration through the gRPC stub; NetworkCallAuthenticator
 * supplies the token, retries once on UNAUTHENTICATED and wraps the response or error in a
 * NetworkResult.
 */
package com.lanvora.headlines.v2.data.network.datasource.personalize

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * The personalize (topics) screen configuration; Success holds a GetPersonalizeScreenConfigurationResponse.
 */
class RemotePersonalizeScreenConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * A rejected token is cleared for every authenticator, since the token lives in a companion
     * field.
     */
    suspend fun getConfiguration(): NetworkResult = authenticator.authenticate { authToken ->
        stub.getPersonalizeScreenConfiguration(GetPersonalizeScreenConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(authToken)).build())
    }
}
