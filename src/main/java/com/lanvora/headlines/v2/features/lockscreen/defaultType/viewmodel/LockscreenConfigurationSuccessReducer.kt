/*
 * Reducer for a successful configuration load that copies the configuration's tooltips, unlock
 * mechanism, web view setting, more-news button, top-right item and notifications shortcut into
 * state. Tooltip visibility comes from the constructor flag rather than from the configuration,
 * and the unlock mechanism passes through the view model's updateUnlockMechanism before it is
 * stored.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LockscreenConfigurationSuccessReducer(
    private val viewModel: DefaultLockScreenViewModel,
    private val configuration: LockScreenConfigurationModel,
    private val shouldShowTooltip: Boolean,
) : Function1<SimpleContext<LockScreenViewState>, LockScreenViewState> {
    /**
     * Copies the loaded configuration into state and resets errorState to None, so a successful
     * reload clears an earlier Offline or General error.
     */
    override operator fun invoke(state: SimpleContext<LockScreenViewState>): LockScreenViewState = with(state) {
        // Example: an ItemKebabMenu whose items are a plain action, a DialogItem holding [A, B]
        // and a DialogItem holding [C] yields A; the cast inside flatMap relies on the filter just
        // before it. Any other variant, no DialogItem, or only empty dialog lists give
        // InstructionDialogModel().
        return state.state.copy(
            customizeContentToolTip = configuration.customizeMenuToolTip,
            kebabMenuToolTip = configuration.kebabMenuToolTip,
            showToolTip = shouldShowTooltip,
            unlockMechanismModel = viewModel.updateUnlockMechanism(configuration.unlockMechanismModel),
            closeWebViewWhenScreenOff = configuration.closeWebViewWhenScreenOff,
            moreNewsButton = configuration.moreNewsButtonModel,
            errorState = ErrorState.None,
            topRightActionItemVariant = configuration.topRightActionItemVariant,
            displayNotificationsShortcut = configuration.displayNotificationsShortcut,
            // First instruction dialog found in the kebab menu, or an empty one.
            instructionDialogModel = (configuration.topRightActionItemVariant as? ItemKebabMenu)
                ?.items
                ?.filter { actionItem -> actionItem.actionItemType is DialogItem }
                ?.flatMap { (it.actionItemType as DialogItem).items }
                ?.firstOrNull() ?: InstructionDialogModel(),
        )
    }
}
