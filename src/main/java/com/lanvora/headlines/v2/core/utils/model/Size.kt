package com.lanvora.headlines.v2.core.utils.model

/** A screen size in pixels. */
data class Size(val width: Int, val height: Int)
