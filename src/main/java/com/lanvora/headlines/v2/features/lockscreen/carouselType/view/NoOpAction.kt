/*
 * Shared callback that does nothing, used where an empty action is required.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
