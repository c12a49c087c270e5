package com.lanvora.headlines.v2.features.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFadeInfiniteHeight
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import com.lanvora.headlines.v2.features.settings.view.components.InfoItem
import com.lanvora.headlines.v2.features.settings.view.components.SettingsItemRow
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

@Composable
fun SettingsScreenView(
    appSettingsNavigation: AppSettingsNavigation,
    model: SettingsViewModel = hiltViewModel()
) {
    val state = model.container.b().collectAsState()
    val uriHandler = LocalUriHandler.current

    // Every listed action is forwarded unchanged to model.process.
    SettingsView(
        viewState = state.value,
        doAction = { action ->
            when (action) {
                is TermsOfUseClickedAction,
                is PrivacyPolicyClickedAction -> {
                    model.process(action)
                }
                is GoogleAdInspectorClickedAction,
                is CrashTestClickAction,
                is ClosePopupClickedAction,
                is CloseBottomSheetAction,
                is SendSettingsFeedbackAction,
                is CancelSendFeedbackAction,
                is FeedbackClickedAction,
                is SubscriptionClickedAction,
                is CancelClickAction,
                is FeedbackSubmitClickedAction -> model.process(action)
                is ProceedSendFeedbackAction -> model.process(action)
            }
        },
    )
    var showWebView by remember { mutableStateOf(false) }
    var urlToLoad by remember { mutableStateOf(String.empty()) }
    val feedbackEmailInfoModel = state.value.settingsModel
    val systemUiController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()
    // The key is the State holder, not its value, so this lambda is created once and reads the
    // latest isDarkTheme each time it runs.
    val setStatusBarColors = remember(systemUiController, navigationBarController, state) {
        {
            systemUiController.setStatusBarColor(state.value.isDarkTheme)
            navigationBarController.setNavigationBarColor(state.value.isDarkTheme)
        }
    }

    // Runs after every successful composition, so the status and navigation bars follow a theme
    // change on the next frame.
    SideEffect(setStatusBarColors)

    // Any dialog state other than Nothing shows the popup. It sits outside SettingsView, so it
    // gets its own AppTheme.
    if (state.value.dialogNavigation != DialogNavigation.Nothing) {
        AppTheme {
            FeedbackPopup(
                feedbackEmailInfo = feedbackEmailInfoModel,
                dialogState = state.value,
                doAction = model::process
            )
        }
    }

    // The constant key starts this collection once, when the screen enters composition, and
    // cancels it when the screen leaves. Recomposition does not restart it, and events sent while
    // the screen is not composed are not collected here.
    LaunchedEffect(null) {
        model.container.eventFlow().collect { event ->
            when (event) {
                is WebViewNavigationEvent -> {
                    urlToLoad = event.data.url
                    showWebView = true
                }
                is NavigationEvent -> {
                    NavigateTo(appSettingsNavigation, event.navigateTo, uriHandler)
                }
            }
        }
    }

    if (showWebView) {
        WebView(
            data = WebViewData(
                url = urlToLoad,
                isHistoryReset = state.value.isHistoryReset,
            ),
            isDarkTheme = state.value.isDarkTheme,
            onGoBack = {
                model.process(GoBackClickedAction)
            },
            callbacks = WebViewCallbacks(
                onPageFinished = { finished ->
                    if (finished) {
                        // Only a finished page load is reported. A false value is ignored.
                        model.process(PageLoadingFinishedAction)
                    }
                }
            ),
        )

        // Registered only while the web view is shown, so back goes through GoBackClickedAction
        // instead of leaving the screen.
        BackHandler {
            model.process(GoBackClickedAction)
        }
    }
}

@Composable
fun SettingsView(viewState: SettingsViewState, doAction: (SettingsAction) -> Unit) {
    val scaffoldState = rememberScaffoldState()
    var clickCount by remember { mutableIntStateOf(0) }
    // Remembered so every recomposition passes the same lambda instance to the outside-click
    // modifier.
    val onOutsideClick = remember { { clickCount = 0 } }

    when (val strId = viewState.snackBarMsgState.messageResId) {
        null -> Unit
        else -> {
            // stringResource can only be read during composition, so the text is resolved here,
            // before the effect launches.
            val msg = stringResource(strId)
            // Keyed on the whole message state, so a new state object shows the snackbar again
            // even when the resource id is the same. The current snackbar is dismissed first so
            // the new one is not queued behind it. If the id becomes null, this effect leaves
            // composition and its coroutine is cancelled.
            LaunchedEffect(viewState.snackBarMsgState) {
                scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
                scaffoldState.snackbarHostState.showSnackbar(
                    message = msg
                )
            }
        }
    }

    AppTheme {
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { scaffoldState.snackbarHostState },
        ) {
            CenteredScrollableContent(
                handleOutsideClick = onOutsideClick,
                isLargeDevice = viewState.isLargeDevice(),
            ) {
                SettingsList(
                    modifier = Modifier,
                    viewState = viewState,
                    clickCount = clickCount,
                    setClickCount = { clickCount = it },
                    doAction = doAction,
                )
            }
        }
    }
}

@Composable
private fun CenteredScrollableContent(
    handleOutsideClick: () -> Unit,
    isLargeDevice: Boolean,
    content: @Composable () -> Unit,
) {
    // The box fills the screen, so a tap anywhere outside the centred list reaches this click
    // handler.
    Box(
        Modifier
            .fillMaxSize()
            .noRippleClickable(handleOutsideClick),
    ) {
        Scrollable(
            isLargeDevice = isLargeDevice,
            modifier = Modifier.align(Alignment.Center),
            content = {
                content()
            },
        )
    }
}

@Composable
private fun SettingsList(
    viewState: SettingsViewState,
    clickCount: Int,
    setClickCount: (Int) -> Unit,
    modifier: Modifier,
    doAction: (SettingsAction) -> Unit,
) {
    // The subscription card is drawn once above the list wherever it sits in the order. The loop
    // below skips it so it is not drawn twice.
    val subscriptionInfoModel = viewState.getOrderWiseList().firstOrNull {
        it == SettingsScreenListItem.SubscriptionCard
    }
    val percentage = viewState.subscriptionStateModel.subscriptionDetail.successPercentage

    // Side padding is 24dp on phones and 40dp on tablets. Top padding is 24dp and 32dp.
    Column(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .padding(
                start = getSizeForDevice(phone = 24, tablet = 40).dp,
                end = getSizeForDevice(phone = 24, tablet = 40).dp,
                top = getSizeForDevice(phone = 24, tablet = 32).dp,
            ),
    ) {
        when (subscriptionInfoModel) {
            SettingsScreenListItem.SubscriptionCard -> SubscriptionCard(
                modifier = Modifier,
                subscriptionState = viewState.subscriptionStateModel.subscriptionStates,
                percentage = percentage,
                onSubscriptionCardClick = {
                    doAction(SubscriptionClickedAction)
                },
                subscriptionDetailEntity = viewState.subscriptionStateModel.subscriptionDetail,
            )
            else -> Unit
        }
        viewState.getOrderWiseList().forEach { settingsList ->
            when (settingsList) {
                is SettingsScreenListItem.SettingsItemRow -> SettingsItemRow(
                    item = settingsList.item,
                    isPrivacyPolicySource = settingsList.isPrivacyPolicySource,
                    action = {
                        doAction(settingsList.item.action)
                    },
                )
                is SettingsScreenListItem.HeadlinesToggleView -> HeadlinesToggleRow(
                    toggleViewItem = settingsList.item,
                    onItemClick = {
                        doAction(settingsList.item.action)
                    },
                )
                // Version taps count only from 3 upward: a count of 3 or more goes up by one (3
                // becomes 4, 4 becomes 5), and any lower count, 0 through 2, is set to 1. A tap
                // outside the list resets it to 0.
                SettingsScreenListItem.InfoItemRow -> InfoItemRow(
                    modifier = Modifier,
                    viewState = viewState,
                    onUserIdClick = {
                        CopyToClipboard(
                            label = "id copied",
                            copiedText = viewState.settingsModel.userId,
                        )
                    },
                    onVersionClick = {
                        setClickCount(
                            clickCount.takeIf { it >= 3 }?.plus(1) ?: 1,
                        )
                        doAction(ClosePopupClickedAction)
                    },
                )
                // Both entries draw the same row, which appears only in builds whose LOG_LEVEL
                // equals the dev level.
                SettingsScreenListItem.ForInternalTestingB,
                SettingsScreenListItem.GoogleInspectorItemRow -> GoogleAdInspectorItemRow(
                    onItemClick = {
                        doAction(GoogleAdInspectorClickedAction)
                    },
                )
                SettingsScreenListItem.CrashItemRow -> CrashItemRow()
                // Already drawn above the list.
                SettingsScreenListItem.SubscriptionCard -> Unit
                SettingsScreenListItem.PrivacyButtonItemRow -> PrivacyItemRow(
                    viewState = viewState,
                    action = doAction,
                )
            }
        }
    }
}

@Composable
private fun HeadlinesToggleRow(toggleViewItem: ToggleViewItem, onItemClick: () -> Unit = {}) {
    SettingsItemRow(
        item = toggleViewItem.item,
        action = onItemClick,
        isEnabled = toggleViewItem.isEnabled,
        testTag = "ToggleRowTestTag",
    )
}

@Composable
private fun GoogleAdInspectorItemRow(onItemClick: () -> Unit) {
    if (BuildConfig.LOG_LEVEL == RankingConstants.DEV_LOG_LEVEL) {
        SettingsItemRow(
            item = SettingsItem(
                UiText.DynamicString("Google Ad Inspector"),
                R.drawable.ic_appicon2,
            ),
            isPrivacyPolicySource = false,
            action = onItemClick,
        )
    }
}

@Composable
private fun InfoItemRow(
    modifier: Modifier,
    viewState: SettingsViewState,
    onUserIdClick: () -> Unit,
    onVersionClick: () -> Unit,
) {
    InfoItem(
        modifier = modifier,
        userId = viewState.settingsModel.userId,
        version = viewState.settingsModel.version,
        onUserIdClick = onUserIdClick,
        onVersionClick = onVersionClick,
    )
}

@Composable
private fun CrashItemRow() {
    // Shown only at the dev log level. Tapping it throws IllegalStateException through error().
    if (BuildConfig.LOG_LEVEL == RankingConstants.DEV_LOG_LEVEL) {
        SettingsItemRow(
            item = SettingsItem(
                UiText.DynamicString("Crash"),
                R.drawable.ic_crash_svgrepo_com,
            ),
            isPrivacyPolicySource = false,
            action = {
                error("Intentional crash")
            },
        )
    }
}

@Composable
private fun PrivacyItemRow(
    viewState: SettingsViewState,
    action: (SettingsAction) -> Unit = {},
) {
    // With no privacy item nothing is drawn. The click lambda is remembered per action and item,
    // so the row keeps the same callback across recompositions.
    viewState.settingsModel.privacyItem?.let { settingsItem ->
        SettingsItemRow(
            item = settingsItem,
            action = remember(action, settingsItem) {
                {
                    action(settingsItem.action)
                }
            },
        )
    }
}

@Composable
private fun Scrollable(
    isLargeDevice: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    if (isLargeDevice) {
        ScrollableWithFade(
            modifier = modifier,
            content = {
                content()
            },
        )
    } else {
        ScrollableWithFadeInfiniteHeight(
            modifier = modifier,
            content = {
                content()
            },
        )
    }
}
