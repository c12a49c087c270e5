package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/**
 * Opens the given link on browser.
 *
 * @param url url of the address to be loaded.
 */
data class OpenLinkOnBrowser(val url: String) : LockScreenSideEffects
