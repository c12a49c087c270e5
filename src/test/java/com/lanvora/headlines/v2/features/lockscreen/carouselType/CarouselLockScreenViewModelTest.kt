/*
 * Exercises the carousel lock screen's view model end to end: each test builds a CarouselHost
 * through host(), opens screens from it, drives the view model with onAction and polls the
 * screen's state, side effects and the host's tracked events with waitFor. Hosts are kept in one
 * list so the @After step can close every one of them. The in-app update preferences set through
 * the first host outlive a screen, so close() writes them back before the hosts shut. Remote
 * config defaults are likewise shared and reset by the one test that changes them.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType

import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lanvora.analytics.AnalyticsTestHost
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.Error
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.KebabMenuItemClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnMpuCarouselItemChange
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenLinkOnLockScreen
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenSettings
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationEnableButtonClick
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The carousel lock screen's jobs through its view model, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CarouselLockScreenViewModelTest {
    /**
     * Every host a test makes, in creation order; close() reads the first one's inAppUpdates and
     * then closes them all.
     */
    private val hosts = mutableListOf<CarouselHost>()

    /**
     * Defaults give an MPU layout with the MPU_BOTTOM variant and six screens of content; the host
     * is recorded before it is returned, so no test has to close it itself.
     */
    private fun host(itemType: String = "MPU", variant: String = "MPU_BOTTOM", screens: Int = 6) = CarouselHost(itemType, variant, screens).also { hosts += it }

    @After
    fun close() {
        // The update test saves a "later" choice that the next lock screen reads back, so it is
        // written back to chip off, tooltip off and dialog on. This assumes the test made at least
        // one host, because first() throws on an empty list.
        runBlocking { hosts.first().inAppUpdates.apply { setShowInAppUpdateChip(false); setShowInAppUpdateToolTip(false); setShowInAppUpdateDialog(true) } }
        hosts.forEach { it.close() }
    }

    /**
     * A null mpuList reads as an empty list, so size checks can poll before the first page
     * arrives.
     */
    private fun CarouselHost.Screen.cards() = state.mpuList.orEmpty()

    @Test
    fun theCarouselShowsTheContentMixCardsOfEachLayoutVariant() {
        // Each pair is a layout item type and its bottom variant; every pair gets a fresh host and
        // screen.
        for ((type, variant) in listOf("MPU" to "MPU_BOTTOM", "CUSTOM_BANNER" to "CUSTOM_BANNER_BOTTOM", "DOUBLE_CARD" to "DOUBLE_CARD_BOTTOM")) {
            val screen = host(type, variant).open()
            screen.waitFor("$type cards") { screen.cards().size >= 2 && !screen.state.isLoading }
            // the first screen's waterfall starts with an ad, the next is an article of the variant's card type
            assertTrue(screen.cards()[0].contentType is ContentType.AdMob)
            val article = screen.cards()[1].contentType as ContentType.Article
            // valueOf turns the host's type string into the enum, so the string must match an enum
            // name exactly (for example "DOUBLE_CARD").
            assertEquals(LayoutItemTypeModel.valueOf(type), article.item.layoutItemTypeModel)
            assertTrue(article.item.title.startsWith("Card "))
            screen.close()
        }
    }

    @Test
    fun anEmptyFirstContentMixShowsTheErrorState() {
        // With zero screens the first content mix is empty, so the view model has nothing to show
        // and must land on the backend error.
        val screen = host(screens = 0).open()
        screen.waitFor("error state") { screen.state.errorState == Error.BACKEND_ERROR }
        assertTrue(screen.cards().isEmpty() && !screen.state.isLoading)
        screen.close()
    }

    @Test
    fun swipingMarksCardsSeenTracksThemAndLoadsMore() {
        val screen = host().open()
        // The first page holds exactly two cards: an ad and then an article.
        screen.waitFor("first page") { screen.cards().size == 2 && !screen.state.isLoading }
        // The event count is read before the swipe, so the assertion below counts only the events
        // the swipe caused.
        val eventsBefore = hosts[0].events.size

        // Reporting both positions as shown marks them seen, tracks them and asks for the next
        // page, which brings the list from 2 to 4 cards.
        screen.viewModel.onAction(OnMpuCarouselItemChange(listOf(0, 1)))

        screen.waitFor("next page") { screen.cards().size == 4 && !screen.state.isLoading }
        assertTrue(screen.cards().take(2).all { it.screenModel.isSeen })
        assertTrue(hosts[0].events.size > eventsBefore)
        screen.close()
    }

    @Test
    fun openingACardShowsItsPage() {
        val screen = host().open()
        screen.waitFor("cards") { screen.cards().size == 2 }
        val article = (screen.cards()[1].contentType as ContentType.Article).item

        // The article sits at position 1, behind the ad at 0.
        screen.viewModel.onAction(MpuClick(article, 1))

        screen.waitFor("page") { screen.sideEffects.any { it is OpenLinkOnLockScreen } }
        // single() also checks that the click produced exactly one page effect.
        assertEquals(article.clickUrl, screen.sideEffects.filterIsInstance<OpenLinkOnLockScreen>().single().webViewData.url)
        screen.close()
    }

    @Test
    fun anAdCardThatFailsFallsBackToTheNextContentOfItsWaterfall() {
        val screen = host().open()
        screen.waitFor("cards") { screen.cards().size == 2 }
        val ad = (screen.cards()[0].contentType as ContentType.AdMob).item

        // A no-fill failure is reported for the ad at position 0, and the view model replaces that
        // card with the next content of its waterfall.
        screen.viewModel.onAction(AdContentEventAction(AdContentEvent.OnAdFailedToLoad(ad, "no fill"), 0))

        screen.waitFor("fallback") { screen.cards()[0].contentType is ContentType.Article }
        assertTrue((screen.cards()[0].contentType as ContentType.Article).item.isFallbackContent)
        screen.close()
    }

    @Test
    fun theKebabMenuAndTheNotificationShortcutWork() {
        val screen = host().open()
        screen.waitFor("cards") { screen.cards().isNotEmpty() }

        // Four actions are sent back to back. The wait below is on the last action's effect, and
        // the earlier effects are then checked to be present too.
        screen.viewModel.onAction(KebabMenuClick)
        screen.viewModel.onAction(KebabMenuItemClick(ActionItem(ItemAction.ACTION_SETTINGS)))
        screen.viewModel.onAction(NotificationsClick(navigateToSettings = true))
        screen.viewModel.onAction(NotificationEnableButtonClick)

        screen.waitFor("effects") { screen.sideEffects.any { it is LockScreenSideEffects.OpenNotificationSettings } }
        assertTrue(OpenSettings in screen.sideEffects)
        assertTrue(screen.sideEffects.any { it is LockScreenSideEffects.OpenNotifications })
        // Opening the kebab menu clears its red dot.
        assertFalse(screen.state.isShowKebabRedDot)
        screen.close()
    }

    @Test
    fun anAvailableUpdateAsksOnceAndLaterShowsTheChip() {
        val host = host()
        // The update is marked available before the screen opens, so the view model's first check
        // finds it and asks with the dialog.
        host.updateManager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        val screen = host.open()
        screen.waitFor("update dialog") { LockScreenSideEffects.ShowInAppUpdateDialog in screen.sideEffects }
        assertFalse(screen.state.isShowInAppUpdateChip)

        // Choosing "later" hides the dialog and turns on both the chip and its tooltip.
        screen.viewModel.onAction(InAppUpdateLaterClick(screen.state.inAppUpdateModel))

        screen.waitFor("chip") { screen.state.isShowInAppUpdateChip && screen.state.isShowInAppUpdateTooltip && LockScreenSideEffects.OnInAppUpdateLater in screen.sideEffects }
        screen.close()
        // the next lock screen remembers the choice: chip, no dialog
        val next = host.open()
        next.waitFor("chip again") { next.state.isShowInAppUpdateChip }
        assertFalse(LockScreenSideEffects.ShowInAppUpdateDialog in next.sideEffects)
        next.close()
    }

    @Test
    fun theReviewDialogIsOfferedOnceTheRemoteConfigNamesOneAndNotAgainOnceAnswered() {
        val host = host()
        val screen = host.open()
        screen.waitFor("cards") { screen.cards().size == 2 }
        // At first the review config is "{}", which names no dialog, so marking a card seen must
        // not offer one.
        screen.waitFor("default config") { host.remoteConfig.getInAppReviewDialogUi() == "{}" }
        screen.viewModel.onAction(OnMpuCarouselItemChange(listOf(0)))
        screen.waitFor("seen") { screen.cards()[0].screenModel.isSeen }
        // The failure message carries the dialog model and the config string, so a wrong offer
        // shows what the view model read.
        assertFalse("${screen.state.inAppReviewLoveDialogUiModel} ${host.remoteConfig.getInAppReviewDialogUi()}", screen.state.isShowInAppReviewLoveDialog)

        // Setting defaults gives the review config a dialog with id "love-1". The wait below
        // checks both that the task completed and that the host's remote config reads the new
        // value.
        val defaults = Firebase.remoteConfig.setDefaultsAsync(mapOf("in_app_review_dialog_ui" to """{"id": "love-1", "title": "Enjoying the news?"}"""))
        AnalyticsTestHost.waitUntil { defaults.isComplete && host.remoteConfig.getInAppReviewDialogUi().contains("love-1") }
        // Card 1 has not been seen yet, so marking it seen makes the view model check the config
        // again and offer the dialog.
        screen.viewModel.onAction(OnMpuCarouselItemChange(listOf(1)))
        screen.waitFor("review dialog") { screen.state.isShowInAppReviewLoveDialog && screen.state.inAppReviewLoveDialogUiModel != null }
        assertEquals("love-1", screen.state.inAppReviewLoveDialogUiModel?.id)

        // A negative answer asks the view for a feedback survey and tracks "NO" under the dialog's
        // id.
        screen.viewModel.onAction(InAppReviewDialogNegativeAction)
        screen.waitFor("survey") { LockScreenSideEffects.FeedbackSurvey in screen.sideEffects }
        screen.waitFor("no tracked") { host.events.toList().any { it.params["answer"] == "NO" && it.params["dialog_id"] == "love-1" } }
        screen.close()
        // a "no" is kept by the survey the view shows; a "yes" by the view model
        val again = host.open()
        again.waitFor("cards") { again.cards().size == 2 }
        again.viewModel.onAction(OnMpuCarouselItemChange(listOf(0)))
        again.waitFor("review dialog") { again.state.isShowInAppReviewLoveDialog }
        // A positive answer closes the dialog and tracks "YES".
        again.viewModel.onAction(InAppReviewDialogPositiveAction)
        again.waitFor("dialog closed") { LockScreenSideEffects.CloseNotificationDialog in again.sideEffects }
        again.waitFor("yes tracked") { host.events.toList().any { it.params["answer"] == "YES" && it.params["dialog_id"] == "love-1" } }
        again.close()
        // the answer is kept: the next lock screen's view model does not offer the dialog
        val next = host.open()
        next.waitFor("cards") { next.cards().size == 2 }
        next.viewModel.onAction(OnMpuCarouselItemChange(listOf(0)))
        // Waiting for the dialog model shows the view model ran its check, so the false below is a
        // real answer and not the state before any check.
        next.waitFor("dialog checked") { next.state.inAppReviewLoveDialogUiModel != null }
        assertFalse(next.state.isShowInAppReviewLoveDialog)
        next.close()
        // Empty defaults put the review config back, so tests that run later see no dialog
        // configured.
        val reset = Firebase.remoteConfig.setDefaultsAsync(mapOf<String, Any>())
        AnalyticsTestHost.waitUntil { reset.isComplete }
    }
}
