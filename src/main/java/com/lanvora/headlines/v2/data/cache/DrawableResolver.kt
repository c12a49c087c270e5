package com.lanvora.headlines.v2.data.cache

import android.content.Context

/** Resolves drawable resources outside an Activity; no caller asks it for one yet. */
class DrawableResolver(private val context: Context)
