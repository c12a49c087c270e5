package com.lanvora.analytics.backend.factories

import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity

/**
 * The event that stands for cached events that were dropped unsent: those beyond one batch
 * when the cache is resent.
 */
class LostDataEventFactory(private val eventTimeUtil: EventTimeUtil) {
    fun create(lostEvents: Int): EventEntity = EventEntity(
        id = 0,
        timeStampInSeconds = eventTimeUtil.currentTimeSeconds(),
        eventName = EVENT_LOST_DATA,
        params = mapOf(PARAM_LOST_EVENTS to lostEvents.toString()),
    )

    companion object {
        const val EVENT_LOST_DATA = "c_lost_data"
        const val PARAM_LOST_EVENTS = "lost_events"
    }
}
