/*
 * Wraps the settings screen in a Material Scaffold with a transparent background, using the given
 * scaffold state and passing the click counter, view state and callbacks on to
 * SettingsInnerPaddingLambda as its content.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

internal class SettingsScaffoldLambda(private val scaffoldState: ScaffoldState, private val viewState: SettingsViewState, private val versionClickCount: MutableIntState, private val onOutsideClick: () -> Unit, private val doAction: (SettingsAction) -> Unit) : @Composable() () -> Unit {
  @Composable
  override operator fun invoke() {
    val backgroundColor = Color.Transparent
    val state = scaffoldState
    val content = SettingsInnerPaddingLambda(versionClickCount, viewState, onOutsideClick, doAction)
    // The snackbar host uses the scaffold state's host state, so snackbars shown through that
    // state appear on this screen.
    Scaffold(scaffoldState = state, snackbarHost = { SnackbarHost(state.snackbarHostState) }, backgroundColor = backgroundColor, content = content)
  }
}
