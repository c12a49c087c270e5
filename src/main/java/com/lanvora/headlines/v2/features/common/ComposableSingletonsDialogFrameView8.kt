/*
 * Holds one shared composable lambda with a ColumnScope receiver, created once rather than per
 * call, that places a single fixed "Body text" line in the surrounding column.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDialogFrameView8 {
    val content: @Composable ColumnScope.() -> Unit = {
        Text("Body text")
    }
}
