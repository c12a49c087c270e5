/*
 * Handles a request for more news inside an Orbit intent: it hides the more-news button, records a
 * performance trace and an analytics event, then fetches post-click content through
 * getPostClickContent.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun DefaultLockScreenViewModel.loadMoreNews(
    simpleSyntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) = with(simpleSyntax) {
    reduceMoreNewsButton(showMoreNewsButton = false)
    performanceTraces.trace("lockscreen_more_news_load", null)
    eventsTracker.trackMoreNewsLoad()
    getPostClickContent()
}
