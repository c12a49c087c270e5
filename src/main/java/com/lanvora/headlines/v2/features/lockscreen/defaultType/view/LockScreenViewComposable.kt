package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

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
     * Passes isOnboardingDialogVisible as the State itself, not its value, so this call reads
     * nothing and LockScreenView sees later changes through the same object.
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
 * Hosts the lock screen. It turns view-model events into navigation, web view and dialog changes,
 * and keeps the system bars hidden.
 */
@Composable
fun LockScreenView(
    viewModel: DefaultLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>,
) {
    val state by viewModel.viewState.collectAsState(LockScreenViewState())
    val uriHandler = LocalUriHandler.current
    // rememberSaveable keeps these values across activity recreation, so the default saver needs
    // values it can store in a Bundle. openedFromNotification and showKebabMenu use plain remember
    // and reset to false on recreation.
    var showInstructionDialog = rememberSaveable { mutableStateOf(false) }
    var showWebViewOnLockscreen = rememberSaveable { mutableStateOf(false) }
    val openedFromNotification = remember { mutableStateOf(false) }
    var webviewDataState = rememberSaveable { mutableStateOf<WebViewData?>(null) }
    var showKebabMenu = remember { mutableStateOf(false) }

    // Keyed on the flag, this reruns on every change and also reports the initial false on first
    // composition.
    LaunchedEffect(showInstructionDialog.value) {
        onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
    }

    val statusBarController = rememberStatusBarController()
    val navigationBarController = rememberNavigationBarController()

    // SideEffect runs after every successful recomposition, so the system bars are hidden again
    // whenever this view recomposes.
    SideEffect {
        statusBarController.hide()
        navigationBarController.hide()
    }

    // The hosting context must be an Activity; any other context makes this cast throw a
    // ClassCastException.
    val activity = LocalContext.current as Activity

    // This collects for as long as the view stays in composition and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is LockScreenEvent.OpenUrl -> uriHandler.openUri(event.url)
                is LockScreenEvent.OpenWebView -> {
                    // The data and its source are kept together with the visibility flag, because
                    // onClose reads both back when the web view is dismissed.
                    webviewDataState.value = event.webViewData
                    openedFromNotification.value = event.fromNotification
                    showWebViewOnLockscreen.value = true
                }
                LockScreenEvent.CloseWebView -> showWebViewOnLockscreen.value = false
                LockScreenEvent.ShowInstructions -> showInstructionDialog.value = true
                LockScreenEvent.HideKebabMenu -> showKebabMenu.value = false
                is LockScreenEvent.Navigate -> lockScreenNavigation.navigate(activity, event.destination)
                // The lock screen is left only from the unlocker's callback, after the device has
                // been unlocked.
                LockScreenEvent.Unlock -> deviceUnlocker.unlock(activity) {
                    exitLockScreen(activity, viewModel)
                }
            }
        }
    }

    AppTheme {
        LockScreenViewContent(
            viewState = state,
            doAction = viewModel::handleAction,
            showKebabMenu = showKebabMenu,
            isBottomSheetVisible = showInstructionDialog.value,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            screenInteractionStore = viewModel.screenInteractionStore,
        )
    }

    // The web view is composed after the lock screen content, so it is drawn above it.
    if (showWebViewOnLockscreen.value) {
        WebView(
            webViewData = webviewDataState.value,
            showNavigation = state.isWebViewNavigationEnabled,
            onClose = {
                viewModel.onWebViewClosed(webviewDataState.value, openedFromNotification.value)
            },
            webViewCallbacks = WebViewCallbacks(
                onCloseWebview = { viewModel.onCloseWebViewClicked() },
                goToHome = { viewModel.onGoToHomeClicked() },
            ),
        )
    }

    // Consume back presses so the lock screen cannot be dismissed with the back button.
    BackHandler {
    }
}

/**
 * The view model is notified before the activity finishes. finishAndRemoveTask also removes the
 * task from the recents list.
 */
fun exitLockScreen(activity: Activity, viewModel: DefaultLockScreenViewModel) {
    viewModel.onExitLockScreen()
    activity.finishAndRemoveTask()
}
