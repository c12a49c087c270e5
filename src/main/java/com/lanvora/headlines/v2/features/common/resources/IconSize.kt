package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The size of the lock screen's round shortcut icons (camera, dialer, browser). */
fun Modifier.iconSize(): Modifier = size(48.dp)
