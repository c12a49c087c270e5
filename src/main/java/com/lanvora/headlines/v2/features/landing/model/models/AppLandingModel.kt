/*
 * Holds the landing page's screen models. Every field has a default, so AppLandingModel() is an
 * empty but valid page. The lock-screen flag is supplied separately from the cached content.
 */
package com.lanvora.headlines.v2.features.landing.model.models

import com.lanvora.headlines.v2.core.models.configuration.ItemAction

/** The landing page as the screens show it, from the cached landing configuration. */
data class AppLandingModel(
    val headerDescription: String = "",
    val headerImageUrl: String = "",
    val items: List<LandingItemModel> = emptyList(),
    val videoUrl: String = "",
    val backgroundAnimationUrl: String = "",
    val foregroundAnimationUrl: String = "",
    val textAnimation: TextAnimationModel? = null,
    val footerDescription: String = "",
    val lockScreenEnabled: Boolean = false,
) {
    /**
     * Returns a copy in which only lockScreenEnabled differs; every other field is carried over
     * unchanged.
     */
    fun withLockScreenEnabled(lockScreenEnabled: Boolean) = copy(lockScreenEnabled = lockScreenEnabled)
}

/**
 * One landing entry. itemAction decides what a tap does. GenericLandingView shows labelToggled
 * instead of label for the lock-screen item while the lock screen is on.
 */
data class LandingItemModel(
    val id: String,
    val label: String,
    val iconUrl: String,
    val description: String,
    val labelToggled: String,
    val itemAction: ItemAction,
)

/**
 * Both fields may be null. AnimatedTextSection skips the animation when url is null or empty, and
 * shows empty text when text is null.
 */
data class TextAnimationModel(
    val url: String?,
    val text: String?,
)
