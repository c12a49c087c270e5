package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context

/** The onboarding progress preferences; no caller reads or writes them yet. */
class CacheOnboardingPreferencesDataSource(private val context: Context)
