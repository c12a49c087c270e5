/*
 * Drives the screen where a user disables the app and leaves feedback, using an Orbit container
 * whose state holds a settings model loaded from a repository. When the container is created it
 * loads that model, lays any copy kept in SavedStateHandle over it, and reports the page view.
 * User actions reduce the state: choosing an option marks it selected and enables save, and typing
 * updates the manual feedback and its remaining-character text. Each new typed value goes into a
 * StateFlow whose collector writes the current model into SavedStateHandle. Cancel and disable
 * post side effects for the view to act on.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.AutoFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class DisableSettingsViewModel @Inject constructor(
    private val disableSettingsRepository: DisableSettingsRepository,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val eventTracker: DisablePageEventTracker,
    private val savedStateHandle: SavedStateHandle,
    private val stringResolver: StringResolver,
    private val ioDispatcher: CoroutineDispatcher,
    private val appInfoUtil: AppInfoUtil
) : ViewModel(), ContainerHost<DisablePageViewState, DisablePageSideEffects> {

    /**
     * Holds the latest typed feedback; a StateFlow skips a value equal to the current one, so the
     * save collector fires only when the text really changes.
     */
    private val _feedbackText: MutableStateFlow<String> = MutableStateFlow(value = "")
    val feedbackText: StateFlow<String> = _feedbackText.asStateFlow()

    /**
     * Camera availability is read once, when the container is built.
     */
    override val container: Container<DisablePageViewState, DisablePageSideEffects> = container(
        initialState = DisablePageViewState(isCameraAvailable = appInfoUtil.isCameraAvailable)
    ) {
        intent(registerIdling = true) {
            getViewData()
            eventTracker.trackPageShown()
        }
    }

    init {
        // Persists the current settings model whenever the feedback text changes.
        viewModelScope.launch(context = ioDispatcher) {
            // This collection never completes on its own and lives until viewModelScope is
            // cancelled.
            feedbackText.collect {
                saveDisableSettingsModelState()
            }
        }
    }

    /**
     * Only a Success result changes the state; any other result keeps the current model and skips
     * the saved-state overlay.
     */
    private suspend fun SimpleSyntax<DisablePageViewState, DisablePageSideEffects>.getViewData() {
        val result = disableSettingsRepository.getDisableSettings()
        if (result is DomainResult.Success<DisableSettingsModel>) {
            val disableSettingsModel = result.data

            reduce { state.copy(disableSettingsModel = disableSettingsModel) }
            // Runs after the repository model is in state, so a saved copy, if present, replaces
            // it.
            updateDisablePageModel()
        }
    }

    private fun updateDisablePageModel() = intent(registerIdling = true) {
        // Save is enabled only for a non-null saved model whose selectedFeedbackDescription is not
        // empty; a stored null clears the model and disables save.
        if (savedStateHandle.contains(KEY_DISABLE_SETTINGS_STATE)) {
            val settingsModel = savedStateHandle.get<DisableSettingsModel?>(KEY_DISABLE_SETTINGS_STATE)
            reduce {
                state.copy(
                    disableSettingsModel = settingsModel,
                    isSaveEnabled = settingsModel != null && settingsModel.selectedFeedbackDescription.isNotEmpty()
                )
            }
        }
    }

    /**
     * Runs as its own intent, so it stores whatever model is in state when it runs; a null model
     * writes nothing.
     */
    private fun saveDisableSettingsModelState() = intent(registerIdling = true) {
        state.disableSettingsModel?.let {
            savedStateHandle[KEY_DISABLE_SETTINGS_STATE] = it
        }
    }

    fun onCancel() = intent(registerIdling = true) {
        eventTracker.trackCancel()
        postSideEffect(OnCancelAction)
    }

    fun onDisable() = intent(registerIdling = true) {
        // The app is disabled first, then the tracker gets the current model with the user's
        // selections.
        changeAppEnablementUtil.changeAppEnablement(enableApp = false, ChangeAppEnablementUtil.Trigger.USER_ACTION)
        eventTracker.trackDisable(state.disableSettingsModel)
        postSideEffect(OnDisableAction)
    }

    fun onFeedbackOptionSelected(feedbackOption: FeedbackOption) = intent(registerIdling = true) {
        // Save is enabled even when no model is loaded.
        reduce { state.copy(isSaveEnabled = true) }
        state.disableSettingsModel?.let { viewConfigModel ->
            reduce {
                val updatedOptions: List<FeedbackOption> = viewConfigModel.autoFeedback.feedbackOptions.map {
                    // Options are compared with equals on the whole option, so exactly the options
                    // equal to the argument become selected and every other one is cleared.
                    it.copy(isSelected = it == feedbackOption)
                }
                val updatedFeedbackSection: AutoFeedbackModel = viewConfigModel.autoFeedback.copy(feedbackOptions = updatedOptions)
                val updatedConfigModel: DisableSettingsModel = viewConfigModel.copy(autoFeedback = updatedFeedbackSection)
                // Starts a separate intent, which reads whatever state is current when it runs.
                saveDisableSettingsModelState()
                return@reduce state.copy(disableSettingsModel = updatedConfigModel)
            }
        }
        // Waits 100 ms after the update before posting SnapToBottomAction.
        delay(100L)
        postSideEffect(SnapToBottomAction)
    }

    fun onFeedbackValueChange(charLimit: Int, value: String) = intent(registerIdling = true) {
        state.disableSettingsModel?.let { viewConfigModel ->
            reduce {
                // Remaining count is charLimit minus value length: limit 200 and 50 characters
                // give "150" and "200"; 210 characters give "-10".
                val updatedFeedbackInputModel: ManualFeedbackModel = viewConfigModel.manualFeedback.copy(
                    charLimitText = stringResolver.getString(R.string.settings_disable_action_char_limit, (charLimit - value.length).toString(), charLimit.toString()),
                    value = value
                )
                val updatedConfigModel: DisableSettingsModel = viewConfigModel.copy(manualFeedback = updatedFeedbackInputModel)
                return@reduce state.copy(disableSettingsModel = updatedConfigModel)
            }
            // Only reached when a model exists; setting this triggers the save collector if the
            // text differs from before.
            _feedbackText.value = value
        }
    }

    companion object {
        const val KEY_DISABLE_SETTINGS_STATE = "KEY_DISABLE_SETTINGS_STATE"
    }

}
