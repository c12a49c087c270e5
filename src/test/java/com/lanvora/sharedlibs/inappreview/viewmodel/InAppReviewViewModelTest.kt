/*
 * Tests InAppReviewViewModel on its own. Actions go in through handleAction, and results come out
 * of the container's stateFlow and sideEffectFlow, with a five-second timeout on each wait because
 * actions are handled asynchronously. One test checks that submit tracks the selected options and
 * text, calls onSubmit, clears the typed text and emits a thanks toast; the other checks that
 * selecting an option twice turns it back off.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.FeedbackOption
import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppReviewViewModelTest {

    private val events = CopyOnWriteArrayList<AnalyticsEvent>()
    private val recorder = object : AnalyticsStrategy {
        override fun track(event: AnalyticsEvent) { events += event }
    }
    private var submitted = false
    private val viewModel = InAppReviewViewModel(
        InAppReviewDialogModel(
            InAppReviewDataModel("Feedback", "What could be better?", listOf(FeedbackOption("Content"), FeedbackOption("Speed")), "Thanks!"),
            callbacks = InAppReviewCallbacks(onSubmit = { submitted = true }),
        ),
        InAppReviewEventTracker(recorder, recorder),
    )

    /**
     * first(condition) also accepts the current state if it already matches; otherwise it
     * suspends, and withTimeout throws after 5 seconds.
     */
    private fun awaitState(condition: (InAppReviewState) -> Boolean) = runBlocking {
        withTimeout(5_000) { viewModel.container.stateFlow.first(condition) }
    }

    @Test
    fun submitSendsSelectedOptionsAndTextThenClearsTextAndShowsThanks() {
        // Index 1 is "Speed" in the option list above.
        viewModel.handleAction(OptionSelected(1))
        viewModel.handleAction(FeedbackTextChange("slow"))
        // Both changes are awaited before submitting, so the submit acts on a state known to hold
        // them.
        awaitState { it.manualFeedBackText == "slow" && it.data.options[1].selected }

        viewModel.handleAction(SubmitAction)
        // Takes the first side effect emitted from this point, which the submit is expected to
        // produce.
        val effect = runBlocking { withTimeout(5_000) { viewModel.container.sideEffectFlow.first() } }

        assertEquals(ShowToast("Thanks!"), effect)
        assertEquals("", viewModel.container.stateFlow.value.manualFeedBackText)
        assertTrue(submitted)
        // "screen" and "type" are not set anywhere in this test; the view model or tracker
        // supplies them, while "options" and "text" come from the actions above.
        assertEquals(mapOf("screen" to "home", "type" to "no_flow", "options" to "Speed", "text" to "slow"), events.first { it.name == "c_feedback_submit" }.params)
        // One survey view per view model, sent on both routes (both are the recorder here).
        assertEquals(2, events.count { it.name == "c_feedback_view" })
    }

    @Test
    fun selectingAnOptionAgainClearsIt() {
        viewModel.handleAction(OptionSelected(0))
        awaitState { it.data.options[0].selected }
        // Selecting the same index a second time must clear it.
        viewModel.handleAction(OptionSelected(0))
        awaitState { !it.data.options[0].selected }
    }
}
