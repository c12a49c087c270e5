/*
 * Lays out two boxes carrying modifierOnAdOpportunity, which share one ScreenInteractionStoreImpl
 * and one event list. Both items are wrapped as ContentType.Sponsored, but only the first has a
 * backend source flagged as sponsored. After the first layout at 100 dp and a relayout at 120 dp,
 * exactly one OnAdOpportunity is expected, for the flagged item. This shows that the second layout
 * pass does not report the item again and that the unflagged item reports nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.unit.dp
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
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdOpportunityTest {
    @get:Rule
    val composeRule = createComposeRule()

    /**
     * Always wraps the item in ContentType.Sponsored. Only the isSponsored flag on the passed
     * source differs between the two items in the test.
     */
    private fun sponsored(id: String, source: BackendSourceModel): ContentType {
        val directive = ContentDirectiveModel(ConnectionTypeModel.Wifi, source, PlacementBasedModel(listOf("lock_top")), 600, 3000)
        val item = ContentItemModel(
            id, "title", "", "publisher", "", "https://example.org/$id", 0L, CategoryModel("News", "", "#000000"), 600,
            LayoutItemTypeModel.MPU, true, AdChoiceConfigModel("", false), 0L, "", "lock_top", false, source,
            PostClickContentTypeModel.TEXT, UserActionModel.PRE_CLICK, "", emptyList(),
            ScreenItemModel(LayoutItemTypeModel.MPU, listOf(directive)), ConnectionTypeModel.Wifi,
        )
        return ContentType.Sponsored(item)
    }

    @Test
    fun anOpportunityIsReportedOncePerSponsoredItem() {
        val store = ScreenInteractionStoreImpl()
        val events = mutableListOf<AdContentEvent>()
        // A Compose state, so assigning it later recomposes and re-measures both boxes.
        var size by mutableStateOf(100)
        val sponsoredItem = sponsored("s-1", BackendSourceModel("partner", isSponsored = true))
        val article = sponsored("a-1", BackendSourceModel("newsdesk", isSponsored = false))
        composeRule.setContent {
            Box(Modifier.size(size.dp).modifierOnAdOpportunity(sponsoredItem, { events += it }, store))
            Box(Modifier.size(size.dp).modifierOnAdOpportunity(article, { events += it }, store))
        }
        // Lets the first layout at 100 dp finish before the resize, so the two passes stay
        // separate.
        composeRule.waitForIdle()
        size = 120
        composeRule.waitForIdle()

        // A list of one proves both halves: no second report for the flagged item and none at all
        // for the unflagged one.
        assertEquals(listOf<AdContentEvent>(AdContentEvent.OnAdOpportunity(sponsoredItem)), events)
    }
}
