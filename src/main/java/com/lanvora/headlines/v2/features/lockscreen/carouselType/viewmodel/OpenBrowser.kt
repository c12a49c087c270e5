/*
 * An internal LockScreenSideEffects value holding a ready-built Android Intent, unlike
 * OpenLinkOnBrowser, which holds only a URL string.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.content.Intent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal data class OpenBrowser(val intent: Intent) : LockScreenSideEffects
