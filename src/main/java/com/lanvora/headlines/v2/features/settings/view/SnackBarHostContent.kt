/*
 * Composable that draws the snackbar host for the settings scaffold and renders the current
 * snackbar through newLineSnackBar.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.a
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.composables.newLineSnackBar

internal class SnackBarHostContent(
  private val scaffoldState: ScaffoldState,
) {
  /**
   * The snackbarHostState argument is ignored: both the host state and the current snackbar data
   * come from scaffoldState. The host therefore shows whatever is posted to that scaffold's host
   * state.
   */
  @Composable
  operator fun invoke(snackbarHostState: SnackbarHostState) = SnackbarHost(
    hostState = scaffoldState.snackbarHostState,
    modifier = Modifier.a(),
    snackbar = newLineSnackBar(scaffoldState.snackbarHostState.currentSnackbarData),
  )
}
