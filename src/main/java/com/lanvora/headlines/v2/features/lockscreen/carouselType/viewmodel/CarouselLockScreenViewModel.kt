package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

class CarouselLockScreenViewModel {

    private fun observeNotificationPermissionState() {
        intent {
            // Collection restarts on each subscription, so the current value is delivered again
            // then.
            repeatOnSubscription {
                lockscreenConfigurationRepository.showNotificationPermissionRequest().distinctUntilChanged().collect { showRequest ->
                    onNotificationPermissionChanged(showRequest, this@intent)
                }
            }
        }
    }

    private fun observeNotifications(notifications: List<AppNotification>) {
        postNotifications(dynamicNotificationsUtil.mapNotifications(notifications))
    }

    private fun observeOnBoardingComplete() {
        intent {
            repeatOnSubscription {
                onboardingRepository.isOnboardingCompletedFlow().distinctUntilChanged().collect { isComplete ->
                    if (isComplete) {
                        fetchPrivacyString(this@intent)
                    }
                }
            }
        }
    }

    private fun observeRefreshContentState() {
        intent {
            repeatOnSubscription {
                // combine emits only after both flows have emitted once; a refresh needs both
                // true, and repeated trues collapse into one refresh.
                combine(
                    onboardingRepository.isOnboardingCompletedFlow(),
                    lockScreenStateUtil.refreshRequestedFlow(),
                ) { isOnboardingDone, isScreenOn ->
                    isOnboardingDone && isScreenOn
                }.distinctUntilChanged().collect { shouldRefresh ->
                    refreshContentIfRequested(shouldRefresh = shouldRefresh, reducer = this@intent)
                }
            }
        }
    }

    private suspend fun refreshContentIfRequested(
        shouldRefresh: Boolean,
        reducer: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    ) {
        // A false does nothing here, but it lets the next true pass distinctUntilChanged and
        // refresh again.
        if (shouldRefresh.not()) return
        Timber.d("Refreshing Content $lastSeenIndex")
        // -1 means no screen has been seen yet, so the carousel loads from the start; otherwise it
        // continues after the last seen screen, e.g. 4 fetches from 5.
        if (lastSeenIndex == -1) {
            Timber.tag("content").d("Carousel : refresh Content - getInitialScreens")
            getInitialScreens(reducer)
        } else {
            Timber.tag("content").d("Carousel : refresh Content - getMoreScreens, lastIndex - $lastSeenIndex")
            refreshContent(lastSeenIndex + 1)
        }
        trackLockscreenViewLoadFinish()
        trackChipsView()
    }
}
