package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingScreenModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** The screen the dialog shows (null: no dialog) and the ones after it. */
data class DialogOnboardingViewState(
    val screen: OnboardingScreenModel? = null,
    val nextScreens: List<OnboardingScreenModel> = emptyList(),
)

sealed interface DialogOnboardingSideEffects {
    /** The user went through the dialog (accepted its last screen or declined). */
    data class OnboardingFinished(val accepted: Boolean) : DialogOnboardingSideEffects
}

/**
 * The onboarding dialog: the screens the dialog repository puts in turn (none once onboarding is
 * completed or while it is disabled); the primary button moves on, the secondary one ends it.
 * Either end records onboarding as completed. The constructor is the one the Dagger component
 * calls; permission, enablement, intent, error-tracker, consent, Firebase, app-info and web-view
 * dependencies are not read here.
 */
@HiltViewModel
class DialogOnboardingViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val onboardingDialogRepository: OnboardingDialogRepository,
    cacheOnboardingPreferencesDataSource: CacheOnboardingPreferencesDataSource,
    private val onboardingEventsTracker: OnboardingEventsTracker,
    permissionUtil: PermissionUtil,
    changeAppEnablementUtil: ChangeAppEnablementUtil,
    appIntentHandlerUtil: AppIntentHandlerUtil,
    lockScreenErrorTracker: LockScreenErrorTracker,
    userCentrics: UserCentrics,
    firebaseUtil: FirebaseUtil,
    cmpCore: CMPCore,
    appInfoUtil: AppInfoUtil,
    webViewRequestInterceptor: WebViewRequestInterceptor,
) : ViewModel(), ContainerHost<DialogOnboardingViewState, DialogOnboardingSideEffects> {

    override val container: Container<DialogOnboardingViewState, DialogOnboardingSideEffects> =
        container(DialogOnboardingViewState()) {
            intent(registerIdling = true) {
                val screens = onboardingDialogRepository.getDialogScreens()
                if (screens.isEmpty()) return@intent
                reduce { state.copy(screen = screens.first(), nextScreens = screens.drop(1)) }
                onboardingEventsTracker.trackScreenShown(screens.first().id)
            }
        }

    fun onPrimaryClick() = intent(registerIdling = true) {
        onboardingEventsTracker.trackPrimaryClick(state.screen?.id)
        if (state.nextScreens.isEmpty()) {
            onboardingDialogRepository.setOnboardingCompleted()
            postSideEffect(DialogOnboardingSideEffects.OnboardingFinished(accepted = true))
        }
        reduce { state.copy(screen = state.nextScreens.firstOrNull(), nextScreens = state.nextScreens.drop(1)) }
        state.screen?.let { onboardingEventsTracker.trackScreenShown(it.id) }
    }

    fun onSecondaryClick() = intent(registerIdling = true) {
        onboardingEventsTracker.trackSecondaryClick(state.screen?.id)
        onboardingDialogRepository.setOnboardingCompleted()
        postSideEffect(DialogOnboardingSideEffects.OnboardingFinished(accepted = false))
        reduce { DialogOnboardingViewState() }
    }
}
