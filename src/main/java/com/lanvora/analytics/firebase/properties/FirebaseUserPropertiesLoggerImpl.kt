/*
 * Sets a Firebase user property and writes a debug log line first.
 */
package com.lanvora.analytics.firebase.properties

import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class FirebaseUserPropertiesLoggerImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
) : FirebaseUserPropertiesLogger {
    override fun setUserProperty(name: String, value: String) {
        // The value itself goes to the debug log.
        Timber.d("ANALYTICS firebase user property: '$name' = '$value'")
        firebaseAnalytics.setUserProperty(name, value)
    }
}
