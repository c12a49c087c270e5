/*
 * Serializable pair of cancel and disable texts; both are required.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import java.io.Serializable

data class ActionItemConfig(
    val cancel: String,
    val disable: String
) : Serializable
