/*
 * Wraps the lock screen content in an object that can be used as a composable lambda. State is
 * read inside invoke, so the reads happen during composition.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState

/**
 * Holds state holders rather than their values, so one instance can keep serving as the content
 * while the state changes.
 */
internal class LockScreenContentLambda(
	private val viewState: State<LockScreenViewState>,
	private val viewModel: DefaultLockScreenViewModel,
	private val showInstructionDialog: MutableState<Boolean>,
	private val showKebabMenu: MutableState<Boolean>,
	private val isOnboardingDialogVisible: State<Boolean>,
) : (@Composable () -> Unit) {
	@Composable
	override fun invoke() {
		// Reading viewState.value and showInstructionDialog.value here lets Compose track them and
		// recompose on change. showKebabMenu and isOnboardingDialogVisible are passed as holders,
		// so the callee does its own reading and, for the kebab menu, writing.
		lockScreenViewContent(
			viewState = viewState.value,
			onAction = viewModel::onAction,
			showKebabMenu = showKebabMenu,
			showNotificationDialog = showInstructionDialog.value,
			isOnboardingDialogVisible = isOnboardingDialogVisible,
			screenInteractionStore = viewModel.screenInteractionStore,
		)
	}
}
