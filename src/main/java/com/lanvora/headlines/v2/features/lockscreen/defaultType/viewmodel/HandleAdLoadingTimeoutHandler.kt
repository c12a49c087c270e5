/*
 * Returns a callback that, when invoked, starts an idling-registered Orbit intent on the model,
 * running the timeout block for the captured ad item.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import org.orbitmvi.orbit.syntax.simple.intent

internal fun handleAdLoadingTimeoutHandler(
    model: DefaultLockScreenViewModel,
    adContentItem: AdContentItemModel,
): () -> Unit = {
    model.intent(registerIdling = true) {
        handleAdLoadingTimeoutBlock(model = model, adContentItem = adContentItem)
    }
}
