package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.content.Intent
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

// Actions the default lock screen's views send.

data object MoreNewsClick : LockScreenAction
data class UnlockAction(val unlockSliderType: UnlockType) : LockScreenAction
data object BottomLeftIconClick : LockScreenAction
data object BottomRightIconClick : LockScreenAction
data object UnlockSliderAction : LockScreenAction
data object CustomizeContentIconClick : LockScreenAction

/** The notifications shortcut was tapped; isEnabled tells whether notification access is granted. */
data class NotificationsClick(val isEnabled: Boolean) : LockScreenAction
data object OnLockScreenActivityResume : LockScreenAction

// Side effects the default lock screen carries out.

data object CloseWebView : LockScreenSideEffects
data object MakePhoneCall : LockScreenSideEffects
data object OpenCamera : LockScreenSideEffects
data object OpenCustomizeContent : LockScreenSideEffects
data object Settings : LockScreenSideEffects
data object Unlock : LockScreenSideEffects

/** Opens a page in the lock-screen WebView; a notification-based page reloads the content when closed. */
data class OpenLinkOnLockScreen(val webViewData: WebViewData, val notificationBased: Boolean = false) : LockScreenSideEffects
data class OpenVideo(val intent: Intent) : LockScreenSideEffects
