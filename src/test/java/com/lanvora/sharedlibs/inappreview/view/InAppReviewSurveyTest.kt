package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.sharedlibs.inappreview.model.FeedbackOption
import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel
import com.lanvora.sharedlibs.inappreview.viewmodel.CloseAction
import com.lanvora.sharedlibs.inappreview.viewmodel.FeedbackTextChange
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewAction
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewState
import com.lanvora.sharedlibs.inappreview.viewmodel.OptionSelected
import com.lanvora.sharedlibs.inappreview.viewmodel.SubmitAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppReviewSurveyTest {

    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun reviewDialogAsksAndOnNoTheSurveySendsItsAnswers() {
        val actions = mutableListOf<InAppReviewAction>()
        var answeredNo by androidx.compose.runtime.mutableStateOf(false)
        val state = InAppReviewState(
            InAppReviewDataModel("Feedback", "What could be better?", listOf(FeedbackOption("Content"), FeedbackOption("Speed")), "Thanks!"),
            InAppReviewStyleModel(),
            InAppReviewCallbacks(),
            "",
        )
        composeRule.setContent {
            AppTheme {
                if (!answeredNo) {
                    InAppReviewLoveDialog("Do you like it?", "Tell us", "Yes", "Not really", onPositiveAction = {}, onNegativeAction = { answeredNo = true })
                } else {
                    InAppReviewSurvey(state) { actions += it }
                }
            }
        }

        composeRule.onNodeWithText("Do you like it?").assertExists()
        composeRule.onNodeWithText("Not really").performClick()
        composeRule.onNodeWithText("Speed").performClick()
        composeRule.onNodeWithTag(SURVEY_TEXT_TEST_TAG).performTextInput("slow")
        composeRule.onNodeWithText("Submit").performClick()
        composeRule.onNodeWithTag(SURVEY_CLOSE_TEST_TAG).performClick()

        assertEquals(listOf(OptionSelected(1), FeedbackTextChange("slow"), SubmitAction, CloseAction), actions)
    }
}
