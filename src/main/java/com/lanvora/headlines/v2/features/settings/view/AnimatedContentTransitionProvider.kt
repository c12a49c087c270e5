/*
 * Wraps the shared contentTransform() in a singleton function object that ignores its scope
 * receiver and returns whatever contentTransform() builds on each call.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import com.lanvora.headlines.v2.features.common.animations.contentTransform

private object AnimatedContentTransitionProvider : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(receiver: AnimatedContentTransitionScope<*>): ContentTransform = contentTransform()
}
