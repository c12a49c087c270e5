/*
 * Builds the lock-screen view state from a successfully fetched LockScreenConfigurationModel, as a
 * function object run against an Orbit SimpleContext. Most fields are copied straight from the
 * configuration. The unlock mechanism is first passed through the view model's applyBottomActions.
 * The instruction dialog is taken from a kebab menu when there is one. errorState is reset to
 * Error.NOTHING, so a failure from an earlier fetch is cleared.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Produces the view state for a successful configuration fetch.
 */
internal class ConfigurationStateReducer(
    private val viewModel: CarouselLockScreenViewModel,
    private val lockScreenConfiguration: LockScreenConfigurationModel,
    private val shouldShowCustomizeTopicsToolTip: Boolean,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState {
        val currentState = context.state
        val kebabMenuToolTip = lockScreenConfiguration.kebabMenuToolTip
        val customizeTopicsToolTip = lockScreenConfiguration.customizeMenuToolTip
        val unlockMechanism = viewModel
            .applyBottomActions(lockScreenConfiguration.unlockMechanismModel)
        val displayNotificationsShortcut = lockScreenConfiguration.displayNotificationsShortcut
        val topRightActionItemVariant = lockScreenConfiguration.topRightActionItemVariant
        // Flattens the items of every DialogItem entry in the kebab menu and keeps the first one.
        // A default InstructionDialogModel is used when the variant is not a kebab menu, no entry
        // is a DialogItem, or every DialogItem has an empty list.
        val dialogSharedModel: InstructionDialogModel =
            if (topRightActionItemVariant is ItemKebabMenu) {
                topRightActionItemVariant.items
                    .filter { it.actionItemType is DialogItem }
                    .flatMap { (it.actionItemType as DialogItem).items }
                    .firstOrNull() ?: InstructionDialogModel()
            } else {
                InstructionDialogModel()
            }
        val displayPolicyConfig = lockScreenConfiguration.displayPolicyConfig
        val prefetchPolicyConfig = lockScreenConfiguration.prefetchPolicyConfig
        // initialCarouselId sums offset and position, for example 100 + 2 = 102, the same way
        // loadInitialScreens computes it. adaptiveBanner is null when the configuration has no
        // banner models. Fields not named here keep their current values.
        return currentState.copy(
            unlockMechanismModel = unlockMechanism,
            kebabMenuToolTip = kebabMenuToolTip,
            customizeContentToolTip = customizeTopicsToolTip,
            shouldPromptCustomizeTopicsToolTip = shouldShowCustomizeTopicsToolTip,
            topRightActionItemVariant = topRightActionItemVariant,
            isDisplayNotificationsShortcut = displayNotificationsShortcut,
            instructionDialogModel = dialogSharedModel,
            displayPolicyConfig = displayPolicyConfig,
            numberOfPrefetchScreens = prefetchPolicyConfig.initialLoad.numberOfScreens,
            errorState = Error.NOTHING,
            initialCarouselId = displayPolicyConfig.initialOffset + displayPolicyConfig.initialPosition,
            adaptiveBanner = lockScreenConfiguration.adaptiveBannerModels
                .firstOrNull(),
            closeWebViewWhenScreenOff = lockScreenConfiguration.closeWebViewWhenScreenOff,
        )
    }
}
