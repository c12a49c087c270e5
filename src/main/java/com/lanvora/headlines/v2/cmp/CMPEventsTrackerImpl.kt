package com.lanvora.headlines.v2.cmp

import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker

/** The consent events' tracker over Firebase; the code calls none of its events yet. */
class CMPEventsTrackerImpl(
    private val firebaseStrategy: AnalyticsStrategy,
    private val cmpCore: CMPCore,
) : CMPEventsTracker
