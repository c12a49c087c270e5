package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Semantics key exposing the drawable resource ID shown by an image. */
internal val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")

/**
 * Stores the id under DrawableId; a later call on the same receiver overwrites it.
 */
internal fun SemanticsPropertyReceiver.setDrawableId(id: Int) {
    this[DrawableId] = id
}

/** Adds the given properties to this node's semantics, for lookups in tests and tools. */
internal fun Modifier.debugSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    semantics(properties = properties)
