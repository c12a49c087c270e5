/*
 * Drives the in-app review flow in Compose. The love dialog is shown first, and choosing its
 * negative answer replaces it with InAppReviewOverlay. In the overlay, picking an option and
 * pressing Submit dismisses it, shows the thank-you toast and tracks a c_feedback_submit event
 * with the chosen option. One recorder serves as both analytics routes of the event tracker.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.FeedbackOption
import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InAppReviewFlowTest {

    @get:Rule
    val composeRule = createComposeRule()

    @Test
    fun theReviewDialogAsksAndOnNoTheSurveyOfTheViewModelIsSent() {
        // A thread-safe list, so events appended while the test reads it do not break the read.
        val events = CopyOnWriteArrayList<AnalyticsEvent>()
        val recorder = object : AnalyticsStrategy {
            override fun track(event: AnalyticsEvent) { events += event }
        }
        val dialogModel = InAppReviewDialogModel(
            InAppReviewDataModel("Feedback", "What could be better?", listOf(FeedbackOption("Content"), FeedbackOption("Speed")), "Thanks!"),
            callbacks = InAppReviewCallbacks(),
        )
        val viewModel = InAppReviewViewModel(dialogModel, InAppReviewEventTracker(recorder, recorder))
        // Held in Compose state, so setting it recomposes the content and swaps the dialog for the
        // overlay.
        var answeredNo by mutableStateOf(false)
        // A plain var is enough because only the waitUntil poll reads it; no recomposition depends
        // on it.
        var dismissed = false
        composeRule.setContent {
            AppTheme {
                if (!answeredNo) {
                    // Only the negative callback matters here; the positive action does nothing.
                    InAppReviewLoveDialog("Do you like it?", "Tell us", "Yes", "Not really", onPositiveAction = {}, onNegativeAction = { answeredNo = true })
                } else {
                    InAppReviewOverlay(dialogModel, onDismiss = { dismissed = true }, viewModel = viewModel)
                }
            }
        }

        composeRule.onNodeWithText("Do you like it?").assertExists()
        composeRule.onNodeWithText("Not really").performClick()
        composeRule.onNodeWithText("What could be better?").assertExists()
        composeRule.onNodeWithText("Speed").performClick()
        // The "Submit" label does not come from the data model, so the overlay supplies it itself.
        composeRule.onNodeWithText("Submit").performClick()

        // The dismissal arrives asynchronously after Submit, so the test polls for it, for up to
        // 20 seconds, before checking the toast and events.
        composeRule.waitUntil(20_000) { dismissed }
        assertEquals("Thanks!", ShadowToast.getTextOfLatestToast())
        // The "options" parameter carries the label of each selected option; only "Speed" was
        // picked.
        assertEquals("Speed", events.first { it.name == "c_feedback_submit" }.params["options"])
    }
}
