/*
 * Builds the default lock screen UI in Compose and connects it to DefaultLockScreenViewModel.
 * LockScreenView collects the view state and keeps the dialog, WebView and kebab menu flags in
 * Compose state. It starts one coroutine that passes those same state holders to
 * collectSideEffects, so any value written to them shows up on the next recomposition. The
 * screen's content goes through LockScreenViewContent, and the instruction dialog and the WebView
 * are layered on top when their flags are set. LockScreenViewComposable stores the arguments so
 * the screen can be invoked later as one object, and exitLockScreen resets the view model before
 * it ends the task.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DialogBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.DialogTextColor
import com.lanvora.headlines.v2.features.common.utils.rememberNavigationBarController
import com.lanvora.headlines.v2.features.common.utils.rememberStatusBarController
import com.lanvora.headlines.v2.features.common.utils.updateStatusAndNavBarColors
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.NotificationInstructionDialog

/**
 * Re-invokes LockScreenView with the captured arguments.
 */
internal class LockScreenViewComposable(
    private val viewModel: DefaultLockScreenViewModel,
    private val lockScreenNavigation: LockScreenNavigation,
    private val deviceUnlocker: DeviceUnlocker,
    private val onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    private val isOnboardingDialogVisible: State<Boolean>
) {
    /**
     * Calling an instance like a function renders LockScreenView. Because viewModel is passed
     * explicitly, the hiltViewModel default is never used on this path.
     */
    @Composable
    operator fun invoke() {
        LockScreenView(
            viewModel = viewModel,
            lockScreenNavigation = lockScreenNavigation,
            deviceUnlocker = deviceUnlocker,
            onInstructionsDialogVisibilityChanged = onInstructionsDialogVisibilityChanged,
            isOnboardingDialogVisible = isOnboardingDialogVisible
        )
    }
}

/**
 * Without an explicit viewModel, hiltViewModel() supplies one from the nearest
 * ViewModelStoreOwner, so the same instance is reused across recompositions.
 */
@Composable
internal fun LockScreenView(
    viewModel: DefaultLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>,
) {
    // Until debouncedViewState emits, state holds the container's current stateFlow value, so the
    // first composition draws real state instead of waiting for the first emission.
    val state by viewModel.debouncedViewState.collectAsState(viewModel.container.stateFlow.value)
    val uriHandler = LocalUriHandler.current
    // rememberSaveable keeps these values across activity recreation, so the default saver needs
    // values it can store in a Bundle (WebViewData is Parcelable). The reload flag and
    // showKebabMenu use plain remember and reset to false on recreation.
    val showInstructionDialog = rememberSaveable(init = InstructionDialogVisibilityStateProvider)
    val showWebViewOnLockscreen = rememberSaveable(init = WebViewVisibilityStateProvider)
    val shouldReloadContentOnWebViewClose = remember { mutableStateOf(false) }
    val webviewDataState = rememberSaveable(init = WebViewDataStateProvider)
    val showKebabMenu = remember { mutableStateOf(false) }

    // The effect is keyed on the flag, so it restarts on every change and also reports the initial
    // false on first composition.
    LaunchedEffect(showInstructionDialog.value) {
        onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
    }

    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()

    // SideEffect runs after every successful recomposition, so the system bars are made
    // transparent over the lock screen again whenever this view recomposes.
    SideEffect {
        updateStatusAndNavBarColors(statusBarController, navigationBarController, state.isEdgeToEdgeSupported, Color.Transparent, Color.Transparent)
    }

    // The cast throws ClassCastException if the composition's context is not an Activity, so this
    // view must be hosted directly in one.
    val activity = LocalContext.current as Activity

    // Keyed on Unit, this effect starts once when LockScreenView enters composition and is
    // cancelled when it leaves. It receives the MutableState holders themselves, so values written
    // to them drive the flags read below.
    LaunchedEffect(Unit) {
        collectSideEffects(
            viewModel = viewModel,
            deviceUnlocker = deviceUnlocker,
            activity = activity,
            lockScreenNavigation = lockScreenNavigation,
            showInstructionDialog = showInstructionDialog,
            showWebViewOnLockscreen = showWebViewOnLockscreen,
            webViewData = webviewDataState,
            shouldReloadContentOnWebViewClose = shouldReloadContentOnWebViewClose,
            showKebabMenu = showKebabMenu,
            uriHandler = uriHandler,
        )
    }

    AppTheme {
        LockScreenViewContent(
            viewState = state,
            doAction = viewModel::onAction,
            showKebabMenu = showKebabMenu,
            isBottomSheetVisible = showInstructionDialog.value,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            screenInteractionStore = viewModel.screenInteractionStore,
        )
        // The dialog is emitted after LockScreenViewContent inside AppTheme, so it is drawn above
        // it at full size. The same flag also reaches the content as isBottomSheetVisible.
        if (showInstructionDialog.value) {
            NotificationInstructionDialog(
                modifier = Modifier.fillMaxSize(),
                instructionDialogModel = state.instructionDialogModel,
                backgroundColor = DialogBackgroundColor,
                textColor = DialogTextColor,
                doAction = viewModel::onAction,
            )
        }
    }

    // The WebView is emitted last and outside AppTheme, so when the flag is set it is drawn over
    // everything above. The callback objects are rebuilt on each recomposition, but they read the
    // MutableStates at call time.
    if (showWebViewOnLockscreen.value) {
        WebView(
            webViewData = webviewDataState.value,
            isEdgeToEdgeSupported = state.isEdgeToEdgeSupported,
            onBack = WebViewCloseCallback(viewModel, webviewDataState, shouldReloadContentOnWebViewClose),
            webViewCallbacks = WebViewCallbacks(
                onPageLoadFinish = WebViewLoadFinishCallback(viewModel),
                onPageLoadError = WebViewLoadErrorCallback(viewModel),
            ),
        )
    }

    // Consume back presses so the lock screen cannot be dismissed with the back button.
    BackHandler {
    }
}

/**
 * The view model's lock screen state is reset first, then finishAndRemoveTask finishes the
 * activity and removes its task from the recent tasks list.
 */
internal fun exitLockScreen(activity: Activity, viewModel: DefaultLockScreenViewModel) {
    viewModel.resetLockScreenState()
    activity.finishAndRemoveTask()
}
