/*
 * Adapts a banner callback to the lock screen action channel. Each AdaptiveBannerEvent it receives
 * is wrapped in an AdaptiveBannerEventAction and passed to doAction once, with nothing filtered or
 * stored.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AdaptiveBannerEventDispatcher(
    private val doAction: (LockScreenAction) -> Unit
) : (AdaptiveBannerEvent) -> Unit {

    override fun invoke(adaptiveBannerEvent: AdaptiveBannerEvent) {
        doAction.invoke(AdaptiveBannerEventAction(adaptiveBannerEvent))
    }
}
