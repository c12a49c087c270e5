/*
 * Callback that takes a string and ignores it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
