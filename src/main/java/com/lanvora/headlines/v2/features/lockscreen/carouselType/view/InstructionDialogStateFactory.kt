/*
 * Creates a MutableState flag that starts false; each call returns a new, independent state
 * object.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object InstructionDialogStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
