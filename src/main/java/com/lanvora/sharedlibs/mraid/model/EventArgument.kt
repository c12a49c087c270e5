package com.lanvora.sharedlibs.mraid.model

/**
 * One argument of an event sent to the ad; its type decides how EventArgumentFormatter writes it.
 */
internal data class EventArgument(
    val value: String,
    val type: EventArgumentType
)
