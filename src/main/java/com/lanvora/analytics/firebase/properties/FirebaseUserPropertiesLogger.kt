package com.lanvora.analytics.firebase.properties

/** Sets one Firebase Analytics user property. */
interface FirebaseUserPropertiesLogger {
    fun setUserProperty(name: String, value: String)
}
