package com.lanvora.headlines.v2.features.onboarding

import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.StubBackend
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.onboarding.dialog.view.OnboardingDialog
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingDialogTest {

    @get:Rule
    val composeRule = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun welcomeDialogShowsTheServersConfigurationAndItsButtonsCallBack() {
        val backend = StubBackend()
        val cache = CacheOnboardingConfigurationDataSource(db.onboardingConfigurationDao())
        val repository = OnboardingRepository(
            CacheSessionDataSource(context, CoroutineScope(Dispatchers.IO)),
            RemoteOnboardingConfigurationDataSource(backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()),
            cache,
            CacheOnboardingPreferencesDataSource(context),
            TimeUtilImpl(),
        )
        val config = runBlocking { repository.getOnboardingConfiguration() }
        backend.stop()
        val welcome = ((config as DomainResult.Success<OnboardingConfigModel>).data).welcomeInfo!!
        val clicks = mutableListOf<String>()

        composeRule.setContent {
            AppTheme { OnboardingDialog(welcome, onPrimaryClick = { clicks += "continue" }, onSecondaryClick = { clicks += "not now" }) }
        }

        composeRule.onNodeWithText("Welcome to Headlines").assertIsDisplayed()
        composeRule.onNodeWithText("Swipe to read more.").assertIsDisplayed()
        composeRule.onNodeWithText("By continuing you accept the terms.").assertIsDisplayed()
        composeRule.onNodeWithText("Continue").performClick()
        composeRule.onNodeWithText("Not now").performClick()
        assertEquals(listOf("continue", "not now"), clicks)
        // Cached for when the backend can't be reached.
        assertEquals("Welcome to Headlines", runBlocking { cache.getConfiguration() }?.welcomeInfo?.title)
    }
}
