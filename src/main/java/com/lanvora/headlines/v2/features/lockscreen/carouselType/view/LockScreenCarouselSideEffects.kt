/*
 * Turns the view model's side-effect stream into platform actions for the carousel lock screen.
 * Depending on the effect, a branch may flip one of the caller's dialog or web-view flags, call
 * lockScreenNavigation, scroll the pager, finish the activity, or pass a follow-up object to
 * deviceUnlocker.unlock. The caller owns the MutableState holders the composables read, so writes
 * here change what the screen shows. Effects are handled one at a time in the caller's coroutine,
 * in arrival order.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.lanvora.headlines.v2.core.utils.debounceFlow
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MakePhoneCall
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenBrowser
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenCamera
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenCustomizeContent
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenSettings
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenUriWithSuitableApp
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.ScrollToCarouselItem
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.Unlock
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope

/**
 * This function suspends because collect and pagerState.scrollToPage suspend. Its CoroutineScope
 * receiver is handed on to OpenBrowserAfterUnlock.
 */
internal suspend fun CoroutineScope.collectLockScreenSideEffects(
    viewModel: CarouselLockScreenViewModel,
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    activity: Activity,
    showInstructionDialog: MutableState<Boolean>,
    showWebViewOnLockscreen: MutableState<Boolean>,
    webViewData: MutableState<WebViewData>,
    pagerState: PagerState,
    showKebabMenu: MutableState<Boolean>,
    showInAppUpdateDialog: MutableState<Boolean>,
    uriHandler: UriHandler,
    statusBarController: StatusBarController,
    navigationBarController: NavigationBarController
) {
    // Effects pass through debounceFlow with a period of 700 and LockScreenSideEffectFilter as
    // selector before the when below sees them. Because collect processes them sequentially, a
    // slow branch delays the next effect.
    viewModel.container.sideEffectFlow.debounceFlow(
        debouncePeriod = 700L,
        selector = LockScreenSideEffectFilter
    ).collect {
        when (it) {
            OpenCamera -> lockScreenNavigation.openCamera()
            // Effects that need the device unlocked give the activity and a follow-up object to
            // deviceUnlocker.unlock. Each follow-up is built with what it uses, here navigation,
            // the activity and the view model.
            MakePhoneCall -> {
                deviceUnlocker.unlock(
                    activity,
                    MakePhoneCallAfterUnlock(
                        lockScreenNavigation,
                        activity,
                        viewModel
                    )
                )
            }
            OpenCustomizeContent -> lockScreenNavigation.openHeadlines()
            is LockScreenSideEffects.OpenNotifications -> {
                // When notificationBased is false, the in-app instruction dialog is shown. When it
                // is true, the branch goes straight to the notification settings screen.
                if (!it.notificationBased) {
                    showInstructionDialog.value = true
                } else {
                    lockScreenNavigation.openNotificationSettings()
                }
            }
            OpenSettings -> {
                deviceUnlocker.unlock(
                    activity,
                    OpenSettingsAfterUnlock(
                        lockScreenNavigation,
                        activity,
                        viewModel
                    )
                )
            }

            Unlock -> deviceUnlocker.unlock(activity, UnlockAfterUnlock(activity, viewModel))

            is OpenBrowser -> {
                // Here this is the CoroutineScope receiver, not the effect; the effect itself is
                // passed as it.
                deviceUnlocker.unlock(
                    activity,
                    OpenBrowserAfterUnlock(this, activity, it, viewModel)
                )
            }

            is OpenLinkOnLockScreen -> {
                // Both values are set in the same branch so the web view appears with this
                // effect's data. CloseWebView only clears the flag and leaves webViewData as it
                // was last set.
                showWebViewOnLockscreen.value = true
                webViewData.value = it.webViewData
            }

            is OpenUriWithSuitableApp -> {
                deviceUnlocker.unlock(
                    activity,
                    OpenUriAfterUnlock(it, activity, viewModel)
                )
            }

            is OpenLinkOnBrowser -> {
                deviceUnlocker.unlock(
                    activity,
                    OpenLinkInBrowserAfterUnlock(
                        uriHandler,
                        it,
                        activity,
                        viewModel
                    )
                )
            }

            CloseWebView -> {
                showWebViewOnLockscreen.value = false
            }

            is LockScreenSideEffects.ExitOnboarding -> {
                // The activity is finished and its task removed from recents, so onboarding ends
                // without going back to a previous screen.
                activity.finishAndRemoveTask()
            }

            is ScrollToCarouselItem -> {
                // scrollToPage is a suspend call, so collection pauses until the pager has jumped,
                // without animation, to it.index.
                pagerState.scrollToPage(it.index)
            }

            is LockScreenSideEffects.OpenNotificationDialog -> {
                // Opening the instruction dialog from here also hides the kebab menu.
                showInstructionDialog.value = true
                showKebabMenu.value = false
            }

            is LockScreenSideEffects.OpenNotificationSettings -> {
                deviceUnlocker.unlock(
                    activity,
                    OpenNotificationSettingsAction(lockScreenNavigation)
                )

                // The dialog flag is cleared once unlock returns, whatever the follow-up action
                // later does.
                showInstructionDialog.value = false
            }

            is LockScreenSideEffects.CloseNotificationDialog -> {
                showInstructionDialog.value = false
            }

            is LockScreenSideEffects.ShowInAppUpdateDialog -> {
                showInAppUpdateDialog.value = true
            }

            is LockScreenSideEffects.OnInAppUpdateLater -> {
                showInAppUpdateDialog.value = false
            }

            is LockScreenSideEffects.OnInAppUpdateNow -> {
                // The update dialog is hidden before the unlock call, the reverse of the order
                // used for OpenNotificationSettings above.
                showInAppUpdateDialog.value = false
                deviceUnlocker.unlock(
                    activity,
                    InAppUpdateNowAction(lockScreenNavigation)
                )
            }

            is LockScreenSideEffects.UnlockForPlayStoreReview -> {
                deviceUnlocker.unlock(
                    activity,
                    PlayStoreReviewAfterUnlock(viewModel, activity)
                )
            }

            is LockScreenSideEffects.FeedbackSurvey -> {
                // The survey is shown directly, without unlocking. FeedbackSurveyDismissAction
                // receives the bar controllers for use when the survey is dismissed.
                viewModel
                    .inAppReviewLoveDialogManager
                    .show(
                        activity,
                        FeedbackSurveyDismissAction(
                            statusBarController,
                            navigationBarController
                        )
                    )
            }
        }
    }
}
