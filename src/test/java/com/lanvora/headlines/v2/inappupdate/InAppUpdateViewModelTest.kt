/*
 * Builds InAppUpdateViewModel with a real repository and tracker over a FakeAppUpdateManager that
 * offers an immediate update. It starts the flow with a starter that does nothing and waits until
 * the fake shows the immediate flow and the first event arrives. Then it cancels and expects
 * exactly the two event names, in order.
 */
package com.lanvora.headlines.v2.inappupdate

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-app update screen: Play's immediate update flow starts, a cancel is reported. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateViewModelTest {
    @Test
    fun theImmediateUpdateFlowStartsAndACancelIsTracked() {
        val app = AnalyticsTestHost.app
        AnalyticsTestHost.startFirebase()
        // Written from IO-dispatched coroutines and read from the test thread, so every access is
        // synchronized.
        val events = mutableListOf<String>()
        val tracker = InAppUpdateTracker(object : AnalyticsStrategy {
            override fun track(event: AnalyticsEvent) { synchronized(events) { events += event.name } }
        })
        // The update must be offered before initInAppUpdate runs, or the flow would have nothing
        // to start.
        val manager = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        val remoteConfig = HeadlinesRemoteConfig(
            FirebaseRemoteConfig(FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(FirebaseRemoteConfigModule()))
        )
        val repository = InAppUpdateRepository(CacheInAppUpdateDataSource(app), CacheSettingsPreferencesDataSource(app), remoteConfig, manager)
        // An IO scope keeps the view model's work off the test thread, which stays free to poll.
        val viewModel = InAppUpdateViewModel(manager, repository, CoroutineScope(Dispatchers.IO), tracker)

        // The starter ignores its arguments. Visibility is read from the fake manager, not from a
        // started intent.
        viewModel.initInAppUpdate(IntentSenderForResultStarter { _, _, _, _, _, _, _ -> })
        // Both conditions are needed: the flow being visible and the first event being recorded,
        // so the cancel cannot come before the load event.
        AnalyticsTestHost.waitUntil { manager.isImmediateFlowVisible && synchronized(events) { events.isNotEmpty() } }
        viewModel.onCancelled()

        // Waits for exactly two events. The assertion then checks their names and order.
        AnalyticsTestHost.waitUntil { synchronized(events) { events.size == 2 } }
        assertEquals(listOf("in_app_update_store_page_loaded", "in_app_update_cancelled"), events)
    }
}
