/*
 * Wraps the Firebase Remote Config client. On construction it applies settings and in-app
 * defaults, then starts a fetch-and-activate; each getter then reads the current value for a key
 * and logs it.
 */
package com.lanvora.headlines.v2.data.remoteconfig

import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lanvora.headlines.v2.data.R
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FirebaseRemoteConfig(private val remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig) {

    init {
        val configSettings = remoteConfigSettings { }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Defaults come from the remote_config_defaults XML resource and back any key the fetched
        // config lacks.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchConfig()
    }

    /**
     * The fetch runs asynchronously and the listener only logs completion, so callers get no
     * signal when new values become active.
     */
    fun fetchConfig() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                Timber.d("Remote config fetch completed")
            }
    }

    fun getBoolean(key: String): Boolean {
        val result = remoteConfig.getBoolean(key)
        Timber.d("$key -> $result")
        return result
    }

    fun getLong(key: String): Long {
        val result = remoteConfig.getLong(key)
        Timber.d("$key -> $result")
        return result
    }

    fun getString(key: String): String {
        val result = remoteConfig.getString(key)
        Timber.d("$key -> $result")
        return result
    }

    companion object {
        private const val DEBUG_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 120L // 2 minutes
    }
}
