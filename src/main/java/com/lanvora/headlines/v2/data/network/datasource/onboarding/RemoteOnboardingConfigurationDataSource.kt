/*
 * Fetches the onboarding configuration with a request carrying only the app context; token
 * handling, the single retry on UNAUTHENTICATED and the mapping of errors to Failure come from
 * NetworkCallAuthenticator.
 */
package com.lanvora.headlines.v2.data.network.datasource.onboarding

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetOnboardingConfigurationRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * The onboarding configuration; Success holds a GetOnboardingConfigurationResponse.
 */
class RemoteOnboardingConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * The app context is made per attempt from the token handed to the lambda.
     */
    suspend fun getConfiguration(): NetworkResult = authenticator.authenticate { authToken ->
        stub.getOnboardingConfiguration(GetOnboardingConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(authToken)).build())
    }
}
