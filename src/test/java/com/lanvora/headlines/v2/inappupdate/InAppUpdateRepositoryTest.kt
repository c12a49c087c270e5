/*
 * Tests InAppUpdateRepository.isUpdateAvailable against FakeAppUpdateManager and a remote config
 * value. repository() starts Firebase, builds the config wrapper, waits for its defaults, then
 * sets and waits for the test value before building the repository. Every repository call runs
 * through resolve, so the looper keeps turning while the call is pending. With the value 3, a
 * staleness of 2 gives false and a staleness of 3 gives true.
 */
package com.lanvora.headlines.v2.inappupdate

import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In-app update over Play's fake update manager and the remote config's staleness threshold. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateRepositoryTest {
    private val app = AnalyticsTestHost.app
    /**
     * A single fake per test. Changing it between calls changes what the same repository sees.
     */
    private val manager = FakeAppUpdateManager(app)

    /** The repository as the component builds it, with [config] as the remote "in_app_update_config". */
    private fun repository(config: String): InAppUpdateRepository {
        AnalyticsTestHost.startFirebase()
        val remoteConfig = HeadlinesRemoteConfig(
            FirebaseRemoteConfig(FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(FirebaseRemoteConfigModule()))
        )
        // the wrapper's own defaults land first, then the test's
        AnalyticsTestHost.waitUntil { remoteConfig.getInAppUpdateConfig() == "{}" }
        // The value is set as a default rather than fetched, so it takes effect without any
        // network.
        await(Firebase.remoteConfig.setDefaultsAsync(mapOf("in_app_update_config" to config)))
        // Waiting until the wrapper returns the exact value makes sure the repository never reads
        // the older "{}".
        AnalyticsTestHost.waitUntil { remoteConfig.getInAppUpdateConfig() == config }
        return InAppUpdateRepository(CacheInAppUpdateDataSource(app), CacheSettingsPreferencesDataSource(app), remoteConfig, manager)
    }

    /**
     * Waits only for completion and does not check whether the task succeeded.
     */
    private fun await(task: Task<*>) = AnalyticsTestHost.waitUntil { task.isComplete }

    /** Play's task listeners run on the main looper, which this test thread drives. */
    private fun <T> resolve(block: suspend () -> T): T {
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        AnalyticsTestHost.waitUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun anUpdateIsOfferedOnceItIsAsOldAsTheConfiguredDays() {
        val repository = repository("""{"versionCode": 3}""")
        // No update is set on the fake yet, so the result is false whatever the config says.
        assertEquals(false, resolve { repository.isUpdateAvailable() })

        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        manager.setClientVersionStalenessDays(2)
        assertEquals(false, resolve { repository.isUpdateAvailable() })

        manager.setClientVersionStalenessDays(3)
        assertEquals(true, resolve { repository.isUpdateAvailable() })
        // Drains tasks still queued on the main looper so they do not spill past the test.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
