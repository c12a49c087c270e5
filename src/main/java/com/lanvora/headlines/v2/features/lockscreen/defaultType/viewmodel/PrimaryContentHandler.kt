/*
 * Callback that takes delivered primary content and starts an Orbit intent on the view model,
 * which puts the content in place and tracks it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import org.orbitmvi.orbit.syntax.simple.intent

class PrimaryContentHandler(private val model: DefaultLockScreenViewModel) : (ContentType) -> Unit {
    override fun invoke(content: ContentType) {
        // registerIdling makes Orbit's idling resource count this intent as busy while it runs.
        model.intent(registerIdling = true) { model.showPrimaryContent(content, this) }
    }
}
