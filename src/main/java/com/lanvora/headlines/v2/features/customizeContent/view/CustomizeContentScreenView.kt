/*
 * Shows the customize-topics screen. The route composable collects the view-model's state and
 * sends its side effects to the navigator. The stateless view renders that state and turns every
 * tap into a CustomizeContentAction for viewModel.onAction. The data path is one loop: an action
 * goes to the view-model, which reduces new state or posts NavigateBack, and that comes back here.
 * The view does no validation of its own; the minimum-topics check and the save both happen in the
 * view-model.
 */
package com.lanvora.headlines.v2.features.customizeContent.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.features.common.composables.ScreenHeader
import com.lanvora.headlines.v2.features.common.composables.FullWidthRoundedActionButtonRegular
import com.lanvora.headlines.v2.features.common.composables.TopicChip
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.SubtitleTextColor
import com.lanvora.headlines.v2.features.common.resources.TitleTextColor
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentAction
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentNavigation
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentSideEffects
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewState

/** The customize-topics route: state from the view-model, back navigation to the navigator. */
@Composable
fun CustomizeContentScreenView(
    navigator: CustomizeContentNavigation,
    viewModel: CustomizeContentViewModel = hiltViewModel(),
) {
    // Each reduce in the view-model produces a new state here, which recomposes the view.
    val viewState by viewModel.container.refCountStateFlow.collectAsState()
    // Keyed on both the view-model and the navigator, so collection restarts with the new pair if
    // either changes. Collection stops when the screen leaves composition.
    LaunchedEffect(viewModel, navigator) {
        viewModel.container.sideEffectFlow.collect {
            // This is a when statement over a sealed interface. A new side effect therefore needs
            // its own branch here before the code compiles.
            when (it) {
                CustomizeContentSideEffects.NavigateBack -> navigator.navigateBack()
            }
        }
    }
    // Passing the method reference means every action, including Back, goes through the
    // view-model, which tracks it before navigating.
    CustomizeContentView(viewState, viewModel::onAction)
}

/** Title, description, the topics as chips and Save; a note when fewer than the minimum are picked. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CustomizeContentView(
    viewState: CustomizeContentViewState,
    doAction: (CustomizeContentAction) -> Unit,
) {
    // config stays null while loading and when the configuration failed to load, so every read
    // below falls back to an empty string or to 0.
    val config = viewState.config
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
    ) {
        // While config is null the header shows an empty title, but the back arrow still works.
        ScreenHeader(title = config?.title.orEmpty(), color = TitleTextColor, onBack = { doAction(CustomizeContentAction.BackClick) })
        Column(Modifier.padding(horizontal = AppTheme.dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing)) {
            Text(config?.description.orEmpty(), color = SubtitleTextColor, style = MaterialTheme.typography.body1)
            // FlowRow wraps the chips onto new lines when they do not fit in one row.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.smallSpacing)) {
                // TopicClick carries whatever TopicChip passes to onClick. The view-model toggles
                // the topic whose id matches it.
                viewState.topics.forEach { topic ->
                    TopicChip(topic = topic, onClick = { doAction(CustomizeContentAction.TopicClick(it)) })
                }
            }
            // belowMinimum is set by a Save with too few topics and cleared by any later topic
            // tap.
            if (viewState.belowMinimum) {
                // The placeholder receives the configured minimum; with a minimum of 3 the note
                // shows 3. With config null the minimum counts as 0, and a selection can never be
                // smaller than 0, so this note is never shown in that case.
                Text(
                    stringResource(R.string.customize_minimum_topics, config?.minimumTopicsSelected ?: 0),
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.body2,
                )
            }
            // Save is always enabled. The view-model decides whether the selection is too small,
            // unchanged or needs to be sent.
            FullWidthRoundedActionButtonRegular(
                buttonText = config?.actionButtonLabel.orEmpty(),
                onClick = { doAction(CustomizeContentAction.SaveClick) },
            )
        }
    }
}
