package com.lanvora.analytics.backend.core

/** The clock analytics events are stamped with. */
interface EventTimeUtil {
    fun currentTimeSeconds(): Long
}
