/*
 * Sends the ids of the topics the user subscribed to, through the authenticator that supplies the
 * token and wraps the outcome in a NetworkResult.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.SetSubscribedTopicsRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * Sends the topics the user subscribed to; Success holds a SetSubscribedTopicsResponse.
 */
class RemoteSetTopicsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * addAllTopicIds keeps the list's order and any duplicates; an empty list sends a request with
     * no ids, and the same list is sent again on a retry.
     */
    suspend fun setTopics(topicIds: List<String>): NetworkResult = authenticator.authenticate { authToken ->
        stub.setSubscribedTopics(
            SetSubscribedTopicsRequest.newBuilder()
                .setAppContext(appContextFactory.create(authToken))
                .addAllTopicIds(topicIds)
                .build()
        )
    }
}
