/*
 * Routes each lock-screen action in the carousel variant to the matching carousel view model
 * method, passing this Orbit syntax scope wherever the method takes one. Icon and slider actions
 * choose camera or browser from the current unlock mechanism model. Ad-choice clicks choose
 * between a lock-screen side effect and an outside link. Chip, in-app update and in-app review
 * negative actions run their handlers through viewModel.b with true. Actions with no branch fall
 * through to the final else and do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationEnableButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationMaybeLaterButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateSource
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.b
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The suppression covers the single when below, which has one branch per handled action type.
 */
@Suppress("CyclomaticComplexMethod")
internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onAction(
    viewModel: CarouselLockScreenViewModel,
    action: LockScreenAction,
) {
    // The first matching is check wins, so a subtype must sit above any supertype that shares a
    // branch with it.
    when (action) {
        is BottomLeftIconClick -> viewModel.handleBottomLeftAction(this)
        is BottomRightIconClick ->
            when (state.unlockMechanismModel.bottomRightAction) {
                // The right icon reads bottomRightAction: CAMERA opens the camera, BROWSER takes
                // the browser path, and any other value is ignored.
                BottomRightActionModel.CAMERA -> viewModel.openCamera(this)
                BottomRightActionModel.BROWSER -> viewModel.handleBrowserAction(this)
                else -> {
                    // Do nothing
                }
            }
        is UnlockSliderAction ->
            when (state.unlockMechanismModel.bottomLeftAction) {
                // The unlock slider is driven by bottomLeftAction, not bottomRightAction, and
                // checks BROWSER before CAMERA; any other value is ignored.
                BottomLeftActionModel.BROWSER -> viewModel.handleBrowserAction(this)
                BottomLeftActionModel.CAMERA -> viewModel.openCamera(this)
                else -> {
                    // Do nothing
                }
            }
        is NotificationsClick -> viewModel.openNotifications(this, action.enabled)
        is KebabMenuItemClick -> viewModel.onMenuItemClick(this, action.actionItemType)
        is KebabMenuClick -> viewModel.showKebabMenu()
        is OnLockScreenActivityResume -> {
            // On every resume the lock-screen state util is first flagged as resumed, and then the
            // notification read permission is checked again, so each return to the screen re-reads
            // it.
            viewModel.getLockScreenStateUtil().setResumed(true)
            viewModel.verifyNotificationReadPermissionState()
        }

        is UnlockAction -> viewModel.onSwipeUpUnlock(this)
        is MpuClick -> viewModel.openContentItem(this, action.contentItem, action.position)
        is AdChoiceLogoClick -> {
            // Example: with openOnLockScreen true, the url is wrapped in WebViewData and posted as
            // OpenLinkOnLockScreen, and the view model is not called; with false, the same url and
            // data go to openLinkInBrowserOrWebView with openInWebView set to false.
            val config = action.config
            val data = WebViewData(url = config.url)
            if (config.openOnLockScreen) {
                postSideEffect(OpenLinkOnLockScreen(data))
            } else {
                viewModel.openLinkInBrowserOrWebView(
                    this,
                    config.url,
                    data,
                    openInWebView = false,
                )
            }
        }

        is OnMpuCarouselItemChange ->
            viewModel.handleMpuCarouselItemChange(this, action.items)

        is AdContentEventAction -> viewModel.handleAdEvent(this, action.event, action.position)
        is AdaptiveBannerEventAction -> viewModel.trackAdaptiveBannerEvent(action.event)
        is CustomizeTopicsToolTipClick -> viewModel.onCustomizeContent(
            this,
            CustomizeTopicsSource.TOOL_TIP,
        )

        is UserInteraction -> viewModel.onUserInteraction(this)
        is CustomizeContentIconClick -> viewModel.onCustomizeContent(
            this,
            CustomizeTopicsSource.PENCIL_ICON,
        )

        is NotificationMaybeLaterButtonClick -> viewModel.handleMaybeLaterNotification(this)
        is NotificationEnableButtonClick -> viewModel.openNotificationSettings(this)
        is ChipClicked -> viewModel.b(true) { handleChipClicked(viewModel, action.chip, action.position) }

        is InAppUpdateNowClick -> viewModel.b(true) {
            // The three update-now actions share handleInAppUpdateNow and differ only in the
            // source they pass: DIALOG here, TOOL_TIP for the tooltip and CHIP for the chip.
            handleInAppUpdateNow(InAppUpdateSource.DIALOG, viewModel, action.inAppUpdateModel)
        }

        is InAppUpdateToolTipClick -> viewModel.b(true) {
            handleInAppUpdateNow(InAppUpdateSource.TOOL_TIP, viewModel, action.inAppUpdateModel)
        }

        is InAppUpdateChipClicked -> viewModel.b(true) {
            handleInAppUpdateNow(InAppUpdateSource.CHIP, viewModel, action.inAppUpdateModel)
        }

        is InAppUpdateLaterClick -> viewModel.b(true) { handleInAppUpdateLater(viewModel, action.inAppUpdateModel) }
        is InAppReviewDialogPositiveAction -> viewModel.handleInAppReviewPositiveAction()
        is InAppReviewDialogNegativeAction -> viewModel.b(true) { handleInAppReviewNegativeAction(viewModel) }

        else -> {
            // Do nothing
        }
    }
}
