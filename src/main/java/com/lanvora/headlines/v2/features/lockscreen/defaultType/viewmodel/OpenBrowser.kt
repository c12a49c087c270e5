package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.content.Intent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/**
 * Open browser and navigate in given [intent].
 *
 * @param intent intent to be used to open browser.
 */
data class OpenBrowser(val intent: Intent) : LockScreenSideEffects
