package com.lanvora.headlines.v2.core.network

/**
 * What a remote call gives back: the response, or the error that stopped it. Remote data sources
 * catch their call's failure and hand it on as a Failure, so callers branch instead of catching.
 */
sealed class NetworkResult {
    data class Success(val data: Any?) : NetworkResult()

    data class Failure(val error: NetworkError) : NetworkResult()
}

/**
 * The error of a failed call; [throwable] is what the transport or the server raised.
 */
data class NetworkError(val throwable: Throwable)
