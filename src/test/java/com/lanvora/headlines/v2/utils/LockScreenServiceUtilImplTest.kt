/*
 * Checks that LockScreenServiceUtilImpl.startLockScreenService starts LockScreenService with the
 * "start_foreground" action when the stored lock-screen setting is on, and starts nothing when it
 * is off. The util launches its work on a scope whose parent is job. startService therefore joins
 * all of job's children before the test reads Robolectric's queue of started services, and then
 * waits for Firebase to settle.
 */
package com.lanvora.headlines.v2.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.analytics.AnalyticsTestHost.answering
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.services.LockScreenService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenServiceUtilImplTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val settings = CacheSettingsPreferencesDataSource(app)
    /**
     * Parent of every coroutine the util launches; joining its children shows that the start
     * decision has been made.
     */
    private val job = Job()

    private fun startService() {
        val firebase = AnalyticsTestHost.startFirebase()
        val remoteConfig = HeadlinesRemoteConfig(
            FirebaseRemoteConfig(FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(FirebaseRemoteConfigModule()))
        )
        LockScreenServiceUtilImpl(app, settings, CoroutineScope(Dispatchers.IO + job), AndroidVersionUtil(), answering(), remoteConfig)
            .startLockScreenService()
        // toList takes a snapshot, so only children that were already launched at this point are
        // awaited.
        runBlocking { job.children.toList().joinAll() }
        // Firebase's measurement service must finish connecting before this sandbox ends, or the next
        // test class finds its connection half-open.
        firebase.logEvent("lockscreen_settle", null)
        // Polls until the marker event shows up among logged events, so the measurement connection
        // has handled at least one event.
        AnalyticsTestHost.waitUntil { AnalyticsTestHost.loggedEvent("lockscreen_settle") != null }
    }

    @Test
    fun enabledLockScreenStartsTheServiceInTheForeground() {
        // The setting is stored before the util reads it; the setter suspends, so it runs in
        // runBlocking.
        runBlocking { settings.setLockscreenEnabled(true) }
        startService()

        // nextStartedService takes the earliest started intent off the queue, or gives null when
        // none was started.
        val started = shadowOf(app).nextStartedService
        // The intent must name its component explicitly, otherwise the !! throws.
        assertEquals(LockScreenService::class.java.name, started.component!!.className)
        assertEquals("start_foreground", started.action)
    }

    @Test
    fun disabledLockScreenStartsNothing() {
        runBlocking { settings.setLockscreenEnabled(false) }
        startService()

        assertNull(shadowOf(app).nextStartedService)
    }
}
