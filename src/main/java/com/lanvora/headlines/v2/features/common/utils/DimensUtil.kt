/*
 * Makes an sp size ignore the user's font scale: dividing by fontScale cancels the scaling, so
 * 14.sp at scale 1.5 becomes about 9.33.sp and draws like 14.sp at scale 1.
 */
package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val TextUnit.nonScaledSp: TextUnit
    @Composable
    get() {
        val fontScaleFactor = LocalDensity.current.fontScale
        return (this / fontScaleFactor).value.sp
    }
