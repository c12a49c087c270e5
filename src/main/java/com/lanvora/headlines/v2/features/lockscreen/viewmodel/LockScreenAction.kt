package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * What a lock-screen view asks its view model to do. Open: each lock-screen type adds its own
 * actions beside these shared ones.
 */
interface LockScreenAction {
    /** An ad event of the slot at itemType (0 = MPU, 1 = banner). */
    data class Ad(val adContent: AdContentEvent, val itemType: Int) : LockScreenAction
    data class User(val action: UserActionModel) : LockScreenAction
    data class ContentClick(val item: ContentItemModel) : LockScreenAction
    data class OpenUrl(val url: String, val webViewData: WebViewData?, val notificationBased: Boolean) : LockScreenAction
    data class Unlock(val type: UnlockType) : LockScreenAction
    data class CustomizeTopics(val source: CustomizeTopicsSource) : LockScreenAction
    data class KebabMenuItemClick(val type: ActionItemType) : LockScreenAction
    data object MoreNews : LockScreenAction
    data object UserInteraction : LockScreenAction
    data object NotificationClosed : LockScreenAction
    data object NotificationOpened : LockScreenAction
    data object NotificationSettings : LockScreenAction
    data object KebabMenu : LockScreenAction
    data object HideBadge : LockScreenAction
    data object TrackHandPress : LockScreenAction
    data object BottomLeftAction : LockScreenAction
    data object Camera : LockScreenAction
}

/** One-off effects a lock-screen view model asks its screen to carry out. Open, like the actions. */
interface LockScreenSideEffects {
    data object OpenNotificationDialog : LockScreenSideEffects
    data object CloseNotificationDialog : LockScreenSideEffects
    data object OpenNotificationSettings : LockScreenSideEffects
    data object ExitOnboarding : LockScreenSideEffects
    data class OpenNotifications(val notificationBased: Boolean) : LockScreenSideEffects
}
