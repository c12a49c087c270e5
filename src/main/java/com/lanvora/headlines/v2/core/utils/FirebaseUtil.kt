package com.lanvora.headlines.v2.core.utils

interface FirebaseUtil {
    var pseudoId: String

    var installationId: String

    val analyticsInstanceId: String

    fun setAnalyticsConsent(granted: Boolean)

    fun updateUserId()
}
