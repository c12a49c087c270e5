package com.lanvora.headlines.v2.sdks.admob

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Google native ads (AdMob and Ad Manager) once the Mobile Ads SDK is up: both repositories get the
 * lock-screen configuration's native ad slots and start loading the enabled ones; their ad events
 * are tracked, and each loaded ad counts toward its source's frequency cap.
 */
class GoogleNativeAdWrapper internal constructor(
    private val admobNativeRepository: AdmobNativeRepository,
    private val gamNativeRepository: GAMNativeRepository,
    private val googleNativeAdEventTracker: GoogleNativeAdEventTracker,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val adFrequencyCapTrackerRepository: AdFrequencyCapTrackerRepository,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Consent for ads is gathered by the app's consent platform (CMPCore over Usercentrics), whose
     * answer goes with every ad request; Google's own consent form is not shown in this build.
     */
    fun initializeGoogleConsentForm() {
        Timber.i("Google consent: handled by the app's consent platform")
    }

    suspend fun mobileAdsInitialize() {
        val configuration = lockscreenConfigurationRepository.getConfiguration()
            ?: lockscreenConfigurationRepository.fetchConfiguration()
            ?: return
        val slots = ArrayList(configuration.nativeAdConfigList)
        start(admobNativeRepository, FrontendSourceModel.NativeAdmob, slots)
        start(gamNativeRepository, FrontendSourceModel.NativeGAM, slots)
    }

    private suspend fun start(repository: GoogleNativeRepository, source: FrontendSourceModel, slots: ArrayList<com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.NativeAdConfigModel>) {
        repository.setAdConfigList(slots)
        coroutineScope.launch {
            repository.processEvents().collect { event ->
                googleNativeAdEventTracker.handleAdContentEvent(event, source)
                if (event is AdContentEvent.OnAdLoaded) adFrequencyCapTrackerRepository.trackAdLoaded(source)
            }
        }
        slots.forEach { repository.initNativeAd(it.layoutItemTypeModel) }
    }
}
