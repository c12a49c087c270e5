/*
 * Builds the cached landing page entity from a landing page configuration response by copying the
 * header, media and text animation fields and converting each list item, including its action,
 * into entity form.
 */
package com.lanvora.headlines.v2.features.landing.model.repository.configuration

import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.proto.ItemAction
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.landing.TextAnimationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity

/**
 * The id is always 1, so every response maps to an entity with the same key.
 */
internal fun GetLandingPageConfigurationResponse.toLandingPageEntity() = LandingPageEntity(
    id = 1,
    headerDescription = headerDescription,
    headerImageUrl = headerImageUrl,
    items = itemsList.map {
        // One entity is made per response item, in the same order; an empty item list gives an
        // empty items list.
        ListItemEntity(
            id = it.id,
            label = it.label,
            iconUrl = it.iconUrl,
            description = it.description,
            labelToggled = it.labelToggled,
            itemAction = when (it.itemAction) {
                // Only these three actions map to named entity actions; any other value becomes
                // ACTION_UNSPECIFIED.
                ItemAction.ITEM_ACTION_SETTINGS -> ItemActionEntity.ACTION_SETTINGS
                ItemAction.ITEM_ACTION_TOPICS -> ItemActionEntity.ACTION_TOPICS
                ItemAction.ITEM_ACTION_LOCKSCREEN -> ItemActionEntity.ACTION_LOCKSCREEN
                else -> ItemActionEntity.ACTION_UNSPECIFIED
            }
        )
    },
    videoUrl = videoUrl,
    backgroundAnimationUrl = backgroundAnimationUrl,
    foregroundAnimationUrl = foregroundAnimationUrl,
    textAnimation = TextAnimationEntity(
        url = textAnimation.url,
        text = textAnimation.text
    ),
    "",
)
