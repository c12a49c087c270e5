/*
 * No-argument click callback that sends CustomizeContentIconClick to doAction each time it is
 * invoked. It keeps no state of its own.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class CustomizeContentIconClickHandler(
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {

    override fun invoke() = doAction(CustomizeContentIconClick)
}
