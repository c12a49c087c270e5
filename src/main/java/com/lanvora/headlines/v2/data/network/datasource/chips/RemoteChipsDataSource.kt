/*
 * Fetches the lock-screen chips: getChips builds a GetChipsRequest around an app context made with
 * the auth token, and the shared authenticator turns the reply into Success or any error into
 * Failure.
 */
package com.lanvora.headlines.v2.data.network.datasource.chips

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetChipsRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * The lock-screen chips; Success holds a GetChipsResponse.
 */
class RemoteChipsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * On UNAUTHENTICATED this lambda runs a second time with a fresh token.
     */
    suspend fun getChips(): NetworkResult = authenticator.authenticate { authToken ->
        stub.getChips(GetChipsRequest.newBuilder().setAppContext(appContextFactory.create(authToken)).build())
    }
}
