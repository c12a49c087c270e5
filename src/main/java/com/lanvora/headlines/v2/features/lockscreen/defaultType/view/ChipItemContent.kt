/*
 * Renders one row of a lazy chip list by looking up the chip at the given index and drawing it
 * with LockScreenChipsComposable. Its click handler is a remembered ChipClickHandler, and the
 * chip's enabled state comes from the loading states in the view state.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenChipsComposable
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class ChipItemContent(
    private val items: List<ChipModel>,
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items, or this throws IndexOutOfBoundsException.
        val model = items[index]
        // Keyed on the model, so the handler is reused across recompositions and rebuilt only when
        // a different chip object appears at this call site.
        val onClick = remember(model) { ChipClickHandler(doAction, model, index) }
        // Chips stay disabled while either the MPU or the banner is Loading; for example, an
        // mpuState of Loading gives isEnabled false whatever bannerState holds.
        LockScreenChipsComposable(
            modifier = Modifier.clip(CircleShape),
            title = model.title,
            subtitle = model.subtitle,
            tags = model.tags,
            isEnabled = viewState.mpuState != ContentState.Loading && viewState.bannerState != ContentState.Loading,
            onClick = onClick
        )
    }
}
