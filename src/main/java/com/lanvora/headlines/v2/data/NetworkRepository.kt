package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.RemoteDataSource

/**
 * Base of the repositories that fetch content: each fetch carries the content session's token
 * from the session store, and a token the server hands back (a new session) is stored with the
 * time it was received.
 */
abstract class NetworkRepository<Req>(
    private val cacheSessionDataSource: CacheSessionDataSource,
) {
    suspend fun fetchNetworkResult(remoteDataSource: RemoteDataSource<Req>, request: Req): NetworkResult {
        val result = remoteDataSource.fetch(request, cacheSessionDataSource.getContentRequestToken())
        if (result is NetworkResult.Success) {
            val token = remoteDataSource.contentRequestTokenOf(result.data)
            if (!token.isNullOrEmpty() && token != cacheSessionDataSource.getContentRequestToken()) {
                cacheSessionDataSource.setContentRequestToken(token) // stamps the time too
            }
        }
        return result
    }
}
