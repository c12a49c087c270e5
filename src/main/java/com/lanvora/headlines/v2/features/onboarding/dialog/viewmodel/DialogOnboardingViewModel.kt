package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingScreenModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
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
 * The onboarding dialog: from the configuration, unless onboarding is disabled, the welcome screen
 * then the prominent disclosure; the primary button moves on, the secondary one ends it.
 */
@HiltViewModel
class DialogOnboardingViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val onboardingRepository: OnboardingRepository,
) : ViewModel(), ContainerHost<DialogOnboardingViewState, DialogOnboardingSideEffects> {

    override val container: Container<DialogOnboardingViewState, DialogOnboardingSideEffects> =
        container(DialogOnboardingViewState()) {
            intent(registerIdling = true) {
                val config = (onboardingRepository.getOnboardingConfiguration() as? DomainResult.Success)?.data
                if (config == null || config.isOnboardingDisabled) return@intent
                val screens = listOfNotNull(config.welcomeInfo, config.prominentDisclosureInfo)
                reduce { state.copy(screen = screens.firstOrNull(), nextScreens = screens.drop(1)) }
            }
        }

    fun onPrimaryClick() = intent(registerIdling = true) {
        if (state.nextScreens.isEmpty()) postSideEffect(DialogOnboardingSideEffects.OnboardingFinished(accepted = true))
        reduce { state.copy(screen = state.nextScreens.firstOrNull(), nextScreens = state.nextScreens.drop(1)) }
    }

    fun onSecondaryClick() = intent(registerIdling = true) {
        postSideEffect(DialogOnboardingSideEffects.OnboardingFinished(accepted = false))
        reduce { DialogOnboardingViewState() }
    }
}
