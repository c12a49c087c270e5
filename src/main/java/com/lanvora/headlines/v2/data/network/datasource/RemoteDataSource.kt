package com.lanvora.headlines.v2.data.network.datasource

import com.lanvora.headlines.v2.core.network.NetworkResult

/**
 * A remote source that a [com.lanvora.headlines.v2.data.NetworkRepository] fetches through: it
 * sends the request with the content session's token and names the token the response carries.
 */
interface RemoteDataSource<Req> {
    suspend fun fetch(request: Req, contentRequestToken: String): NetworkResult

    fun contentRequestTokenOf(response: Any?): String? = null
}
