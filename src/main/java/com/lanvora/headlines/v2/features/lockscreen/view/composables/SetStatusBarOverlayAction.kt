/*
 * Binds a StatusBarController to one packed colour value as a () -> Unit. Each call passes that
 * same colour to setStatusBarOverlayColor, so the call can be handed on as a callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import com.lanvora.headlines.v2.features.common.utils.StatusBarController

internal class SetStatusBarOverlayAction(
    private val statusBarController: StatusBarController,
    private val statusBarOverlayColor: Long,
) :
    () -> Unit {
    override fun invoke() {
        statusBarController.setStatusBarOverlayColor(statusBarOverlayColor)
    }
}
