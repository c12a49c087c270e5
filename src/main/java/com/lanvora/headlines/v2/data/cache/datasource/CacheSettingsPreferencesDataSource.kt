/*
 * Keeps the user's settings flags as Booleans in the settings_preferences DataStore, which the
 * file-level settingsDataStore property shares with other classes. Getters read one snapshot
 * through flag, each with its own default when the key is absent, while the observe members return
 * streams instead. Each setter runs one edit transaction. The lock-screen switch and the backend
 * hard-disable are separate keys, so the lock screen can be both enabled and blocked at once.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The settings store, shared with CacheInAppUpdateDataSource. */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings_preferences")

/** The user's settings: lock screen enabled or blocked, consent, upgrade, badge and red-dot flags. */
class CacheSettingsPreferencesDataSource(context: Context) {
    // Using applicationContext keeps the store from holding on to any Activity that built this
    // class.
    private val dataStore: DataStore<Preferences> = context.applicationContext.settingsDataStore

    // One read of the current data, where default stands in for a missing key; a stored false is
    // kept, not replaced by the default.
    private suspend fun flag(key: Preferences.Key<Boolean>, default: Boolean): Boolean =
        dataStore.data.map { it[key] ?: default }.first()

    /** The lock screen shows unless the user turned it off. */
    suspend fun isLockScreenEnabled(): Boolean = flag(isLockscreenEnabledKey, true)

    // Emits on every write to the settings file, so the same value can arrive again.
    fun observeLockScreenEnabled(): Flow<Boolean> = dataStore.data.map { it[isLockscreenEnabledKey] ?: true }

    // Uses the same read and the same default of true as isLockScreenEnabled.
    suspend fun getLockscreenEnabled(): Boolean = isLockScreenEnabled()

    suspend fun setLockscreenEnabled(isEnabled: Boolean) {
        dataStore.edit(SetIsLockscreenEnabledEdit(isEnabled))
    }

    /** Blocked when the backend hard-disabled the lock screen. */
    suspend fun isLockScreenBlocked(): Boolean = flag(isHardDisabledKey, false)

    // Read back by isLockScreenBlocked; writing it leaves the is_lockscreen_enabled value
    // untouched.
    suspend fun setHardDisabled(isHardDisabled: Boolean) {
        dataStore.edit(SetIsHardDisabledEdit(isHardDisabled))
    }

    // The only setter here that edits inline, and it uses a private key.
    suspend fun setInAppUpdate(isEnabled: Boolean) {
        dataStore.edit { it[isInAppUpdateEnabledKey] = isEnabled }
    }

    /** The alternative consent string applies once the CCPA consent was given. */
    suspend fun useAlternativeConsent(): Boolean = flag(ccpaConsentProvidedKey, false)

    // Read back by useAlternativeConsent.
    suspend fun setCcpaConsentProvided(isProvided: Boolean) {
        dataStore.edit(SetCcpaConsentProvidedEdit(isProvided))
    }

    /** Whether the app was upgraded from version 1. */
    suspend fun getUpgradeInfo(): Boolean = flag(isUpgradeV1ToV2Key, false)

    // Read back by getUpgradeInfo, which defaults to false.
    suspend fun setUpgradeV1ToV2(isUpgradeV1ToV2: Boolean) {
        dataStore.edit(SetIsUpgradeV1ToV2Edit(isUpgradeV1ToV2))
    }

    suspend fun isNotificationBellClicked(): Boolean = flag(isNotificationBellClickedKey, false)

    suspend fun setNotificationBellClicked(isClicked: Boolean) {
        dataStore.edit(SetIsNotificationBellClickedEdit(isClicked))
    }

    suspend fun isNotificationPermissionGranted(): Boolean = flag(isNotificationPermissionGrantedKey, false)

    suspend fun setNotificationPermissionGranted(isGranted: Boolean) {
        dataStore.edit(SetIsNotificationPermissionGrantedEdit(isGranted))
    }

    // Defaults to true, so the badge shows until false is stored.
    suspend fun shouldShowNotificationBadge(): Boolean = flag(shouldShowNotificationBadgeKey, true)

    suspend fun setShouldShowNotificationBadge(shouldShow: Boolean) {
        dataStore.edit(SetShouldShowNotificationBadgeEdit(shouldShow))
    }

    // Defaults to true, like the badge flag.
    suspend fun shouldShowKebabRedDot(): Boolean = flag(shouldShowKebabRedDotKey, true)

    fun observeShouldShowKebabRedDot(): Flow<Boolean> = dataStore.data.map { it[shouldShowKebabRedDotKey] ?: true }

    suspend fun setShouldShowKebabRedDot(shouldShow: Boolean) {
        dataStore.edit(SetShouldShowKebabRedDotEdit(shouldShow))
    }

    // A new flow wrapper is built over the data stream each time this property is read.
    val shouldShowHeadlinesToggleItem: Flow<Boolean>
        get() = ShouldShowHeadlinesToggleItemFlowMapped(dataStore.data)

    suspend fun setShowHeadlinesToggleItem(shouldShow: Boolean) {
        dataStore.edit(SetShowHeadlinesToggleItemEdit(shouldShow))
    }

    // The keys are public so other classes can read or write the same entries. Their names are
    // what the file stores, so renaming one hides the saved value.
    companion object {
        val ccpaConsentProvidedKey = booleanPreferencesKey("ccpa_consent_provided")
        val isHardDisabledKey = booleanPreferencesKey("is_hard_disabled")
        /**
         * This has the same name as the version-1 key in CacheLegacyDataSource, but that key lives
         * in a different file, so the two never collide.
         */
        val isLockscreenEnabledKey = booleanPreferencesKey("is_lockscreen_enabled")
        val isNotificationBellClickedKey = booleanPreferencesKey("is_notification_bell_clicked")
        val isNotificationPermissionGrantedKey = booleanPreferencesKey("is_notification_permission_granted")
        val isUpgradeV1ToV2Key = booleanPreferencesKey("is_upgrade_v1_to_v2")
        val shouldShowKebabRedDotKey = booleanPreferencesKey("should_show_kebab_red_dot")
        val shouldShowNotificationBadgeKey = booleanPreferencesKey("should_show_notification_badge")
        val showHeadlinesToggleItemKey = booleanPreferencesKey("show_headlines_toggle_item")
        private val isInAppUpdateEnabledKey = booleanPreferencesKey("is_in_app_update_enabled")
    }
}
