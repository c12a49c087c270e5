package com.lanvora.headlines.v2.features.lockscreen.model.utils

/** In-memory record of the items already seen on the current lock screen. */
class ScreenInteractionStoreImpl : ScreenInteractionStore {
    private val interactions = mutableSetOf<ScreenInteractionStore.InteractionInfo>()

    @Synchronized
    override fun isInteracted(info: ScreenInteractionStore.InteractionInfo): Boolean = info in interactions

    @Synchronized
    override fun recordInteraction(info: ScreenInteractionStore.InteractionInfo) {
        interactions.add(info)
    }

    @Synchronized
    override fun clearInteractions() {
        interactions.clear()
    }
}
