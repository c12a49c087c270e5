/*
 * Wraps an ad timeout as a no-argument callback: calling it starts an intent on the view model,
 * which passes the stored ad item, its position and the intent's syntax scope to
 * handleAdLoadingTimeout.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import org.orbitmvi.orbit.syntax.simple.intent

internal class AdLoadingTimeoutAction(
    private val viewModel: CarouselLockScreenViewModel,
    private val adContentItem: AdContentItemModel,
    private val adPosition: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.intent(true) {
            viewModel.handleAdLoadingTimeout(
                adPosition = adPosition,
                syntax = this,
                adContentItem = adContentItem,
            )
        }
    }
}
