/*
 * An action sink that accepts any LockScreenAction and drops it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal val carouselPreviewDoAction = { _: LockScreenAction -> }
