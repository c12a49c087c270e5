/*
 * Display settings for a news button: loading-progress and loading-completed labels plus badge and
 * width flags.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * Visible by default, customize hint off by default.
 */
data class MoreNewsButtonModel(
    val loadingProgressLabel: String,
    val loadingCompletedLabel: String,
    val hasFullWidth: Boolean,
    val hasBadge: Boolean,
    val showBadge: Boolean,
    val isVisible: Boolean = true,
    val showCustomizeHint: Boolean = false,
)
