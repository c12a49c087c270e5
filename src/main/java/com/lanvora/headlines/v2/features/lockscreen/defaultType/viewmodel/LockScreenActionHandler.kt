/*
 * Routes each LockScreenAction to the matching DefaultLockScreenViewModel method, passing this
 * SimpleSyntax along so that method works inside the same Orbit intent. Bottom icon clicks and the
 * unlock slider pick camera or browser from the lock-screen configuration. Ad-choices clicks
 * either show the link on the lock screen or hand it to openLink.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationEnableButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationMaybeLaterButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.b
import org.orbitmvi.orbit.syntax.simple.c

/**
 * Handles user actions and user interactions
 */

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleLockScreenAction(
    model: DefaultLockScreenViewModel,
    action: LockScreenAction,
) {
    // Any action type not listed here, including new LockScreenAction subtypes, falls into the
    // final else and does nothing.
    when (action) {
        is MoreNewsClick -> model.getMoreNews(syntax = this)
        is UnlockAction -> model.handleUnlock(syntax = this, unlockType = action.unlockType())
        is BottomLeftIconClick -> model.handleBottomLeftAction(this)
        is BottomRightIconClick -> {
            // The bottom-right icon follows the configured bottomRightAction.
            val bottomRightAction = b().configuration().bottomRightAction()
            // Only CAMERA and BROWSER open something. Any other configured value leaves the click
            // with no effect.
            when (bottomRightAction) {
                BottomRightActionModel.CAMERA -> model.openCamera(syntax = this)
                BottomRightActionModel.BROWSER -> model.openBrowser(syntax = this)
                else -> Unit
            }
        }
        is UnlockSliderAction -> {
            // The unlock slider follows the bottom-left setting, not the bottom-right one. The
            // bottom-left icon click is handled separately by handleBottomLeftAction.
            val bottomLeftAction = b().configuration().bottomLeftAction()
            // The branch order is the reverse of the bottom-right case, but each value maps to the
            // same method. Values other than BROWSER and CAMERA are ignored.
            when (bottomLeftAction) {
                BottomLeftActionModel.BROWSER -> model.openBrowser(syntax = this)
                BottomLeftActionModel.CAMERA -> model.openCamera(syntax = this)
                else -> Unit
            }
        }
        is CustomizeContentIconClick -> model.onCustomizeTopics(
            syntax = this,
            customizeSource = CustomizeTopicsSource.PENCIL_ICON,
        )
        is CustomizeTopicsToolTipClick -> model.onCustomizeTopics(
            syntax = this,
            customizeSource = CustomizeTopicsSource.TOOL_TIP,
        )
        is KebabMenuClick -> model.showKebabMenu(this)
        is NotificationsClick -> model.openNotifications(
            syntax = this,
            enabled = action.isEnabled(),
        )
        is UserInteraction -> model.handleUserInteraction(this)
        is MpuClick -> model.handleContentClick(
            syntax = this,
            contentSource = action.contentSource,
        )
        is BannerClick -> model.handleContentClick(
            syntax = this,
            contentSource = action.contentSource,
        )
        is AdChoiceLogoClick -> {
            val adChoicesLogoClicked = action.adClicked()
            // One WebViewData is built from the click URL and shared by both branches.
            val webViewData = WebViewData(url = adChoicesLogoClicked.clickUrl())
            // When fullScreen is true, the link is sent as OpenLinkOnLockScreen. Otherwise,
            // openLink gets the raw URL, the same WebViewData and false.
            if (adChoicesLogoClicked.fullScreen()) {
                c(
                    OpenLinkOnLockScreen(webViewData),
                )
            } else {
                model.openLink(this, adChoicesLogoClicked.clickUrl(), webViewData, false)
            }
        }
        is AdContentEventAction -> model.handleAdEvent(
            this,
            action.adEvent(),
            action.source(),
        )
        is KebabActionItemClick -> model.handleMenuItemClick(this, action.actionItemType)
        is OnLockScreenActivityResume -> {
            // On every activity resume, the refresh request is passed as true before the
            // notification read permission is checked again.
            model.lockScreenStateUtil.refreshOnResume(true)
            model.verifyNotificationReadPermissionState()
        }
        is NotificationEnableButtonClick -> model.openNotificationSettings(this)
        is NotificationMaybeLaterButtonClick -> model.handleMaybeLaterNotification(this)
        is ChipClicked -> {
            val item = action.chipItem()
            val position = action.position()
            // The chip item and its position are read from the action and passed with the model to
            // handleChipClicked.
            model.b(true, handleChipClicked(model, item, position))
        }
        else -> Unit
    }
}
