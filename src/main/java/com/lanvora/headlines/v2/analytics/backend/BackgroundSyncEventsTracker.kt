/*
 * Reports one background sync. The combined strategy receives a sync event carrying the app
 * version, the system-app and Play-services flags, and the carrier id. The same two flags are set
 * as Firebase user properties. A second event goes through the Firebase strategy alone, and only
 * when permissions are missing.
 */
package com.lanvora.headlines.v2.analytics.backend

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.utils.PlayServicesUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil

/**
 * What a background sync finds: an event to Firebase and the backend, the same state as user
 * properties, and the permissions still missing to Firebase.
 */
class BackgroundSyncEventsTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    private val appInfoUtil: AppInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val systemAppUtil: SystemAppUtil,
    private val playServicesUtil: PlayServicesUtil,
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val telephonyInfoUtil: TelephonyInfoUtil,
) {
    fun trackBackgroundSync() {
        // Each flag is read once and turned into "true" or "false", so the event and the user
        // properties carry the same values.
        val systemApp = systemAppUtil.isSystemApp().toString()
        val playServices = playServicesUtil.isPlayServicesAvailable().toString()
        combinedAnalyticsStrategy.track(
            AnalyticsEvent(
                EVENT_BACKGROUND_SYNC,
                mapOf(
                    "app_version" to appInfoUtil.versionName,
                    "system_app" to systemApp,
                    "play_services" to playServices,
                    "carrier_id" to telephonyInfoUtil.getCarrierId(),
                )
            )
        )
        propertiesLogger.setUserProperty("system_app", systemApp)
        propertiesLogger.setUserProperty("play_services", playServices)
        val missing = permissionUtil.missingPermissions
        // No missing-permissions event is sent when nothing is missing. The names are joined with
        // commas, so a and b give "a,b".
        if (missing.isNotEmpty()) {
            firebaseAnalyticsStrategy.track(AnalyticsEvent(EVENT_MISSING_PERMISSIONS, mapOf("permissions" to missing.joinToString(","))))
        }
    }

    private companion object {
        const val EVENT_BACKGROUND_SYNC = "c_background_sync"
        const val EVENT_MISSING_PERMISSIONS = "c_missing_permissions"
    }
}
