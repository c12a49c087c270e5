package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/** The carousel's words for the shared models: screens are paged in screen-id order. */
internal val ScreenModel.sequence: Int
    get() = screenId

/** A screen counts as interacted with once it has been seen. */
internal fun ScreenModel.isInteracted(): Boolean = isSeen

internal val AdContentEvent.item
    get() = adContentItem

internal val AdContentEvent.OnAdClicked.Mraid.item
    get() = adContentItem

internal fun ConnectionTypeUtil.isConnected(): Boolean = isNetworkAvailable()
