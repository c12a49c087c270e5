/*
 * Reports app metadata by reading PackageInfo, the application flags and string resources, and
 * answers flavor questions by comparing the fixed flavor "viper" against flavor names. Every
 * PackageInfo-based getter asks the package manager again on each access, so nothing is cached and
 * no call order is needed. The install referrer and the lockscreen flag are read from the two
 * cache data sources, and prepare and reset do nothing.
 */
package com.lanvora.headlines.v2.utils

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

/**
 * Flavor checks compare this build's flavor, "viper", against the flavor names.
 */
internal class AppInfoUtilImpl(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
) : AppInfoUtil {
    override val versionName: String
        get() {
            // Only a missing package is caught and turned into an empty string; any other
            // exception from the lookup propagates to the caller.
            return try {
                packageInfo.versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }

    /**
     * FLAG_DEBUGGABLE is a single bit in the flags mask, so any nonzero result of the AND means
     * the manifest marks the app debuggable.
     */
    override val isDebuggable: Boolean get() = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    override val firstInstallTime: Long
        get() {
            // Unlike versionName, a NameNotFoundException from the lookup is not caught here.
            return packageInfo.firstInstallTime
        }

    override val lastUpdateTime: Long get() = packageInfo.lastUpdateTime

    override val appName: String
        get() {
            return context.resources.getString(R.string.app_name)
        }

    override val versionCode: Long
        get() {
            // On newer platforms this returns the long version code, which packs versionCodeMajor
            // into the upper 32 bits above versionCode.
            return PackageInfoCompat.getLongVersionCode(packageInfo)
        }

    override val isCameraAvailable: Boolean
        get() {
            // "viper" never equals "metroplay", so this is always false for this build.
            return "viper" == "metroplay"
        }

    override val isDialerAvailable: Boolean
        get() {
            // The negated comparison makes this always true for this build.
            return !("viper" == "metroplay")
        }

    override val isDefaultBrowserAvailable: Boolean
        get() {
            return "viper" == "metroplay"
        }

    fun getLauncherActivityName(): String {
        // Neither comparison matches "viper", so this always returns an empty string.
        return if ("viper" == "metroplay" || "viper" == "onlinePlus") {
            "com.lanvora.headlines.v2.activities.MainActivity"
        } else ""
    }

    override suspend fun getInstallReferrer(): String? {
        return cacheSessionDataSource.getInstallReferrer()
    }

    /** The advertising id is read by AdvertisingInfoUtil; this util has none to give. */
    override suspend fun getAdvertisingId(): String? = null

    override suspend fun isLockscreenEnabled(): Boolean {
        return cacheSettingsPreferencesDataSource.getLockscreenEnabled()
    }

    override val isFirstLaunch: Boolean
        get() {
            // Both comparisons are false for "viper", so this always reports false.
            return "viper" == "metroplay" || "viper" == "onlinePlus"
        }

    override val packageName: String
        get() {
            return packageInfo.packageName
        }

    /**
     * Follows the manifest debuggable flag, so a debuggable build reports "debug" and any other
     * reports "release".
     */
    override val buildType: String
        get() = if (isDebuggable) "debug" else "release"

    override val buildFlavor: String
        get() = "viper"

    fun getUserAgentSuffix(): String? {
        // "viper" is not "onlinePlus", so this always returns null and the suffix constant goes
        // unused.
        return if ("viper" == "onlinePlus") {
            ONLINE_PLUS_USER_AGENT_SUFFIX
        } else {
            null
        }
    }

    /**
     * Queries with flags 0, which fills only the basic fields read above, and throws
     * NameNotFoundException if the package cannot be found.
     */
    val packageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(
            context.packageName,
            0
        )

    override fun prepare() {
        // no-op
    }

    override fun reset() {
        // no-op
    }

    companion object {
        private const val ONLINE_PLUS_USER_AGENT_SUFFIX = "ApplicationVersionCode/510"
    }
}
