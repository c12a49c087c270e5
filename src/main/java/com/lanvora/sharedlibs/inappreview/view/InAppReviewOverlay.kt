/*
 * Shows the review survey over the screen and links it to its view model. The view model is
 * created through Hilt's assisted factory and keyed by dialogModel.toString(), so two models with
 * the same string share one instance. State flows from the view model's container into
 * InAppReviewSurvey, and every survey action flows back through handleAction. The overlay is
 * closed, through onDismiss, by either a CloseAction or a ShowToast side effect.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.viewmodel.CloseAction
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import com.lanvora.sharedlibs.inappreview.viewmodel.ShowToast

/**
 * The feedback survey the view model drives. Closing or sending it ends it: onDismiss is called;
 * after sending, the thanks message shows as a toast.
 */
@Composable
fun InAppReviewOverlay(
    dialogModel: InAppReviewDialogModel,
    onDismiss: () -> Unit = {},
    viewModel: InAppReviewViewModel = hiltViewModel<InAppReviewViewModel, InAppReviewViewModel.Factory>(
        key = dialogModel.toString(),
        creationCallback = { factory -> factory.create(dialogModel) },
    ),
) {
    // Collecting the state here makes every state the view model emits recompose the survey.
    val state by viewModel.container.stateFlow.collectAsState()
    val context = LocalContext.current
    val statusBarController = rememberStatusBarController()

    // Keyed on state.style, so the status bar is restyled only when the style changes, not on
    // every state emission.
    DisposableEffect(state.style) {
        statusBarController.applyStatusBarStyle(Color(state.style.overlayColor), state.style.lightStatusBarIcons)
        onDispose { }
    }

    InAppReviewSurvey(state) { action ->
        viewModel.handleAction(action)
        // The view model sees every action first; only CloseAction dismisses at once, and a submit
        // dismisses only when its ShowToast arrives.
        if (action == CloseAction) onDismiss()
    }

    // Keyed on the view model, so side effects are collected once per view model and collection
    // stops when the overlay leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.collect { effect ->
            when (effect) {
                is ShowToast -> {
                    Toast.makeText(context, effect.text, Toast.LENGTH_LONG).show()
                    onDismiss()
                }
            }
        }
    }
}
