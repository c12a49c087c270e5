package com.lanvora.headlines.v2.features.landing

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.features.common.error.ERROR_RETRY_BUTTON_TEST_TAG
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.repository.configuration.toAppLandingModel
import com.lanvora.headlines.v2.features.landing.model.repository.configuration.toLandingPageEntity
import com.lanvora.headlines.v2.features.landing.view.GenericLandingView
import com.lanvora.headlines.v2.features.landing.view.LandingView
import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandingViewTest {

    @get:Rule
    val composeRule = createComposeRule()

    private val actions = mutableListOf<LandingAction>()

    /** The landing configuration of the stand-in server, mapped as the landing repository maps it. */
    private fun landingFromServer(lockScreenEnabled: Boolean): AppLandingModel = runBlocking {
        val backend = StubBackend()
        try {
            val source = RemoteLandingPageConfigurationDataSource(
                backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
            )
            val response = (source.getConfiguration() as NetworkResult.Success).data as GetLandingPageConfigurationResponse
            response.toLandingPageEntity().toAppLandingModel(lockScreenEnabled)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun genericLandingShowsTheServersConfigurationAndSendsItsActions() {
        val model = landingFromServer(lockScreenEnabled = false)
        composeRule.setContent {
            AppTheme { GenericLandingView(LandingViewState(model = model, isLoading = false), actions::add) }
        }

        composeRule.onNodeWithText("Your news, right on the lock screen").assertIsDisplayed()
        composeRule.onNodeWithText("Pick what you want to read").assertIsDisplayed()
        // The lock screen is off: the headlines button shows its plain label and enables the app.
        composeRule.onNodeWithText("Lock screen news").performClick()
        composeRule.onNodeWithText("Your topics").performClick()

        assertEquals(
            listOf(HeadlinesButtonClick(false), LandingItemClick(ItemAction.ACTION_TOPICS, "Your topics")),
            actions,
        )
    }

    @Test
    fun customLandingShowsItsSections() {
        val model = landingFromServer(lockScreenEnabled = true).copy(backgroundAnimationUrl = "", foregroundAnimationUrl = "")
        composeRule.setContent { AppTheme { LandingView(LandingViewState(model = model, isLoading = false), actions::add) } }

        composeRule.onNodeWithText("Stay informed").assertIsDisplayed()
        composeRule.onNodeWithText("Settings").performClick()

        assertEquals(listOf(LandingItemClick(ItemAction.ACTION_SETTINGS, "Settings")), actions)
    }

    @Test
    fun errorViewRetries() {
        composeRule.setContent {
            AppTheme {
                GenericLandingView(
                    LandingViewState(isLoading = false, hasError = true, errorType = ErrorType.NO_INTERNET_CONNECTION),
                    actions::add,
                )
            }
        }

        composeRule.onNodeWithTag(ERROR_RETRY_BUTTON_TEST_TAG).performClick()

        assertEquals(listOf<LandingAction>(RetryClick), actions)
    }
}
