/*
 * Holds one shared composable lambda with no receiver that shows the fixed text "Action button"
 * when composed.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDialogFrameWithHeaderView7 {
    val content: @Composable () -> Unit = {
        Text("Action button")
    }
}
