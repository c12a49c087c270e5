package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context

/**
 * The preferences version 1 of the app left behind (file [LEGACY_PREFERENCES]): the lock-screen
 * switch and the version that wrote them. UpgradeManager reads them once and then clears them.
 */
class CacheLegacyDataSource(private val context: Context) {

    private val preferences get() = context.getSharedPreferences(LEGACY_PREFERENCES, Context.MODE_PRIVATE)

    /** Null when there are no version-1 preferences (fresh install, or already carried over). */
    fun getLegacySettings(): LegacySettings? {
        val prefs = preferences
        if (prefs.all.isEmpty()) return null
        return LegacySettings(
            isLockScreenEnabled = prefs.getBoolean(KEY_LOCKSCREEN_ENABLED, true),
            versionName = prefs.getString(KEY_VERSION_NAME, null).orEmpty(),
        )
    }

    /** The version the data is carried into: this installed package's version name. */
    fun currentVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    fun clear() {
        preferences.edit().clear().apply()
    }

    data class LegacySettings(val isLockScreenEnabled: Boolean, val versionName: String)

    companion object {
        const val LEGACY_PREFERENCES = "headlines_preferences"
        const val KEY_LOCKSCREEN_ENABLED = "is_lockscreen_enabled"
        const val KEY_VERSION_NAME = "version_name"
    }
}
