/*
 * Holds the ad's state type in a data class, so states compare by value.
 */
package com.lanvora.sharedlibs.mraid.model

internal data class MraidAdState(
    val type: MraidAdStateType
)
