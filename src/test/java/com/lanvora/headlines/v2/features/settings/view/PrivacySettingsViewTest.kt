/*
 * Checks which actions PrivacySettingsView emits. While the model has link items, clicking the
 * policy row sends LinkItemClicked. Once items becomes null, the view recomposes and clicking the
 * delete row sends DeleteItemClicked. Actions are gathered in a list and compared in order.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.DeleteItemClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.LinkItemClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsViewTest {

    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun privacySettingsListsItsLinksOrElseTheConsentAndDeleteRows() {
        val policy = SettingsItem(key = "policy", title = "Privacy Policy", url = "https://example.com/privacy")
        // The delete item has no url and is only reachable through the no-items layout.
        val delete = SettingsItem(key = "delete", title = "Delete My Data")
        val actions = mutableListOf<PrivacySettingsAction>()
        // Compose state, so assigning a new value below recomposes the content before the next
        // lookup.
        var state by androidx.compose.runtime.mutableStateOf(
            PrivacySettingsViewState(model = PrivacySettingsModel(title = "Privacy", items = listOf(policy), deleteItem = delete)),
        )
        composeRule.setContent { PrivacySettingsView(state, doAction = { actions += it }) }

        composeRule.onNodeWithText("Privacy Policy").performClick()
        // Setting items to null switches the view to the consent and delete rows. Without this,
        // "Delete My Data" would not be found.
        state = state.copy(model = state.model.copy(items = null))
        composeRule.onNodeWithText("Delete My Data").performClick()

        // The order matters: the link action first, then the delete action.
        assertEquals(listOf(LinkItemClicked(policy), DeleteItemClicked(delete)), actions)
    }
}
