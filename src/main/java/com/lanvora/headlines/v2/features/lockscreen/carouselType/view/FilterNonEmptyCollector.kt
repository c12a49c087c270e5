/*
 * Passes on only non-empty page lists, so empty layouts never reach downstream collectors.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.pager.PageInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun Flow<List<PageInfo>>.filterNonEmpty(): Flow<List<PageInfo>> =
    filter { it.isNotEmpty() }
