/*
 * Fetches the privacy configuration; the authenticator supplies the token and turns the
 * GetPrivacyConfigurationResponse into Success or a non-cancellation exception into Failure, with
 * a second attempt only for UNAUTHENTICATED.
 */
package com.lanvora.headlines.v2.data.network.datasource.privacy

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetPrivacyConfigurationRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * The privacy configuration; Success holds a GetPrivacyConfigurationResponse.
 */
class RemotePrivacyConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * The request carries nothing but the app context made from the token.
     */
    suspend fun getConfiguration(): NetworkResult = authenticator.authenticate { authToken ->
        stub.getPrivacyConfiguration(GetPrivacyConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(authToken)).build())
    }
}
