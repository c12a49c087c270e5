/*
 * Captures every input LockScreenCarouselViewContent needs and repeats that call when invoked as a
 * (Composer, Int) lambda. This lets the same content call run again later with only a Composer
 * supplied.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenContentLambda(
    private val lockScreenStates: LockScreenStates,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val doAction: (LockScreenAction) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored. The stored changed value is used instead, with its lowest
        // bit set by "or 1" and then passed through updateChangedFlags from the Compose runtime
        // before the call.
        LockScreenCarouselViewContent(
            lockScreenStates,
            pagerState,
            layoutVariant,
            screenInteractionStore,
            doAction,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
