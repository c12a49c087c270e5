/*
 * The dialog shows only while the view model has a screen and the activity state says onboarding
 * is not completed; either condition alone hides it.
 */
package com.lanvora.headlines.v2.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.onboarding.dialog.view.OnboardingDialog
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel

/**
 * The onboarding dialog over the lock screen until onboarding is completed; onboardingDialogState
 * tells the lock screen whether the dialog is up.
 */
@Composable
fun OnboardingDialogView(
    state: State<MainActivityViewState>,
    onboardingDialogState: MutableState<Boolean>,
    userCentrics: UserCentrics,
    viewModel: DialogOnboardingViewModel = hiltViewModel(),
) {
    val viewState by viewModel.container.refCountStateFlow.collectAsState()
    // takeUnless drops the screen once onboarding is completed: a pending screen with
    // isOnBoardingCompleted true gives null, and no dialog is drawn.
    val screen = viewState.screen?.takeUnless { state.value.isOnBoardingCompleted }
    // SideEffect writes the flag after each successful composition, so the lock screen sees the
    // same visibility this composition drew.
    SideEffect { onboardingDialogState.value = screen != null }
    if (screen != null) {
        OnboardingDialog(screen, onPrimaryClick = { viewModel.onPrimaryClick() }, onSecondaryClick = { viewModel.onSecondaryClick() })
    }
}
