/*
 * Suspend effect body that reads the in-app update dialog flag when it runs, not when it is built,
 * and passes that value to the visibility listener.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class InAppUpdateDialogVisibilityEffect(
    private val showInAppUpdateDialog: MutableState<Boolean>,
    private val onInAppUpdateDialogVisibilityChanged: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onInAppUpdateDialogVisibilityChanged(showInAppUpdateDialog.value)
    }
}
