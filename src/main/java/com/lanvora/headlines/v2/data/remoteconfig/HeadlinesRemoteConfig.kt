/*
 * Gives typed accessors for the app's server-side flags and settings, each mapping a fixed key to
 * a getString, getBoolean or getLong call on the FirebaseRemoteConfig wrapper. Most values pass
 * through unchanged, but the reorder polling intervals are parsed from a JSON array string into a
 * list of longs. resetConfig starts a new fetch rather than clearing any values.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import java.util.ArrayList
import org.json.JSONArray
import timber.log.Timber

class HeadlinesRemoteConfig(private val remoteConfig: FirebaseRemoteConfig) {

    fun getContentLayoutVariant(): String {
        return remoteConfig.getString(CONTENT_LAYOUT_VARIANT)
    }

    fun isForceForegroundService(): Boolean {
        return remoteConfig.getBoolean(FORCE_FOREGROUND_SERVICE)
    }

    fun getForegroundServiceMonitorInterval(): Long {
        return remoteConfig.getLong(FOREGROUND_SERVICE_MONITOR_INTERVAL)
    }

    fun getInAppReviewDialogConfig(): String {
        return remoteConfig.getString(IN_APP_REVIEW_DIALOG_CONFIG)
    }

    fun getInAppReviewDialogUi(): String {
        return remoteConfig.getString(IN_APP_REVIEW_DIALOG_UI)
    }

    fun getInAppReviewLibSurvey(): String {
        return remoteConfig.getString(IN_APP_REVIEW_LIB_CONFIG)
    }

    fun getInAppUpdateConfig(): String {
        return remoteConfig.getString(IN_APP_UPDATE_CONFIG)
    }

    fun getMarkupAdLoadTimeout(): Long {
        return remoteConfig.getLong(MARKUP_AD_LOAD_TIMEOUT)
    }

    /**
     * Expects a JSON array of numbers, so "[30, 60, 120]" gives [30, 60, 120]. On a parse error
     * the list keeps only the entries added before the failure, so "[30, \"x\"]" yields [30] and a
     * string that is not an array yields an empty list.
     */
    fun getReorderPollingIntervals(): ArrayList<Long> {
        val jsonString = remoteConfig.getString(REORDER_POLLING_INTERVALS)
        val longArrayList = ArrayList<Long>()

        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                longArrayList.add(jsonArray.getLong(i))
            }
        } catch (e: Throwable) {
            Timber.tag("FirebaseConfig").e(e, "Error parsing JSON array")
        }
        return longArrayList
    }

    fun shouldKillLockscreenAfterUnlock(): Boolean {
        return remoteConfig.getBoolean(SHOULD_KILL_LOCKSCREEN_AFTER_UNLOCK)
    }

    fun isEnableReorderLockscreen(): Boolean {
        return remoteConfig.getBoolean(ENABLE_REORDER_LOCKSCREEN)
    }

    fun isUseAdaptIntegration(): Boolean {
        return remoteConfig.getBoolean(USE_ADAPT_INTEGRATION)
    }

    fun getWifiConnectedDurationUnit(): String {
        return remoteConfig.getString(WIFI_CONNECTION_DURATION_UNIT)
    }

    fun isEnableFirebasePerformance(): Boolean {
        return remoteConfig.getBoolean(ENABLE_FIREBASE_PERFORMANCE)
    }

    /**
     * Triggers another asynchronous fetch-and-activate, so values read right after this call may
     * still be the old ones.
     */
    fun resetConfig() {
        remoteConfig.fetchConfig()
    }

    /**
     * A key missing both remotely and from the defaults XML reads as the getter's static default,
     * which is false, 0 or the library's default string.
     */
    companion object {
        // Firebase Remote Config keys on the server side
        private const val CONTENT_LAYOUT_VARIANT = "content_layout_variant"
        private const val FORCE_FOREGROUND_SERVICE = "force_foreground_service"
        private const val FOREGROUND_SERVICE_MONITOR_INTERVAL = "foreground_service_monitor_interval"
        private const val IN_APP_REVIEW_DIALOG_CONFIG = "in_app_review_dialog_config"
        private const val IN_APP_REVIEW_DIALOG_UI = "in_app_review_dialog_ui"
        private const val IN_APP_REVIEW_LIB_CONFIG = "in_app_review_lib_survey"
        private const val IN_APP_UPDATE_CONFIG = "in_app_update_config"
        private const val MARKUP_AD_LOAD_TIMEOUT = "markup_ad_load_timeout"
        private const val REORDER_POLLING_INTERVALS = "reorder_polling_intervals"
        private const val SHOULD_KILL_LOCKSCREEN_AFTER_UNLOCK = "should_kill_lockscreen_after_unlock"
        private const val USE_ADAPT_INTEGRATION = "use_adapt_integration"
        private const val WIFI_CONNECTION_DURATION_UNIT = "wifi_connected_duration_unit"
        private const val ENABLE_REORDER_LOCKSCREEN = "enable_reorder_lockscreen"
        private const val ENABLE_FIREBASE_PERFORMANCE = "enable_firebase_performance"
    }
}
