/*
 * Calls a native-ad tracker URL through the Retrofit client and maps the reply to a NetworkResult;
 * only coroutine cancellation escapes as an exception.
 */
package com.lanvora.headlines.v2.data.network.datasource.nativeadtracker

import com.lanvora.headlines.v2.core.network.NetworkError
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.nativeadtracker.NativeAdTrackerClient
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Calls a native-ad tracker URL. An HTTP error status or a failed connection comes back as a
 * Failure.
 */
class RemoteNativeAdTrackerDataSource(private val nativeAdTrackerClient: NativeAdTrackerClient) {
    suspend fun trackEvent(url: String): NetworkResult =
        try {
            val response = nativeAdTrackerClient.trackEvent(url)
            if (response.isSuccessful) {
                // The status code, for example 200, is the Success value.
                NetworkResult.Success(response.code())
            } else {
                // Statuses outside 200..299, such as 500, land here wrapped in HttpException.
                NetworkResult.Failure(NetworkError(HttpException(response)))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Connection and other I/O errors end as Failure.
            NetworkResult.Failure(NetworkError(e))
        }
}
