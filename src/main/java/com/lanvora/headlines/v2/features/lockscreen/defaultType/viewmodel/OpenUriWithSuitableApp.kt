package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/**
 * Opens the given uri with its suitable application.
 *
 * @param url uri to be opened
 */
data class OpenUriWithSuitableApp(val url: String) : LockScreenSideEffects
