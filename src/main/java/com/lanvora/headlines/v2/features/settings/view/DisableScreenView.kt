package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.composables.Divider
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.composables.withTestTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.settings.model.models.ActionItemConfig
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.view.components.DisableButton
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import kotlinx.coroutines.delay

/**
 * Fixed sample content used only by the preview below.
 */
private val disableSettingsModel = DisableSettingsModel(
    autoFeedbackModel = AutoFeedbackModel(
        heading = "Please help us \nget better",
        subHeading = "We want to make Headlines better for you. We'd love to hear why you're disabling" +
                "so we can improve our product in the future.",
        options = listOf(
            FeedbackOption("I Prefer my old lockscreen", false),
            FeedbackOption("Device Performance", false),
            FeedbackOption("Content", false),
            FeedbackOption("Customization", false),
            FeedbackOption("Other", false)
        )
    ),
    manualFeedbackModel = ManualFeedbackModel(
        "Anything else",
        "What we can do",
        "Optional",
        250,
        "250/250",
        ""
    ),
    ActionItemConfig("Never mind", "Disable")
)

internal const val DISABLE_SCREEN_TITLE_TEST_TAG = "DisableScreenTitleTestTag"
internal const val DISABLE_SCREEN_DESCRIPTION_TEST_TAG = "DisableScreenDescriptionTestTag"
internal const val OPTION_CONTAINER_TEST_TAG = "OptionContainerTestTag"
internal const val NEVER_MIND_BTN_TEST_TAG = "NeverMindBtnTestTag"
internal const val DISABLE_BTN_TEST_TAG = "DisableBtnTestTag"
@Composable
fun DisablePage(
    appSettingsNavigation: AppSettingsNavigation,
    model: DisableSettingsViewModel = hiltViewModel(),
) {
    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberScrollState()
    val screenHeight = LocalConfiguration.current.screenWidthDp
    // Values under 350 dp count as small: 320 gives true, and 350 or 360 gives false.
    val isScreenSmall = screenHeight < 350
    // Each new state from the view model's container recomposes the page.
    val state by model.container.stateFlow.collectAsState()

    val statusBarController = rememberStatusBarController()
    val navigationController = rememberNavigationBarController()

    // Runs after every successful recomposition, so the status and navigation bar styles are
    // reapplied each time the page recomposes.
    SideEffect {
        statusBarController.set(DefaultStatusBarStyle)
        navigationController.set(DefaultNavigationBar)
    }

    AppTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            backgroundColor = Color.White
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                DisablePageView(state, model, scrollState)
            }
        }
    }

    // The constant null key starts this effect once, when DisablePage enters composition, and
    // cancels it when it leaves. Navigation collection runs in the same coroutine, so it only
    // begins after the triggerPostDisplayActions call has returned.
    LaunchedEffect(key1 = null) {
        // On small screens the content is scrolled to the bottom and back to the top once shown
        if (isScreenSmall) {
            model.triggerPostDisplayActions {
                // Jumps to the end of the scrollable content and then back to the top, with a 10
                // ms pause between the two jumps.
                scrollState.scrollTo(scrollState.maxValue)
                delay(10)
                scrollState.scrollTo(0)
            }
        } else model.triggerPostDisplayActions()

        // Suspends for as long as the navigation flow emits. Only Back and BackTwoPages are acted
        // on, and any other value is ignored.
        model.consumeNavigation().collect {
            when (it) {
                AppSettingsNavigation.Back -> appSettingsNavigation.back()
                // isTwo = true asks the navigation to pop two pages instead of one.
                AppSettingsNavigation.BackTwoPages -> appSettingsNavigation.back(isTwo = true)
                else -> {}
            }
        }
    }
}

@Composable
private fun ConstraintLayoutScope.DisablePageView(
    state: DisablePageViewState,
    model: DisableSettingsViewModel,
    scrollState: ScrollState,
) {
    // Four references are created, but only the first and fourth are constrained. The underscores
    // keep bottomSection in the fourth position.
    val (mainSection, _, _, bottomSection) = createRefs()

    MainSectionView(
        Modifier.constrainAs(mainSection) {
            // The main section spans from the parent's top down to the top of the bottom section,
            // so the scrolling content ends above the buttons.
            top.linkTo(parent.top, 0.dp)
            bottom.linkTo(bottomSection.top, 0.dp)
        }, state, model, scrollState
    )

    BottomSectionView(
        Modifier.constrainAs(bottomSection) {
            // Only the bottom is linked, which pins the 76 dp bar to the parent's bottom edge.
            bottom.linkTo(parent.bottom, 0.dp)
        }, state, model
    )
}

@Composable
private fun MainSectionView(
    modifier: Modifier,
    state: DisablePageViewState,
    model: DisableSettingsViewModel,
    scrollState: ScrollState,
) {
    val settingsModel = state.settingsModel

    // Nothing is drawn until the state carries a settings model.
    settingsModel?.let {
        Column(
            modifier = modifier.background(Color.White),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Width is capped at 560 dp and centred, so on wider screens the content does not
            // stretch edge to edge.
            ScrollableWithFade(
                scrollState = scrollState,
                modifier = Modifier
                    .sizeIn(maxWidth = 560.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                // Spacer at the top to keep some distance from the top edge
                Spacer(modifier = Modifier.height(AppTheme.dimens.topEdgePadding))
                // Title text with specific text style
                Text(
                    text = settingsModel.autoFeedbackModel.heading,
                    style = headingTextStyle,
                    modifier = Modifier.withTestTag(DISABLE_SCREEN_TITLE_TEST_TAG)
                )
                // Spacer to create space between the title and description
                Spacer(modifier = Modifier.height(AppTheme.dimens.bottomPadding))
                // Description text with horizontal padding
                Text(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.screenPadding)
                        .withTestTag(DISABLE_SCREEN_DESCRIPTION_TEST_TAG),
                    text = settingsModel.autoFeedbackModel.subHeading,
                    style = subHeadingBodyTextStyle,
                    textAlign = TextAlign.Center
                )
                // Spacer to create space between the description and feedback options
                Spacer(modifier = Modifier.height(AppTheme.dimens.bottomPadding * 3))
                // RadioOptions component for feedback options
                RadioOptions(
                    options = settingsModel.autoFeedbackModel.options,
                    selectedOption = state.selectedOption,
                    setSelectedOption = model::setSelectedOption,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.screenPadding)
                        .withTestTag(OPTION_CONTAINER_TEST_TAG)
                )
                // Spacer to create space between feedback options and the manual feedback section
                Spacer(modifier = Modifier.height(AppTheme.dimens.bottomPadding * 3))
                // ManualFeedbackSection composable function for handling user's custom feedback
                ManualFeedbackSection(settingsModel.manualFeedbackModel, state, model)
                // Spacer to create space between the manual feedback section and the bottom edge
                Spacer(modifier = Modifier.height(AppTheme.dimens.bottomEdgePadding))
            }
        }
    }
}

@Composable
private fun BottomSectionView(
    modifier: Modifier,
    state: DisablePageViewState,
    model: DisableSettingsViewModel,
) {
    val settingsModel = state.settingsModel
    val keyboard = LocalSoftwareKeyboardController.current

    // The button bar is also hidden while the settings model is null.
    settingsModel?.let {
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
                Divider(modifier = modifier)
            }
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
                val roundedCorner = RoundedCornerShape(20.dp)
                // The view model handles the click first, then the keyboard is hidden. The
                // controller can be null, in which case hiding is skipped.
                Button(
                    onClick = {
                        model.onNeverMindClick()
                        keyboard?.hide()
                    },
                    Modifier.withTestTag(NEVER_MIND_BTN_TEST_TAG),
                    shape = roundedCorner,
                    content = {
                        Text(
                            text = settingsModel.actionItemConfig.neverMind,
                            style = neverMindButtonTextStyle
                        )
                    }
                )

                // This shadows the modifier parameter. From here down, modifier means this padded
                // and tagged value.
                val modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.bottomPadding,
                        end = AppTheme.dimens.bottomPadding
                    )
                    .withTestTag(DISABLE_BTN_TEST_TAG)
                // The selected option is passed in along with the label, so the button can react
                // to the current choice.
                DisableButton(
                    modifier, settingsModel.actionItemConfig.disable, state.selectedOption
                ) {
                    model.onDisableClick()
                    keyboard?.hide()
                }
            }
        }
    }
}

@Preview
@Composable
private fun ShowDisableScreenPreview() {
    ShowDisableScreenView(disableSettingsModel)
}

@Composable
fun ShowDisableScreenView(
    disableSettingsModel: DisableSettingsModel,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (divider, neverMindBtn, disableBtn) = createRefs()

        NeverMindButton(
            Modifier.constrainAs(neverMindBtn) {
                // A negative margin from the parent's bottom places this button's top 104 dp above
                // the bottom edge.
                top.linkTo(parent.bottom, margin = -104.dp)
                start.linkTo(parent.start, margin = 16.dp)
            },
            action = noop
        )

        DisableButton(
            Modifier
                .padding(
                    start = AppTheme.dimens.bottomPadding,
                    end = AppTheme.dimens.bottomPadding,
                    bottom = 10.dp
                )
                .constrainAs(disableBtn) {
                    // The top sits 56 dp above the parent's bottom and the bottom sits 10 dp above
                    // it, leaving a 46 dp band for the button.
                    top.linkTo(parent.bottom, margin = -56.dp)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            disableSettingsModel.actionItemConfig.disable,
            FeedbackOption(
                "",
                false
            ),
            action = noop
        )

        Divider(modifier = Modifier
            .constrainAs(divider) {
                // The divider's bottom sits 10 dp above the disable button's top, which is 66 dp
                // above the parent's bottom (56 + 10).
                bottom.linkTo(disableBtn.top, 10.dp)
            })
    }
}
