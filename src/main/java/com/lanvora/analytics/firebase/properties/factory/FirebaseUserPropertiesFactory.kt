package com.lanvora.analytics.firebase.properties.factory

/** The app's own user properties, set beside the common ones. */
interface FirebaseUserPropertiesFactory {
    suspend fun getLockScreenUserProperties(): Map<String, String>
}
