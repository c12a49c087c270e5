/*
 * Tests that content is cached ahead of time only inside the cache policy's time-of-day window. A
 * fixed clock feeds a ContentCacheTimeChecker through a TimeUtil whose calendar is a copy of that
 * clock. One test checks the window rule directly at three hours. The other builds a
 * ContentCacheScheduler over a LockScreenHost's repositories and counts cached screens at each
 * step: first with no configuration, then after fetching it, outside the window and then inside
 * it.
 */
package com.lanvora.headlines.v2.features.lockscreen.cache

import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenHost
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Content is cached ahead only while the configuration's cache policy is enabled and the time of day is in its window. */
@RunWith(RobolectricTestRunner::class)
class ContentCacheSchedulerTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so Firebase is
     * started here before LockScreenHost is constructed below.
     */
    init {
        AnalyticsTestHost.startFirebase()
    }

    private val host = LockScreenHost()
    private val clock = Calendar.getInstance()
    /**
     * Delegates everything to TimeUtilImpl except calendar, which returns a clone of clock; the
     * checker sees whatever time at() last set, and mutating the returned copy cannot move the
     * test clock.
     */
    private val timeUtil = object : TimeUtil by TimeUtilImpl() {
        override val calendar: Calendar get() = clock.clone() as Calendar
    }
    private val checker = ContentCacheTimeChecker(timeUtil)

    /**
     * Moves the clock to hour:30 on the current date; for example, at(5) gives 05:30.
     */
    private fun at(hour: Int) {
        clock.set(Calendar.HOUR_OF_DAY, hour)
        clock.set(Calendar.MINUTE, 30)
    }

    /**
     * Asks the host's content-mix repository for its screen count (arguments 100 and PRE_CLICK),
     * blocking because the call suspends.
     */
    private fun cachedScreens() = runBlocking { host.contentMix.getScreensCount(100, UserActionModel.PRE_CLICK) }

    @After
    fun tearDown() = host.close()

    @Test
    fun windowRunsFromStartToEndAndOverMidnight() {
        val day = ContentCachingPolicyConfig(true, 15, "06:00", "23:00")
        val night = ContentCachingPolicyConfig(true, 15, "22:00", "06:00")
        // At 05:30 the day window has not opened yet, while the night window runs from 22:00 over
        // midnight to 06:00 and so contains it; at 12:30 only the day window applies, and at 23:30
        // the day window has closed while the night window is open.
        at(5); assertFalse(checker.isWithinCacheWindow(day)); assertTrue(checker.isWithinCacheWindow(night))
        at(12); assertTrue(checker.isWithinCacheWindow(day)); assertFalse(checker.isWithinCacheWindow(night))
        at(23); assertFalse(checker.isWithinCacheWindow(day)); assertTrue(checker.isWithinCacheWindow(night))
    }

    @Test
    fun cachesContentOnlyWhenThePolicyIsEnabledAndInsideTheWindow() {
        // The scheduler is given the same checker, so the test clock decides whether caching runs.
        val scheduler = ContentCacheScheduler(
            host.scope,
            ContentCacheLoader(
                ContentRefresher(ContentItemsRefresher(host.contentMix, host.contentItems, host.scope), ContentMixRefresher(host.contentMix, host.scope)),
                ContentProcessorConfigFactory(host.configuration),
                host.tokenRefresher,
            ),
            checker,
            host.configuration,
        )
        at(12)
        scheduler.scheduleContentCache() // no configuration yet: no policy, nothing cached
        // The half-second sleeps give any work the scheduler launched time to finish before
        // asserting that nothing was cached.
        Thread.sleep(500)
        assertEquals(0, cachedScreens())

        runBlocking { host.configuration.fetchConfiguration() } // the stand-in server's policy: enabled, 06:00-23:00
        // At 05:30, before the fetched window opens, a refresh must still cache nothing.
        at(5)
        scheduler.scheduleCacheRefresh()
        Thread.sleep(500)
        assertEquals(0, cachedScreens())

        at(12)
        scheduler.scheduleContentCache()
        // Caching is asynchronous, so the test polls every 50 ms for up to ten seconds instead of
        // sleeping a fixed time.
        val end = System.currentTimeMillis() + 10_000
        while (cachedScreens() == 0 && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(cachedScreens() > 0)
    }
}
