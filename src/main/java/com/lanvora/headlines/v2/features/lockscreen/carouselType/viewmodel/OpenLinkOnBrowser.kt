/*
 * An internal LockScreenSideEffects value carrying only a URL string; no Intent is built here.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data class OpenLinkOnBrowser(val url: String) : LockScreenSideEffects
