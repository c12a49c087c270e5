/*
 * Drives the privacy settings screen as an Orbit container. On creation it loads the
 * PrivacySettingsModel from the repository into the state. handleAction turns each
 * PrivacySettingsAction into an analytics event plus either a side effect or a state change. A
 * delete request only opens the dialog; the deletion link is posted only from onDialogButtonClick,
 * so the view must show the dialog from state and then call that method or dismissDialog. WebView
 * failures go straight to the error tracker.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Privacy settings: the link list, or the consent settings row and "delete my data", which opens
 * its page only after the confirmation dialog.
 */
@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventsTracker: SettingsEventTracker,
    private val privacySettingsRepository: PrivacySettingsRepository,
    private val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    val userCentrics: UserCentrics,
    private val firebaseUtil: FirebaseUtil,
    private val webViewErrorTracker: WebViewErrorTracker,
    val webViewRequestInterceptor: WebViewRequestInterceptor,
    private val cmpCore: CMPCore,
    private val appInfoUtil: AppInfoUtil,
) : ViewModel(), ContainerHost<PrivacySettingsViewState, PrivacySettingsSideEffects> {

    /**
     * The state is kept in savedStateHandle, so it has to stay Parcelable. The block fills in the
     * model when the container is created.
     */
    override val container = container<PrivacySettingsViewState, PrivacySettingsSideEffects>(
        PrivacySettingsViewState(),
        savedStateHandle,
    ) {
        // registerIdling = true registers the intent with Orbit's idling resource, so UI tests can
        // wait for it to finish.
        intent(registerIdling = true) {
            val model = privacySettingsRepository.getPrivacySettingsModel()
            // Only model is replaced; the dialog and the display flags keep their values.
            reduce { state.copy(model = model) }
        }
    }

    fun handleAction(action: PrivacySettingsAction) {
        when (action) {
            is PrivacySettingsClicked -> intent(registerIdling = true) {
                // isWebView is true for the consent settings row and plain links, but false for
                // the delete row.
                eventsTracker.trackLinkItem(action.item, true)
                postSideEffect(OpenLink(action.item.url))
            }
            is DeleteItemClicked -> intent(registerIdling = true) {
                eventsTracker.trackLinkItem(action.item, false)
                // No link opens yet. After confirmation, the url is read from
                // state.model.deleteItem, not from action.item.
                reduce { state.copy(dialogNavigation = PrivacySettingsDialogNavigation.MoveToDeleteDataDialog) }
            }
            is LinkItemClicked -> intent(registerIdling = true) {
                eventsTracker.trackLinkItem(action.item, true)
                postSideEffect(OpenLink(action.item.url))
            }
            is BackClicked -> intent(registerIdling = true) {
                eventsTracker.trackBackClicked()
                postSideEffect(NavigateBack)
            }
        }
    }

    fun dismissDialog() = intent(registerIdling = true) {
        // Closes the dialog without opening anything; the click event tracked on the delete tap
        // remains sent.
        reduce { state.copy(dialogNavigation = PrivacySettingsDialogNavigation.Nothing) }
    }

    /** The deletion was confirmed: the dialog closes and the delete-my-data page opens. */
    fun onDialogButtonClick() = intent(registerIdling = true) {
        // The dialog is cleared first, so the state no longer shows it when the delete page opens.
        reduce { state.copy(dialogNavigation = PrivacySettingsDialogNavigation.Nothing) }
        // Here state already reflects the reduce above.
        postSideEffect(OpenLink(state.model.deleteItem.url))
    }

    /**
     * Runs directly rather than as an intent, so it neither touches state nor goes through the
     * container.
     */
    fun reportWebViewError(webViewData: WebViewData) {
        webViewErrorTracker.trackError(webViewData)
    }
}
