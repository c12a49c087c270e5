/*
 * Loads the lock-screen configuration over gRPC with nothing but the app context;
 * NetworkCallAuthenticator supplies the token, which all authenticators share, and maps exceptions
 * other than cancellation to Failure.
 */
package com.lanvora.headlines.v2.data.network.datasource.configuration

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetLockscreenConfigurationRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * The lock-screen configuration from the backend; Success holds a GetLockscreenConfigurationResponse.
 */
class RemoteLockscreenConfigurationDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * The request is rebuilt inside the lambda, so a retry after UNAUTHENTICATED sends the new
     * token rather than the rejected one.
     */
    suspend fun getConfiguration(): NetworkResult = authenticator.authenticate { authToken ->
        stub.getLockscreenConfiguration(GetLockscreenConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(authToken)).build())
    }
}
