/*
 * Holds the customize-topics screen's state, actions, side effect, navigation contract and
 * view-model. The Orbit container loads the configuration and topics once and records the initial
 * selection in TopicsChangeUtil. After that, onAction turns each action into its own intent: a tap
 * toggles a topic, Save validates, compares and sends the selection, and Back navigates. The view
 * receives results only through reduced state and the NavigateBack side effect.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigModel
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * isLoading starts as true and becomes false after the first load, whatever its outcome.
 * belowMinimum is only ever set by Save.
 */
data class CustomizeContentViewState(
    val config: CustomizeScreenConfigModel? = null,
    val topics: List<TopicModel> = emptyList(),
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val belowMinimum: Boolean = false,
)

sealed interface CustomizeContentAction {
    /**
     * Only the topic's id is compared when toggling; the other fields of the carried topic are not
     * used.
     */
    data class TopicClick(val topic: TopicModel) : CustomizeContentAction
    data object SaveClick : CustomizeContentAction
    data object BackClick : CustomizeContentAction
}

/**
 * Side effects are one-shot events on Orbit's side-effect flow, separate from the state.
 */
sealed interface CustomizeContentSideEffects {
    data object NavigateBack : CustomizeContentSideEffects
}

/** Where the customize-topics screen leads; the app navigator implements it. */
interface CustomizeContentNavigation {
    fun navigateBack()
}

/**
 * Customize topics: loads the screen's configuration and the topics, toggles a topic, and saves
 * the selection to the backend unless fewer topics than the configuration's minimum are picked;
 * an unchanged selection is not sent again. The constructor is the one the Dagger component
 * calls; connection type, snackbar state, lock-screen state and app info are not read here.
 */
@HiltViewModel
class CustomizeContentViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val getTopicsUtil: GetTopicsUtil,
    private val setTopicsUtil: SetTopicsUtil,
    private val eventsTracker: CustomizeContentEventsTracker,
    connectionTypeUtil: ConnectionTypeUtil,
    snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val customizeScreenConfigRepository: CustomizeScreenConfigRepository,
    private val topicsChangeUtil: TopicsChangeUtil,
    lockScreenStateUtil: LockScreenStateUtil,
    appInfoUtil: AppInfoUtil,
) : ViewModel(), ContainerHost<CustomizeContentViewState, CustomizeContentSideEffects> {

    /**
     * The block passed to container is Orbit's start-up hook: it tracks the screen view and then
     * loads the data in one intent.
     */
    override val container: Container<CustomizeContentViewState, CustomizeContentSideEffects> =
        container(CustomizeContentViewState()) {
            eventsTracker.trackScreenView()
            // registerIdling lets Orbit report the intent as busy to an idling resource while it
            // runs, so UI tests can wait for it.
            intent(registerIdling = true) {
                // The configuration and the topics are loaded one after the other. The topics are
                // fetched even if the configuration failed.
                val config = customizeScreenConfigRepository.getConfiguration()
                val topics = getTopicsUtil.getTopics()
                (topics as? DomainResult.Success)?.data?.let { loaded ->
                    topicsChangeUtil.setInitialTopics(loaded.filter { it.isSelected }.map { it.id })
                }
                // A single reduce keeps whatever did load. For example, if the configuration fails
                // but the topics succeed, the topics are shown, config stays null (so the minimum
                // counts as 0) and hasError is true.
                reduce {
                    state.copy(
                        config = (config as? DomainResult.Success)?.data,
                        topics = (topics as? DomainResult.Success)?.data.orEmpty(),
                        isLoading = false,
                        hasError = config is DomainResult.Failure || topics is DomainResult.Failure,
                    )
                }
            }
        }

    fun onAction(action: CustomizeContentAction) {
        when (action) {
            is CustomizeContentAction.TopicClick -> intent(registerIdling = true) {
                reduce {
                    state.copy(
                        topics = state.topics.map { if (it.id == action.topic.id) it.copy(isSelected = !it.isSelected) else it },
                        belowMinimum = false,
                    )
                }
            }

            CustomizeContentAction.SaveClick -> intent(registerIdling = true) {
                // The ids are taken in the order the topics are listed.
                val selected = state.topics.filter { it.isSelected }.map { it.id }
                // With a minimum of 3 and 2 topics picked, the intent sets belowMinimum and stops:
                // nothing is tracked and nothing is sent.
                if (selected.size < (state.config?.minimumTopicsSelected ?: 0)) {
                    reduce { state.copy(belowMinimum = true) }
                    return@intent
                }
                // The comparison is done on sets, so order and duplicates make no difference. An
                // unchanged selection navigates back without a network call and without a saved
                // event.
                if (!topicsChangeUtil.hasChanged(selected)) {
                    postSideEffect(CustomizeContentSideEffects.NavigateBack)
                    return@intent
                }
                // On Failure the screen stays open with hasError set, and another Save runs the
                // whole check again.
                when (setTopicsUtil.setTopics(selected)) {
                    is DomainResult.Success -> {
                        eventsTracker.trackTopicsSaved(selected)
                        postSideEffect(CustomizeContentSideEffects.NavigateBack)
                    }
                    is DomainResult.Failure -> reduce { state.copy(hasError = true) }
                }
            }

            // The back tap is tracked before the navigation effect is posted.
            CustomizeContentAction.BackClick -> intent(registerIdling = true) {
                eventsTracker.trackBackClicked()
                postSideEffect(CustomizeContentSideEffects.NavigateBack)
            }
        }
    }
}
