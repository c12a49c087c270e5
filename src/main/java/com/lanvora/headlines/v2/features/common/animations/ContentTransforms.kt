/*
 * Defines the fade used when one content replaces another: the new content fades in while the old
 * one fades out, both over DURATION_MS milliseconds.
 */
package com.lanvora.headlines.v2.features.common.animations

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The cross-fade between a screen's contents (dialogs shown over it). */
fun contentTransform(): ContentTransform =
    fadeIn(tween(DURATION_MS)) togetherWith fadeOut(tween(DURATION_MS))

/**
 * Returns the same transform as contentTransform, under the name callers use for the default.
 */
fun defaultContentTransform(): ContentTransform = contentTransform()

/**
 * Both fades use this value, so they start and end together.
 */
private const val DURATION_MS = 300
