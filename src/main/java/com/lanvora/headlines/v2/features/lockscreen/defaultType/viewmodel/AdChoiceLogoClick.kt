/*
 * Wraps an AdChoiceConfigModel in a LockScreenAction, so the config travels wherever that action
 * type is accepted.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class AdChoiceLogoClick(
    val adChoiceConfig: AdChoiceConfigModel,
) : LockScreenAction
