package com.lanvora.headlines.v2.core.utils

/** The Firebase identifiers of this installation and the analytics consent and user id. */
interface FirebaseUtil {
    val pseudoId: String
    val installationId: String
    val analyticsInstanceId: String

    fun setAnalyticsConsent(granted: Boolean)

    fun updateUserId()

    /** Lets Firebase Cloud Messaging register this installation (its automatic initialisation). */
    fun enableFcm()
}
