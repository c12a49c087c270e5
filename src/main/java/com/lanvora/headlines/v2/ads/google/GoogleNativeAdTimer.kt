/*
 * Runs one delayed callback per ad layout type on the given scope, keeping the newest job for each
 * type in a synchronized map. Starting a timer replaces any running one for that type, and
 * cancelTimer and isTimerActive read that same entry.
 */
package com.lanvora.headlines.v2.ads.google

import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class GoogleNativeAdTimer constructor(private val coroutineScopeIo: CoroutineScope) {
    private var timerMap: MutableMap<GoogleAdLayoutType, Job> = Collections.synchronizedMap(LinkedHashMap())

    fun startTimer(layoutType: GoogleAdLayoutType, timeInMillis: Long, onTimerCompleted: (GoogleAdLayoutType) -> Unit) {
        // Cancelling the old job first means only the newest timer for a type can fire.
        timerMap[layoutType]?.cancel(null)
        Timber.tag("GoogleNativeAd").d("Timer started: $timeInMillis ms")

        timerMap[layoutType] = coroutineScopeIo.launch {
            delay(timeInMillis)
            onTimerCompleted(layoutType)
            // If the callback started a new timer for this type, the map no longer holds this job,
            // so the cleanup is skipped.
            if (timerMap[layoutType] === coroutineContext[Job]) {
                cancelTimer(layoutType)
            }
        }
    }

    fun cancelTimer(layoutType: GoogleAdLayoutType) {
        timerMap[layoutType]?.cancel(null)
        Timber.tag("GoogleNativeAd").d("Timer cancelled")
    }

    fun isTimerActive(layoutType: GoogleAdLayoutType): Boolean = timerMap[layoutType]?.isActive ?: false
}
