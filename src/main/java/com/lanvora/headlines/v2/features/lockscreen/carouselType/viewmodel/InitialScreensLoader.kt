/*
 * Loads the first carousel page. It requests screens from position 0, maps them to MPU content,
 * tracks each request, and then either stores the content or reports an error. The
 * "lockscreen_initial_load" trace is stopped on both paths, with true only when nothing loaded.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

/**
 * Fetches the initial carousel page and reports an error state when no content is available.
 */
@Suppress("LongMethod", "NestedBlockDepth")
internal suspend fun CarouselLockScreenViewModel.loadInitialScreens(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    // Clears any earlier error before loading starts.
    syntax.reduce { reduceError(this, Error.NOTHING) }
    val displayPolicyConfig = syntax.state.displayPolicyConfig
    // For example, offset 100 and position 2 give 102, matching ConfigurationStateReducer.
    val initialCarouselId = displayPolicyConfig.initialOffset + displayPolicyConfig.initialPosition
    Timber.tag("content").d("Carousel : getInitialScreens, loading is set to true")
    reduceLoading(syntax, initialCarouselId)
    val screens = carouselContentMixProcessor.loadMoreScreens(0, 0)
    Timber.tag("content").d("Carousel : getInitialScreens. Screens returned - ${screens.size}")
    val mpuList = mapScreensToMpuContent(screens)
    // Views are tracked by their index in mpuList, before toMpuContentList builds the content
    // list.
    mpuList.forEachIndexed { index, carouselContent ->
        trackMpuContentRequest(carouselContent.contentType, index)
    }
    val content = mpuList.toMpuContentList()
    // The empty list is still stored before the error is set. Returning here skips image
    // preloading and the partial-load check.
    if (content.isEmpty()) {
        reduceContent(syntax, content)
        performanceTraces.stopTrace("lockscreen_initial_load", true)
        syntax.reduce { reduceError(this, getLoadErrorState()) }
        return
    }
    preLoadImages(content)
    // Compares the number of screens returned with the number of content items built from them.
    evaluatePartialLoad(syntax, screens.size, content.size)

    Timber.tag("content").d("Carousel : getInitialScreens. Adding content to carousel ${content.size}")
    reduceContent(syntax, content)
    performanceTraces.stopTrace("lockscreen_initial_load", false)
}
