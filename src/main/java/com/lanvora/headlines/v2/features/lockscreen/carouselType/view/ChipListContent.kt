/*
 * Fills a lazy list with one chip composable for each entry in the view state's chip list. Each
 * chip is clipped to a circle, and its click is reported through the supplied action callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenChips
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class ChipListContent(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The item count comes from the list size at this call, and each item reads the list again
        // by index when it is composed.
        scope.items(
            count = viewState.lockscreenChips.size,
            itemContent = { index ->
                val data = viewState.lockscreenChips.getOrNull(index)
                if (data != null) {
                    LockScreenChips(
                        modifier = Modifier
                            .padding(end = AppTheme.spacing.medium)
                            .clip(CircleShape),
                        title = data.title,
                        subtitle = data.subtitle,
                        icon = data.imageUrl,
                        showAnimation = viewState.isShowLockscreenChipsAnimation,
                        onClick = { doAction(ChipClicked(data, index)) }
                    )
                }
            }
        )
    }
}
