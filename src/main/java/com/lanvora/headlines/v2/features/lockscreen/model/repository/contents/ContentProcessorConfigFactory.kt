/*
 * Turns the repository's last held configuration into the layout and screen counts a content
 * request uses, without fetching. With no configuration yet it falls back to the DEFAULT layout
 * and 1 for each count.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository

/** How many screens a content request takes, and for which layout, from the lock-screen configuration. */
data class ContentProcessorConfig(
    val layoutVariant: LayoutVariantModel,
    val preClickScreens: Int,
    val postClickScreens: Int,
    val minUnseenScreenCount: Int,
)

class ContentProcessorConfigFactory(private val lockscreenConfigurationRepository: LockscreenConfigurationRepository) {
    fun create(): ContentProcessorConfig {
        // This read does not fetch. If fetchConfiguration has not yet published a model, every
        // field takes its fallback.
        val configuration = lockscreenConfigurationRepository.getConfiguration()
        val prefetch = configuration?.prefetchPolicyConfig
        // Each count falls back to 1 independently, so a missing prefetch policy yields pre-click
        // 1, post-click 1 and min-unseen 1.
        return ContentProcessorConfig(
            layoutVariant = configuration?.layoutVariant ?: LayoutVariantModel.DEFAULT,
            preClickScreens = prefetch?.initialLoad?.numberOfScreens ?: 1,
            postClickScreens = prefetch?.postClickCount ?: 1,
            minUnseenScreenCount = prefetch?.minUnseenScreenCount ?: 1,
        )
    }
}
