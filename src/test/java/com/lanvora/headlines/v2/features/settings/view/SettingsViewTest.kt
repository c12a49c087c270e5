package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.lanvora.headlines.v2.features.settings.model.models.ActionItemConfig
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import com.lanvora.headlines.v2.features.settings.view.components.FEEDBACK_INPUT_TEST_TAG
import com.lanvora.headlines.v2.features.settings.view.components.INFO_ITEM_VERSION_TEST_TAG
import com.lanvora.headlines.v2.features.settings.viewmodel.HeadlineToggleItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.LinkItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.OnCopyInfoClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsViewTest {

    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun settingsListsItsRowsAndSendsTheirTapsAndTheInfoDialogOpensOnTheThirdVersionTap() {
        val terms = SettingsItem(key = "terms", title = "Terms of Use", url = "https://example.com/terms")
        val toggle = ToggleViewItem(SettingsItem(key = "headlines", title = "Headlines"), "headlines", isChecked = true)
        val actions = mutableListOf<SettingsAction>()
        composeRule.setContent {
            SettingsView(
                SettingsViewState(
                    settingsModel = SettingsModel(userId = "user-1", version = "3.1.0", linkItems = listOf(terms), toggleViewItem = toggle),
                ),
                doAction = { actions += it },
            )
        }

        composeRule.onNodeWithText("Terms of Use").performClick()
        composeRule.onNodeWithText("Headlines").assertIsDisplayed()
        composeRule.onNodeWithTag(TOGGLE_ROW_TEST_TAG).onChildren().filterToOne(isToggleable()).performClick()
        repeat(3) { composeRule.onNodeWithTag(INFO_ITEM_VERSION_TEST_TAG).performClick() }
        composeRule.onNodeWithText("Copy").performClick()

        assertEquals(listOf(LinkItemClick(terms), HeadlineToggleItemClick(toggle), OnCopyInfoClicked), actions)
    }

    @Test
    fun disablePageSendsTheChosenReasonAndRefusesACommentOverItsLimit() {
        val other = FeedbackOption("Other", false)
        val model = DisableSettingsModel(
            AutoFeedbackModel("Please help us", "Why are you leaving?", listOf(FeedbackOption("Content", false), other)),
            ManualFeedbackModel("Anything else", "What we can do", "Optional", 5, "5/5", ""),
            ActionItemConfig("Never mind", "Disable"),
        )
        val events = mutableListOf<Any>()
        composeRule.setContent {
            DisablePageView(
                viewState = DisablePageViewState(disableSettingsModel = model, isSaveEnabled = true),
                onFeedbackOptionSelected = { events += it },
                onFeedbackValueChange = { limit, text -> events += "$text/$limit" },
                onCancel = { events += "cancel" },
                onDisable = { events += "disable" },
            )
        }

        composeRule.onNodeWithText("Other").performClick()
        composeRule.onNodeWithTag(FEEDBACK_INPUT_TEST_TAG).performTextInput("slow")
        composeRule.onNodeWithTag(FEEDBACK_INPUT_TEST_TAG).performTextInput("too long")
        composeRule.onNodeWithText("Disable").performClick()

        assertEquals(listOf(other, "slow/5", "disable"), events)
    }
}
