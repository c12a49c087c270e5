package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.platform.testTag as uiTestTag

/** Tags the node for UI tests, also exposed as its resource id to UI Automator. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testTag(tag: String): Modifier = semantics { testTagsAsResourceId = true }.uiTestTag(tag)

fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)
