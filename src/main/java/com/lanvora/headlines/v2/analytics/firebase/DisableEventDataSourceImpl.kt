/*
 * Keeps the names of disabled analytics events as a string set in SharedPreferences and checks
 * events against it by name. setDisabledEvents replaces the whole stored set and drops duplicate
 * names.
 */
package com.lanvora.headlines.v2.analytics.firebase

import android.content.SharedPreferences
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.DisableEventDataSource

class DisableEventDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) : DisableEventDataSource {

    override fun setDisabledEvents(list: List<String>) {
        sharedPreferences.edit().putStringSet(KEY_DISABLED_EVENTS, list.toSet()).apply()
    }

    override fun isEventDisabled(event: AnalyticsEvent): Boolean {
        // A missing set reads as empty, so no event counts as disabled until setDisabledEvents has
        // run.
        return event.name in (sharedPreferences.getStringSet(KEY_DISABLED_EVENTS, emptySet())?.toList()
            ?: listOf())
    }

    companion object {
        private const val KEY_DISABLED_EVENTS = "KEY_DISABLED_EVENTS"
    }

}
