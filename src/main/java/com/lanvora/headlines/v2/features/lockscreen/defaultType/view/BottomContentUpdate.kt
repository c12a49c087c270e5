/*
 * Holds a modifier, an unlock mechanism, an action sink and a feedback alpha, then replays them
 * into BottomContent when invoked as a zero-argument composable.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class BottomContentUpdate(
    private val modifier: Modifier,
    private val unlockMechanismModel: UnlockMechanismModel,
    private val doAction: (LockScreenAction) -> Unit,
    private val feedbackAlpha: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes the stored values in the order of BottomContent's parameters, so the same alpha
        // is used on every invocation.
        BottomContent(
            modifier,
            unlockMechanismModel,
            doAction,
            feedbackAlpha
        )
    }
}
