/*
 * Draws the parts of the default lock screen around its content slots: one chip of the chips bar,
 * the offline message and the more-news footer. LockScreenRefs holds the ConstraintLayout
 * references that place each section. The footer reads the slot states and the more-news model
 * from LockScreenViewState, so its label and clickability change as the slots finish loading. The
 * test-tag constants let UI tests find the footer, its badge and the offline message.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel

/**
 * These tags are shared with UI tests, so changing a value breaks any lookup by that tag.
 */
const val MORE_NEWS_TEST_TAG = "MoreNewsTestTag"
const val MORE_NEWS_BADGE_TEST_TAG = "MoreNewsBadgeTestTag"
const val OFFLINE_CONTENT_TEST_TAG = "OfflineContentTestTag"

/** The constraint refs of the lock screen's sections, shared by the section composables. */
class LockScreenRefs(
    val notifications: ConstrainedLayoutReference,
    val chips: ConstrainedLayoutReference,
    val toolTip: ConstrainedLayoutReference,
    val topRightAction: ConstrainedLayoutReference,
    val mainContent: ConstrainedLayoutReference,
    val bottomContent: ConstrainedLayoutReference,
)

/** One chip of the chips bar: its title over its subtitle. */
@Composable
fun LockScreenChip(chip: ChipModel, onClick: () -> Unit) {
    /**
     * Padding comes after background and clickable, so the rounded translucent fill and the tap
     * area both cover the padding.
     */
    Column(
        modifier = Modifier
            .background(Color(0x33FFFFFF), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .testTag("LockScreenChipTestTag"),
    ) {
        // Title and subtitle are each capped at one line with an ellipsis, so long text cannot
        // make the chip taller.
        Text(text = chip.title, color = Color.White, fontSize = FontSize.label, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text = chip.subtitle, color = Color(0xFFB1B1B1), fontSize = FontSize.caption, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** Shown instead of the slots while the device is offline. */
@Composable
fun OfflineContent() {
    Column(
        modifier = Modifier.padding(24.dp).testTag(OFFLINE_CONTENT_TEST_TAG),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both texts come from string resources, so they follow the device language.
        Text(text = stringResource(R.string.error_no_internet_title), color = Color.White, fontSize = FontSize.title, fontWeight = FontWeight.Bold)
        Text(text = stringResource(R.string.error_no_internet_content), color = Color(0xFFB1B1B1), fontSize = FontSize.regular)
    }
}

/**
 * The more-news button under the slots. While a slot still loads it shows the configured progress
 * label, then the completed label; a badge dot marks it when the configuration asks for one.
 */
@Composable
fun LockScreenFooter(height: Dp, state: LockScreenViewState, onMoreNewsClick: () -> Unit) {
    // Without a more-news model there is no footer at all: the composable returns before drawing
    // anything.
    val model = state.moreNewsButton ?: return
    // The footer counts as loading while either slot loads. For example, MPU Loaded with banner
    // Loading is still loading, which disables the click and shows the progress label.
    val isLoading = state.mpuState == ContentState.Loading || state.bannerState == ContentState.Loading
    // With enabled false taps are ignored, so more news cannot be requested until neither slot is
    // loading.
    Row(
        modifier = Modifier
            .height(height)
            .background(Color.White, RoundedCornerShape(100.dp))
            .clickable(enabled = !isLoading, onClick = onMoreNewsClick)
            .padding(horizontal = 24.dp)
            .testTag(MORE_NEWS_TEST_TAG),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = if (isLoading) model.loadingProgressLabel else model.loadingCompletedLabel,
            color = Color.Black,
            fontSize = FontSize.regular,
            fontWeight = FontWeight.Bold,
        )
        // The dot needs both flags to be true; if either hasBadge or showBadge is false, it stays
        // hidden.
        if (model.hasBadge && model.showBadge) {
            Box(Modifier.size(8.dp).background(Color.Red, CircleShape).testTag(MORE_NEWS_BADGE_TEST_TAG))
        }
    }
}
