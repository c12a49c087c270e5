package com.lanvora.headlines.v2.core.cmp

/**
 * The consent-management core: the IAB and US-privacy consent strings, the do-not-sell choice and
 * the timer that refreshes consent in the background.
 */
interface CMPCore {
    suspend fun getIabString(): String

    suspend fun getIabConsent(): String

    suspend fun getUsPrivacyString(): String

    fun isEnabled(): Boolean

    fun isCmpInitialized(): Boolean

    suspend fun setDoNotSell(doNotSell: Boolean, fromUser: Boolean)

    fun startBackgroundTimer()
}
