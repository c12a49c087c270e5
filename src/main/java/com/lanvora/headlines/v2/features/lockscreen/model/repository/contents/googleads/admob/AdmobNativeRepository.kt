/*
 * Keeps the ADMOB native-ad cache of GoogleNativeRepository in step with the cached lock-screen
 * configuration. The constructor hands its collaborators to the base with
 * GoogleNativeAdType.ADMOB, and its init starts a collection in the app scope. Each configuration
 * replaces the base's ad-config list with the NativeAdmob placements only. FrontendFetchStrategy
 * then reads cached ads through getSdkAdContentItem.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob

import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdType
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.toNativeAdConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The ADMOB native-ad cache; it follows the NativeAdmob placements of the cached lock-screen configuration. */
class AdmobNativeRepository(
    remoteNativeDataSource: RemoteNativeDataSource,
    cacheNativeDataSource: CacheNativeDataSource,
    cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    googleNativeUtils: GoogleNativeUtils,
    googleNativeAdTimer: GoogleNativeAdTimer,
    sessionDataSource: CacheSessionDataSource,
    appScope: CoroutineScope,
    cmpCore: CMPCore,
    firebasePerformanceTraces: FirebasePerformanceTraces,
) : GoogleNativeRepository(
    remoteNativeDataSource, cacheNativeDataSource, googleNativeUtils, googleNativeAdTimer, sessionDataSource,
    appScope, cmpCore, GoogleNativeAdType.ADMOB, firebasePerformanceTraces,
) {
    init {
        // Launched in appScope, so the collection outlives the caller and lasts as long as that
        // scope; the constructor returns before any configuration has been applied.
        appScope.launch {
            // Null configurations are skipped, so a missing configuration does not clear the list;
            // each real one replaces it with a fresh ArrayList. A mapped placement is IN_DURATION
            // when its window's end is after its start, else ALWAYS.
            cacheLockscreenConfigurationDataSource.observeConfiguration().filterNotNull().collect { configuration ->
                setAdConfigList(ArrayList(configuration.nativeAdConfigList.map { it.toNativeAdConfigModel() }
                    .filter { it.source == FrontendSourceModel.NativeAdmob }))
            }
        }
    }
}
