package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/**
 * Runs an action at most once per throttle window and key: a call that comes within throttleTime
 * ms of the last run under the same key is dropped.
 */
class ThrottleUtil(private val clock: () -> Long = System::currentTimeMillis) {
    private val lastRuns = mutableMapOf<String, Long>()

    suspend fun throttle(throttleTime: Long, key: String, action: suspend () -> Unit) {
        val now = clock()
        val shouldRun = synchronized(lastRuns) {
            val last = lastRuns[key]
            (last == null || now - last >= throttleTime).also { if (it) lastRuns[key] = now }
        }
        if (shouldRun) action()
    }
}
