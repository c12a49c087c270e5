/*
 * Renders the disable and privacy settings screens against a SettingsGraph over a stub backend and
 * follows each through its flow. The disable test picks a reason, types a comment and checks what
 * reaches the server, the navigator and analytics. The privacy test checks that the deletion page
 * loads in a WebView only after the confirmation dialog. Both wait on on-screen text because the
 * content arrives asynchronously from the backend.
 */
package com.lanvora.headlines.v2.features.settings

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.view.DisableScreenView
import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsScreenView
import com.lanvora.headlines.v2.features.settings.view.components.FEEDBACK_INPUT_TEST_TAG
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisableAndPrivacyScreensTest {

    /**
     * An activity-backed rule is needed so webViewUrl can walk the activity window's view tree.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * JUnit creates a new instance for each test, so each test gets its own graph, database and
     * server.
     */
    private val graph = SettingsGraph(StubBackend())

    @After
    fun stop() = graph.close()

    /**
     * Uses onAllNodes so a missing node counts as not yet shown instead of failing, polling for up
     * to 20 s.
     */
    private fun awaitText(text: String) = composeRule.waitUntil(20_000) {
        composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun disablePageSendsTheReasonAndCommentAndRefusesACommentOverItsLimit() {
        val viewModel = graph.disableSettingsViewModel()
        composeRule.setContent { AppTheme { DisableScreenView(graph.navigator, viewModel) } }
        awaitText("Why are you leaving?")

        composeRule.onNodeWithText("Other").performClick()
        // Choosing Other reveals the comment field with all 20 characters remaining.
        awaitText("20/20")
        composeRule.onNodeWithTag(FEEDBACK_INPUT_TEST_TAG).performTextInput("slow")
        // "slow" leaves 16 characters; this 23-character text would bring the total to 27, over
        // the limit of 20, so it is refused whole and the counter stays at 16/20.
        composeRule.onNodeWithTag(FEEDBACK_INPUT_TEST_TAG).performTextInput(" and far too many words")
        awaitText("16/20")
        composeRule.onNodeWithText("Disable").performClick()

        // Waits until the stub server has recorded the app as disabled and the screen has
        // navigated on to settings.
        composeRule.waitUntil(20_000) { graph.backend.server.state.appEnabled == false && "settings" in graph.navigation }
        // The comment sent is only "slow", showing that the over-limit input never reached the
        // field.
        assertEquals(
            mapOf("reason" to "Other", "comment" to "slow"),
            graph.events.first { it.name == "c_disable_page_disable" }.params,
        )
    }

    @Test
    fun privacySettingsListsItsItemsAndOpensTheDeletionOnlyAfterConfirmation() {
        val viewModel = graph.privacySettingsViewModel()
        composeRule.setContent { AppTheme { PrivacySettingsScreenView(graph.navigator, graph.userCentrics, viewModel) } }
        awaitText("Consent settings")
        awaitText("Delete my data")

        composeRule.onNodeWithText("Delete my data").performClick()
        awaitText("Delete your data?")
        // No WebView has loaded anything before the confirmation.
        assertEquals(null, webViewUrl())
        composeRule.onNodeWithText("Delete").performClick()

        composeRule.waitUntil(20_000) { webViewUrl() != null }
        assertEquals("https://privacy.local.test/delete", webViewUrl())
    }

    /**
     * Searches the view tree depth first for the first WebView and returns the last URL
     * Robolectric's shadow saw it load, or null when no WebView exists.
     */
    private fun webViewUrl(): String? {
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(composeRule.activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
    }
}
