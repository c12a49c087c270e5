/*
 * Function object that, each time it is invoked, sets the status and navigation bars to the app
 * background colour with dark icons.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.common.resources.backgroundColor
import com.lanvora.headlines.v2.features.common.utils.NavigationBarController
import com.lanvora.headlines.v2.features.common.utils.StatusBarController
import com.lanvora.headlines.v2.features.common.utils.setStatusAndNavColors

class StatusAndNavColorResetAction(
    private val statusBarController: StatusBarController,
    private val navigationBarController: NavigationBarController
) : () -> Unit {
    override fun invoke() {
        // backgroundColor() is read on every call, so the bars take whatever colour it returns at
        // that moment.
        statusBarController.setStatusAndNavColors(
            navigationBarController,
            shouldDarkenIcon = true,
            statusBarColor = backgroundColor()
        )
    }
}
