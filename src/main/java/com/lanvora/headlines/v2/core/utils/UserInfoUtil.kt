package com.lanvora.headlines.v2.core.utils

interface UserInfoUtil {
    suspend fun getIABConsent(): String

    /**
     * The CCPA privacy string sent with requests is the stored IAB (US privacy) consent string.
     */
    suspend fun getCcpaIabPrivacy(): String = getIABConsent()
}
