/*
 * Checks through the Play in-app update API whether an immediate update should be offered, and
 * stores the flags that track an update's progress. isUpdateAvailable asks AppUpdateManager for
 * update info, then reads a JSON model from remote config through parseRemoteConfig to get the
 * staleness threshold. The other methods are thin wrappers: pending, completed and dismissed map
 * onto the chip, dialog and tooltip flags in CacheInAppUpdateDataSource, and the enable switch
 * goes to the settings preferences source.
 */
package com.lanvora.headlines.v2.inappupdate.model.repository

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InAppUpdateRepository(
    private val cacheInAppUpdateDataSource: CacheInAppUpdateDataSource,
    private val cacheSettingsDataSource: CacheSettingsPreferencesDataSource,
    private val headlinesRepository: HeadlinesRemoteConfig,
    private val appUpdateManager: AppUpdateManager,
) {

    /**
     * Created on the first parse and reused for later calls.
     */
    private val gson: Gson by lazy { Gson() }

    companion object {
        const val TAG = "InAppUpdateRepository"
    }

    /**
     * Deserializes the remote config JSON string into InAppUpdateModel; any exception while
     * reading or parsing is logged and becomes null, so callers fall back to defaults instead of
     * crashing.
     */
    fun parseRemoteConfig(): InAppUpdateModel? {
        return runCatching {
            gson.fromJson(headlinesRepository.getInAppUpdateConfig(), InAppUpdateModel::class.java)
        }.onFailure {
            Timber.d(it, "Error in parsing remote config for in-app update")
        }.getOrNull()
    }

    /**
     * Checks if an app update is available by:
     * 1. Getting the update info from AppUpdateManager
     * 2. Checking that an update is available and an immediate update is allowed
     * 3. Comparing the client version staleness with the threshold from the remote config
     * Returns false if the check fails.
     */
    suspend fun isUpdateAvailable(): Boolean {
        return runCatching {
            // Bridges the Play Core task callbacks into the coroutine; a completed task fires only
            // its success or its failure listener, so the continuation is resumed once.
            suspendCoroutine { cont ->
                appUpdateManager.appUpdateInfo.apply {
                    addOnSuccessListener { info ->
                        val remoteConfig = parseRemoteConfig()
                        // The model's versionCode is used as the minimum staleness in days; a
                        // missing or unparsable config yields 0, so any allowed update passes.
                        val minStalenessDays = remoteConfig?.versionCode ?: 0
                        // Only proceed if update is available
                        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                            info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                        ) {
                            // Days since the update became available on the device
                            val stalenessDays = info.clientVersionStalenessDays() ?: 0
                            // Check if immediate update is allowed
                            val isUpdateAllowed = info.isUpdateTypeAllowed(
                                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                            )
                            // Only return true if update is allowed and the staleness reaches the threshold
                            val updateAvailable = isUpdateAllowed &&
                                stalenessDays >= minStalenessDays
                            if (updateAvailable) {
                                Timber.tag(TAG).i(
                                    "Update Available",
                                )
                            } else {
                                Timber.tag(TAG).i("No Immediate Update Available")
                            }
                            cont.resume(updateAvailable)
                        } else {
                            Timber.tag(TAG).i("No Update Available")
                            cont.resume(false)
                        }
                    }
                    // A failed task resumes with false rather than propagating, so callers see no
                    // update instead of an error.
                    addOnFailureListener {
                        Timber.tag(TAG).d(it, "Error in checking update availability")
                        cont.resume(false)
                    }
                }
            }
        }.onFailure {
            // Exceptions raised while suspending are logged and mapped to false.
            Timber.d(it, "Error in checking update availability")
        }.getOrDefault(false)
    }

    /**
     * The user's preference goes to the settings store, not the update-state cache.
     */
    suspend fun setInAppUpdateSetting(isEnabled: Boolean) {
        cacheSettingsDataSource.setInAppUpdate(isEnabled)
    }

    /**
     * Pending is stored as the chip flag, which isUpdatePending reads back.
     */
    suspend fun setUpdatePending(isUpdatePending: Boolean) {
        cacheInAppUpdateDataSource.setShowInAppUpdateChip(isUpdatePending)
    }

    /**
     * Completed is stored as the dialog flag, which isUpdateCompleted reads back.
     */
    suspend fun setUpdateCompleted(isUpdateCompleted: Boolean) {
        cacheInAppUpdateDataSource.setShowInAppUpdateDialog(isUpdateCompleted)
    }

    /**
     * Dismissed is stored as the tooltip flag, which isUpdateDismissed reads back.
     */
    suspend fun setUpdateDismissed(isUpdateDismissed: Boolean) {
        cacheInAppUpdateDataSource.setShowInAppUpdateToolTip(isUpdateDismissed)
    }

    suspend fun isUpdatePending(): Boolean {
        return cacheInAppUpdateDataSource.getShowInAppUpdateChip()
    }

    suspend fun isUpdateCompleted(): Boolean {
        return cacheInAppUpdateDataSource.getShowInAppUpdateDialog()
    }

    suspend fun isUpdateDismissed(): Boolean {
        return cacheInAppUpdateDataSource.getShowInAppUpdateToolTip()
    }
}
