package com.lanvora.analytics.backend.utils

import com.lanvora.analytics.backend.core.EventTimeUtil
import java.util.concurrent.TimeUnit

/** Epoch seconds from the system clock. */
class EventTimeUtilImpl : EventTimeUtil {
    override fun currentTimeSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
}
