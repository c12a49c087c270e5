/*
 * Callback that hides the kebab menu by setting its shared state flag to false.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

internal class DismissKebabMenuAction(private val lockScreenStates: LockScreenStates) : () -> Unit {
    override fun invoke() {
        lockScreenStates.showKebabMenu.value = false
    }
}
