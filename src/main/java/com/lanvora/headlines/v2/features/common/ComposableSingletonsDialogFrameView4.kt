/*
 * Singleton function of a Composer and an Int whose invoke ignores both and emits nothing.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.runtime.Composer

internal object ComposableSingletonsDialogFrameView4 : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
    }
}
