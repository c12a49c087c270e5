/*
 * Shows the screen for disabling the feature and connects it to DisableSettingsViewModel. The view
 * model's stateFlow is collected into viewState, which drives the system bar styling, the choice
 * of padding and the DisablePageView content. User input goes from DisablePageView callbacks into
 * view model methods. The view model answers on sideEffectFlow, and the LaunchedEffect turns those
 * effects into a scroll or a navigator call. ShowDisableScreenView is a separate static layout of
 * the two action buttons and a divider, fed by sample data and used only by the preview.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.composables.Divider
import com.lanvora.headlines.v2.features.settings.view.components.DisableButton
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.utils.updateStatusAndNavBarColors
import com.lanvora.headlines.v2.features.settings.model.models.ActionItemConfig
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnCancelAction
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnDisableAction
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.SnapToBottomAction



/**
 * Sample data used only by ShowDisableScreenPreview below. All five feedback options start
 * unselected (false), and the last argument is the ActionItemConfig that supplies the cancel and
 * disable button labels.
 */
private val disableSettingsModel = DisableSettingsModel(
    autoFeedback = AutoFeedbackModel(
        title = "Please help us \nget better",
        description = "We want to make Headlines better for you. We'd love to hear why you're disabling" +
                "so we can improve our product in the future.",
        feedbackOptions = listOf(
            FeedbackOption("I Prefer my old lockscreen", false),
            FeedbackOption("Device Performance", false),
            FeedbackOption("Content", false),
            FeedbackOption("Customization", false),
            FeedbackOption("Other", false)
        )
    ),
    manualFeedback = ManualFeedbackModel(
        "Anything else",
        "What we can do",
        "Optional",
        250,
        "250/250",
        ""
    ),
    ActionItemConfig("Never mind", "Disable")
)

/**
 * These tags are internal, so only code in the same module can refer to them.
 */
internal const val DISABLE_SCREEN_TITLE_TEST_TAG = "DisableScreenTitleTestTag"
internal const val DISABLE_SCREEN_DESCRIPTION_TEST_TAG = "DisableScreenDescriptionTestTag"
internal const val OPTION_CONTAINER_TEST_TAG = "OptionContainerTestTag"
/**
 * navigator is used only from the side-effect collector. The view model defaults to one obtained
 * through Hilt.
 */
@Composable
fun DisableScreenView(
    navigator: AppSettingsNavigation,
    model: DisableSettingsViewModel = hiltViewModel(),
) {
    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberScrollState()
    // The height is in dp and is read from the current configuration.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // For example, a height of 320 dp counts as small, so SnapToBottomAction scrolls, while at 640
    // dp that effect does nothing. The LaunchedEffect below never restarts, so it keeps the value
    // captured when it first launched.
    val isScreenSmall = screenHeight < 350
    // Composable scopes that read viewState.value below recompose whenever the view model
    // publishes a new state.
    val viewState = model.container.stateFlow.collectAsState()

    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()

    // Runs after every successful recomposition, so the status and navigation bar styles are
    // reapplied each time the page recomposes.
    // The state is read on each call, so every run applies the latest full-screen flag rather
    // than the value held when this effect was built.
    SideEffect {
        val isFullScreen = viewState.value.isFullScreen
        updateStatusAndNavBarColors(
            statusBarController = statusBarController,
            navigationBarController = navigationBarController,
            isEdgeToEdgeSupported = isFullScreen,
            statusBarColor = Color.Transparent,
            navigationBarColor = Color.White,
        )
    }

    AppTheme {
        Scaffold(
            scaffoldState = scaffoldState,
            backgroundColor = Color.Transparent,
            content = { innerPadding ->
                val modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .then(
                        if (viewState.value.isFullScreen) {
                            // Full screen uses window inset paddings instead of the scaffold padding
                            Modifier
                                .statusBarsPadding()
                                .navigationBarsPadding()
                        } else {
                            // When the page is not full screen, it relies on the scaffold's inner
                            // padding rather than the window insets.
                            Modifier.padding(innerPadding)
                        },
                    )
                androidx.compose.foundation.layout.Box(modifier = modifier) {
                    // The callbacks only forward to the view model. Any navigation or scrolling
                    // they lead to comes back through sideEffectFlow, not through this call.
                    DisablePageView(
                        viewState = viewState.value,
                        scrollState = scrollState,
                        onFeedbackOptionSelected = model::onFeedbackOptionSelected,
                        onFeedbackValueChange = { limit, text -> model.onFeedbackValueChange(limit, text) },
                        onCancel = { model.onCancel() },
                        onDisable = { model.onDisable() },
                    )
                }
            },
        )
    }

    // Collecting suspends for as long as the page is composed. Effects are handled one at a time;
    // an animated scroll suspends until it finishes, so later effects wait for it.
    LaunchedEffect(key1 = null) {
        // Any effect type not named in this when is ignored.
        model.container.sideEffectFlow.collect { value ->
            when (value) {
                is SnapToBottomAction -> if (isScreenSmall) {
                    // Scrolling to maxValue reaches the end of the scrollable content. A default
                    // SpringSpec gives a spring animation rather than a jump.
                    scrollState.animateScrollTo(scrollState.maxValue, SpringSpec())
                }

                is OnDisableAction -> navigator.navigateToSettings()
                is OnCancelAction -> navigator.navigateBack()
            }
        }
    }
}

@Preview
@Composable
private fun ShowDisableScreenPreview() {
    // Uses the sample model because a preview cannot obtain a Hilt view model.
    ShowDisableScreenView(disableSettingsModel)
}

@Composable
fun ShowDisableScreenView(
    disableSettingsModel: DisableSettingsModel,
) {
    // This layout has no view model or state, and every button click goes to noop.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (divider, neverMindBtn, disableBtn) = createRefs()

        TextButton(
            onClick = noop,
            modifier = Modifier.constrainAs(neverMindBtn) {
                // A negative margin from the parent's bottom puts the top of the cancel button 104
                // dp above the bottom edge of the layout.
                top.linkTo(parent.bottom, margin = -104.dp)
                start.linkTo(parent.start, margin = 16.dp)
            },
        ) {
            Text(text = disableSettingsModel.actionItemConfig.cancel)
        }

        DisableButton(
            Modifier
                .padding(
                    start = AppTheme.dimens.bottomPadding,
                    end = AppTheme.dimens.bottomPadding,
                    bottom = 10.dp
                )
                .constrainAs(disableBtn) {
                    // Top and bottom are both anchored to the parent's bottom, so the button is
                    // placed within the band from 56 dp to 10 dp above the bottom edge. The extra
                    // 10 dp bottom padding adds to that gap.
                    top.linkTo(parent.bottom, margin = -56.dp)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    // fillToConstraints sizes the width from the horizontal constraints, and only
                    // the end edge is linked here.
                    width = Dimension.fillToConstraints
                },
            disableSettingsModel.actionItemConfig.disable,
            false,
            onClick = noop
        )

        Divider(modifier = Modifier
            .constrainAs(divider) {
                // The divider's only constraint is its bottom edge, placed 10 dp above the top of
                // the disable button.
                bottom.linkTo(disableBtn.top, 10.dp)
            })
    }
}

/**
 * One shared empty handler, so no preview button has any effect.
 */
private val noop: () -> Unit = {}
