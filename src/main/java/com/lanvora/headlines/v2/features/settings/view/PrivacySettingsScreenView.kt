/*
 * Renders the privacy settings screen from the view model's state and reacts to its side effects.
 * The state flow drives the list, the bar colors and a dialog overlay. The side-effect flow either
 * navigates back, or stores a URL and sets a local flag that shows a web view. Web view load
 * errors and request interception are routed to the view model. The web view's back action hides
 * it only when it reports success.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.animations.defaultContentTransform
import com.lanvora.headlines.v2.features.common.resources.DialogOverlayColor
import com.lanvora.headlines.v2.features.common.resources.NavigationBarColor
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.utils.updateStatusAndNavBarColors
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.NavigateBack
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.OpenLink
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

/**
 * The privacy settings screen the view model drives: PrivacySettingsView, the delete-my-data
 * dialog over it and the web view its links open in.
 */
@Composable
fun PrivacySettingsScreenView(
    navigator: AppSettingsNavigation,
    userCentrics: UserCentrics,
    viewModel: PrivacySettingsViewModel = hiltViewModel(),
) {
    // Each new state triggers recomposition, and every branch below reads viewState.value.
    val viewState = viewModel.container.stateFlow.collectAsState()
    // The web view's visibility and URL are local remembered state, not view-model state. They
    // survive recomposition but reset when this composable leaves the composition.
    val showWebView = remember { mutableStateOf(false) }
    val urlToShow = remember { mutableStateOf("") }
    val statusBarController = rememberStatusBarController()
    // Both controllers are remembered, so the SideEffect below reuses the same instances on every
    // recomposition.
    val navigationBarController = rememberNavigationBarController()

    // Updates the status and navigation bar colors
    SideEffect {
        // SideEffect runs after every successful recomposition, so the colors are applied again
        // whenever usesWindowInsets changes.
        updateStatusAndNavBarColors(
            statusBarController = statusBarController,
            navigationBarController = navigationBarController,
            isEdgeToEdgeSupported = viewState.value.usesWindowInsets,
            statusBarColor = Color.Transparent,
            navigationBarColor = NavigationBarColor
        )
    }

    // Each call builds a new lambda that passes every action unchanged to viewModel.handleAction.
    PrivacySettingsView(viewState.value) { action -> viewModel.handleAction(action) }

    // Read once per recomposition, so the overlay check and the AnimatedContent target use the
    // same value.
    val dialogNavigation = viewState.value.dialogNavigation
    // For any destination other than Nothing, a full-screen box with the overlay color is composed
    // and the dialog is centered in it.
    if (dialogNavigation != PrivacySettingsDialogNavigation.Nothing) {
        Box(
            Modifier.fillMaxSize().clickable(enabled = false, onClick = {}).background(DialogOverlayColor),
            contentAlignment = Alignment.Center,
        ) {
            // Only changes between dialog destinations are animated through contentTransitionSpec.
            // The box itself appears and disappears without animation when the destination leaves
            // or becomes Nothing.
            AnimatedContent(targetState = dialogNavigation, transitionSpec = { contentTransitionSpec(this) }, label = "dialogNavigation") { navigation ->
                // Only MoveToDeleteDataDialog shows a dialog. Every other destination, including Nothing,
                // composes nothing here.
                if (navigation == PrivacySettingsDialogNavigation.MoveToDeleteDataDialog) {
                    // The left button dismisses through the view model. The right button calls
                    // onDialogButtonClick.
                    DialogView(
                        dialogConfig = viewState.value.model.deleteDataDialogConfig,
                        leftActionButton = { viewModel.dismissDialog() },
                        rightActionButton = { viewModel.onDialogButtonClick() }
                    )
                }
            }
        }
    }

    // The web view is composed once an OpenLink effect has set the flag. An onBack with success
    // false leaves it open.
    if (showWebView.value) {
        WebView(
            webViewData = WebViewData(url = urlToShow.value),
            isEdgeToEdgeSupported = viewState.value.usesWindowInsets,
            onBack = { _, success -> if (success) showWebView.value = false },
            // The consent pages read and send the do-not-sell choice through the request interceptor.
            webViewCallbacks = WebViewCallbacks(
                onPageLoadError = viewModel::reportWebViewError,
                onPageStarted = viewModel.webViewRequestInterceptor::injectDnsToggle,
                onRequestIntercepted = { _, request -> viewModel.webViewRequestInterceptor.interceptRequest(request) },
            ),
        )
    }

    // Keyed on the constant null, so the collection starts once when the screen enters composition
    // and is cancelled when it leaves.
    LaunchedEffect(null) {
        viewModel.container.sideEffectFlow.collect { effect ->
            when (effect) {
                // Navigating back resets neither the web view flag nor the URL; they go away with
                // the composition.
                NavigateBack -> navigator.navigateBack()
                is OpenLink -> {
                    // A later OpenLink replaces the URL, even while the web view is already shown.
                    urlToShow.value = effect.url
                    showWebView.value = true
                }
            }
        }
    }
}

/**
 * Animation transition spec for the dialog content
 */
fun contentTransitionSpec(
    scope: AnimatedContentTransitionScope<*>
): ContentTransform = defaultContentTransform()
