/*
 * Bundles the Compose state holders that the carousel lock screen reads. Only pageCount and
 * showKebabMenu are writable; the view state and the three dialog flags are exposed as read-only
 * State.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState

data class LockScreenStates(
    val viewState: State<LockScreenViewState>,
    val pageCount: MutableIntState,
    val showKebabMenu: MutableState<Boolean>,
    val showInstructionDialog: State<Boolean>,
    val showInAppUpdateDialog: State<Boolean>,
    val isOnboardingDialogVisible: State<Boolean>,
)
