/*
 * Fetches the topics with the user's selection; the request holds only the app context, and the
 * authenticator reports the GetTopicsResponse or the error as a NetworkResult.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetTopicsRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * The topics with the user's selection; Success holds a GetTopicsResponse.
 */
class RemoteGetTopicsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * Rebuilt per attempt so a refreshed token is used after UNAUTHENTICATED.
     */
    suspend fun getTopics(): NetworkResult = authenticator.authenticate { authToken ->
        stub.getTopics(GetTopicsRequest.newBuilder().setAppContext(appContextFactory.create(authToken)).build())
    }
}
