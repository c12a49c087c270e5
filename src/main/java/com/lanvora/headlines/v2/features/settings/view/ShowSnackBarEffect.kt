/*
 * Suspending action that shows the stored message in the scaffold's snackbar and returns once it
 * is dismissed.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material.ScaffoldState

internal class ShowSnackBarEffect(
  private val scaffoldState: ScaffoldState,
  private val message: String,
) {
  suspend operator fun invoke() {
    scaffoldState.snackbarHostState.showSnackbar(message)
  }
}
