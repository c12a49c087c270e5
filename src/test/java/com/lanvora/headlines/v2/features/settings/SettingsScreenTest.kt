/*
 * Runs the settings screen under Robolectric and Compose, built from a SettingsGraph over a
 * StubBackend, then clicks rows and checks the effects: visible rows, started browser intents,
 * WebView loads, clipboard text, navigation routes and the stub server's enablement state. Every
 * test first calls showSettings, which creates the view model for an off-boarding variant, sets
 * the content and blocks until the first row is rendered. Only after that does the test click
 * anything. awaitText and webViewUrl poll the UI with a 20-second limit, and installBrowser makes
 * web links resolvable to an activity. Each test gets its own graph, and the graph is closed after
 * the test.
 */
package com.lanvora.headlines.v2.features.settings

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel.OffBoardingVariant
import com.lanvora.headlines.v2.features.settings.view.SettingsScreenView
import com.lanvora.headlines.v2.features.settings.view.TOGGLE_ROW_TEST_TAG
import com.lanvora.headlines.v2.features.settings.view.components.INFO_ITEM_VERSION_TEST_TAG
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh graph and stub
     * backend, and stop closes it.
     */
    private val graph = SettingsGraph(StubBackend())

    @After
    fun stop() = graph.close()

    /**
     * Defaults to the DIALOG variant. The off-boarding tests pass the variant explicitly to pick
     * the dialog path or the full-screen page.
     */
    private fun showSettings(variant: OffBoardingVariant = OffBoardingVariant.DIALOG) {
        val viewModel = graph.settingsViewModel(variant)
        composeRule.setContent { AppTheme { SettingsScreenView(graph.navigator, viewModel) } }
        // Waiting for a rendered row here means that later clicks do not race the screen's first
        // load.
        awaitText("Terms of use")
    }

    /**
     * waitUntil throws after 20 000 ms without a match, which fails the test. It counts nodes
     * instead of calling onNodeWithText, which would fail when zero or several nodes match.
     */
    private fun awaitText(text: String) = composeRule.waitUntil(20_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * hasText with its defaults matches the whole text, so "Copy" does not match a longer label
     * that contains that word.
     */
    private fun SemanticsNodeInteractionsProvider.onAllNodesWithText(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text))

    private fun webViewUrl(): String? {
        // Depth-first search in child order. It returns the first WebView found, or null when the
        // tree has none.
        fun find(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Null both when no WebView exists yet and when one exists but has not loaded anything, so
        // the callers' waits cover both cases.
        return find(composeRule.activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
    }

    /**
     * Registers an exported activity for ACTION_VIEW on http and https with CATEGORY_DEFAULT.
     * Implicit startActivity only resolves to filters that carry that category.
     */
    private fun installBrowser() {
        val component = ComponentName("org.example.browser", "org.example.browser.Main")
        val packageManager = shadowOf(graph.context.packageManager)
        packageManager.addOrUpdateActivity(ActivityInfo().apply { packageName = component.packageName; name = component.className; exported = true })
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    @Test
    fun settingsListsTheRowsOfTheServersConfiguration() {
        showSettings()

        composeRule.onNodeWithText("Terms of use").assertIsDisplayed()
        composeRule.onNodeWithText("Privacy policy").assertIsDisplayed()
        composeRule.onNodeWithText("Privacy settings").assertIsDisplayed()
        // substring = true because the device id appears inside a longer line of text.
        composeRule.onNodeWithText("device-1", substring = true).assertIsDisplayed()
    }

    @Test
    fun aLinkOpensInTheBrowserUntilConsentIsReadyThenInTheWebView() {
        installBrowser()
        showSettings()

        composeRule.onNodeWithText("Terms of use").performClick()
        // peekNextStartedActivity leaves the intent queued. The next line's nextStartedActivity
        // then takes it and checks its URL.
        composeRule.waitUntil(20_000) { shadowOf(composeRule.activity.application).peekNextStartedActivity() != null }
        assertEquals("https://legal.local.test/terms", shadowOf(composeRule.activity.application).nextStartedActivity.dataString)

        // Consent initialization comes after the first click so that the first link goes to the
        // browser. Once isCmpInitialized is true, the second link is expected to load in the
        // in-app WebView instead.
        graph.userCentrics.initialize()
        graph.cmpCore.startBackgroundTimer()
        composeRule.waitUntil(20_000) { graph.cmpCore.isCmpInitialized() }
        composeRule.onNodeWithText("Privacy policy").performClick()
        composeRule.waitUntil(20_000) { webViewUrl() != null }
        assertEquals("https://legal.local.test/privacy", webViewUrl())
    }

    @Test
    fun copyInfoShowsTheSnackbar() {
        showSettings()

        // Three taps on the version item open the info dialog, as the next test shows, and that
        // dialog holds the Copy button.
        repeat(3) { composeRule.onNodeWithTag(INFO_ITEM_VERSION_TEST_TAG).performClick() }
        composeRule.onNodeWithText("Copy").performClick()

        awaitText("Copied to clipboard")
        val clip = graph.context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The copied text is the device id and the version, each followed by a newline.
        assertEquals("device-1\n3.1.0\n", clip.getItemAt(0).text.toString())
    }

    @Test
    fun theThirdVersionTapOpensTheInfoDialog() {
        showSettings()

        repeat(2) { composeRule.onNodeWithTag(INFO_ITEM_VERSION_TEST_TAG).performClick() }
        // After two taps, no Copy node exists yet, so the dialog has not opened early.
        assertEquals(0, composeRule.onAllNodesWithText("Copy").fetchSemanticsNodes().size)
        composeRule.onNodeWithTag(INFO_ITEM_VERSION_TEST_TAG).performClick()

        composeRule.onNodeWithText("Info").assertIsDisplayed()
    }

    @Test
    fun turningHeadlinesOffAsksDisablesOnTheServerAndOffersFeedback() {
        // Writing the preference before showSettings makes the toggle start on, so the click below
        // turns headlines off.
        runBlocking { graph.settingsPreferences.setLockscreenEnabled(true) }
        showSettings(OffBoardingVariant.DIALOG)
        awaitText("Headlines on lock screen")

        // filterToOne fails unless the row has exactly one toggleable child.
        composeRule.onNodeWithTag(TOGGLE_ROW_TEST_TAG).onChildren().filterToOne(isToggleable()).performClick()
        awaitText("Turn off headlines?")
        composeRule.onNodeWithText("Turn off").performClick()

        awaitText("Tell us why")
        // Confirming in the dialog is expected to send the disable to the stub server and then
        // show the feedback prompt.
        composeRule.waitUntil(20_000) { graph.backend.server.state.appEnabled == false }
        composeRule.onNodeWithText("Give feedback").performClick()
        composeRule.waitUntil(20_000) { webViewUrl() != null }
        assertEquals("https://feedback.local.test/form", webViewUrl())
    }

    @Test
    fun turningHeadlinesOffWithTheFullScreenVariantOpensTheDisablePage() {
        showSettings(OffBoardingVariant.FULL_SCREEN)
        awaitText("Headlines on lock screen")

        composeRule.onNodeWithTag(TOGGLE_ROW_TEST_TAG).onChildren().filterToOne(isToggleable()).performClick()

        // The full-screen variant goes to the "disable" route on the first click. The server's
        // appEnabled stays null, so nothing was sent yet.
        composeRule.waitUntil(20_000) { "disable" in graph.navigation }
        assertEquals(null, graph.backend.server.state.appEnabled)
    }

    @Test
    fun turningHeadlinesOnEnablesThemAtOnce() {
        // Starting with the preference off makes the click an enable, which goes through without a
        // confirmation dialog.
        runBlocking { graph.settingsPreferences.setLockscreenEnabled(false) }
        showSettings()
        awaitText("Headlines on lock screen")

        composeRule.onNodeWithTag(TOGGLE_ROW_TEST_TAG).onChildren().filterToOne(isToggleable()).performClick()

        composeRule.waitUntil(20_000) { graph.backend.server.state.appEnabled == true }
        // After the server reports true, the switch itself must also show as on.
        composeRule.onNodeWithTag(TOGGLE_ROW_TEST_TAG).onChildren().filterToOne(isToggleable()).assertIsOn()
    }
}
