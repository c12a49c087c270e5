package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.animations.contentTransform
import com.lanvora.headlines.v2.features.common.resources.DialogOverlayColor
import com.lanvora.headlines.v2.features.common.resources.surfaceColor
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.utils.updateStatusAndNavBarColors
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.settings.view.components.DialogConfirmation
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.CloseWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToDisableSettings
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToExternalBrowser
import com.lanvora.headlines.v2.features.settings.viewmodel.MoveToPrivacySettings
import com.lanvora.headlines.v2.features.settings.viewmodel.NavigateBack
import com.lanvora.headlines.v2.features.settings.viewmodel.OpenLinkOnWebView
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.ShowAdInspector

/**
 * The settings screen the view model drives: SettingsView, the disable and feedback dialogs over
 * it, and the web view for links and the feedback form.
 */
@Composable
fun SettingsScreenView(
    navigator: AppSettingsNavigation,
    model: SettingsViewModel = hiltViewModel()
) {
    val state = model.container.stateFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    val showContentOnWebView = remember { mutableStateOf(false) }
    val urlToShow = remember { mutableStateOf("") }
    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()

    val surface = surfaceColor()
    // Reads state.value each time it runs, so the current theme is used.
    SideEffect {
        updateStatusAndNavBarColors(
            statusBarController,
            navigationBarController,
            state.value.isDarkTheme,
            Color.Unspecified,
            surface,
        )
    }

    // Sends every view action to the view model unchanged.
    SettingsView(viewState = state.value, doAction = { action -> model.handleAction(action = action) })

    // A full-screen overlay that hosts the settings dialogs and is driven by dialogNavigation.
    // Reading viewState.value inside composition means any state change recomposes this.
    val dialogNavigation = state.value.dialogNavigation ?: DialogNavigation.Nothing
    if (dialogNavigation != DialogNavigation.Nothing) {
        val settingsModel = state.value.settingsModel
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = false, onClick = {})
                .background(color = DialogOverlayColor),
            contentAlignment = Alignment.Center,
        ) {
            // Every transition uses the same contentTransform, whatever the initial and target
            // states are.
            AnimatedContent(
                targetState = dialogNavigation,
                transitionSpec = { contentTransform() },
                label = "dialogTransitionSpec",
            ) { navigation ->
                // Both dialogs share DialogConfirmation and differ only in their content and in the
                // handlers bound to the view model.
                // Any other navigation value renders nothing, so the overlay stays empty.
                when (navigation) {
                    DialogNavigation.MoveToDisableDialog -> DialogConfirmation(
                        dialogConfig = settingsModel.disableDialogContent,
                        leftActionButton = { model.confirmDisablingLockscreen() },
                        // Accepts the url to fit the slot but ignores it and only cancels.
                        rightActionButton = { model.cancelDisablingLockscreen() },
                        onBackClicked = { model.cancelDisablingLockscreen() },
                    )

                    DialogNavigation.MoveToFeedbackDialog -> DialogConfirmation(
                        dialogConfig = settingsModel.feedbackDialogContent,
                        leftActionButton = { model.skipFeedback() },
                        // Forwards the action button's URL unchanged.
                        rightActionButton = { actionButtonUrl -> model.moveToFeedback(actionButtonUrl) },
                        // Dismissing the dialog has the same effect as skipping feedback.
                        onBackClicked = { model.skipFeedback() },
                    )

                    else -> Unit
                }
            }
        }
    }

    if (showContentOnWebView.value) {
        WebView(
            webViewData = WebViewData(url = urlToShow.value),
            isEdgeToEdgeSupported = state.value.isInsetsEnabled,
            // A failed result leaves the web view open, whatever the action type.
            onBack = { _, success -> if (success) model.closeWebView() },
            webViewCallbacks = WebViewCallbacks(onPageLoadError = { data -> model.reportWebViewError(webViewData = data) }),
        )
    }

    // Collected once while the screen is composed. Every side effect passes through
    // delayed(500L) before it is handled.
    // Side effects not matched below are ignored.
    LaunchedEffect(null) {
        model.container.sideEffectFlow
            .onEach { delay(500L) }
            .collect { value ->
                when (value) {
                    MoveToPrivacySettings -> navigator.moveToPrivacySettings()
                    NavigateBack -> navigator.navigateBack()
                    is MoveToExternalBrowser -> uriHandler.openUri(value.url)
                    is OpenLinkOnWebView -> {
                        showContentOnWebView.value = true
                        urlToShow.value = value.url
                    }

                    // Only hides the web view. urlToShow keeps its last value until the next OpenLinkOnWebView
                    // replaces it.
                    CloseWebView -> showContentOnWebView.value = false
                    MoveToDisableSettings -> navigator.moveToDisableSettings()
                    is ShowAdInspector -> model.adMobInspector.showInspector()
                }
            }
    }
}
