/*
 * Reports to the backend whether the user has the app enabled, sending the flag with the app
 * context; NetworkCallAuthenticator handles the token and error mapping.
 */
package com.lanvora.headlines.v2.data.network.datasource.settings

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.ChangeAppEnablementRequest
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * Tells the backend whether the user has the app (its lock screen) enabled; Success holds a ChangeAppEnablementResponse.
 */
class RemoteSetAppEnablementDataSource(
    private val stub: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val authenticator: NetworkCallAuthenticator<*>,
    private val appContextFactory: AppContextFactory,
) {
    /**
     * The flag is sent as given, true or false; a retry after UNAUTHENTICATED sends it again, and
     * the caller sees only the NetworkResult of the last attempt.
     */
    suspend fun setAppEnablement(enabled: Boolean): NetworkResult = authenticator.authenticate { authToken ->
        stub.changeAppEnablement(
            ChangeAppEnablementRequest.newBuilder()
                .setAppContext(appContextFactory.create(authToken))
                .setEnabled(enabled)
                .build()
        )
    }
}
