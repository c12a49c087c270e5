package com.lanvora.headlines.v2.core.cmp

/** The consent events' tracker; the settings tracker holds it. */
interface CMPEventsTracker
