/*
 * Maps the cached landing page entity to the screens' AppLandingModel field by field, with each
 * item's action enum converted to its domain counterpart. The lock-screen flag is not part of the
 * entity and comes in as a parameter.
 */
package com.lanvora.headlines.v2.features.landing.model.repository.configuration

import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.models.LandingItemModel
import com.lanvora.headlines.v2.features.landing.model.models.TextAnimationModel

/** The cached landing page as the screens' model; items keep their order. */
internal fun LandingPageEntity.toAppLandingModel(lockScreenEnabled: Boolean) = AppLandingModel(
    headerDescription = headerDescription,
    headerImageUrl = headerImageUrl,
    items = items.map {
        // Each entity item becomes one LandingItemModel with the same texts and URL.
        LandingItemModel(
            id = it.id,
            label = it.label,
            iconUrl = it.iconUrl,
            description = it.description,
            labelToggled = it.labelToggled,
            itemAction = when (it.itemAction) {
                // The when is used as an expression and covers every constant, so a new
                // ItemActionEntity value stops compilation until it is mapped here. Each constant
                // maps to the ItemAction of the same name.
                ItemActionEntity.ACTION_SETTINGS -> ItemAction.ACTION_SETTINGS
                ItemActionEntity.ACTION_TOPICS -> ItemAction.ACTION_TOPICS
                ItemActionEntity.ACTION_LOCKSCREEN -> ItemAction.ACTION_LOCKSCREEN
                ItemActionEntity.ACTION_UNSPECIFIED -> ItemAction.ACTION_UNSPECIFIED
            },
        )
    },
    videoUrl = videoUrl,
    backgroundAnimationUrl = backgroundAnimationUrl,
    foregroundAnimationUrl = foregroundAnimationUrl,
    textAnimation = textAnimation?.let { TextAnimationModel(url = it.url, text = it.text) },
    footerDescription = footerDescription,
    lockScreenEnabled = lockScreenEnabled,
)
