package com.lanvora.headlines.v2.data.network.authentication

import com.lanvora.headlines.proto.AuthenticateRequest
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.core.network.NetworkError
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.CancellationException

/**
 * Runs a backend call with an auth token. The token comes from the Authenticate RPC and is kept
 * for later calls; when the server answers UNAUTHENTICATED the token is dropped, a new one is
 * fetched and the call is made once more. Any error ends as a [NetworkResult.Failure].
 */
class NetworkCallAuthenticator<T>(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val appContextFactory: AppContextFactory,
) {
    suspend fun <R> authenticate(call: suspend (authToken: String) -> R): NetworkResult =
        try {
            NetworkResult.Success(callWithToken(call))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(NetworkError(e))
        }

    private suspend fun <R> callWithToken(call: suspend (authToken: String) -> R): R =
        try {
            call(token())
        } catch (e: StatusException) {
            if (e.status.code != Status.Code.UNAUTHENTICATED) throw e
            authToken = null
            call(token())
        }

    private suspend fun token(): String =
        authToken ?: stub.authenticate(
            AuthenticateRequest.newBuilder().setAppContext(appContextFactory.create("")).build()
        ).authToken.also { authToken = it }

    companion object {
        // One token for the app: every data source has its own authenticator.
        @Volatile
        private var authToken: String? = null
    }
}
