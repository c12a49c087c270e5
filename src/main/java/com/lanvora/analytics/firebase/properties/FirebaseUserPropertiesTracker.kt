/*
 * initializeTracker starts a background coroutine that merges the common and the app's user
 * properties into one map and sets each entry on Firebase through the logger. trackUserProperties
 * can also be called and awaited directly.
 */
package com.lanvora.analytics.firebase.properties

import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Sets the common and the app's user properties on Firebase once the app starts. */
class FirebaseUserPropertiesTracker(
    private val logger: FirebaseUserPropertiesLogger,
    private val commonFirebaseUserPropertiesFactory: CommonFirebaseUserPropertiesFactory,
    private val firebaseUserPropertiesFactory: FirebaseUserPropertiesFactory,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later launches on it
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun initializeTracker() {
        scope.launch { trackUserProperties() }
    }

    suspend fun trackUserProperties() {
        // With +, an app property that shares a name with a common one replaces the common value.
        val properties = commonFirebaseUserPropertiesFactory.getCommonUserProperties() +
            firebaseUserPropertiesFactory.getLockScreenUserProperties()
        properties.forEach { (name, value) -> logger.setUserProperty(name, value) }
    }
}
