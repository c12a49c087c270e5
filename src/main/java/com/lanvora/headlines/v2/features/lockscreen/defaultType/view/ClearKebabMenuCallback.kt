/*
 * Callback that hides the kebab menu by writing false into the shared showKebabMenu state.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.MutableState

internal class ClearKebabMenuCallback(
    private val showKebabMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showKebabMenu.value = false
    }
}
