package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    ProvideDimens(dimensions = defaultDimensions()) {
        MaterialTheme(
            colors = AppTheme.colors,
            typography = Typography,
            content = content,
        )
    }
}

/**
 * The default applies outside ProvideDimens, and any change to the provided value recomposes the
 * whole subtree.
 */
val LocalAppDimens: ProvidableCompositionLocal<Dimensions> = staticCompositionLocalOf { defaultDimensions() }

@Composable
fun ProvideDimens(
    dimensions: Dimensions,
    content: @Composable () -> Unit,
) {
    // remember keeps the first dimensions passed, so later different values are ignored while this
    // call stays in composition.
    val dimensionSet = remember { dimensions }
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}
