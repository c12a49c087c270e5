package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = "onboarding_preferences")

/**
 * The onboarding progress: whether it was completed, which of its dialogs were shown, and when and
 * how often the onboarding dialog was displayed (for its display frequency).
 */
class CacheOnboardingPreferencesDataSource(context: Context) {
    private val dataStore: DataStore<Preferences> = context.applicationContext.onboardingDataStore

    suspend fun isOnboardingCompleted(): Boolean = isOnboardingCompletedFlow().first()

    fun isOnboardingCompletedFlow(): Flow<Boolean> =
        dataStore.data.map { it[ONBOARDING_COMPLETED] ?: false }.distinctUntilChanged()

    suspend fun setOnboardingCompleted(isCompleted: Boolean) {
        dataStore.edit { it[ONBOARDING_COMPLETED] = isCompleted }
    }

    /** [dialogId] names one onboarding dialog (prominent disclosure, CCPA, welcome, ...). */
    suspend fun isDialogShown(dialogId: String): Boolean =
        dataStore.data.map { it[dialogShownKey(dialogId)] ?: false }.first()

    suspend fun setDialogShown(dialogId: String, isShown: Boolean = true) {
        dataStore.edit { it[dialogShownKey(dialogId)] = isShown }
    }

    /** 0 when the onboarding dialog was never displayed. */
    suspend fun getLastDisplayTime(): Long = dataStore.data.map { it[LAST_DISPLAY_TIME] ?: 0L }.first()

    suspend fun getDisplayCount(): Int = dataStore.data.map { it[DISPLAY_COUNT] ?: 0 }.first()

    /** Records one display at [time]: the count goes up by one. */
    suspend fun onDialogDisplayed(time: Long) {
        dataStore.edit {
            it[LAST_DISPLAY_TIME] = time
            it[DISPLAY_COUNT] = (it[DISPLAY_COUNT] ?: 0) + 1
        }
    }

    companion object {
        private val ONBOARDING_COMPLETED = booleanPreferencesKey("is_onboarding_completed")
        private val LAST_DISPLAY_TIME = longPreferencesKey("onboarding_last_display_time")
        private val DISPLAY_COUNT = intPreferencesKey("onboarding_display_count")

        private fun dialogShownKey(dialogId: String) = booleanPreferencesKey("onboarding_dialog_shown_$dialogId")
    }
}
