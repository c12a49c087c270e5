/*
 * Builds a copy of the current state in which one carousel slot holds new content that keeps the
 * ad item's openWebPage value. It reads state through the captured syntax rather than through a
 * reducer context.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Replaces the MPU item at [index] with the fallback content, if the index is in range.
 */
internal class ProcessAdFailedFallbackReducer(
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    private val model: CarouselLockScreenViewModel,
    private val index: Int,
    private val adContentItem: AdContentItemModel
) : (ContentType) -> LockScreenViewState {
    override fun invoke(contentType: ContentType): LockScreenViewState {
        val state = syntax.state
        // A null mpuList stays null, and the new content is not placed anywhere.
        val mpuList = syntax.state.mpuList?.let { currentList ->
            val content = MpuContent(
                contentType = contentType,
                openWebPage = adContentItem.openWebPage,
            )
            currentList.toMutableList().apply {
                // An out-of-range index leaves the copied list unchanged. For example, index 3 on
                // a three-item list (indices 0..2) replaces nothing.
                if (index in indices) {
                    this[index] = content
                }
            }
        }
        return state.copy(mpuList = mpuList)
    }
}
