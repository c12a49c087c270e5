package com.lanvora.headlines.v2.sdks.admob

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the app's Google native ads once the Mobile Ads SDK is up: each native repository (AdMob,
 * GAM) gets the configured native-ad settings of its source, its ad events are tracked (a loaded ad
 * counts toward its source's frequency cap), and the MPU and banner ads are fetched ahead.
 */
class GoogleNativeAdWrapper internal constructor(
    private val admobNativeRepository: AdmobNativeRepository,
    private val gamNativeRepository: GAMNativeRepository,
    private val googleNativeAdEventTracker: GoogleNativeAdEventTracker,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val adFrequencyCapTrackerRepository: AdFrequencyCapTrackerRepository,
    private val ioScope: CoroutineScope,
) {
    private val started = AtomicBoolean(false)

    /**
     * Consent for ads is collected by the app's own consent platform (CMPCore); once the SDK has
     * initialised there is no separate Google form to show, so the native ads start here.
     */
    suspend fun initializeGoogleConsentForm() = mobileAdsInitialize()

    /** Runs once; a second call (the SDK's callback and the app start both ask) does nothing. */
    suspend fun mobileAdsInitialize() {
        if (!started.compareAndSet(false, true)) return
        val configs = (lockscreenConfigurationRepository.getConfiguration() ?: lockscreenConfigurationRepository.fetchConfiguration())
            ?.nativeAdConfigList.orEmpty()
        start(admobNativeRepository, FrontendSourceModel.NativeAdmob, configs.filter { it.source == FrontendSourceModel.NativeAdmob })
        start(gamNativeRepository, FrontendSourceModel.NativeGAM, configs.filter { it.source == FrontendSourceModel.NativeGAM })
    }

    private suspend fun start(
        repository: GoogleNativeRepository,
        source: FrontendSourceModel,
        configs: List<NativeAdConfigModel>,
    ) {
        if (configs.isEmpty()) return
        repository.setAdConfigList(ArrayList(configs))
        ioScope.launch {
            repository.processEvents().collect { event ->
                googleNativeAdEventTracker.handleAdContentEvent(event, source)
                if (event is AdContentEvent.OnAdLoaded) adFrequencyCapTrackerRepository.trackAdLoaded(source)
            }
        }
        listOf(LayoutItemTypeModel.MPU, LayoutItemTypeModel.BANNER).forEach { repository.initNativeAd(it) }
    }
}
