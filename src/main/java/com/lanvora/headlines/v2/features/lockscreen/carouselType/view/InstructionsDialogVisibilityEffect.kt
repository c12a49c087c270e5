/*
 * Suspend effect body that reads the instructions dialog flag when it runs, not when it is built,
 * and hands that current value to the visibility listener.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class InstructionsDialogVisibilityEffect(
    private val showInstructionDialog: MutableState<Boolean>,
    private val onInstructionsDialogVisibilityChanged: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
    }
}
