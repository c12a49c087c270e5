/*
 * A suspending effect block that reports the instruction dialog flag to the supplied listener each
 * time it runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class InstructionDialogVisibilityEffect(
    private val showInstructionDialog: MutableState<Boolean>,
    private val onInstructionsDialogVisibilityChanged: (Boolean) -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read when the block runs, so the listener gets whatever value the flag
        // holds at that moment.
        onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
    }
}
