/*
 * Turns the pager's visible-page list into a flow that snapshotFlow re-emits whenever the list
 * changes after a layout.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

internal fun visiblePagesInfoFlow(pagerState: PagerState): Flow<List<PageInfo>> =
    snapshotFlow { pagerState.layoutInfo.visiblePagesInfo }
