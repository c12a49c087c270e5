/*
 * Gets the landing page configuration: the request holds only the app context built from the auth
 * token, and the authenticator returns the GetLandingPageConfigurationResponse as Success or the
 * exception as Failure.
 */
package com.lanvora.headlines.v2.data.network.datasource.landing

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetLandingPageConfigurationRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * The landing page configuration; Success holds a GetLandingPageConfigurationResponse.
 */
class RemoteLandingPageConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * Built inside the lambda so a token refreshed after UNAUTHENTICATED reaches the new request.
     */
    suspend fun getConfiguration(): NetworkResult = authenticator.authenticate { authToken ->
        stub.getLandingPageConfiguration(GetLandingPageConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(authToken)).build())
    }
}
