/*
 * Stores whether the kebab menu red dot shows, through the lockscreen configuration repository.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

internal suspend fun DefaultLockScreenViewModel.setKebabRedDotState(showKebabRedDot: Boolean) {
    lockscreenConfigurationRepository.updateKebabRedDot(showKebabRedDot)
}
