package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context

/** The preferences version 1 of the app left behind; no caller reads them yet. */
class CacheLegacyDataSource(private val context: Context)
