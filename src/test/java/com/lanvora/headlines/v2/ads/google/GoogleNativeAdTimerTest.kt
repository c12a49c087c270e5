/*
 * Drives GoogleNativeAdTimer on TestScope's virtual clock, where advanceTimeBy moves time forward
 * and runs due tasks without real waiting.
 */
package com.lanvora.headlines.v2.ads.google

import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoogleNativeAdTimerTest {

    @Test
    fun restartedTimerFiresOnceAfterItsTime() {
        val scope = TestScope()
        val timer = GoogleNativeAdTimer(scope)
        val fired = mutableListOf<GoogleAdLayoutType>()

        timer.startTimer(GoogleAdLayoutType.MPU, 1_000) { fired += it }
        scope.advanceTimeBy(500)
        // This restart comes at 500 ms: the first timer would have fired at 1,000 ms, and the new
        // one is due at 1,500 ms.
        timer.startTimer(GoogleAdLayoutType.MPU, 1_000) { fired += it }
        scope.advanceTimeBy(999)
        // advanceTimeBy stops at 1,499 ms without running tasks due at that exact instant;
        // runCurrent runs those, and none is due yet.
        scope.runCurrent()
        assertTrue(timer.isTimerActive(GoogleAdLayoutType.MPU))
        assertEquals(emptyList<GoogleAdLayoutType>(), fired)

        // Time is now 1,501 ms: the restarted timer has fired once, and the replaced timer never
        // fired.
        scope.advanceTimeBy(2)
        assertEquals(listOf(GoogleAdLayoutType.MPU), fired)
        assertFalse(timer.isTimerActive(GoogleAdLayoutType.MPU))
    }

    @Test
    fun aTimerRestartedFromItsCallbackFiresAgain() {
        val scope = TestScope()
        val timer = GoogleNativeAdTimer(scope)
        var fired = 0
        fun start() {
            timer.startTimer(GoogleAdLayoutType.MPU, 1_000) { fired++; start() }
        }

        start()
        // By 2,001 ms the chain has fired at 1,000 and 2,000 ms, and the third start leaves a
        // timer running.
        scope.advanceTimeBy(2_001)
        scope.runCurrent()
        assertEquals(2, fired)
        assertTrue(timer.isTimerActive(GoogleAdLayoutType.MPU))
    }
}
