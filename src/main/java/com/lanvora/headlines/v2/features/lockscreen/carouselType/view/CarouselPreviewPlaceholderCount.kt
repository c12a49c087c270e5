/*
 * A page-count provider whose lambda returns 4 on every call.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

internal val carouselPreviewPlaceholderCount = { 4 }
