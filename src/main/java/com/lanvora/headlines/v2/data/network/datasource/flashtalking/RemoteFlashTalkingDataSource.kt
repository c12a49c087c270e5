/*
 * Fires a FlashTalking tracking pixel through the Retrofit client and reports the outcome as a
 * NetworkResult, throwing only on cancellation.
 */
package com.lanvora.headlines.v2.data.network.datasource.flashtalking

import com.lanvora.headlines.v2.core.network.NetworkError
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.flashtalking.retrofit.FlashTalkingNetworkClient
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Fires a FlashTalking pixel URL. An HTTP error status or a failed connection comes back as a
 * Failure.
 */
class RemoteFlashTalkingDataSource(private val flashTalkingNetworkClient: FlashTalkingNetworkClient) {
    suspend fun firePixel(url: String): NetworkResult =
        try {
            val response = flashTalkingNetworkClient.firePixel(url)
            if (response.isSuccessful) {
                // Success holds only the HTTP status code, for example 204; the body is not read.
                NetworkResult.Success(response.code())
            } else {
                // A status outside 200..299, such as 404, becomes a Failure wrapping
                // HttpException.
                NetworkResult.Failure(NetworkError(HttpException(response)))
            }
        } catch (e: CancellationException) {
            // Rethrown so the caller's coroutine stops.
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(NetworkError(e))
        }
}
