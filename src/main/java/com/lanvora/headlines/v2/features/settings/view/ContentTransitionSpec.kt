package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

import com.lanvora.headlines.v2.features.common.animations.defaultContentTransform

/**
 * Animation transition spec for the dialog content
 */
fun contentTransitionSpec(
    scope: AnimatedContentTransitionScope<*>
): ContentTransform = defaultContentTransform()
