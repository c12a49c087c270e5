package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * What a lock-screen view asks its view model to do. Open: each lock-screen type adds its own
 * actions beside these shared ones.
 */
interface LockScreenAction {
    data class User(val action: UserActionModel) : LockScreenAction
    data class OpenUrl(val url: String, val webViewData: WebViewData?, val notificationBased: Boolean) : LockScreenAction
    data object HideBadge : LockScreenAction
    data object TrackHandPress : LockScreenAction
}

// Actions both lock-screen types send.

data class ChipClicked(val chipModel: ChipModel, val index: Int) : LockScreenAction
data object CustomizeTopicsToolTipClick : LockScreenAction
data object KebabMenuClick : LockScreenAction
data object UserInteraction : LockScreenAction
data object NotificationEnableButtonClick : LockScreenAction
data object NotificationMaybeLaterButtonClick : LockScreenAction
data object InAppReviewDialogPositiveAction : LockScreenAction
data object InAppReviewDialogNegativeAction : LockScreenAction

/** One-off effects a lock-screen view model asks its screen to carry out. Open, like the actions. */
interface LockScreenSideEffects {
    data object OpenNotificationDialog : LockScreenSideEffects
    data object CloseNotificationDialog : LockScreenSideEffects
    data object OpenNotificationSettings : LockScreenSideEffects
    data object ExitOnboarding : LockScreenSideEffects
    data class OpenNotifications(val notificationBased: Boolean) : LockScreenSideEffects

    // The in-app update prompt and the review dialog (the carousel lock screen's).
    data object ShowInAppUpdateDialog : LockScreenSideEffects
    data object OnInAppUpdateNow : LockScreenSideEffects
    data object OnInAppUpdateLater : LockScreenSideEffects
    data object UnlockForPlayStoreReview : LockScreenSideEffects
    data object FeedbackSurvey : LockScreenSideEffects
}
