package com.lanvora.headlines.v2.features.lockscreen.model.utils

/** The store the previews draw with: nothing counts as interacted and nothing is kept. */
object ScreenInteractionStorePreview : ScreenInteractionStore {
    override fun isInteracted(info: ScreenInteractionStore.InteractionInfo): Boolean = false

    override fun recordInteraction(info: ScreenInteractionStore.InteractionInfo) {}

    override fun clearInteractions() {}
}
