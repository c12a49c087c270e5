/*
 * Runs each remote data source against a StubBackend, building every source from the stub,
 * authenticator and app context factory that the backend hands out, and checks the decoded
 * responses. Calls return NetworkResult, and the data() helper unwraps a Success so that a Failure
 * breaks the test at the cast. Sources in one test share one backend, so state the server keeps,
 * such as app enablement, selected topics and issued tokens, carries from one source to another.
 * The last three tests cover token renewal, a server error status and a stopped server. The last
 * two surface as a Failure carrying a StatusException.
 */
package com.lanvora.headlines.v2.data.network

import com.lanvora.headlines.proto.ChangeAppEnablementResponse
import com.lanvora.headlines.proto.GetChipsResponse
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.proto.GetContentMixResponse
import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.proto.GetPrivacyConfigurationResponse
import com.lanvora.headlines.proto.GetSettingsConfigurationResponse
import com.lanvora.headlines.proto.GetTopicsResponse
import com.lanvora.headlines.proto.ItemAction
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.proto.ScreenSet
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteDataSourcesTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own backend and server
     * state; tearDown stops it.
     */
    private val backend = StubBackend()

    @After
    fun tearDown() = backend.stop()

    /**
     * The cast throws for a Failure, so an error response fails the test instead of yielding null
     * data.
     */
    private fun NetworkResult.data(): Any? = (this as NetworkResult.Success).data

    @Test
    fun fetchesTheLockScreenConfiguration() = runBlocking {
        val source = RemoteLockscreenConfigurationDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        // getConfiguration takes no arguments. The label, variant and buttons checked below come
        // from the stub server's fixed response.
        val configuration = source.getConfiguration().data() as GetLockscreenConfigurationResponse
        assertEquals("Swipe up to unlock", configuration.unlockDisplayLabel)
        assertEquals(LayoutVariant.Variant.MPU_BOTTOM, configuration.layoutVariant.variant)
        // Shortcut buttons keep the server's order.
        assertEquals(listOf("camera", "dialer", "kebab_menu"), configuration.shortcutButtonsList.map { it.id })
    }

    @Test
    fun pagesThroughTheContentMixWithinOneContentSession() = runBlocking {
        val source = RemoteContentMixDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        val variant = LayoutVariant.newBuilder().setVariant(LayoutVariant.Variant.MPU_BOTTOM).build()
        // The first fetch passes an empty token. It returns a PRE_CLICK set with two screens and
        // points on to page 1.
        val first = source.fetch(variant, contentRequestToken = "").data() as GetContentMixResponse
        assertEquals(ScreenSet.UserAction.PRE_CLICK, first.getScreenSets(0).userAction)
        assertEquals(2, first.getScreenSets(0).screensCount)
        assertEquals(1, first.nextPage)
        // The token taken from the first page is passed back for the second page, and the server
        // echoes it unchanged.
        val token = source.contentRequestTokenOf(first)!!
        val second = source.getContentMix(variant, token, first.nextPage).data() as GetContentMixResponse
        assertEquals(ScreenSet.UserAction.POST_CLICK, second.getScreenSets(0).userAction)
        assertEquals(token, second.contentRequestToken)
        // The second page gives nextPage 0, where the first gave 1.
        assertEquals(0, second.nextPage)
    }

    @Test
    fun fetchesContentItemsOfAScreenItemPageByPage() = runBlocking {
        val source = RemoteContentItemsDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        val mpu = ScreenItem.newBuilder().setLayoutItemType(LayoutItemType.MPU).build()
        // Both pages are requested with count 2 under one session id. Page 0 yields n-1 and n-2
        // and page 1 yields n-4 alone, so n-3 is in neither.
        val first = source.getContentItems(mpu, "content-session-1", page = 0, count = 2).data() as GetContentItemsResponse
        val second = source.getContentItems(mpu, "content-session-1", page = 1, count = 2).data() as GetContentItemsResponse
        assertEquals(listOf("n-1", "n-2"), first.contentItemsList.map { it.id })
        assertEquals(listOf("n-4"), second.contentItemsList.map { it.id })
        // The item on the second page comes from a sponsored backend source.
        assertTrue(second.getContentItems(0).backendSource.isSponsored)
    }

    @Test
    fun fetchesTheChips() = runBlocking {
        val source = RemoteChipsDataSource(
            stub = backend.stub, authenticator = backend.createAuthenticator(), appContextFactory = backend.createAppContextFactory()
        )
        val chips = source.getChips().data() as GetChipsResponse
        assertEquals(listOf("Weather", "Scores", "Deals"), chips.chipsList.map { it.title })
    }

    @Test
    fun fetchesTheLandingPageConfiguration() = runBlocking {
        val source = RemoteLandingPageConfigurationDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        val landing = source.getConfiguration().data() as GetLandingPageConfigurationResponse
        // The first landing item's action opens the lock screen.
        assertEquals(ItemAction.ITEM_ACTION_LOCKSCREEN, landing.getItems(0).itemAction)
        assertEquals("Stay informed", landing.textAnimation.text)
    }

    @Test
    fun fetchesTheSettingsConfiguration() = runBlocking {
        val source = RemoteSettingsDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        val settings = source.getConfiguration().data() as GetSettingsConfigurationResponse
        assertEquals("Headlines on lock screen", settings.headlineToggleItem.displayLabel)
        // The settings response carries two link items besides the toggle item.
        assertEquals(2, settings.linkItemsCount)
    }

    @Test
    fun fetchesThePrivacyConfiguration() = runBlocking {
        val source = RemotePrivacyConfigurationDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        val privacy = source.getConfiguration().data() as GetPrivacyConfigurationResponse
        assertEquals("US-CA", privacy.region)
    }

    @Test
    fun fetchesTheOnboardingConfiguration() = runBlocking {
        val source = RemoteOnboardingConfigurationDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        val onboarding = source.getConfiguration().data() as GetOnboardingConfigurationResponse
        assertEquals("Welcome to Headlines", onboarding.welcomeInfo.title)
    }

    @Test
    fun appEnablementIsKeptAndTurnsTheLockScreenOff() = runBlocking {
        val enablement = RemoteSetAppEnablementDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        val configuration = RemoteLockscreenConfigurationDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        // Disabling through one source is seen by the configuration source, because both reach the
        // same backend state.
        assertFalse((enablement.setAppEnablement(false).data() as ChangeAppEnablementResponse).enabled)
        assertTrue((configuration.getConfiguration().data() as GetLockscreenConfigurationResponse).disabled)
    }

    @Test
    fun setTopicsAreAnsweredByGetTopics() = runBlocking {
        val setTopics = RemoteSetTopicsDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        val getTopics = RemoteGetTopicsDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        // The topics set here are exactly the ones getTopics reports as selected, in the same
        // order.
        setTopics.setTopics(listOf("weather", "food"))
        val topics = getTopics.getTopics().data() as GetTopicsResponse
        assertEquals(listOf("weather", "food"), topics.topicsList.filter { it.isSelected }.map { it.id })
    }

    @Test
    fun aTokenTheServerNoLongerKnowsIsRenewedAndTheCallMadeAgain() = runBlocking {
        val source = RemotePrivacyConfigurationDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        // The first call succeeds with a token. Clearing issuedTokens then makes the server forget
        // that token.
        source.getConfiguration().data()
        backend.server.state.issuedTokens.clear()
        // The second call is still answered and exactly one new token is issued, so the rejected
        // token was renewed once and the call repeated.
        assertEquals("US-CA", (source.getConfiguration().data() as GetPrivacyConfigurationResponse).region)
        assertEquals(1, backend.server.state.issuedTokens.size)
    }

    @Test
    fun aServerErrorComesBackAsAFailure() = runBlocking {
        val source = RemoteSetTopicsDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        // An unknown topic id makes the server answer INVALID_ARGUMENT, which comes back as a
        // Failure whose throwable is the StatusException.
        val result = source.setTopics(listOf("no-such-topic")) as NetworkResult.Failure
        assertEquals(Status.Code.INVALID_ARGUMENT, (result.error.throwable as StatusException).status.code)
    }

    @Test
    fun aServerThatIsDownGivesAFailure() = runBlocking {
        // The server is stopped before any call, so the request fails with UNAVAILABLE rather than
        // hanging or returning data.
        backend.server.stop()
        val source = RemoteChipsDataSource(
            backend.stub, backend.createAuthenticator(), backend.createAppContextFactory()
        )
        val result = source.getChips() as NetworkResult.Failure
        assertEquals(Status.Code.UNAVAILABLE, (result.error.throwable as StatusException).status.code)
    }
}
