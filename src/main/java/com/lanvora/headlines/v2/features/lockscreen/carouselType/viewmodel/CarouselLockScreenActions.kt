package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/** The carousel screen's own actions, beside the shared lock-screen ones. */
internal object BottomLeftIconClick : LockScreenAction
internal object BottomRightIconClick : LockScreenAction
internal object UnlockSliderAction : LockScreenAction
internal object OnLockScreenActivityResume : LockScreenAction
internal object CustomizeContentIconClick : LockScreenAction

/** The notification shortcut; navigateToSettings while notification access is not granted. */
internal data class NotificationsClick(val navigateToSettings: Boolean) : LockScreenAction
internal data class UnlockAction(val unlockType: UnlockType) : LockScreenAction

/** The carousel screen's own side effects. */
internal object OpenCamera : LockScreenSideEffects
internal object MakePhoneCall : LockScreenSideEffects
internal object OpenCustomizeContent : LockScreenSideEffects
internal object OpenSettings : LockScreenSideEffects
internal object Unlock : LockScreenSideEffects
internal object CloseWebView : LockScreenSideEffects
