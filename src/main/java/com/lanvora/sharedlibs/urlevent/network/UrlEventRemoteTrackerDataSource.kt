package com.lanvora.sharedlibs.urlevent.network

import com.lanvora.headlines.v2.core.network.NetworkError
import com.lanvora.headlines.v2.core.network.NetworkResult
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/** Calls a tracker URL. An HTTP error status or a failed connection comes back as a Failure. */
class UrlEventRemoteTrackerDataSource(private val client: UrlEventTrackerClient) {
    suspend fun trackUrl(url: String): NetworkResult =
        try {
            val response = client.trackUrl(url)
            if (response.isSuccessful) {
                NetworkResult.Success(response.code())
            } else {
                NetworkResult.Failure(NetworkError(HttpException(response)))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(NetworkError(e))
        }
}
