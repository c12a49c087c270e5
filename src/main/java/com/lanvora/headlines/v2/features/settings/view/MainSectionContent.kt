/*
 * Builds the disable-settings screen in Compose: DisablePageView splits the screen into a
 * scrolling main section and a fixed bottom bar, and MainSectionView stacks the title,
 * description, feedback options and, when the state asks for it, a divider and free-text input.
 * BottomSectionView draws the cancel and disable buttons. Data flows down from
 * DisablePageViewState and its DisableSettingsModel, while user actions flow up through the
 * callbacks, with the text callback's arguments reordered on the way. Both sections read their
 * strings from the same model instance.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.composables.Divider
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.actionTextColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.view.components.DisableButton
import com.lanvora.headlines.v2.features.settings.view.components.DisableScreenDescription
import com.lanvora.headlines.v2.features.settings.view.components.DisableScreenTitle
import com.lanvora.headlines.v2.features.settings.view.components.FeedbackInput
import com.lanvora.headlines.v2.features.settings.view.components.FeedbackOptions
import com.lanvora.headlines.v2.features.settings.view.components.LineDivider
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState

/**
 * The disable page: the main section scrolls between the top and the button bar pinned to the
 * bottom. Nothing is drawn until the state carries a model.
 */
@Composable
fun DisablePageView(
    viewState: DisablePageViewState,
    scrollState: ScrollState = rememberScrollState(),
    onFeedbackOptionSelected: (FeedbackOption) -> Unit,
    onFeedbackValueChange: (charLimit: Int, value: String) -> Unit,
    onCancel: () -> Unit,
    onDisable: () -> Unit,
) {
    // Returning here emits no layout at all, not even the bottom bar. Past this line model is
    // non-null, and both sections receive it for their text.
    val model = viewState.disableSettingsModel ?: return
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The scroll area is sized against the bottom bar, so the bar has to be pinned to the
        // parent bottom and keep its own height for this to work.
        val (mainSection, bottomSection) = createRefs()

        ScrollableWithFade(
            scrollState = scrollState,
            modifier = Modifier.constrainAs(mainSection) {
                top.linkTo(parent.top)
                bottom.linkTo(bottomSection.top)
                linkTo(start = parent.start, end = parent.end)
                // With both vertical edges linked, fillToConstraints makes the scroll area exactly
                // the gap between parent top and the bar's top; without it, the height would
                // follow the content instead of that gap.
                height = Dimension.fillToConstraints
            }
        ) {
            // Caps the content at 560.dp and centres it in the scroll column, so on wide screens
            // the text stays narrow while the scroll area itself spans parent start to end.
            MainSectionView(
                modifier = Modifier.sizeIn(maxWidth = 560.dp).align(Alignment.CenterHorizontally),
                model = model,
                viewState = viewState,
                onFeedbackOptionSelected = onFeedbackOptionSelected,
                // The field hands over the text first, the view model takes the limit first.
                onFeedbackValueChange = { text, limit -> onFeedbackValueChange(limit, text) },
            )
        }

        // Only the bottom edge is linked, so the bar's height comes from the fixed 76.dp in
        // BottomSectionView and it sits flush with the parent bottom.
        BottomSectionView(
            Modifier.constrainAs(bottomSection) {
                bottom.linkTo(parent.bottom)
            }, model, viewState.isSaveEnabled, onCancel, onDisable
        )
    }
}

/**
 * Lays out a chain of title, description, options and, optionally, divider and feedback input.
 */
@Composable
fun MainSectionView(
    modifier: Modifier = Modifier,
    model: DisableSettingsModel,
    viewState: DisablePageViewState,
    onFeedbackOptionSelected: (FeedbackOption) -> Unit,
    onFeedbackValueChange: (String, Int) -> Unit,
) {
    // Width and background are added after the caller's modifier, so the 560.dp cap from
    // DisablePageView still bounds fillMaxWidth; for example, on a 800.dp wide screen the layout
    // is 560.dp wide.
    ConstraintLayout(modifier = modifier.fillMaxWidth().background(Color.White)) {
        // All five references are created on every pass; lineDivider and feedbackContainer are
        // attached to composables only inside the showFeedbackInput branch below.
        val (title, description, optionContainer, lineDivider, feedbackContainer) = createRefs()

        DisableScreenTitle(
            Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                // The title's bottom is linked to the description's top, and the description's top
                // links back to the title's bottom, so the two are tied to each other in both
                // directions.
                bottom.linkTo(description.top)
                centerHorizontallyTo(parent)
            }.testTag("DisableScreenTitleTestTag"),
            model.autoFeedback.title
        )

        DisableScreenDescription(
            Modifier.constrainAs(description) {
                top.linkTo(title.bottom)
                // The description is linked only at its top, so nothing below it pulls it
                // downward.
                centerHorizontallyTo(parent)
            }.testTag("DisableScreenDescriptionTestTag"),
            model.autoFeedback.description
        )

        // The option container follows the description.
        FeedbackOptions(
            Modifier.constrainAs(optionContainer) {
                // The options hang below the description and are linked between the parent edges,
                // so where they sit horizontally depends on their own width.
                top.linkTo(description.bottom)
                linkTo(start = parent.start, end = parent.end)
            }.testTag("OptionContainerTestTag"),
            model.autoFeedback.feedbackOptions,
            onFeedbackOptionSelected,
        )

        // When showFeedbackInput is false, neither the divider nor the input is composed, and the
        // options become the last item in the layout.
        if (viewState.showFeedbackInput) {
            LineDivider(
                Modifier.constrainAs(lineDivider) {
                    top.linkTo(optionContainer.bottom)
                    linkTo(start = parent.start, end = parent.end)
                }
            )
            // This branch only runs when showFeedbackInput is true, so the flag passed to
            // FeedbackInput below is true whenever it is composed.
            FeedbackInput(
                Modifier.constrainAs(feedbackContainer) {
                    top.linkTo(lineDivider.bottom)
                    linkTo(start = parent.start, end = parent.end)
                },
                model.manualFeedback,
                viewState.showFeedbackInput,
                onFeedbackValueChange,
            )
        }
    }
}

@Composable
private fun BottomSectionView(
    modifier: Modifier,
    model: DisableSettingsModel,
    isSaveEnabled: Boolean,
    onCancel: () -> Unit,
    onDisable: () -> Unit,
) {
    // Read once per composition; it can be null, which is why both click handlers below use ?. to
    // hide the keyboard.
    val keyboard = LocalSoftwareKeyboardController.current
    // The main section's bottom is linked to this bar's top, so this 76.dp height decides how much
    // room the scroll area gets.
    Column(
        modifier = modifier
            .height(76.dp)
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The divider sits at the top of the bar, separating it from the scrolling content
            // above.
            Divider()
        }
        // SpaceBetween puts the cancel button at the start and the disable button at the end, with
        // screen padding on both sides.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.screenPadding,
                    end = AppTheme.dimens.screenPadding
                )
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Both buttons also hide the soft keyboard, which may be open from the feedback input;
            // the callback runs first, then the keyboard is hidden.
            TextButton(
                onClick = {
                    onCancel()
                    keyboard?.hide()
                },
                modifier = Modifier.testTag(NEVER_MIND_BTN_TEST_TAG),
            ) {
                val textModifier = Modifier.padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                )
                Text(
                    text = model.actionItemConfig.cancel,
                    modifier = textModifier,
                    color = actionTextColor(),
                    textAlign = TextAlign.Center,
                    style = typography.body1,
                )
            }

            // The third argument is the view state's isSaveEnabled, and the trailing lambda is the
            // click action.
            DisableButton(
                Modifier
                    .padding(
                        start = AppTheme.dimens.bottomPadding,
                        end = AppTheme.dimens.bottomPadding
                    )
                    .testTag(DISABLE_BTN_TEST_TAG),
                model.actionItemConfig.disable,
                isSaveEnabled,
            ) {
                onDisable()
                keyboard?.hide()
            }
        }
    }
}

/**
 * Declared internal so code in the same module can refer to these button tags instead of repeating
 * the strings.
 */
internal const val NEVER_MIND_BTN_TEST_TAG = "NeverMindBtnTestTag"
internal const val DISABLE_BTN_TEST_TAG = "DisableBtnTestTag"
