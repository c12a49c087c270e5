/*
 * Requests the content mix, screen sets of screens, for a LayoutVariant. fetch serves the
 * RemoteDataSource contract with page 0 and getContentMix takes any page, and both send the
 * content request token so the pages belong to one content session. contentRequestTokenOf pulls
 * the token out of a GetContentMixResponse for the next call.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.GetContentMixRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.proto.GetContentMixResponse
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.v2.data.network.datasource.RemoteDataSource

/**
 * The content mix (screen sets of screens) for a layout variant, page by page within the content session that the token names; Success holds a GetContentMixResponse.
 */
class RemoteContentMixDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) : RemoteDataSource<LayoutVariant> {
    /**
     * Always page 0; this request carries no item count.
     */
    override suspend fun fetch(request: LayoutVariant, contentRequestToken: String): NetworkResult =
        getContentMix(request, contentRequestToken, page = 0)

    /**
     * Null for a null response or any other message type.
     */
    override fun contentRequestTokenOf(response: Any?): String? =
        (response as? GetContentMixResponse)?.contentRequestToken

    /**
     * Each attempt builds a new request, so after an UNAUTHENTICATED retry the refreshed token is
     * the one sent.
     */
    suspend fun getContentMix(
        layoutVariant: LayoutVariant,
        contentRequestToken: String,
        page: Int,
    ): NetworkResult = authenticator.authenticate { authToken ->
        stub.getContentMix(
            GetContentMixRequest.newBuilder()
                .setAppContext(appContextFactory.create(authToken))
                .setLayoutVariant(layoutVariant)
                .setContentRequestToken(contentRequestToken)
                .setPage(page)
                .build()
        )
    }
}
