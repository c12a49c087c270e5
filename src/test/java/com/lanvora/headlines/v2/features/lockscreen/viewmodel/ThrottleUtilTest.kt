/*
 * Checks that throttling is tracked separately for each key against an injected clock, and that
 * the window is measured from the last call that actually ran.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ThrottleUtilTest {
    @Test
    fun dropsCallsWithinTheWindowPerKey() = runBlocking {
        var now = 0L
        val throttler = ThrottleUtil { now }
        val runs = mutableListOf<String>()
        throttler.throttle(1000L, "pre_click") { runs += "pre1" }
        throttler.throttle(500L, "more_news") { runs += "more1" }
        now = 600
        throttler.throttle(1000L, "pre_click") { runs += "pre2" }
        throttler.throttle(500L, "more_news") { runs += "more2" }
        now = 1000
        throttler.throttle(1000L, "pre_click") { runs += "pre3" }
        // At 600, pre_click is only 600 ms into its 1000 ms window and is dropped, while more_news
        // is past its 500 ms window and runs. At 1000, pre3 runs: the dropped pre2 did not restart
        // the window, and an elapsed time equal to the window is allowed.
        assertEquals(listOf("pre1", "more1", "more2", "pre3"), runs)
    }
}
