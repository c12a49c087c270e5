/*
 * Draws the carousel's editorial and sponsored cards one at a time and checks that each layout
 * item type renders under its test tag and routes clicks to the right callback. A single mutable
 * state selects the card: null draws nothing, and a pair picks sponsored or editorial along with
 * its item. Setting the state recomposes the content, so one rule serves every case in the loop.
 * Clicks and AdChoices taps land in two separate lists, and each step empties them so the next
 * assertion sees only its own taps.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.editorialView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.SponsoredView
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarouselCardsTest {
    @get:Rule
    val composeRule = createComposeRule()

    /**
     * Builds an item whose title is "Story <id>" and whose fourth argument is the "Daily Paper"
     * text the tests look for; the type is used for both the item and its screen item.
     */
    private fun item(id: String, type: LayoutItemTypeModel, adChoice: AdChoiceConfigModel): ContentItemModel {
        val source = BackendSourceModel("backend", false)
        val directive = ContentDirectiveModel(ConnectionTypeModel.Wifi, source, PlacementBasedModel(listOf("carousel")), 600, 3000)
        return ContentItemModel(
            id, "Story $id", "", "Daily Paper", "", "https://example.org/$id", 0L, CategoryModel("News", "", "#000000"), 600,
            type, true, adChoice, 0L, "", "carousel", false, source,
            PostClickContentTypeModel.TEXT, UserActionModel.PRE_CLICK, "", emptyList(),
            ScreenItemModel(type, listOf(directive)), ConnectionTypeModel.Wifi,
        )
    }

    @Test
    fun eachLayoutShowsItsCardAndSponsoredAdChoicesReachTheirOwnCallback() {
        val clicks = mutableListOf<ContentItemModel>()
        val adChoices = mutableListOf<AdChoiceConfigModel>()
        val shown = mutableStateOf<Pair<Boolean, ContentItemModel>?>(null)
        composeRule.setContent {
            // The null case ends the composition early, so the rule starts with an empty screen
            // until the loop sets a card.
            val (sponsored, model) = shown.value ?: return@setContent
            if (sponsored) {
                SponsoredView(sponsored = model, onSponsorClick = { clicks += it }, onAdChoiceLogoClick = { adChoices += it })
            } else {
                editorialView(model) { clicks += it }
            }
        }
        // The test tag each layout's card is expected to carry.
        val tags = mapOf(
            LayoutItemTypeModel.MPU to "MPUTestTag",
            LayoutItemTypeModel.CUSTOM_BANNER to "CustomBannerTestTag",
            LayoutItemTypeModel.DOUBLE_CARD to "DoubleCardTestTag",
        )
        for ((type, tag) in tags) {
            // The editorial article carries an empty AdChoices config.
            val article = item("e-$type", type, AdChoiceConfigModel("", false))
            shown.value = false to article
            composeRule.onNodeWithTag(tag).assertExists()
            composeRule.onNodeWithText("Daily Paper").assertExists()
            composeRule.onNodeWithText("Story e-$type").performClick()
            // removeLast checks the click and leaves the list empty, which the sponsored check
            // below relies on.
            assertEquals(article, clicks.removeLast())

            val adChoice = AdChoiceConfigModel("https://example.org/adchoices/$type", true)
            val ad = item("s-$type", type, adChoice)
            shown.value = true to ad
            composeRule.onNodeWithTag(tag).assertExists()
            // substring = true because the sponsored card shows the source name inside a longer
            // text.
            composeRule.onNodeWithText("Daily Paper", substring = true).assertExists()
            composeRule.onNodeWithContentDescription("AdChoices").performClick()
            assertEquals(listOf(adChoice), adChoices)
            // The AdChoices tap must reach only its own callback and add nothing to clicks.
            assertEquals(emptyList<ContentItemModel>(), clicks)
            composeRule.onNodeWithText("Story s-$type").performClick()
            assertEquals(ad, clicks.removeLast())
            // Cleared so the next layout's check sees exactly one AdChoices config.
            adChoices.clear()
        }
    }
}
