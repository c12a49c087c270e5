/*
 * Wraps each AdaptiveBannerEvent it is invoked with in an AdaptiveBannerEventAction and hands it
 * to doAction. This is the same wrapping AdaptiveBannerEventDispatcher performs.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class AdaptiveBannerEventForwarder(
    private val doAction: (LockScreenAction) -> Unit
) : (AdaptiveBannerEvent) -> Unit {

    override fun invoke(event: AdaptiveBannerEvent) {
        doAction(AdaptiveBannerEventAction(event))
    }
}
