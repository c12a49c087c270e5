/*
 * Builds the settings screen inside a ConstraintLayout scope: a scrollable column of rows placed
 * above an info row that is pinned to the bottom. Row clicks are turned into SettingsAction values
 * and passed to doAction. Version clicks dispatch nothing and only bump the caller's counter. Each
 * call resets the scope first, then calls onHelpersChanged when the helpers hash differs from its
 * value before the pass.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRow
import com.lanvora.headlines.v2.features.settings.viewmodel.AdInspectorClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.HeadlineToggleItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.LinkItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.PrivacySettingsClick
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.UserIdClick

@Composable
internal fun ConstraintLayoutContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    viewState: SettingsViewState,
    doAction: (SettingsAction) -> Unit,
    versionClickCount: MutableIntState
) = with(scope) {
    // Captured before reset so the end of the pass can tell whether this composition changed the
    // scope's helpers.
    val previousHelpers = helpersHashCode
    reset()

    // content is constrained between the parent top and infoItemRow's top, so the scrollable list
    // takes only the space left above the info row.
    val (content, infoItemRow) = createRefs()

    Scrollable(
        enabled = viewState.isScrollable,
        content = {
            Column {

                // Every link item gets its own row, and a click dispatches LinkItemClick carrying
                // that same item.
                viewState.settings.items.forEach {
                    SettingsItemRow(
                        item = it,
                        onClick = { doAction(LinkItemClick(it)) }
                    )
                }
                PrivacyItemRow(
                    viewState = viewState,
                    onClick = { doAction(PrivacySettingsClick(it)) }
                )
                // The toggle row appears only when the flag is set and the settings hold a
                // headlineToggle; a null toggle skips the row even when the flag is true.
                if (viewState.showHeadlineToggle) {
                    viewState.settings.headlineToggle?.run {
                        HeadlinesToggleRow(
                            item = this,
                            onClick = { doAction(HeadlineToggleItemClick(this)) }
                        )
                    }
                }
                GoogleAdInspectorItemRow {
                    doAction(AdInspectorClicked)
                }
                CrashItemRow()
            }
        },
        modifier = Modifier.constrainAs(content) { linkTo(top = parent.top, bottom = infoItemRow.top) }
    )

    // Copy clicks send UserIdClick, while version clicks only raise versionClickCount, for example
    // from 4 to 5, for whatever reads that state.
    InfoItemRow(
        viewState = viewState,
        onCopyInfoClick = { doAction(UserIdClick) },
        onVersionClick = { versionClickCount.intValue += 1 },
        modifier = Modifier.constrainAs(infoItemRow) { bottom.linkTo(parent.bottom) }
    )

    // Helpers added during this pass require the layout to be remeasured
    if (helpersHashCode != previousHelpers) {
        onHelpersChanged()
    }
}
