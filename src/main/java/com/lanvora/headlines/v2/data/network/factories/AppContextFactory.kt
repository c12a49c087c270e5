/*
 * Wraps an auth token and a UserInfo, rebuilt on each create() call, into an AppContext proto.
 */
package com.lanvora.headlines.v2.data.network.factories

import com.lanvora.headlines.proto.AppContext

class AppContextFactory(private val userInfoFactory: UserInfoFactory) {
    suspend fun create(authToken: String): AppContext {
        return AppContext.newBuilder()
            .setAuthToken(authToken)
            .setUserInfo(userInfoFactory.create())
            .build()
    }
}
