/*
 * Serves Google native ads (AdMob or GAM, set by adType) for lockscreen layout slots from a
 * per-slot cache. It refills the cache through the remote data source and times each cached ad
 * with a per-slot timer. setAdConfigList must run first: until then findAdConfig returns null and
 * no load starts. A typical cycle: initNativeAd loads an ad, onAdLoaded caches it and starts a TTL
 * timer, then getAd hands it out under a mutex and schedules a replacement, while a failed load
 * starts a shorter retry timer. processEvents turns SDK events into lockscreen AdContentEvents,
 * tagged with the last model passed to getAd.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.google.GoogleAdLayoutType
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdContentEvent
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdType
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@Suppress("TooManyFunctions", "LongParameterList", "CyclomaticComplexMethod")
abstract class GoogleNativeRepository(
    private val remoteNativeDataSource: RemoteNativeDataSource,
    private val cacheNativeDataSource: CacheNativeDataSource,
    private val adUtils: GoogleNativeUtils,
    private val adTimer: GoogleNativeAdTimer,
    private val prefs: CacheSessionDataSource,
    private val coroutineScope: CoroutineScope,
    private val cmpCore: CMPCore,
    private val adType: GoogleNativeAdType,
    private val performanceTraces: FirebasePerformanceTraces,
) {

    /**
     * Set by every getAd call; click, impression and request events emit nothing while it is still
     * null.
     */
    private var sdkAdContentItem: SdkAdContentItemModel? = null
    /**
     * Makes each getAd check-then-take on the cache atomic, so two callers cannot both see hasAd
     * and receive the same ad.
     */
    private val adMutex = Mutex()
    /**
     * Empty until setAdConfigList runs, so every findAdConfig lookup returns null before that.
     */
    private var adConfigList: List<NativeAdConfigModel>? = emptyList()

    /**
     * Runs after a cached ad was handed out: empties the slot and cancels its TTL timer so that
     * timer cannot destroy or reload later, then loads a replacement in the background.
     */
    private fun consumeAd(layoutType: LayoutItemTypeModel) {
        cacheNativeDataSource.resetAd(layoutType.toGoogleAdLayoutType())
        adTimer.cancelTimer(layoutType.toGoogleAdLayoutType())
        coroutineScope.launch {
            refreshNativeAd(layoutType)
        }
    }

    /**
     * A failed load schedules another attempt after retryWaitInSeconds, or 60 s without config,
     * instead of the longer TTL.
     */
    private fun onAdRefreshFailed(layoutType: LayoutItemTypeModel) {
        cacheNativeDataSource.clearAd(layoutType.toGoogleAdLayoutType())
        startAdTimer(isRetry = true, layoutType)
    }

    /**
     * The TTL timer started here later destroys this ad if it is still cached and loads a fresh
     * one.
     */
    private fun onAdLoaded(ad: NativeAd, layoutType: LayoutItemTypeModel) {
        Timber.tag("GoogleNativeAd").d("New ad available $layoutType")
        cacheNativeDataSource.putAd(ad, layoutType.toGoogleAdLayoutType())
        startAdTimer(isRetry = false, layoutType)
    }

    /**
     * Returns without loading when the layout has no config or adUtils rejects it; otherwise any
     * running timer is cancelled so it cannot fire mid-load. The callback gets null on failure.
     */
    private suspend fun refreshNativeAd(layoutType: LayoutItemTypeModel) {
        findAdConfig(layoutType)?.let { config ->
            if (!adUtils.isEligible(config)) {
                return
            }
            cancelAdTimer(layoutType)
            remoteNativeDataSource.loadAd(
                placementId = config.placementId,
                ccpaString = cmpCore.getIabConsent(),
                adType = adType
            ) { ad ->
                ad?.let { onAdLoaded(it, config.layoutItemTypeModel) }
                    ?: onAdRefreshFailed(config.layoutItemTypeModel)
            }
        }
    }

    /**
     * BANNER and CUSTOM_BANNER share the BANNER slot, and any unlisted layout falls back to the
     * MPU slot, sharing its cached ad and timer.
     */
    fun LayoutItemTypeModel.toGoogleAdLayoutType() = when (this) {
        LayoutItemTypeModel.BANNER -> GoogleAdLayoutType.BANNER
        LayoutItemTypeModel.CUSTOM_BANNER -> GoogleAdLayoutType.BANNER
        LayoutItemTypeModel.MPU -> GoogleAdLayoutType.MPU
        LayoutItemTypeModel.DOUBLE_CARD -> GoogleAdLayoutType.DOUBLE_CARD
        else -> GoogleAdLayoutType.MPU
    }

    /**
     * Returns the cached ad wrapped for the configured network, or null. It also returns null,
     * starting nothing, when no ad is cached, the slot is not marked missing and its timer is
     * active.
     */
    suspend fun getAd(
        model: SdkAdContentItemModel,
        layoutType: LayoutItemTypeModel
    ): ContentType.GoogleNative? {
        performanceTraces.startTrace(model.adUnitId, model.source)
        adMutex.withLock {
            sdkAdContentItem = model
            return when {
                cacheNativeDataSource.hasAd(layoutType.toGoogleAdLayoutType()) -> {
                    val ad = cacheNativeDataSource.getAd(layoutType.toGoogleAdLayoutType())
                    performanceTraces.stopTrace(model.adUnitId, isError = false)
                    Timber.tag("GoogleNativeAd").d("Providing ad from cache $layoutType")
                    val googleNativeAd: ContentType.GoogleNative = when (adType) {
                        GoogleNativeAdType.ADMOB -> ContentType.AdMobNative(model.copy(ad = ad))
                        GoogleNativeAdType.GAM -> ContentType.GAMNative(model.copy(ad = ad))
                    }
                    // Reset inside the lock so the next caller cannot get this same ad; the refill
                    // runs outside the lock afterwards.
                    cacheNativeDataSource.resetAd(layoutType.toGoogleAdLayoutType())
                    coroutineScope.launch {
                        remoteNativeDataSource.requestAd()
                        consumeAd(layoutType)
                    }
                    googleNativeAd
                }
                // A missing ad or an idle timer means no refresh is pending, so a load is started
                // here and this call returns null.
                cacheNativeDataSource.isAdMissing(layoutType.toGoogleAdLayoutType()) ||
                !adTimer.isTimerActive(layoutType.toGoogleAdLayoutType()) -> {
                    Timber.tag("GoogleNativeAd").d("Recovering from failed ad")
                    performanceTraces.stopTrace(model.adUnitId, isError = true)
                    coroutineScope.launch {
                        refreshNativeAd(layoutType)
                    }
                    null
                }
                else -> null
            }
        }
    }

    /**
     * Null when the list is null or no entry matches; the first match wins for duplicates.
     */
    fun findAdConfig(layoutType: LayoutItemTypeModel) = adConfigList?.firstOrNull {
        it.layoutItemTypeModel == layoutType
    }

    /**
     * flatMapLatest cancels the previous inner flow when a new SDK event arrives; each inner flow
     * emits at most one event. Loaded and failed events carry no content item.
     */
    fun processEvents() = remoteNativeDataSource.getContentEvents().flatMapLatest { event ->
        flow {
            when (event) {
                is GoogleNativeAdContentEvent.OnAdClicked -> {
                    sdkAdContentItem?.let {
                        emit(
                            AdContentEvent.OnAdClicked.Regular(
                                adContentItem = it
                            )
                        )
                    }
                }
                is GoogleNativeAdContentEvent.OnAdImpression -> {
                    sdkAdContentItem?.let {
                        emit(AdContentEvent.OnAdImpression(adContentItem = it))
                    }
                }
                is GoogleNativeAdContentEvent.OnAdLoaded -> {
                    emit(AdContentEvent.OnAdLoaded(adContentItem = null))
                }
                is GoogleNativeAdContentEvent.OnAdFailedToLoad -> {
                    Timber.tag("GoogleNativeAd").d("Ad failed to load")
                    emit(
                        AdContentEvent.OnAdFailedToLoad(
                        adContentItem = null,
                        errorMessage = event.errorMessage
                    )
                    )
                }
                is GoogleNativeAdContentEvent.OnAdRequest -> {
                    sdkAdContentItem?.let {
                        emit(AdContentEvent.OnAdStartedLoading(adContentItem = it))
                    }
                }
            }
        }
    }

    /**
     * Loads only when prefs allow ads and the layout's config is enabled; launched so the caller
     * does not wait for the network.
     */
    suspend fun initNativeAd(layoutType: LayoutItemTypeModel) {
        if (shouldProcessAd(layoutType)) {
            coroutineScope.launch {
                refreshNativeAd(layoutType)
            }
        }
    }

    /**
     * Must precede initNativeAd, since shouldProcessAd is false for layouts without config.
     */
    fun setAdConfigList(adConfigList: ArrayList<NativeAdConfigModel>) {
        this.adConfigList = adConfigList
    }

    //region: Ad timer
    suspend fun shouldProcessAd(layoutType: LayoutItemTypeModel) =
        findAdConfig(layoutType)?.let { config ->
            val isFeatureAllowed = prefs.isAdsAllowed()
            // Evaluates to false when the layout has no config.
            isFeatureAllowed &&
            config.isEnabled
        } ?: false

    fun startAdTimer(
        isRetry: Boolean,
        layoutType: LayoutItemTypeModel
    ) {
        val type = layoutType.toGoogleAdLayoutType()
        // Example: a retry with no config waits 60 s, so 60,000 ms; a success with no config waits
        // 3,600 s, so 3,600,000 ms.
        val refreshWaitTime = if (isRetry)
            findAdConfig(layoutType)?.retryWaitInSeconds ?: DEFAULT_RETRY_TIMER_SECONDS
        else
            findAdConfig(layoutType)?.ttlInSeconds ?: DEFAULT_TTL_TIMER_SECONDS
        // On expiry a still-cached ad is destroyed before reloading; `it` is the cache key, while
        // the reload uses the original layoutType.
        adTimer.startTimer(
            layoutType = type,
            timeInMillis = refreshWaitTime * 1000,
            onTimerCompleted = {
                if (cacheNativeDataSource.hasAd(it))
                    cacheNativeDataSource.destroyAd(it)
                coroutineScope.launch {
                    refreshNativeAd(layoutType)
                }
            }
        )
    }

    fun cancelAdTimer(layoutItemTypeModel: LayoutItemTypeModel) {
        adTimer.cancelTimer(layoutItemTypeModel.toGoogleAdLayoutType())
    }

    fun getSdkAdContentItem() = sdkAdContentItem
    //endregion

    companion object {

        /**
         * Fallback waits in seconds: 60 s before a retry and one hour of TTL.
         */
        const val DEFAULT_RETRY_TIMER_SECONDS = 60L
        const val DEFAULT_TTL_TIMER_SECONDS = 60L * 60L
    }
}
