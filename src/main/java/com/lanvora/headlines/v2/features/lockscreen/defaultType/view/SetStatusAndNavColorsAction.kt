/*
 * A callback that applies the default color to the status and navigation bars through
 * setStatusAndNavColors, using the two controllers it was built with.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.common.resources.defaultColor
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.setStatusAndNavColors

class SetStatusAndNavColorsAction(
    private val statusBarController: StatusBarController,
    private val navigationBarController: NavigationBarController
) : () -> Unit {
    override fun invoke() {
        // Passes true for changeColorStatusBar, and defaultColor() is read again on each
        // invocation rather than once when the object is built.
        setStatusAndNavColors(
            statusBarController = statusBarController,
            navigationBarController = navigationBarController,
            changeColorStatusBar = true,
            defaultStatusNavColor = defaultColor()
        )
    }
}
