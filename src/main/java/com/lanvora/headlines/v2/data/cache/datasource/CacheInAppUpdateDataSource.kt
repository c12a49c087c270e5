/*
 * Stores three boolean flags (in-app update chip, dialog and tooltip) in the context's
 * settingsDataStore preferences. Each setter writes one key, and each getter reads the current
 * value once, falling back to a default when the key was never set.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CacheInAppUpdateDataSource(private val context: Context) {

  /**
   * The call suspends until the edit is written, so a getter called afterwards sees the new value.
   */
  suspend fun setShowInAppUpdateChip(showChip: Boolean) {
    context.settingsDataStore.edit { setings ->
      setings[showInAppUpdateChip] = showChip
    }
  }

  suspend fun setShowInAppUpdateDialog(showDialog: Boolean) {
    context.settingsDataStore.edit { settings ->
      settings[showInAppUpdateDialog] = showDialog
    }
  }

  suspend fun setShowInAppUpdateToolTip(showToolTip: Boolean) {
    context.settingsDataStore.edit { settings ->
      settings[showInAppUpdateToolTip] = showToolTip
    }
  }

  /**
   * first() takes one snapshot instead of observing changes; an unset key reads as false.
   */
  suspend fun getShowInAppUpdateChip(): Boolean {
    return context.settingsDataStore.data
      .map { it[showInAppUpdateChip] ?: false }
      .first()
  }


  /**
   * Unlike the other two flags, an unset dialog key reads as true, so the dialog counts as shown
   * until it is set false.
   */
  suspend fun getShowInAppUpdateDialog(): Boolean {
    return context.settingsDataStore.data
      .map { it[showInAppUpdateDialog] ?: true }
      .first()
  }

  suspend fun getShowInAppUpdateToolTip(): Boolean {
    return context.settingsDataStore.data
      .map { it[showInAppUpdateToolTip] ?: false }
      .first()
  }


  companion object {

    /**
     * These strings name the stored entries; renaming one makes earlier saved values unreachable,
     * so they read as defaults.
     */
    private val showInAppUpdateToolTip = booleanPreferencesKey("show_in_app_update_tool_tip")
    private val showInAppUpdateChip = booleanPreferencesKey("show_in_app_update_chip")
    private val showInAppUpdateDialog = booleanPreferencesKey("show_in_app_update_dialog")

  }
}
