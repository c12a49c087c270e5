/*
 * Gives the first pre-click screen model from the content mix processor, and throws
 * NoSuchElementException when there is none.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

internal suspend fun DefaultLockScreenViewModel.loadPreClickContent(): ScreenModel = contentMixProcessor.getPreClickItems().first()
