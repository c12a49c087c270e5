/*
 * Requests the content items for one ScreenItem within a content session that a token names. fetch
 * is the RemoteDataSource entry point and always asks for page 0 with DEFAULT_COUNT items, while
 * getContentItems lets a caller choose page and count. contentRequestTokenOf reads the token back
 * from a GetContentItemsResponse so the caller can pass it to the next request.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetContentItemsRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.v2.data.network.datasource.RemoteDataSource

/**
 * The content items for a screen item (its layout type and content directives); Success holds a GetContentItemsResponse.
 */
class RemoteContentItemsDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<ScreenItem> {
    /**
     * A caller holding only the RemoteDataSource gets page 0 of 10 items.
     */
    override suspend fun fetch(request: ScreenItem, contentRequestToken: String): NetworkResult =
        getContentItems(request, contentRequestToken, page = 0, count = DEFAULT_COUNT)

    /**
     * A null response or any other message type yields null.
     */
    override fun contentRequestTokenOf(response: Any?): String? =
        (response as? GetContentItemsResponse)?.contentRequestToken

    /**
     * Page and count go to the server as given; the authenticator adds the token and retries once
     * on UNAUTHENTICATED.
     */
    suspend fun getContentItems(
        screenItem: ScreenItem,
        contentRequestToken: String,
        page: Int,
        count: Int,
    ): NetworkResult = authenticator.authenticate { authToken ->
        stub.getContentItems(
            GetContentItemsRequest.newBuilder()
                .setAppContext(appContextFactory.create(authToken))
                .setScreenItem(screenItem)
                .setContentRequestToken(contentRequestToken)
                .setPage(page)
                .setCount(count)
                .build()
        )
    }

    companion object {
        /**
         * Items per page that fetch asks for.
         */
        const val DEFAULT_COUNT = 10
    }
}
