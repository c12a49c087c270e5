/*
 * Wraps screen content in the app's theme: AppTheme installs a dimension set through a composition
 * local, then applies MaterialTheme with a fixed light palette and the app typography. Screens
 * read colors and dimensions through the AppTheme object. Its dimension getters read
 * LocalAppDimens, so they return whatever set the nearest ProvideDimens supplied, or the defaults
 * when there is none. Its colors getter always returns the fixed palette.
 */
package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dimensions are provided outside MaterialTheme, so the content, and anything MaterialTheme
 * composes, sees the provided set.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    ProvideDimens(dimensions = defaultDimensions()) {
        // AppTheme here resolves to the object below, not to this function, so the palette comes
        // from AppColors.
        MaterialTheme(
            colors = AppTheme.colors,
            typography = Typography,
            content = content,
        )
    }
}

/**
 * A static local makes a changed value recompose the whole provided subtree instead of tracking
 * single reads. The default factory means reads outside any provider get default dimensions rather
 * than failing.
 */
val LocalAppDimens: ProvidableCompositionLocal<Dimensions> = staticCompositionLocalOf { defaultDimensions() }

@Composable
fun ProvideDimens(
    dimensions: Dimensions,
    content: @Composable () -> Unit,
) {
    // remember has no keys, so it keeps the first set passed at this call site; a different
    // argument on recomposition is not picked up while this call stays in the composition.
    val dimensionSet = remember { dimensions }
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

/**
 * Entry point to the app theme's values. dimens, dimensions and spacing are one set of dimensions
 * under the names the screens use.
 */
object AppTheme {
    /**
     * Returns the fixed palette rather than MaterialTheme.colors, so a nested MaterialTheme with
     * other colors does not change it.
     */
    val colors: Colors
        @Composable @ReadOnlyComposable get() = AppColors

    val dimens: Dimensions
        @Composable @ReadOnlyComposable get() = LocalAppDimens.current

    val dimensions: Dimensions
        @Composable @ReadOnlyComposable get() = LocalAppDimens.current

    val spacing: Dimensions
        @Composable @ReadOnlyComposable get() = LocalAppDimens.current
}

/**
 * secondary is the same as primary. Colors not named here, such as error, onSecondary and onError,
 * keep the lightColors defaults.
 */
private val AppColors: Colors = lightColors(
    primary = PrimaryColor,
    primaryVariant = PrimaryBackgroundColor,
    secondary = PrimaryColor,
    background = White,
    surface = White,
    onPrimary = White,
    onBackground = TitleTextColor,
    onSurface = TitleTextColor,
)

@Immutable
data class Dimensions(
    val space: Dp = 16.dp,
    val spaceX: Dp = 24.dp,
    val halfSpace: Dp = 8.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val top: Dp = 16.dp,
    val bottom: Dp = 16.dp,
    val start: Dp = 16.dp,
    val end: Dp = 16.dp,
    val padding: Dp = 16.dp,
    val spacing: Dp = 8.dp,
    val smallSpacing: Dp = 8.dp,
    val mediumSpacing: Dp = 16.dp,
    val sectionSpacing: Dp = 24.dp,
    val titleSpacing: Dp = 8.dp,
    val contentSpacing: Dp = 12.dp,
    val buttonSpacing: Dp = 8.dp,
    val iconSpacing: Dp = 8.dp,
    val paddingSmall: Dp = 8.dp,
    val paddingMedium: Dp = 16.dp,
    val textPadding: Dp = 8.dp,
    val sidePadding: Dp = 16.dp,
    val screenPadding: Dp = 16.dp,
    val horizontalPadding: Dp = 16.dp,
    val verticalPadding: Dp = 16.dp,
    val gap: Dp = 16.dp,
    val contentPadding: Dp = 16.dp,
    val contentStart: Dp = 16.dp,
    val contentTopPadding: Dp = 16.dp,
    val contentEndPadding: Dp = 16.dp,
    val topPadding: Dp = 16.dp,
    val endPadding: Dp = 16.dp,
    val bottomPadding: Dp = 16.dp,
    val topEdgePadding: Dp = 24.dp,
    val bottomEdgePadding: Dp = 24.dp,
    val cardPadding: Dp = 12.dp,
    val buttonPadding: Dp = 16.dp,
    val buttonHorizontalPadding: Dp = 16.dp,
    val buttonVerticalPadding: Dp = 8.dp,
    val btnMargin: Dp = 16.dp,
    val cornerRadius: Dp = 12.dp,
    val gridSize: Dp = 4.dp,
    val pointerOffset: Dp = 8.dp,
    val playIconOffset: Dp = 8.dp,
    val spaceX1: Dp = 4.dp,
    val spaceX15: Dp = 6.dp,
    val spaceX2: Dp = 8.dp,
    val btnMargin4: Dp = 16.dp,
    val margin: Dp = 8.dp,
) {
    // Follows halfSpace, so by default it is 8.dp.
    fun spacerPadding(): Dp = halfSpace
}

/**
 * Builds a new instance on each call; ProvideDimens keeps the first one through remember.
 */
fun defaultDimensions(): Dimensions = Dimensions()
