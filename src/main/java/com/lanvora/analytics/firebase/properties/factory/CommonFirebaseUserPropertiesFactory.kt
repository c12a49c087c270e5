package com.lanvora.analytics.firebase.properties.factory

/** The user properties every app of the library sets: install, device and screen. */
interface CommonFirebaseUserPropertiesFactory {
    suspend fun getCommonUserProperties(): Map<String, String>
}
