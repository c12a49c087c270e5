/*
 * Callback that colors the status and navigation bars through their controllers, using the value
 * of defaultColor() with darkening of that default turned on.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.common.resources.defaultColor
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.setStatusAndNavColors

private class SetStatusAndNavBarColorsAction(
    private val statusBarController: StatusBarController,
    private val navigationBarController: NavigationBarController
) : () -> Unit {
    override operator fun invoke() {
        // defaultColor() is evaluated on each invocation rather than once when the action is
        // built.
        setStatusAndNavColors(
            statusBarController = statusBarController,
            navigationBarController = navigationBarController,
            shouldDarkenDefaultColor = true,
            defaultColor = defaultColor()
        )
    }
}
