/*
 * Routes screen-off, screen-on and user-present broadcasts to handlers, each run on the injected
 * coroutine scope. On screen off it reloads polling intervals from remote config and updates the
 * screen state. If settings and onboarding allow, it shows the lock screen and starts a repeating
 * job that reorders it. On screen on it cancels that job, resets the interval cursor, updates the
 * screen state and schedules content caching. The polling fields are mutable state shared by both
 * handlers.
 */
package com.lanvora.headlines.v2.receivers

import android.content.Intent
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.utils.WorkersUtil
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
internal class LockScreenStartHandler(
    private val settingsPrefs: CacheSettingsPreferencesDataSource,
    private val sessionPrefs: CacheSessionDataSource,
    private val eventsTracker: LockScreenEventsTracker,
    private val workersUtil: WorkersUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val lockscreenLauncher: LockScreenLauncher,
    private val contentCacheScheduler: ContentCacheScheduler,
    private val mainDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val performanceTrace: FirebasePerformanceTraces,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val onboardingRepository: OnboardingRepository,
) {
    /**
     * Holds the running reorder loop so that a later screen-off or screen-on can cancel it.
     */
    private var pollingJob: Job? = null
    /**
     * Delays read from remote config on each screen-off. They are used one by one while
     * iterationCount is below their size, after which the default interval applies.
     */
    private var initialIntervals: List<Long> = emptyList()
    private var defaultPollingInterval: Long = FALLBACK_POLLING_INTERVAL_MS
    private var iterationCount = 0

    companion object {
        const val FALLBACK_POLLING_INTERVAL_MS = 20_000L
    }

    /**
     * Example: with intervals [5000, 10000], successive calls return 5000, then 10000, then 5000
     * on every later call, because the default is the first entry. An empty list gives 20000 every
     * time.
     */
    private fun nextPollingInterval(): Long =
        if (iterationCount < initialIntervals.size) {
            initialIntervals[iterationCount++]
        } else {
            defaultPollingInterval
        }

    private suspend fun handleScreenOff() {
        initialIntervals = remoteConfig.getReorderPollingIntervals()
        // Fallback is used only when remote config returns no intervals.
        defaultPollingInterval = initialIntervals.firstOrNull() ?: FALLBACK_POLLING_INTERVAL_MS
        ScreenEventHandler.resetEventState()
        lockScreenStateUtil.setScreenLocked(false)
        lockScreenStateUtil.updateScreenState(DeviceScreenState.SCREEN_OFF)
        if (isAllowedToShowLockScreen()) {
            initiateLockScreen()
            eventsTracker.trackDisplayOff()
            if (remoteConfig.isEnableReorderLockscreen()) {
                // Cancelling first keeps a single loop running when screen-off arrives again
                // without a screen-on in between.
                pollingJob?.cancel()
                // The first reorder waits one interval, and each later reorder waits the next
                // interval.
                pollingJob = coroutineScope.launch {
                    delay(nextPollingInterval())
                    while (true) {
                        // The flag is re-checked on every pass, so turning it off in remote config
                        // stops reordering while the loop keeps waiting.
                        if (isRemoteConfigEnabled()) {
                            Timber.d("Reordering LockScreen")
                            lockscreenLauncher.reorderLockScreen()
                        }
                        delay(nextPollingInterval())
                    }
                }
            }
        }
        coroutineScope.launch {
            remoteConfig.resetConfig()
        }
    }

    private suspend fun handleScreenOn() {
        pollingJob?.cancel()
        // Resets the cursor so the next screen-off starts again from the first configured
        // interval; handleScreenOff itself does not reset it.
        iterationCount = 0
        coroutineScope.launch {
            ScreenEventHandler.onScreenOn()
        }
        lockScreenStateUtil.setScreenLocked(true)
        lockScreenStateUtil.updateScreenState(DeviceScreenState.SCREEN_ON)
        performanceTrace.startTrace("lockscreen_initial_load", null)
        eventsTracker.trackDisplayOn()
        contentCacheScheduler.scheduleContentCache()
    }

    private fun isRemoteConfigEnabled() = remoteConfig.isEnableReorderLockscreen()

    fun handleIntent(intent: Intent?) {
        try {
            // The action is read inside the coroutine. A null intent or any other action does
            // nothing.
            coroutineScope.launch {
                when (intent?.action) {
                    Intent.ACTION_SCREEN_OFF -> handleScreenOff()
                    Intent.ACTION_SCREEN_ON -> handleScreenOn()
                    Intent.ACTION_USER_PRESENT -> ScreenEventHandler.onUserPresent()
                }
            }
        } catch (e: UninitializedPropertyAccessException) {
            Timber.tag(this::class.java.name).e(e)
        }
    }

    /**
     * Without an active session it only starts workers. Otherwise it schedules a cache refresh and
     * then shows the lock screen on the main dispatcher.
     */
    suspend fun initiateLockScreen() {
        if (sessionPrefs.isSessionActive().not()) {
            workersUtil.startWorkers()
            return
        }
        contentCacheScheduler.scheduleCacheRefresh()
        withContext(mainDispatcher) {
            lockscreenLauncher.showLockScreen()
        }
    }

    /**
     * The lock screen is allowed only when it is enabled, not blocked, and onboarding is complete,
     * checked in that order.
     */
    suspend fun isAllowedToShowLockScreen(): Boolean {
        if (settingsPrefs.isLockScreenEnabled().not()) {
            return false
        }
        if (settingsPrefs.isLockScreenBlocked()) {
            return false
        }
        return onboardingRepository.isOnboardingComplete()
    }
}
