/*
 * Singleton function with a ColumnScope receiver plus Composer and Int arguments, whose invoke
 * ignores all three and adds nothing to the column.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

internal object ComposableSingletonsDialogFrameView5 : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
    }
}
