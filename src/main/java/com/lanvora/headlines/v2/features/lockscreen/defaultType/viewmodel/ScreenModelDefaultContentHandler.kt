/*
 * Returns a callback that, for each content type passed, starts an Orbit intent on the model
 * showing it as banner content.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import org.orbitmvi.orbit.syntax.simple.intent

internal fun screenModelDefaultContentHandler(
    model: DefaultLockScreenViewModel,
): (ContentType) -> Unit = { type ->
    model.intent(registerIdling = true) {
        screenModelDefaultContentBlock(model = model, content = type)
    }
}
