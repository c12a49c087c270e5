/*
 * Reports pager pages that have just become fully visible. Clipped pages are dropped, and only
 * indices missing from the set stored in lastVisibleItems go to onItemShown.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import timber.log.Timber

internal suspend fun updateFullyVisibleItems(
    visibleNewsIndices: List<Int>,
    isLoading: Boolean,
    lastVisibleItems: MutableState<Set<Int>>,
    onItemShown: (List<Int>) -> Unit,
    pagerState: PagerState,
    itemWidth: Float
) {
    // Works on a copy so the loop still sees every input index; each index must be in
    // visiblePagesInfo or first throws.
    var currentFullyVisibleNewsIndices = visibleNewsIndices.toMutableList()
    // Drop pages that are cut off at either edge of the viewport.
    visibleNewsIndices.forEach { newsIndex ->
        val indexed = pagerState.layoutInfo.visiblePagesInfo.first { it.index == newsIndex }
        if (indexed.offset < pagerState.layoutInfo.viewportStartOffset) {
            currentFullyVisibleNewsIndices.remove(newsIndex)
        } else if ((pagerState.layoutInfo.viewportEndOffset - indexed.offset) < itemWidth) {
            // For example, with viewportEndOffset 1000, offset 700 and itemWidth 400, only 300 px
            // fit, so the page is dropped.
            currentFullyVisibleNewsIndices.remove(newsIndex)
        }
    }
    if (!isLoading) {
        val current = currentFullyVisibleNewsIndices.toSet()
        val previous = lastVisibleItems.value
        // Previous {1,2} and current {2,3} give {3}.
        val newFullyVisibleItems = current - previous
        lastVisibleItems.value = currentFullyVisibleNewsIndices.toSet()
        Timber.d("fullyVisibleItems=$currentFullyVisibleNewsIndices, lastItems=$lastVisibleItems, newItems=$newFullyVisibleItems")
        if (newFullyVisibleItems.isNotEmpty()) {
            onItemShown(newFullyVisibleItems.toList())
        }
    }
}
