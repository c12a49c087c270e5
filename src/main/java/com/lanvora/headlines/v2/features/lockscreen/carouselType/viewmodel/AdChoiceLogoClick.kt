/*
 * An internal LockScreenAction carrying the AdChoiceConfigModel for an ad choice logo click, so
 * the click and its config travel together.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class AdChoiceLogoClick(
    val adChoiceConfig: AdChoiceConfigModel
) : LockScreenAction
