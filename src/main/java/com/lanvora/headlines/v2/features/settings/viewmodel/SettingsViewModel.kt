/*
 * Runs the settings screen as an Orbit container: state lives in SettingsViewState, and one-off
 * navigation goes out as SettingsSideEffects. On creation it starts two long-running repository
 * observers and two one-shot intents that track the view and load the settings model. UI events
 * arrive through handleAction or the public dialog and web view methods, and each becomes its own
 * intent. The lock-screen toggle flows through the observers, while disabling the lock screen
 * takes two steps: a click opens a dialog, and confirmDisablingLockscreen then writes to the
 * repository.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel.OffBoardingVariant
import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

@HiltViewModel
class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val changeAppEnablementRepository: ChangeAppEnablementRepository,
    private val eventsTracker: SettingsEventTracker,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val lockScreenErrorTracker: LockScreenErrorTracker,
    private val webViewErrorTracker: WebViewErrorTracker,
    private val appInfoUtil: AppInfoUtil,
    private val cmpCore: CMPCore,
    val adMobInspector: AdMobInspector,
) : ViewModel(), ContainerHost<SettingsViewState, SettingsSideEffects> {
    /**
     * The initial state is built synchronously: lockScreenEnabled is read from the repository
     * right away, but settingsModel starts as an empty SettingsModel until getViewData and the
     * observers fill it in.
     */
    override val container =
        container<SettingsViewState, SettingsSideEffects>(
            SettingsViewState(
                dialogNavigation = DialogNavigation.Nothing,
                settingsModel = SettingsModel(),
                appBuildFlavor = appInfoUtil.buildFlavor,
                lockScreenEnabled = settingsRepository.getLockScreenEnabled(),
                isCameraBuild = appInfoUtil.isCameraAvailable,
                isDefaultBrowserAvailable = appInfoUtil.isDefaultBrowserAvailable,
            ),
            savedStateHandle,
        ) {
            // Only the two observation intents opt out of idling registration. Orbit counts a
            // registered intent as busy until it finishes, so a long-running observation would keep
            // the container from ever reporting idle.
            intent(registerIdling = false) { observeLockScreenEnableState() }
            intent(registerIdling = false) { observeShowHeadlinesToggleItemVisibilityState() }
            intent(registerIdling = true) { trackSettingsCustomiseView() }
            intent(registerIdling = true) { getViewData() }
        }

    /**
     * Each action launches a separate intent, so two quick clicks run as two independent intents
     * rather than queuing inside one.
     */
    fun handleAction(action: SettingsAction) {
        when (action) {
            is HeadlineToggleItemClick -> intent(registerIdling = true) { onHeadlinesItemClicked(action.item) }
            is PrivacySettingsClick -> intent(registerIdling = true) { onPrivacySettingsClicked(action.item) }
            is LinkItemClick -> intent(registerIdling = true) { onLinkItemClicked(action.item) }
            is BackClicked -> intent(registerIdling = true) { onBackClicked() }
            is UserIdClick -> intent(registerIdling = true) { onUserIdClick() }
            is OnCopyInfoClicked -> intent(registerIdling = true) { onCopyInfoClicked() }
            is AdInspectorClicked -> intent(registerIdling = true) { onAdInspectorClicked() }
        }
    }

    /**
     * Second step of disabling, reached only after the dialog path in onHeadlinesItemClicked. The
     * dialog value is tracked before the repository write, and the dialog switches to the feedback
     * dialog before the confirmation event is sent.
     */
    fun confirmDisablingLockscreen() {
        intent(registerIdling = true) {
            eventsTracker.trackLockScreenToggle(state.settingsModel.lockScreen.lockScreenDialog.value)
            changeAppEnablementRepository.setEnabled(false, ChangeAppEnablementUtil.Trigger.USER_ACTION)
            reduce { state.copy(dialogNavigation = DialogNavigation.MoveToFeedbackDialog) }
            eventsTracker.trackDialogConfirmed()
        }
    }

    /**
     * Only tracking and closing the dialog happen here; the repository is not touched, so the lock
     * screen stays enabled.
     */
    fun cancelDisablingLockscreen() {
        intent(registerIdling = true) {
            eventsTracker.trackLockScreenToggle(state.settingsModel.lockScreen.lockScreenToggle.value)
            reduce { state.copy(dialogNavigation = DialogNavigation.Nothing) }
        }
    }

    fun moveToFeedback(actionButtonUrl: String) {
        intent(registerIdling = true) {
            navigateToFeedback(actionButtonUrl)
        }
    }

    fun skipFeedback() {
        intent(registerIdling = true) {
            skipFeedbackAction()
        }
    }

    fun closeWebView() {
        intent(registerIdling = true) {
            postSideEffect(CloseWebView)
        }
    }

    /**
     * Called directly rather than inside an intent, so it runs on the caller's thread and leaves
     * state and side effects untouched.
     */
    fun reportWebViewError(webViewData: WebViewData) {
        webViewErrorTracker.trackError(webViewData)
    }

    // Opens the link in an external browser when one can handle it, otherwise falls back to the in-app WebView.
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.handleOpeningLinkInBrowserWithFallback(
        url: String,
    ) {
        // The early return ensures that only one side effect is posted per link; the error log and
        // tracker run only on the WebView fallback.
        if (intentHandlerUtil.isDefaultBrowserAvailable) {
            postSideEffect(MoveToExternalBrowser(url))
            return
        }
        postSideEffect(OpenLinkOnWebView(url))
        Timber.e(Throwable("App failed to resolve intent for $url. Opened in WebView instead."))
        lockScreenErrorTracker.trackIntentResolutionFailure()
    }

    /**
     * The boolean passed to trackToggle is the item's state before the click: an unchecked item
     * reports false and is enabled, a checked item reports true.
     */
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onHeadlinesItemClicked(item: ToggleViewItem) {
        if (item.isChecked.not()) {
            eventsTracker.trackToggle(item.key, false)
            changeAppEnablementRepository.changeAppEnablement(
                true,
                ChangeAppEnablementUtil.Trigger.USER_ACTION
            )
            // This reduce does not set isChecked; the checked state comes from
            // observeLockScreenEnableState when the repository emits.
            reduce {
                state.copy(
                    settingsModel = state.settingsModel.copy(
                        toggleViewItem = state.settingsModel.toggleViewItem?.copy()
                    )
                )
            }
        } else {
            eventsTracker.trackToggle(item.key, true)
            // A checked item is not disabled here: the off-boarding variant picks a dialog or
            // full-screen settings.
            when (settingsRepository.offBoardingVariant()) {
                // Here the dialog only opens; the actual disabling waits for
                // confirmDisablingLockscreen, and cancelDisablingLockscreen closes it instead.
                OffBoardingVariant.DIALOG -> {
                    reduce { state.copy(dialogNavigation = DialogNavigation.MoveToDisableDialog) }
                    eventsTracker.trackHeadlinesDisableDialog()
                }
                OffBoardingVariant.FULL_SCREEN -> postSideEffect(MoveToDisableSettings)
            }
        }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onPrivacySettingsClicked(item: SettingsItem) {
        // Tracked as a link item like onLinkItemClicked, but always opens privacy settings instead
        // of the item's URL.
        eventsTracker.trackLinkItem(item, false)
        postSideEffect(MoveToPrivacySettings)
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onLinkItemClicked(item: SettingsItem) {
        eventsTracker.trackLinkItem(item, false)
        // Once CMP is initialized, links always open in the WebView and skip the external browser
        // check.
        if (cmpCore.isCmpInitialized()) {
            postSideEffect(OpenLinkOnWebView(item.url))
        } else {
            handleOpeningLinkInBrowserWithFallback(item.url)
        }
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onBackClicked() {
        eventsTracker.trackBackClicked()
        postSideEffect(NavigateBack)
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onUserIdClick() {
        // Shows the same snackbar as onCopyInfoClicked, after tracking the user-ID click.
        eventsTracker.trackUserIdClicked()
        reduceCopiedToClipboardSnackbar()
    }

    /**
     * Shows the same snackbar as onUserIdClick but sends no tracking event.
     */
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onCopyInfoClicked() {
        reduceCopiedToClipboardSnackbar()
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onAdInspectorClicked() {
        postSideEffect(ShowAdInspector)
    }

    /**
     * Only sets the snackbar message state; nothing in this class clears it again.
     */
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.reduceCopiedToClipboardSnackbar() {
        reduce { state.copy(snackBarMsgState = SnackBarMsgState(R.string.settings_copied_to_clipboard)) }
    }

    /**
     * Each emission writes the same value to two places. For example, false sets lockScreenEnabled
     * to false and the toggle's isChecked to false. If toggleViewItem is still null, it stays null
     * and only lockScreenEnabled changes.
     */
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.observeLockScreenEnableState() {
        settingsRepository.observeLockScreenEnabled().collect {
            reduce { state.copy(lockScreenEnabled = it, settingsModel = state.settingsModel.copy(toggleViewItem = state.settingsModel.toggleViewItem?.copy(isChecked = it))) }
        }
    }

    /**
     * distinctUntilChanged skips repeated equal values, so the toggle item is rebuilt only when
     * visibility actually changes.
     */
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.observeShowHeadlinesToggleItemVisibilityState() {
        settingsRepository.visibilityState().distinctUntilChanged().collect {
            reduce {
                // Each new visibility value sets dialogNavigation to null, which closes any open
                // dialog. It also replaces the whole toggle item, including any isChecked value
                // set by the lock-screen observer.
                state.copy(
                    dialogNavigation = null,
                    settingsModel = state.settingsModel.copy(
                        toggleViewItem = OnBoardingVisibilityState.buildVisibilityState(it)
                    )
                )
            }
        }
    }

    /**
     * This is not a Syntax extension, so it does no reduce or side effect and only sends the view
     * event from inside its intent.
     */
    private fun trackSettingsCustomiseView() {
        eventsTracker.trackSettingsView()
    }

    /**
     * The model is fetched before reduce, whereas header() runs inside the reduce block. The
     * toggle item is read from state inside reduce, so it picks up whatever the visibility
     * observer last set.
     */
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.getViewData() {
        val settingsModel = settingsRepository.getSettingsModel()
        // Replaces only settingsModel and the header; dialogNavigation and the other fields keep
        // their current values. The toggle item is the visibility observer's.
        reduce {
            state.copy(
                header = settingsRepository.header(),
                settingsModel = settingsModel.copy(toggleViewItem = state.settingsModel.toggleViewItem)
            )
        }
    }

    // The feedback dialog closes and the feedback form opens in the web view.
    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.navigateToFeedback(url: String) {
        // The dialog is cleared before the link is posted, so the feedback dialog is gone when the
        // WebView opens.
        reduce { state.copy(dialogNavigation = DialogNavigation.Nothing) }
        postSideEffect(OpenLinkOnWebView(url))
    }

    private suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.skipFeedbackAction() {
        reduce { state.copy(dialogNavigation = DialogNavigation.Nothing) }
    }
}
