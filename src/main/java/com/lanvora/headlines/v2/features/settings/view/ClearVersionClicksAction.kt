/*
 * Sets the shared version click count back to zero, which drops it below the three clicks that
 * open the info dialog.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.MutableIntState

internal class ClearVersionClicksAction(private val versionClickCount: MutableIntState) : () -> Unit {
  override operator fun invoke() {
    versionClickCount.intValue = 0
  }
}
