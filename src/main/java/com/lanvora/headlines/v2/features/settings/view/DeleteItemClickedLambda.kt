/*
 * Turns a click into a DeleteItemClicked action carrying the model's delete item and hands it to
 * the doAction callback given at construction.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.DeleteItemClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class DeleteItemClickedLambda(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // deleteItem is read from viewState on each click, not captured when the handler is built.
        doAction(DeleteItemClicked(viewState.model.deleteItem))
    }
}
