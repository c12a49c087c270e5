/*
 * A LockScreenSideEffects value wrapping a WebViewData rather than the bare URL string that
 * OpenLinkOnBrowser and OpenUriWithSuitableApp carry.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

data class OpenLinkOnLockScreen(val webViewData: WebViewData) : LockScreenSideEffects
