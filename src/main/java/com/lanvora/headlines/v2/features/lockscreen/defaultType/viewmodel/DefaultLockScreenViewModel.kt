/*
 * Turns lock-screen events into Orbit state updates and side effects over a shared
 * LockScreenViewState. Web-view back and close events go to the events tracker first, and a close
 * also posts CloseWebView and can ask for fresh content. The nested classes are reducers: each
 * copies the current state with a few fields changed, so the rest of the state is kept. The MPU
 * and banner fallback pairs first mark a slot as Loading, then fold the load result into that slot
 * and into errorState, logging through the enclosing view model when the result is Empty.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.webview.WebViewActionType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Holds only the events tracker; each handler reaches the state through its SimpleSyntax receiver.
 */
class DefaultLockScreenViewModel internal constructor(
    private val eventsTracker: HeadlinesEventsTracker,
) {

    /**
     * Only records the back navigation; the state is not changed and no side effect is posted.
     */
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onPageBack(
        webViewData: WebViewData,
        actionType: WebViewActionType,
    ) {
        eventsTracker.trackPageBack(webViewData, actionType)
    }

    /**
     * Tracking, closing and reloading run in that order; when shouldReloadContent is false the
     * close leaves the current content in place.
     */
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onPageClose(
        webViewData: WebViewData,
        actionType: WebViewActionType,
        shouldReloadContent: Boolean,
    ) {
        eventsTracker.trackPageClose(webViewData, actionType)

        postSideEffect(CloseWebView)
        // getPostClickContent receives this syntax, so it works on the same state container.
        if (shouldReloadContent) {
            getPostClickContent(this)
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.postNotifications(
        notificationsToDisplay: List<Drawable?>,
    ) {
        // Replaces the whole list, null entries included, so an empty list clears all
        // notifications.
        reduce { state.copy(notifications = notificationsToDisplay) }
    }

    /**
     * Has the same shape as the lambda Orbit's reduce takes, a function of SimpleContext that
     * returns the new state; only the hint flag is turned off.
     */
    private class ResetInteraction : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
        override fun invoke(context: SimpleContext<LockScreenViewState>) = with(context) {
            state.copy(
                isHintShowing = false,
            )
        }
    }

    /**
     * Writes the captured flag as given, so the same reducer can both show and hide the dot.
     */
    private class ReduceKebabRedDot(
        private val showKebabRedDot: Boolean,
    ) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
        override fun invoke(context: SimpleContext<LockScreenViewState>) = with(context) {
            state.copy(kebabRedDot = showKebabRedDot)
        }
    }

    private class ReduceMoreNewsButton(
        private val moreNewsWithoutBadge: MoreNewsButtonModel,
    ) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
        override fun invoke(context: SimpleContext<LockScreenViewState>) = with(context) {
            state.copy(moreNewsWithoutBadge = moreNewsWithoutBadge)
        }
    }

    /**
     * Reads the state from the captured syntax when invoke runs and returns a copy. It never calls
     * reduce itself, so the copy only takes effect if a caller commits it. errorState is not
     * touched here.
     */
    private class ProcessFallbackMpuLoading(
        private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) : () -> LockScreenViewState {
        override fun invoke() = with(syntax) {
            state.copy(
                mpuState = ContentState.Loading
            )
        }
    }

    /**
     * Does the same as the MPU loading reducer, but for bannerState.
     */
    private class ProcessFallbackBannerLoading(
        private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) : () -> LockScreenViewState {
        override fun invoke() = with(syntax) {
            state.copy(
                bannerState = ContentState.Loading
            )
        }
    }

    // Stores the MPU load result and flags an error (logging it) when nothing could be loaded.
    private class ProcessFallbackMpu(
        private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        private val viewModel: DefaultLockScreenViewModel,
        private val adContentItem: AdContentItemModel,
    ) : (ContentState) -> LockScreenViewState {
        /**
         * Each call recomputes errorState from this result alone. Any result other than Empty,
         * such as Loading, sets ErrorState.None and so clears an earlier General or Offline error.
         */
        override fun invoke(mpuState: ContentState) = with(syntax) {
            state.copy(
                mpuState = mpuState,
                errorState = when {
                    // Empty splits on isDeviceOffline. Online, it is a fetch failure logged with the
                    // ad URL; offline, it is a connectivity failure logged without one.
                    mpuState is ContentState.Empty && !viewModel.isDeviceOffline -> {
                        viewModel.logBlankScreen(
                            "Unable to fetch content - mpu",
                            adContentItem.url
                        )

                        ErrorState.General
                    }
                    mpuState is ContentState.Empty && viewModel.isDeviceOffline -> {
                        viewModel.logBlankScreen("Unable to connect to the internet", null)

                        ErrorState.Offline
                    }
                    else -> ErrorState.None
                }
            )
        }
    }

    // Stores the banner load result and flags an error (logging it) when nothing could be loaded.
    private class ProcessFallbackBanner(
        private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        private val viewModel: DefaultLockScreenViewModel,
        private val adContentItem: AdContentItemModel,
    ) : (ContentState) -> LockScreenViewState {
        /**
         * Uses the same mapping as the MPU reducer but writes bannerState. The online message
         * names the banner, so the log shows which slot came back empty.
         */
        override fun invoke(bannerState: ContentState) = with(syntax) {
            state.copy(
                bannerState = bannerState,
                errorState = when {
                    bannerState is ContentState.Empty && !viewModel.isDeviceOffline -> {
                        viewModel.logBlankScreen(
                            "Unable to fetch content - banner",
                            adContentItem.url
                        )

                        ErrorState.General
                    }
                    bannerState is ContentState.Empty && viewModel.isDeviceOffline -> {
                        // As in the MPU path, offline logging passes null for the URL.
                        viewModel.logBlankScreen("Unable to connect to the internet", null)

                        ErrorState.Offline
                    }
                    else -> ErrorState.None
                }
            )
        }
    }

}
