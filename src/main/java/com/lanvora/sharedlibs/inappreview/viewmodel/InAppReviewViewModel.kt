/*
 * Runs the in-app review dialog as an Orbit MVI container. State starts from the injected dialog
 * model with empty feedback text, and a survey-view event is tracked when the container is
 * created. Each UI action passed to handleAction runs as its own intent: it toggles an option,
 * stores typed text, or closes or submits. Submitting reports the selected labels and text, calls
 * onSubmit, clears the text and posts a toast.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

import androidx.lifecycle.ViewModel
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.FeedbackOption
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Hilt builds this through Factory, so the dialog model is supplied at creation instead of being
 * injected.
 */
@HiltViewModel(assistedFactory = InAppReviewViewModel.Factory::class)
class InAppReviewViewModel @AssistedInject constructor(
    @Assisted private val dialogModel: InAppReviewDialogModel,
    private val eventTracker: InAppReviewEventTracker
) : ViewModel(), ContainerHost<InAppReviewState, InAppReviewSideEffect> {

    override val container = container<InAppReviewState, InAppReviewSideEffect>(initialState = InAppReviewState(dialogModel.data, dialogModel.style, dialogModel.callbacks, "")) {
        // This is the container's on-create block, so the view event is sent once for each view
        // model.
        eventTracker.surveyViewEvent(dialogModel.data.headerText, dialogModel.data.title)
    }

    @AssistedFactory
    interface Factory {
        fun create(dialogModel: InAppReviewDialogModel): InAppReviewViewModel
    }

    fun handleAction(action: InAppReviewAction) {
        when (action) {
            is OptionSelected -> {
                intent(registerIdling = true) {
                    val list = state.data.options
                    // An optionIndex outside the options list throws here, so the index must come
                    // from the current list.
                    val item = list[action.optionIndex]
                    val newList = list.toMutableList()
                    // Only this option flips, so a second tap restores it: unselected becomes
                    // selected, then unselected again.
                    newList[action.optionIndex] = item.copy(selected = !item.selected)
                    reduce { state.copy(data = state.data.copy(options = newList.toList())) }
                }
            }
            is FeedbackTextChange -> {
                intent(registerIdling = true) {
                    reduce { state.copy(manualFeedBackText = action.text) }
                }
            }
            is CloseAction -> {
                intent(registerIdling = true) {
                    // The text is cleared before the tracker and onClose run.
                    reduce { state.copy(manualFeedBackText = "") }
                    eventTracker.closeEvent()
                    state.callbacks.onClose()
                }
            }
            is SubmitAction -> {
                intent(registerIdling = true) {
                    val text = state.manualFeedBackText
                    // Options A and C selected and B not gives "A;C". With nothing selected the
                    // string is empty.
                    val selectedOptions = getProcessedSelectedOptions(state.data.options)
                    eventTracker.submitEvent(selectedOptions, text)
                    // onSubmit runs before the text is cleared and before the toast is posted.
                    state.callbacks.onSubmit()
                    reduce { state.copy(manualFeedBackText = "") }
                    postSideEffect(ShowToast(state.data.message))
                    eventTracker.feedbackEvent(message = state.data.message)
                }
            }
        }
    }

    // Labels of the selected options, joined with ';'
    private fun getProcessedSelectedOptions(options: List<FeedbackOption>): String =
        options.filter { it.selected }.joinToString(";") { it.label }

    public override fun onCleared() {}
}
