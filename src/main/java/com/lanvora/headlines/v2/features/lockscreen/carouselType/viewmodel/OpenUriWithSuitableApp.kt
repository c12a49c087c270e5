/*
 * A public LockScreenSideEffects value holding a URL string; nothing here validates or parses it.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenUriWithSuitableApp(val url: String) : LockScreenSideEffects
