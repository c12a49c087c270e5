package com.lanvora.headlines.v2.core.utils

/** The user's consent strings and session, as sent with every backend request. */
interface UserInfoUtil {
    suspend fun getIABConsent(): String

    suspend fun getSessionInfo(): String?

    suspend fun getSessionState(): String?

    /** The CCPA privacy string is the IAB consent string in force. */
    suspend fun getCcpaIabPrivacy(): String = getIABConsent()
}
