/*
 * Composable function object that calls h with SizeKt.d applied to the bare Modifier, a fixed
 * InAppUpdateModel and CommonComposablesLambda2Callback, so every LockScreenAction it reports is
 * dropped.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateToolTipModel

internal object CommonComposablesLambda2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommonComposablesKt.h(
            modifier = SizeKt.d(Modifier),
            data = InAppUpdateModel(
                isVisible = true,
                title = "Update Required",
                message = "To continue receiving the latest breaking news please update now",
                primaryButtonText = "Update Now",
                secondaryButtonText = "Remind me later",
                appVersionCode = "Update Required",
                toolTip = InAppUpdateToolTipModel()
            ),
            onActionPerformed = CommonComposablesLambda2Callback
        )
    }
}
