/*
 * Immutable state for the main activity. The four nullable fields may be absent, while onboarding
 * and show-when-locked are plain flags.
 */
package com.lanvora.headlines.v2.activities

import android.content.Intent
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel

data class MainActivityViewState(
    val startDestination: String?,
    val refreshContentKey: String?,
    val deepLinkIntent: Intent?,
    val lockscreenVariant: LayoutVariantModel?,
    val isOnBoardingCompleted: Boolean,
    val isSetShowWhenLocked: Boolean,
)
