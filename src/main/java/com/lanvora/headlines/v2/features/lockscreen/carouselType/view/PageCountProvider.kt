/*
 * Returns the page count by reading the wrapped int state on every call, not once at construction.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableIntState

internal class PageCountProvider(private val pageCount: MutableIntState) : () -> Int {
    override fun invoke(): Int = pageCount.intValue
}
