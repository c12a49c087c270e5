package com.lanvora.headlines.v2.core.usercentrics

/**
 * The consent platform wrapper: started once by the app, asked for the control id that requests
 * carry in their consent.
 */
interface UserCentrics {
    fun initialize()

    suspend fun getControlId(): String
}
