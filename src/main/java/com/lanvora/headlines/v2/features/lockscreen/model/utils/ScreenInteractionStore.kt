package com.lanvora.headlines.v2.features.lockscreen.model.utils

import androidx.compose.runtime.Immutable

@Immutable
interface ScreenInteractionStore {

    /**
     * Interactions are keyed only by itemId, so two infos with the same id are equal and count as
     * one item.
     */
    data class InteractionInfo(
        val itemId: String
    )

    /**
     * Check if interaction with this id is true
     */
    fun isInteracted(info: InteractionInfo): Boolean

    /**
     * Record any events with this item id
     */
    fun recordInteraction(info: InteractionInfo)

    /**
     * Clear any events that have been registered
     */
    fun clearInteractions()
}
