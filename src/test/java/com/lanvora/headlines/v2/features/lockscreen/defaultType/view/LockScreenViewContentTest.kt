/*
 * Renders LockScreenViewContent directly from hand-built LockScreenViewState values and records
 * every action the screen sends in one list. The tests check both what is drawn and the exact
 * order of those actions. article() builds a content item with a single directive placed at
 * "lock_top". show() sets the content with the kebab menu, bottom sheet and onboarding dialog
 * hidden and a fresh ScreenInteractionStoreImpl. Each test performs its clicks in order and
 * compares the list inside runOnIdle, so composition work still pending has settled first. Before
 * any click, the screen itself adds OnLockScreenActivityResume as the first entry.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BottomLeftIconClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BottomRightIconClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ErrorState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MoreNewsClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BannerClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OnLockScreenActivityResume
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockSliderAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.MoreNewsButtonModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NOTIFICATIONS_BADGE_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NOTIFICATIONS_BUTTON_TEST_TAG
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.KebabActionItemClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.KEBAB_MENU_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.view.KEBAB_RED_DOT_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LockScreenViewContentTest {
    @get:Rule
    val composeRule = createComposeRule()

    /**
     * Filled by show()'s doAction. JUnit creates a new test instance for each test method, so the
     * list starts empty in every test.
     */
    private val actions = mutableListOf<LockScreenAction>()

    private fun article(id: String, title: String, type: LayoutItemTypeModel): ContentItemModel {
        val source = BackendSourceModel("backend", false)
        val directive = ContentDirectiveModel(ConnectionTypeModel.Wifi, source, PlacementBasedModel(listOf("lock_top")), 600, 3000)
        return ContentItemModel(
            id, title, "", "Publisher", "", "https://example.org/$id", 0L, CategoryModel("News", "", "#000000"), 600,
            type, true, AdChoiceConfigModel("", false), 0L, "", "lock_top", false, source,
            PostClickContentTypeModel.TEXT, UserActionModel.PRE_CLICK, "", emptyList(),
            ScreenItemModel(type, listOf(directive)), ConnectionTypeModel.Wifi,
        )
    }

    /**
     * Calls setContent, which the compose rule allows only once per test, so each test may call
     * show() just once.
     */
    private fun show(state: LockScreenViewState) {
        composeRule.setContent {
            LockScreenViewContent(
                viewState = state,
                doAction = { actions += it },
                showKebabMenu = mutableStateOf(false),
                isBottomSheetVisible = false,
                isOnboardingDialogVisible = mutableStateOf(false),
                screenInteractionStore = ScreenInteractionStoreImpl(),
            )
        }
    }

    @Test
    fun theScreenShowsTheStateAndSendsEachControlsAction() {
        // The MPU and BANNER types let the expected MpuClick(top) and BannerClick(second) confirm
        // which slot each title was drawn in.
        val top = article("a1", "Top story", LayoutItemTypeModel.MPU)
        val second = article("a2", "Second story", LayoutItemTypeModel.BANNER)
        val chip = ChipModel("c1", "Weather", "Sunny", "", "https://example.org/weather", "weather", true, emptyList())
        // The constructor covers the slots, the unlock mechanism and the more-news button; the
        // chips, the permission flag and the notification icons are added through copy().
        show(
            LockScreenViewState(
                mpuState = ContentState.Loaded(ContentType.Article(top)),
                bannerState = ContentState.Loaded(ContentType.Article(second)),
                unlockMechanismModel = UnlockMechanismModel("Slide", UnlockType.Slider, BottomLeftActionModel.DIAL, BottomRightActionModel.CAMERA),
                moreNewsButton = MoreNewsButtonModel("Loading", "More news", false, false, false),
            ).copy(
                lockscreenChips = listOf(chip),
                grantedPermission = true,
                notificationIcons = List(3) { ColorDrawable() },
            ),
        )

        composeRule.onNodeWithText("Top story").performClick()
        composeRule.onNodeWithText("Second story").performClick()
        composeRule.onNodeWithText("More news").performClick()
        composeRule.onNodeWithText("Weather").performClick()
        // The badge's tag is looked up in the unmerged tree, where child nodes keep their own
        // tags. Three icons in the state are expected to show as the count "3".
        composeRule.onNodeWithTag(NOTIFICATIONS_BADGE_TEST_TAG, useUnmergedTree = true).assertTextEquals("3")
        // Invokes the button's OnClick semantics action directly instead of simulating a touch.
        composeRule.onNodeWithTag(NOTIFICATIONS_BUTTON_TEST_TAG).performSemanticsAction(SemanticsActions.OnClick)
        // Clicking the node labelled Phone is expected to send BottomLeftIconClick, matching the
        // DIAL action configured for the bottom-left control.
        composeRule.onNodeWithText("Phone").performClick()
        // Finds the single node that exposes a progress range, the unlock slider, and sets it to
        // 0f. onNode fails if zero or several nodes match. The expected result is
        // UnlockSliderAction.
        composeRule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0f) }

        // ChipClicked carries the chip and its index 0 in lockscreenChips. NotificationsClick is
        // expected with true, and the state here has grantedPermission = true.
        composeRule.runOnIdle {
            assertEquals(
                listOf(
                    OnLockScreenActivityResume, MpuClick(top), BannerClick(second), MoreNewsClick, ChipClicked(chip, 0),
                    NotificationsClick(true), BottomLeftIconClick, UnlockSliderAction,
                ),
                actions,
            )
        }
    }

    @Test
    fun theKebabMenuOpensAndHandsOnThePickedItem() {
        // The menu's only entry, labelled "Settings", whose ActionItem wraps ACTION_SETTINGS.
        val settings = KebabMenuModel("Settings", "", ActionItem(ItemAction.ACTION_SETTINGS))
        // showKebabRedDot = true is the state that should make the red dot's tag exist.
        show(LockScreenViewState().copy(topRightActionItemVariant = ItemKebabMenu(listOf(settings)), showKebabRedDot = true))

        composeRule.onNodeWithTag(KEBAB_RED_DOT_TEST_TAG, useUnmergedTree = true).assertExists()
        composeRule.onNodeWithTag(KEBAB_MENU_TEST_TAG).performClick()
        composeRule.onNodeWithText("Settings").performClick()

        composeRule.runOnIdle {
            // drop(1) skips the OnLockScreenActivityResume that composition adds before the
            // clicks. What remains is the menu opening, followed by the picked item's action type.
            assertEquals(listOf(KebabMenuClick, KebabActionItemClick(settings.actionItemType)), actions.drop(1))
        }
    }

    @Test
    fun offlineShowsTheErrorViewInsteadOfTheSlots() {
        // A default state with only the error set, so any slot content drawn would have to come
        // from the offline branch.
        show(LockScreenViewState().copy(errorState = ErrorState.Offline))

        composeRule.onNodeWithText("No internet connection").assertExists()
        composeRule.onNodeWithTag(OFFLINE_CONTENT_TEST_TAG, useUnmergedTree = true).assertExists()
    }
}
