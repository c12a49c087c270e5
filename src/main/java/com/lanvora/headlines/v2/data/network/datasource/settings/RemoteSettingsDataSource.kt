/*
 * Gets the settings configuration over gRPC; the shared auth token goes into the app context, and
 * the result is Success with the response or Failure with the error.
 */
package com.lanvora.headlines.v2.data.network.datasource.settings

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetSettingsConfigurationRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * The settings configuration; Success holds a GetSettingsConfigurationResponse.
 */
class RemoteSettingsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * If the token is rejected, the authenticator fetches another and calls this lambda once more.
     */
    suspend fun getConfiguration(): NetworkResult = authenticator.authenticate { authToken ->
        stub.getSettingsConfiguration(GetSettingsConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(authToken)).build())
    }
}
