/*
 * Assembles the application's dependency graph for Hilt. Builder gathers module instances, and
 * SingletonCImpl keeps one provider field per app-wide binding. Its SwitchingProvider maps an
 * integer id to the code that constructs that binding, taking each dependency from another
 * provider field or from a create... helper that builds a fresh object on every call. The service,
 * activity-retained, view-model, activity, view, fragment and view-with-fragment builders and
 * components all hold the one SingletonCImpl and read its providers, so app-wide state lives only
 * there. ViewModelCImpl builds view models keyed by class-name strings, and ActivityCImpl
 * publishes the matching key set. Required order: applicationContextModule(...) before build2(),
 * and no provider's get may run before SingletonCImpl's init has assigned every field.
 */
package com.lanvora.headlines.v2

import androidx.work.WorkerParameters

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.common.collect.ImmutableMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule_ProvideDatabaseFactory
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule_ProvideAPIServiceStubFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule
import com.lanvora.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.analytics.backend.di.EventsRecoveryWorkerModule
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.backend.di.EventsSourceModule_ProvideBackendEventSourceFactory
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker_AssistedFactory
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.analytics.core.di.CoroutineDispatchersModule
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule
import com.lanvora.analytics.firebase.di.AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory
import com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLoggerImpl
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker
import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.activities.MainViewModel
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdTimer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.analytics.NotificationEventsTracker
import com.lanvora.headlines.v2.analytics.backend.BackendGlobalParamsFactoryImpl
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.analytics.firebase.FirebasePerformanceTracesImpl
import com.lanvora.headlines.v2.analytics.firebase.GlobalEventPropertiesFactoryImpl
import com.lanvora.headlines.v2.analytics.firebase.LockScreenUserPropertiesFactory
import com.lanvora.headlines.v2.analytics.firebase.ScreenDimensionUserPropertyFactory
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.cmp.CMPEventsTrackerImpl
import com.lanvora.headlines.v2.cmp.CmpCoreImpl
import com.lanvora.headlines.v2.cmp.TMobileRequestInterceptor
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.AdFrequencyCapTrackerDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.di.modules.StaticResources
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory
import com.lanvora.headlines.v2.data.di.modules.UtilsModule
import com.lanvora.headlines.v2.data.network.BackendConfig
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.flashtalking.RemoteFlashTalkingDataSource
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.lifeline.RemoteLifelineDataSource
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.privacy.RemotePrivacyConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule
import com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule_ProvideAPIServiceStubFactory
import com.lanvora.headlines.v2.data.network.di.modules.BackendInterceptorModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideFlashTalkingNetworkClientFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideNativeAdTrackerClientFactory
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule_ProvideOkHttpClientForRetrofitFactory
import com.lanvora.headlines.v2.data.network.di.modules.UtilsModule_ProvideConnectionTypeUtilFactory
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.factories.DeviceInfoFactory
import com.lanvora.headlines.v2.data.network.factories.UserInfoFactory
import com.lanvora.headlines.v2.data.network.flashtalking.FlashTalkingConfig
import com.lanvora.headlines.v2.data.network.flashtalking.retrofit.FlashTalkingNetworkClient
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import com.lanvora.headlines.v2.data.network.utils.AdvertisingInfoUtilImpl
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.ConnectivityStrategyFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitorImpl
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.FirebaseUtilImpl
import com.lanvora.headlines.v2.data.utils.IdGeneratorUtilImpl
import com.lanvora.headlines.v2.data.utils.TelephonyUtilImpl
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.data.utils.UpgradeInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.UserInfoUtilImpl
import com.lanvora.headlines.v2.di.modules.BuildConfigModule
import com.lanvora.headlines.v2.di.modules.CMPProviderModule
import com.lanvora.headlines.v2.di.modules.CMPProviderModule_ProvideUserCentricsFactory
import com.lanvora.headlines.v2.di.modules.ComposeNavigationFactory
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.di.modules.CoroutineScopesModule
import com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule
import com.lanvora.headlines.v2.di.modules.SharedPreferencesModule
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideAppInfoUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideChangeAppEnablementUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideLockscreenServiceUtilFactory
import com.lanvora.headlines.v2.di.modules.UtilsModule_ProvideSetTopicsUtilFactory
import com.lanvora.headlines.v2.di.modules.WorkerModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvideEventServiceConfigFactory
import com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory
import com.lanvora.headlines.v2.di.modules.analytics.DisableEventsModule
import com.lanvora.headlines.v2.features.common.di.CommonModule
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker_AssistedFactory
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicsChangeUtil
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheTimeChecker
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.BottomScreenActionsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdContentItemValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdFrequencyCapValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.BackendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.FrontendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.flashtalking.FlashTalkingPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationService
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListener
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListenerImpl
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventParamsGenerator
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdaptiveBannerEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.GoogleNativeAdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.NativeAdTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.dialog.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker
import com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker_AssistedFactory
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener
import com.lanvora.headlines.v2.firebase.inappmessaging.LifelineEventTracker
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener
import com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.headlines.v2.launcher.AdaptAssistedLauncher
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationBuilder
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationChannelManager
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.logging.CrashlyticsTree
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver
import com.lanvora.headlines.v2.receivers.LockScreenStartHandler
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ReceiverEventsTracker
import com.lanvora.headlines.v2.sdks.admob.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk
import com.lanvora.headlines.v2.services.LockScreenService
import com.lanvora.headlines.v2.update.UpgradeManager
import com.lanvora.headlines.v2.utils.CombinedAnalyticsStrategyImpl
import com.lanvora.headlines.v2.utils.LockScreenServiceUtilImpl
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.utils.NotificationsUtil
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.headlines.v2.utils.PlayServicesUtil
import com.lanvora.headlines.v2.utils.SystemAppUtil
import com.lanvora.headlines.v2.utils.WorkersUtil
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle
import com.lanvora.headlines.v2.wifi.toggle.WifiToggleTracker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.DailyWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker_AssistedFactory
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker_AssistedFactory
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManager
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.mraid.MraidSdk
import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import com.lanvora.sharedlibs.mraid.factory.MraidAdControllerFactory
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharedlibs.urlevent.repository.UrlEventTrackerRepository
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import dagger.internal.DaggerGenerated
import com.lanvora.headlines.v2.di.TypedDoubleCheck as DoubleCheck
import dagger.internal.IdentifierNameString
import dagger.internal.KeepFieldType
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import com.lanvora.headlines.v2.di.TypedSingleCheck as SingleCheck
import io.grpc.ClientInterceptor
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.EventServiceAPIGrpcKt.EventServiceAPICoroutineStub
import okhttp3.OkHttpClient

// Generated Dagger component: the builder for the singleton component and the
// singleton implementation with its module and provider fields.
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC private constructor() {
  /**
   * builder() returns a new Builder on each call, so modules set on one builder are never seen by
   * another. The enclosing class has a private constructor and nothing shown creates an instance
   * of it, so it only groups the nested types.
   */
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }

  /**
   * Holds one nullable slot per module class until build2 runs. Classes that share a simple name
   * but live in different packages get numbered slots (cacheModule2, coroutineDispatchersModule2
   * and 3, coroutineScopesModule2, utilsModule2 and 3). The declared type, not the suffix, tells
   * which package's module a slot holds.
   */
  class Builder {
    private var analyticsModule: AnalyticsModule? = null

    private var analyticsStrategyModule: AnalyticsStrategyModule? = null

    private var apiServiceModule: ApiServiceModule? = null

    /**
     * The one module with no default. build2 throws unless the setter below filled it, and the
     * application Context that every binding reaches through
     * ApplicationContextModule_ProvideContextFactory comes from this module.
     */
    private var applicationContextModule: ApplicationContextModule? = null

    private var backendAnalyticsModule: BackendAnalyticsModule? = null

    private var backendInterceptorModule: BackendInterceptorModule? = null

    private var buildConfigModule: BuildConfigModule? = null

    private var cMPProviderModule: CMPProviderModule? = null

    private var cacheModule: CacheModule? = null

    /**
     * The headlines-data CacheModule, while cacheModule above is the analytics-backend
     * CacheModule. This one supplies HeadlinesDatabase (id 50) and through it every headlines DAO;
     * the other supplies EventsDatabase (id 41).
     */
    private var cacheModule2: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule? = null

    private var commonModule: CommonModule? = null

    /**
     * Analytics-core dispatcher module. build2 passes it into SingletonCImpl's parameter named
     * coroutineDispatchersModule2, because SingletonCImpl swaps the names of the two dispatcher
     * modules. The types line up; the names do not.
     */
    private var coroutineDispatchersModule: CoroutineDispatchersModule? = null

    /**
     * Headlines dispatcher module. Inside SingletonCImpl it becomes the field named
     * coroutineDispatchersModule, the one createIoScope, the in-app message listeners and the
     * view-model content loaders read their IO dispatcher from.
     */
    private var coroutineDispatchersModule2: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule? = null

    private var coroutineDispatchersModule3: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule? = null

    private var coroutineScopesModule: CoroutineScopesModule? = null

    private var coroutineScopesModule2: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule? = null

    private var defaultVariantModelsModule: DefaultVariantModelsModule? = null

    private var disableEventsModule: DisableEventsModule? = null

    private var eventServiceAPIModule: EventServiceAPIModule? = null

    private var eventServiceBackendModule: EventServiceBackendModule? = null

    private var eventsRecoveryWorkerModule: EventsRecoveryWorkerModule? = null

    private var eventsSourceModule: EventsSourceModule? = null

    private var firebaseAnalyticsModule: FirebaseAnalyticsModule? = null

    private var firebaseRemoteConfigModule: FirebaseRemoteConfigModule? = null

    private var inAppUpdatesModule: InAppUpdatesModule? = null

    private var networkModule: NetworkModule? = null

    private var sharedPreferencesModule: SharedPreferencesModule? = null

    private var urlEventTrackerModule: UrlEventTrackerModule? = null

    /**
     * The imported simple name UtilsModule is the headlines-data utils module. utilsModule2 is the
     * network-layer one and utilsModule3 the app di one, and each SwitchingProvider id picks its
     * module by field.
     */
    private var utilsModule: UtilsModule? = null

    private var utilsModule2: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule? = null

    private var utilsModule3: com.lanvora.headlines.v2.di.modules.UtilsModule? = null

    private var workerModule: WorkerModule? = null

    /**
     * The only setter this builder has, so build2 always default-constructs every other module. It
     * returns Unit rather than the builder, so the call cannot be chained, and it must come before
     * build2.
     */
    fun applicationContextModule(applicationContextModule: ApplicationContextModule) {
      this.applicationContextModule = applicationContextModule
    }

    // Creates every module that was not supplied; the application context module is required.
    fun build2(): MainApp_HiltComponents.SingletonC {
      // On a first build every module without a setter is still null here, so each of these
      // branches creates its module. Calling build2 again on the same builder skips them, because
      // the fields are now set, and hands the same module objects to a second component.
      if (analyticsModule == null) {
        this.analyticsModule = AnalyticsModule()
      }
      if (analyticsStrategyModule == null) {
        this.analyticsStrategyModule = AnalyticsStrategyModule()
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = ApiServiceModule()
      }
      // Kotlin's checkNotNull throws IllegalStateException, with the module's canonical class name
      // plus " must be set" as the message. It sits among the defaulting steps, so the modules
      // before it are already assigned when it throws, but no component is returned.
      checkNotNull(applicationContextModule) { ApplicationContextModule::class.java.canonicalName + " must be set" }
      if (backendAnalyticsModule == null) {
        this.backendAnalyticsModule = BackendAnalyticsModule()
      }
      if (backendInterceptorModule == null) {
        this.backendInterceptorModule = BackendInterceptorModule()
      }
      if (buildConfigModule == null) {
        this.buildConfigModule = BuildConfigModule()
      }
      if (cMPProviderModule == null) {
        this.cMPProviderModule = CMPProviderModule()
      }
      if (cacheModule == null) {
        this.cacheModule = CacheModule()
      }
      if (cacheModule2 == null) {
        this.cacheModule2 = com.lanvora.headlines.v2.data.cache.di.modules.CacheModule()
      }
      if (commonModule == null) {
        this.commonModule = CommonModule()
      }
      if (coroutineDispatchersModule == null) {
        this.coroutineDispatchersModule = CoroutineDispatchersModule()
      }
      if (coroutineDispatchersModule2 == null) {
        this.coroutineDispatchersModule2 = com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule()
      }
      if (coroutineDispatchersModule3 == null) {
        this.coroutineDispatchersModule3 = com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule()
      }
      if (coroutineScopesModule == null) {
        this.coroutineScopesModule = CoroutineScopesModule()
      }
      if (coroutineScopesModule2 == null) {
        this.coroutineScopesModule2 = com.lanvora.sharelibs.core.di.module.CoroutineScopesModule()
      }
      if (defaultVariantModelsModule == null) {
        this.defaultVariantModelsModule = DefaultVariantModelsModule()
      }
      if (disableEventsModule == null) {
        this.disableEventsModule = DisableEventsModule()
      }
      if (eventServiceAPIModule == null) {
        this.eventServiceAPIModule = EventServiceAPIModule()
      }
      if (eventServiceBackendModule == null) {
        this.eventServiceBackendModule = EventServiceBackendModule()
      }
      if (eventsRecoveryWorkerModule == null) {
        this.eventsRecoveryWorkerModule = EventsRecoveryWorkerModule()
      }
      if (eventsSourceModule == null) {
        this.eventsSourceModule = EventsSourceModule()
      }
      if (firebaseAnalyticsModule == null) {
        this.firebaseAnalyticsModule = FirebaseAnalyticsModule()
      }
      if (firebaseRemoteConfigModule == null) {
        this.firebaseRemoteConfigModule = FirebaseRemoteConfigModule()
      }
      if (inAppUpdatesModule == null) {
        this.inAppUpdatesModule = InAppUpdatesModule()
      }
      if (networkModule == null) {
        this.networkModule = NetworkModule()
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = SharedPreferencesModule()
      }
      if (urlEventTrackerModule == null) {
        this.urlEventTrackerModule = UrlEventTrackerModule()
      }
      if (utilsModule == null) {
        this.utilsModule = UtilsModule()
      }
      if (utilsModule2 == null) {
        this.utilsModule2 = com.lanvora.headlines.v2.data.network.di.modules.UtilsModule()
      }
      if (utilsModule3 == null) {
        this.utilsModule3 = com.lanvora.headlines.v2.di.modules.UtilsModule()
      }
      if (workerModule == null) {
        this.workerModule = WorkerModule()
      }
      // Arguments are positional and must follow SingletonCImpl's constructor order. None of the
      // !! operators can throw, because every field was either assigned above or, for
      // applicationContextModule, checked. The dispatcher names swap here: this builder's
      // coroutineDispatchersModule (analytics core) fills the constructor's
      // coroutineDispatchersModule2, and the builder's coroutineDispatchersModule2 fills
      // coroutineDispatchersModule.
      return SingletonCImpl(
        analyticsModule!!, analyticsStrategyModule!!, apiServiceModule!!,
        applicationContextModule!!, backendAnalyticsModule!!, backendInterceptorModule!!, buildConfigModule!!,
        cMPProviderModule!!, cacheModule!!, cacheModule2!!, commonModule!!, coroutineDispatchersModule!!,
        coroutineDispatchersModule2!!, coroutineDispatchersModule3!!, coroutineScopesModule!!,
        coroutineScopesModule2!!, defaultVariantModelsModule!!, disableEventsModule!!, eventServiceAPIModule!!,
        eventServiceBackendModule!!, eventsRecoveryWorkerModule!!, eventsSourceModule!!, firebaseAnalyticsModule!!,
        firebaseRemoteConfigModule!!, inAppUpdatesModule!!, networkModule!!, sharedPreferencesModule!!,
        urlEventTrackerModule!!, utilsModule!!, utilsModule2!!, utilsModule3!!, workerModule!!
      )
    }
  }

  /**
   * The app-wide component. The constructor stores the 32 module instances, then property
   * initialisers and init fill the provider fields. After that the overrides below serve Hilt:
   * field injection of MainApp and the two receivers, the worker factory, single bindings such as
   * stringResolver, and builders for service and activity-retained components that share this
   * instance. Every field named ...Provider is lateinit and can be read only once init has
   * assigned it.
   */
  class SingletonCImpl(
    private val analyticsModule: AnalyticsModule,
    private val analyticsStrategyModule: AnalyticsStrategyModule,
    private val apiServiceModule: ApiServiceModule,
    private val applicationContextModule: ApplicationContextModule,
    private val backendAnalyticsModule: BackendAnalyticsModule,
    private val backendInterceptorModule: BackendInterceptorModule,
    private val buildConfigModule: BuildConfigModule,
    private val cMPProviderModule: CMPProviderModule,
    private val cacheModule: CacheModule,
    private val cacheModule2: com.lanvora.headlines.v2.data.cache.di.modules.CacheModule,
    private val commonModule: CommonModule,
    private val coroutineDispatchersModule2: CoroutineDispatchersModule,
    internal val coroutineDispatchersModule: com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule,
    private val coroutineDispatchersModule3: com.lanvora.sharelibs.core.di.module.CoroutineDispatchersModule,
    private val coroutineScopesModule: CoroutineScopesModule,
    private val coroutineScopesModule2: com.lanvora.sharelibs.core.di.module.CoroutineScopesModule,
    internal val defaultVariantModelsModule: DefaultVariantModelsModule,
    private val disableEventsModule: DisableEventsModule,
    private val eventServiceAPIModule: EventServiceAPIModule,
    private val eventServiceBackendModule: EventServiceBackendModule,
    private val eventsRecoveryWorkerModule: EventsRecoveryWorkerModule,
    private val eventsSourceModule: EventsSourceModule,
    private val firebaseAnalyticsModule: FirebaseAnalyticsModule,
    private val firebaseRemoteConfigModule: FirebaseRemoteConfigModule,
    private val inAppUpdatesModule: InAppUpdatesModule,
    private val networkModule: NetworkModule,
    private val sharedPreferencesModule: SharedPreferencesModule,
    private val urlEventTrackerModule: UrlEventTrackerModule,
    private val utilsModule: UtilsModule,
    private val utilsModule2: com.lanvora.headlines.v2.data.network.di.modules.UtilsModule,
    private val utilsModule3: com.lanvora.headlines.v2.di.modules.UtilsModule,
    private val workerModule: WorkerModule
  ) : MainApp_HiltComponents.SingletonC() {
    // The same instance that serviceComponentBuilder and retainedComponentBuilder hand to child
    // builders, so every child component reads the providers filled in here rather than its own
    // copies.
    private val singletonCImpl: SingletonCImpl = this

    // Session cache (id 0). It is internal because ViewModelCImpl and the worker factories read it
    // directly, and it is the most widely shared dependency here: ids 13, 17, 20, 47, 58, 62, 66,
    // 80, 81, 88, 109 and 123 all take it.
    internal lateinit var cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>

    // TLS context for the headlines API stub only (id 2, wrapped with SingleCheck). The
    // event-service stub gets a separate context from provideSSLConnectionsFactoryProvider2.
    private lateinit var provideSSLConnectionsFactoryProvider: Provider<SSLContext>

    // Binding id 3, whose branch returns null. Id 1 reads it as a nullable ClientInterceptor when
    // building the API stub.
    private lateinit var provideBackendInterceptorProvider: Provider<ClientInterceptor>

    // Headlines API coroutine stub (id 1). Every NetworkCallAuthenticator and every headlines
    // remote data source built here reads it, usually twice per data source: once for the source
    // and once for its authenticator.
    private lateinit var provideAPIServiceStubProvider: Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub>

    // KeyguardManager (id 5). Read by DeviceInfoUtilImpl (id 4), DeviceUnlocker (id 70),
    // FullScreenNotificationBuilder, InAppCampaignManager and AppIntentHandlerUtil.
    private lateinit var provideKeyguardManagerProvider: Provider<KeyguardManager>

    // AndroidVersionUtil (id 6), wrapped with SingleCheck rather than DoubleCheck. Read by the
    // device-info, permission, connection-type and notification utilities and by ServiceCImpl.
    private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

    // DeviceInfoUtilImpl (id 4). It is internal so child components can read it. It feeds the
    // analytics property factories, CrashlyticsTree, the app context factory and several trackers.
    internal lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    // ConnectivityManager (id 8). Read by ConnectionTypeUtil (id 7) and by
    // ConnectivityStrategyFactory, which the network monitor (id 19) is built on.
    private lateinit var provideConnectivityManagerProvider: Provider<ConnectivityManager>

    // TelephonyManager (id 9). Read by ConnectionTypeUtil and by
    // createTelephonyAttributesRepository.
    private lateinit var provideTelephonyManagerProvider: Provider<TelephonyManager>

    // PermissionUtilImpl (id 10). It needs only the context and AndroidVersionUtil, so nothing it
    // depends on reaches back into the larger graph.
    internal lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    // ConnectionTypeUtil (id 7), built from the connectivity, telephony, version and permission
    // providers. Repositories, trackers and view models read it.
    internal lateinit var provideConnectionTypeUtilProvider: Provider<ConnectionTypeUtil>

    // SubscriptionManager (id 12). createTelephonyAttributesRepository is its only reader.
    private lateinit var provideSubscriptionManagerProvider: Provider<SubscriptionManager>

    // NotificationManager (id 14). AppInfoUtil (id 13) depends on it, it is returned directly by
    // getNotificationManager, and LockScreenService receives it.
    internal lateinit var provideNotificationManagerProvider: Provider<NotificationManager>

    // AppInfoUtil (id 13). The headlines utils module builds it from the context, the notification
    // manager, the session cache and a new settings-preferences source.
    internal lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    // TelephonyUtilImpl (id 11), built over a new TelephonyAttributesRepository. Read by
    // DeviceInfoFactory, the backend analytics context util (id 45) and
    // LockScreenUserPropertiesFactory (id 76).
    private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

    // AdvertisingInfoUtilImpl (id 15). Read by createAppContextFactory and id 45.
    private lateinit var provideAdvertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>

    // FirebaseUtilImpl (id 16), built from the context and DeviceInfoUtil. Internal because the
    // dialog onboarding and privacy view models read it.
    internal lateinit var provideFirebaseUtilProvider: Provider<FirebaseUtil>

    // StringResolver over the application's Resources (id 18). Exposed through stringResolver()
    // and read by the consent provider, repositories and LockScreenService.
    internal lateinit var provideStringResolverProvider: Provider<StringResolver>

    // NetworkMonitorImpl (id 19). Read by the consent provider (id 17), NetworkStateLogger and the
    // landing and default lock-screen view models.
    internal lateinit var provideNetworkMonitorProvider: Provider<NetworkMonitor>

    // UserCentrics from the CMP provider module (id 17). CmpCoreImpl (id 80),
    // createAppContextFactory, MainApp and MainActivity depend on it.
    internal lateinit var provideUserCentricsProvider: Provider<UserCentrics>

    // UserInfoUtilImpl (id 20). Read by createAppContextFactory and id 45.
    private lateinit var provideUserInfoUtilProvider: Provider<UserInfoUtil>

    // CacheLegacyDataSource (id 21). The UpgradeManager built in injectMainApp is its only reader.
    private lateinit var cacheLegacyDataSourceProvider: Provider<CacheLegacyDataSource>

    // The library FirebaseRemoteConfig (id 24). Id 23 wraps it, and the EssentialConfigSyncWorker
    // factory passes this unwrapped object straight to the worker.
    private lateinit var provideFirebaseRemoteConfigProvider: Provider<FirebaseRemoteConfig>

    // The app's own FirebaseRemoteConfig class (id 23). It shares a simple name with the library
    // type, hence the full package name. createHeadlinesRemoteConfig wraps it again on every call.
    private lateinit var firebaseRemoteConfigProvider: Provider<com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig>

    // WorkManager (id 25). Every PeriodicWorkerScheduler and OneTimeWorkerScheduler built here
    // takes it.
    private lateinit var providesWorkManagerProvider: Provider<WorkManager>

    // ChangeAppEnablementWorker.Scheduler (id 26). Read by ChangeAppEnablementUtil (id 22) and
    // ChangeAppEnablementRepository (id 88).
    private lateinit var provideChangeAppEnablementSchedulerProvider: Provider<ChangeAppEnablementWorker.Scheduler>

    // FirebaseAnalytics client (id 28). Read by the properties logger (id 27), the Firebase
    // strategy (id 35) and the daily and Wi-Fi duration worker factories.
    private lateinit var provideFirebaseAnalyticsClientProvider: Provider<FirebaseAnalytics>

    // FirebaseUserPropertiesLoggerImpl (id 27). Trackers, CmpCoreImpl, ChangeAppEnablementUtil,
    // NetworkStateLogger and ConfigPropertyLogger log through it.
    private lateinit var provideFirebasePropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>

    // ChangeAppEnablementUtil (id 22). Building it also creates a new LockScreenServiceUtil, a
    // remote set-app-enablement source and an IO scope.
    internal lateinit var provideChangeAppEnablementUtilProvider: Provider<ChangeAppEnablementUtil>

    // DailyWorker scheduler (id 29), handed to WorkersUtil.
    private lateinit var providesSyncDeviceActiveSchedulerProvider: Provider<DailyWorker.Scheduler>

    // EssentialConfigSyncWorker scheduler (id 30), handed to WorkersUtil.
    private lateinit var providesEssentialConfigSyncSchedulerProvider: Provider<EssentialConfigSyncWorker.Scheduler>

    // WifiDurationLogWorker scheduler (id 31). Unlike its neighbours it is not part of
    // WorkersUtil; the EssentialConfigSyncWorker factory is its only reader.
    private lateinit var providesWifiDurationLogSchedulerProvider: Provider<WifiDurationLogWorker.Scheduler>

    // ForegroundServiceCheckWorker scheduler (id 32), handed to WorkersUtil.
    private lateinit var providesForegroundServiceCheckWorkerSchedulerProvider: Provider<ForegroundServiceCheckWorker.Scheduler>

    // The named SharedPreferences file for disabled events (id 37), kept apart from the default
    // preferences used by id 84.
    private lateinit var provideDisabledEventsSharedPreferencesProvider: Provider<SharedPreferences>

    // DisableEventDataSourceImpl over those preferences (id 36). Read by the Firebase strategy (id
    // 35) and LockscreenConfigurationRepository (id 47).
    private lateinit var provideDisabledEventDataSourceProvider: Provider<DisableEventDataSource>

    // The Firebase AnalyticsStrategy (id 35). Most trackers here log through it, and it is
    // strategy A inside the combined strategy (id 38).
    private lateinit var provideFirebaseAnalyticsProvider: Provider<AnalyticsStrategy>

    // The analytics-backend EventsDatabase (id 41), a separate database from HeadlinesDatabase (id
    // 50).
    private lateinit var provideDatabaseProvider: Provider<EventsDatabase>

    // EventTimeUtilImpl (id 42). The cache event source, the lost-data event factory and the
    // backend events source all take it.
    private lateinit var provideEventTimeUtilProvider: Provider<EventTimeUtil>

    // Second TLS context (id 44), used only by the event-service stub (id 43).
    private lateinit var provideSSLConnectionsFactoryProvider2: Provider<SSLContext>

    // Event-service coroutine stub (id 43). RemoteSendEventsDataSource is its reader.
    private lateinit var provideAPIServiceStubProvider2: Provider<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub>

    // BackendAnalyticsContextUtil (id 45), assembled from seven device, app and user utilities.
    // The event-side AppContextFactory reads it.
    private lateinit var provideBackendAnalyticsContextUtilProvider: Provider<BackendAnalyticsContextUtil>

    // BackendEventsSource (id 40). Read by both BackendAnalyticsStrategy bindings (ids 39 and 55)
    // and by the PeriodicEventsRecoveryWorker factory.
    private lateinit var provideBackendEventSourceProvider: Provider<BackendEventsSource>

    // BackendAnalyticsStrategy exposed as AnalyticsStrategy (id 39). It is strategy B inside the
    // combined strategy and feeds several event trackers.
    private lateinit var provideBackendAnalyticsProvider: Provider<AnalyticsStrategy>

    // CombinedAnalyticsStrategyImpl (id 38), joining ids 35 and 39. AdEventTracker takes it.
    private lateinit var provideCombinedAnalyticsStrategyProvider: Provider<CombinedAnalyticsStrategy>

    // OkHttp client carrying a RetrofitClientInterceptor (id 46). Both the native ad tracker
    // client and the FlashTalking client are built over it.
    private lateinit var provideOkHttpClientForRetrofitProvider: Provider<OkHttpClient>

    // RemoteLockscreenConfigurationDataSource (id 48), read only by id 47.
    private lateinit var remoteLockscreenConfigurationDataSourceProvider: Provider<RemoteLockscreenConfigurationDataSource>

    // HeadlinesDatabase (id 50). Every headlines DAO binding calls an accessor on it.
    private lateinit var provideDatabaseProvider2: Provider<HeadlinesDatabase>

    // Lock-screen configuration DAO (id 49). Read by createCacheLockscreenConfigurationDataSource.
    private lateinit var provideLockscreenConfigurationDaoProvider: Provider<LockscreenConfigurationDao>

    // ImageUtilImpl from the common module (id 51).
    internal lateinit var provideImageUtilProvider: Provider<ImageUtil>

    // LockscreenConfigurationRepository (id 47). Read by both cache schedulers,
    // AdEventParamsGenerator, GoogleNativeAdWrapper, the config sync worker and the lock-screen
    // and main view models.
    internal lateinit var lockscreenConfigurationRepositoryProvider: Provider<LockscreenConfigurationRepository>

    // UriUtil (id 52), wrapped with SingleCheck.
    internal lateinit var uriUtilProvider: Provider<UriUtil>

    // LockScreenErrorTrackerImpl over the Firebase strategy (id 53).
    internal lateinit var provideLockScreenErrorTrackerProvider: Provider<LockScreenErrorTracker>

    // WebViewErrorTrackerImpl over the Firebase strategy (id 54).
    internal lateinit var provideWebViewErrorTrackerProvider: Provider<WebViewErrorTracker>

    // A second BackendAnalyticsStrategy (id 55), built like id 39 but held in its own field, so it
    // is a different object from the one provideBackendAnalyticsProvider gives.
    // lockScreenEventsTracker is its only reader.
    private lateinit var backendAnalyticsStrategyProvider: Provider<BackendAnalyticsStrategy>

    // LockScreenStateUtilImpl (id 56), which takes no dependencies.
    internal lateinit var providesLockScreenStateUtilProvider: Provider<LockScreenStateUtil>

    // RemoteContentMixDataSource (id 59), read by ContentMixRepository.
    private lateinit var remoteContentMixDataSourceProvider: Provider<RemoteContentMixDataSource>

    // Content-mix DAO (id 60). Every CacheContentMixDataSource is built over it.
    private lateinit var provideContentMixDaoProvider: Provider<ContentMixDao>

    // TimeUtilImpl (id 61). Read by repositories, trackers, validators and the cache time checker.
    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>

    // ContentMixRepository (id 58). Both refreshers, DefaultContentMixProcessor and the carousel
    // processor read it.
    internal lateinit var contentMixRepositoryProvider: Provider<ContentMixRepository>

    // Content-items DAO (id 63), read by createCacheContentItemDataSource.
    private lateinit var provideContentItemsDaoProvider: Provider<ContentItemsDao>

    // ContentItemsRepository (id 62). Read by ContentItemsRefresher and BackendFetchStrategy.
    internal lateinit var contentItemsRepositoryProvider: Provider<ContentItemsRepository>

    // ContentCacheScheduler (id 57), read by LockScreenStartHandler.
    private lateinit var contentCacheSchedulerProvider: Provider<ContentCacheScheduler>

    // FirebasePerformance instance (id 65), read only by the traces binding (id 64).
    private lateinit var provideFirebasePerformanceProvider: Provider<FirebasePerformance>

    // FirebasePerformanceTracesImpl (id 64). Read by repositories, the start handler and the
    // lock-screen view models.
    internal lateinit var provideFirebasePerformanceTracesProvider: Provider<FirebasePerformanceTraces>

    // Onboarding configuration DAO (id 67).
    private lateinit var provideOnboardingConfigurationDaoProvider: Provider<OnboardingConfigurationDao>

    // OnboardingRepository from the onboarding model package (id 66). It is not the lock-screen
    // OnboardingRepository that ViewModelCImpl builds.
    private lateinit var onboardingRepositoryProvider: Provider<OnboardingRepository>

    // LockScreenStartHandler (id 34). injectLockScreenStartReceiver is its only reader.
    private lateinit var lockScreenStartHandlerProvider: Provider<LockScreenStartHandler>

    // The LockScreenStartReceiver that id 33 builds and injects itself. injectMainApp hands this
    // instance to MainApp.
    private lateinit var lockScreenStartReceiverProvider: Provider<LockScreenStartReceiver>

    // WifiManager (id 69). The WifiSwitchManager inside inAppCampaignManager is its only reader.
    private lateinit var provideWifiManagerProvider: Provider<WifiManager>

    // AdMobInspector (id 71). Read by DeviceUnlocker and SettingsViewModel.
    internal lateinit var adMobInspectorProvider: Provider<AdMobInspector>

    // DeviceUnlocker (id 70). Read by MainApp, MainActivity and the in-app message click listener.
    internal lateinit var deviceUnlockerProvider: Provider<DeviceUnlocker>

    // Click listener for in-app messages (id 68).
    private lateinit var inAppMsgClickEventListenerProvider: Provider<InAppMsgClickEventListener>

    // Dismiss listener for in-app messages (id 72).
    private lateinit var inAppMsgDismissEventListenerProvider: Provider<InAppMsgDismissEventListener>

    // Impression listener for in-app messages (id 73). injectMainApp combines all three listeners
    // into one InAppMsgListener.
    private lateinit var inAppMsgImpressionEventListenerProvider: Provider<InAppMsgImpressionEventListener>

    // ScreenDimensionUserPropertyFactory (id 75), an input to id 74.
    private lateinit var screenDimensionUserPropertyFactoryProvider: Provider<ScreenDimensionUserPropertyFactory>

    // Common Firebase user-properties factory (id 74).
    private lateinit var provideCommonFirebaseUserPropertiesFactoryProvider: Provider<CommonFirebaseUserPropertiesFactory>

    // The FirebaseUserPropertiesFactory binding, which id 76 fills with a
    // LockScreenUserPropertiesFactory.
    private lateinit var provideFirebaseUserPropertiesFactoryProvider: Provider<FirebaseUserPropertiesFactory>

    // PeriodicEventsRecoveryWorker scheduler (id 77), given to EventsRecoveryWorkerUtil in
    // injectMainApp.
    private lateinit var providesPeriodicEventsRecoverySchedulerProvider: Provider<PeriodicEventsRecoveryWorker.Scheduler>

    // GoogleNativeUtils (id 79). Both native ad repositories read it.
    private lateinit var googleNativeUtilsProvider: Provider<GoogleNativeUtils>

    // RemotePrivacyConfigurationDataSource (id 82), an input to id 81.
    private lateinit var remotePrivacyConfigurationDataSourceProvider: Provider<RemotePrivacyConfigurationDataSource>

    // Privacy configuration DAO (id 83).
    private lateinit var providePrivacyConfigurationDaoProvider: Provider<PrivacyConfigurationDao>

    // PrivacyConfigurationRepository (id 81), read by CmpCoreImpl.
    private lateinit var privacyConfigurationRepositoryProvider: Provider<PrivacyConfigurationRepository>

    // Default SharedPreferences (id 84). CmpCoreImpl is its reader.
    private lateinit var provideSharedPreferencesProvider: Provider<SharedPreferences>

    // The raw SwitchingProvider for id 80, never wrapped, so each get on it builds a new
    // CmpCoreImpl. Nothing here reads it except the wrapper below.
    private lateinit var cmpCoreImplProvider: Provider<CmpCoreImpl>

    // The CMPCore binding every consumer reads: the DoubleCheck wrapper around the raw provider
    // above.
    internal lateinit var bindCMPCoreProvider: Provider<CMPCore>

    // AdmobNativeRepository (id 78). Read by GoogleNativeAdWrapper and FrontendFetchStrategy.
    private lateinit var admobNativeRepositoryProvider: Provider<AdmobNativeRepository>

    // GAMNativeRepository (id 85). Read by GoogleNativeAdWrapper and FrontendFetchStrategy.
    private lateinit var gAMNativeRepositoryProvider: Provider<GAMNativeRepository>

    // Ad frequency-cap tracker DAO (id 86). Every AdFrequencyCapTrackerDataSource is built over
    // it.
    private lateinit var provideAdFrequenceyCapTrackerDaoProvider: Provider<AdFrequencyCapTrackerDao>

    // ChangeAppEnablementRepository (id 88), read by SettingsViewModel.
    internal lateinit var changeAppEnablementRepositoryProvider: Provider<ChangeAppEnablementRepository>

    // Worker assisted factory for ChangeAppEnablementWorker (id 87, yielding SwitchingProvider1).
    private lateinit var changeAppEnablementWorker_AssistedFactoryProvider: Provider<ChangeAppEnablementWorker_AssistedFactory>

    // Landing page configuration DAO (id 90), read by createAppLandingRepository.
    private lateinit var provideLandingPageConfigurationDaoProvider: Provider<LandingPageConfigurationDao>

    // RemoteLandingPageConfigurationDataSource (id 91), read by createAppLandingRepository.
    private lateinit var remoteLandingPageConfigurationDataSourceProvider: Provider<RemoteLandingPageConfigurationDataSource>

    // Worker assisted factory for DailyWorker (id 89, yielding SwitchingProvider2).
    private lateinit var dailyWorker_AssistedFactoryProvider: Provider<DailyWorker_AssistedFactory>

    // Topics DAO (id 94). Every CacheTopicsDataSource is built over it.
    private lateinit var provideTopicsDaoProvider: Provider<TopicsDao>

    private lateinit var getTopicsRepositoryProvider: Provider<GetTopicsRepository>

    // Personalize screen configuration DAO (id 96).
    private lateinit var providePersonalizeConfigurationDaoProvider: Provider<PersonalizeScreenConfigurationDao>

    // CustomizeScreenConfigRepository (id 95), read by CustomizeContentViewModel.
    internal lateinit var customizeScreenConfigRepositoryProvider: Provider<CustomizeScreenConfigRepository>

    // Assisted factory for EssentialConfigSyncWorker (id 92, yielding SwitchingProvider3).
    private lateinit var essentialConfigSyncWorker_AssistedFactoryProvider: Provider<EssentialConfigSyncWorker_AssistedFactory>

    // Assisted factory for ForegroundServiceCheckWorker (id 97, yielding SwitchingProvider4).
    private lateinit var foregroundServiceCheckWorker_AssistedFactoryProvider: Provider<ForegroundServiceCheckWorker_AssistedFactory>

    // Assisted factory for PeriodicEventsRecoveryWorker (id 98, yielding SwitchingProvider5).
    private lateinit var periodicEventsRecoveryWorker_AssistedFactoryProvider: Provider<PeriodicEventsRecoveryWorker_AssistedFactory>

    // SetTopicsWorker.Scheduler (id 101). Read by ids 100 and 120.
    private lateinit var providesSetTopicsWorkerSchedulerProvider: Provider<SetTopicsWorker.Scheduler>

    private lateinit var setTopicsRepositoryProvider: Provider<SetTopicsRepository>

    // Assisted factory for SetTopicsWorker (id 99, yielding SwitchingProvider6).
    private lateinit var setTopicsWorker_AssistedFactoryProvider: Provider<SetTopicsWorker_AssistedFactory>

    // Assisted factory for WifiDurationLogWorker (id 102, yielding SwitchingProvider7). It is the
    // one worker factory whose id falls in the upper block of SwitchingProvider.
    private lateinit var wifiDurationLogWorker_AssistedFactoryProvider: Provider<WifiDurationLogWorker_AssistedFactory>

    // MraidAppConfigHolder (id 104). Read by MraidSdk (id 103) and by MraidEnvInjector in
    // createMraidAdControllerFactory.
    private lateinit var mraidAppConfigHolderProvider: Provider<MraidAppConfigHolder>

    // MraidSdk (id 103), returned by getMraidSdk.
    private lateinit var mraidSdkProvider: Provider<MraidSdk>

    // Raw, unwrapped provider for id 105; each get on it returns a new ComposeNavigationFactory.
    private lateinit var composeNavigationFactoryProvider: Provider<ComposeNavigationFactory>

    // The AppNavigationFactory binding MainActivity reads, wrapping the raw provider above.
    internal lateinit var bindNavigationFactoryProvider: Provider<AppNavigationFactory>

    // TransitionsManager (id 106), read by MainActivity.
    internal lateinit var transitionsManagerProvider: Provider<TransitionsManager>

    // ScreenInteractionStoreImpl (id 107). Read by MainActivity and both lock-screen view models.
    internal lateinit var screenInteractionStoreImplProvider: Provider<ScreenInteractionStoreImpl>

    // BottomScreenActionsUtilImpl (id 108). Read by both lock-screen view models.
    internal lateinit var provideBottomScreenActionsUtilProvider: Provider<BottomScreenActionsUtil>

    // ValuationEngineRepository (id 109), read by FrontendFetchStrategy.
    private lateinit var valuationEngineRepositoryProvider: Provider<ValuationEngineRepository>

    // DrawableResolver (id 111), an input to id 110.
    private lateinit var provideDrawableResolverProvider: Provider<DrawableResolver>

    // DynamicNotificationsUtilImpl (id 110). Read by both lock-screen view models.
    internal lateinit var provideNotificationsUtilProvider: Provider<DynamicNotificationsUtil>

    // NotificationsChangeListenerImpl (id 112). Read by NotificationService and both lock-screen
    // view models.
    internal lateinit var provideNotificationsChangeListenerProvider: Provider<NotificationsChangeListener>

    // RemoteChipsDataSource (id 113), read by createChipsRepository.
    private lateinit var remoteChipsDataSourceProvider: Provider<RemoteChipsDataSource>

    // Chips DAO (id 114).
    private lateinit var provideChipsDaoProvider: Provider<ChipsDao>

    // ChipsCacheScheduler (id 115), read by createChipsRepository.
    internal lateinit var chipsCacheSchedulerProvider: Provider<ChipsCacheScheduler>

    // AppUpdateManager (id 116). Read by InAppUpdateViewModel and InAppUpdateRepository.
    internal lateinit var providesAppUpdateManagerProvider: Provider<AppUpdateManager>

    // Raw provider for id 117; each get builds a new InAppReviewLibManagerImpl.
    private lateinit var inAppReviewLibManagerImplProvider: Provider<InAppReviewLibManagerImpl>

    // The InAppReviewLibManager binding wrapping the raw provider above.
    // InAppReviewLoveDialogManager reads it.
    internal lateinit var bindInAppReviewManagerProvider: Provider<InAppReviewLibManager>

    // IdGeneratorUtilImpl (id 118), read by the carousel lock-screen view model.
    internal lateinit var provideIdGeneratorUtilProvider: Provider<IdGeneratorUtil>

    // GetTopicsUtil binding, filled by id 119 with a GetTopicsRepository.
    internal lateinit var provideGetTopicsUtilProvider: Provider<GetTopicsUtil>

    // SetTopicsUtil binding, filled by id 120 through the utils module.
    internal lateinit var provideSetTopicsUtilProvider: Provider<SetTopicsUtil>

    // DefaultContentMixProcessor (id 121), read by DefaultLockScreenViewModel.
    internal lateinit var defaultContentMixProcessorProvider: Provider<DefaultContentMixProcessor>

    // UpgradeInfoUtilImpl (id 122). Read by OnboardingVariant and FlowConfigFactory.
    private lateinit var provideUpgradeInfoUtilProvider: Provider<UpgradeInfoUtil>

    // OnboardingVariant (id 123), read by OnboardingEventsTracker.
    private lateinit var onboardingVariantProvider: Provider<OnboardingVariant>

    // CMPEventsTrackerImpl (id 124). Read by the onboarding and settings event trackers.
    private lateinit var provideCMPEventsTrackerProvider: Provider<CMPEventsTracker>

    // Raw provider for id 125; each get builds a new request interceptor.
    private lateinit var tMobileRequestInterceptorProvider: Provider<TMobileRequestInterceptor>

    // The WebViewRequestInterceptor binding wrapping the raw provider above. The dialog onboarding
    // and privacy settings view models read it.
    internal lateinit var bindWebViewRequestInterceptorProvider: Provider<WebViewRequestInterceptor>

    // Settings configuration DAO (id 126). Each CacheSettingsConfigurationDataSource in
    // ViewModelCImpl is built over it.
    private lateinit var provideSettingsConfigurationDaoProvider: Provider<SettingsConfigurationDao>

    // Each SwitchingProvider id selects the binding it creates; scoped bindings are cached.
    init {
      // Only wiring happens here. SwitchingProvider's constructor just stores the component and
      // the id, so no binding is built yet, and the order of these assignments need not follow
      // dependency order. A get that ran before this block finished would read an unassigned
      // lateinit field and throw UninitializedPropertyAccessException.
      cacheSessionDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 0))
      // SingleCheck rather than DoubleCheck wraps this TLS context, the second one (id 44),
      // AndroidVersionUtil, UriUtil and all seven worker assisted factories. Every other wrapped
      // binding in this block uses DoubleCheck.
      provideSSLConnectionsFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 2))
      provideBackendInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 3))
      provideAPIServiceStubProvider = DoubleCheck.provider(SwitchingProvider(this, 1))
      provideKeyguardManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 5))
      androidVersionUtilProvider = SingleCheck.provider(SwitchingProvider(this, 6))
      provideDeviceInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 4))
      provideConnectivityManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 8))
      provideTelephonyManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 9))
      providePermissionUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 10))
      provideConnectionTypeUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 7))
      provideSubscriptionManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 12))
      provideNotificationManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 14))
      provideAppInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 13))
      provideTelephonyUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 11))
      provideAdvertisingInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 15))
      provideFirebaseUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 16))
      provideStringResolverProvider = DoubleCheck.provider(SwitchingProvider(this, 18))
      provideNetworkMonitorProvider = DoubleCheck.provider(SwitchingProvider(this, 19))
      provideUserCentricsProvider = DoubleCheck.provider(SwitchingProvider(this, 17))
      provideUserInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 20))
      cacheLegacyDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 21))
      provideFirebaseRemoteConfigProvider = DoubleCheck.provider(SwitchingProvider(this, 24))
      firebaseRemoteConfigProvider = DoubleCheck.provider(SwitchingProvider(this, 23))
      providesWorkManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 25))
      provideChangeAppEnablementSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 26))
      provideFirebaseAnalyticsClientProvider = DoubleCheck.provider(SwitchingProvider(this, 28))
      provideFirebasePropertiesLoggerProvider = DoubleCheck.provider(SwitchingProvider(this, 27))
      provideChangeAppEnablementUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 22))
      providesSyncDeviceActiveSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 29))
      providesEssentialConfigSyncSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 30))
      providesWifiDurationLogSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 31))
      providesForegroundServiceCheckWorkerSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 32))
      provideDisabledEventsSharedPreferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 37))
      provideDisabledEventDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 36))
      provideFirebaseAnalyticsProvider = DoubleCheck.provider(SwitchingProvider(this, 35))
      provideDatabaseProvider = DoubleCheck.provider(SwitchingProvider(this, 41))
      provideEventTimeUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 42))
      provideSSLConnectionsFactoryProvider2 = SingleCheck.provider(SwitchingProvider(this, 44))
      provideAPIServiceStubProvider2 = DoubleCheck.provider(SwitchingProvider(this, 43))
      provideBackendAnalyticsContextUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 45))
      provideBackendEventSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 40))
      provideBackendAnalyticsProvider = DoubleCheck.provider(SwitchingProvider(this, 39))
      provideCombinedAnalyticsStrategyProvider = DoubleCheck.provider(SwitchingProvider(this, 38))
      provideOkHttpClientForRetrofitProvider = DoubleCheck.provider(SwitchingProvider(this, 46))
      remoteLockscreenConfigurationDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 48))
      provideDatabaseProvider2 = DoubleCheck.provider(SwitchingProvider(this, 50))
      provideLockscreenConfigurationDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 49))
      provideImageUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 51))
      lockscreenConfigurationRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 47))
      uriUtilProvider = SingleCheck.provider(SwitchingProvider(this, 52))
      provideLockScreenErrorTrackerProvider = DoubleCheck.provider(SwitchingProvider(this, 53))
      provideWebViewErrorTrackerProvider = DoubleCheck.provider(SwitchingProvider(this, 54))
      backendAnalyticsStrategyProvider = DoubleCheck.provider(SwitchingProvider(this, 55))
      providesLockScreenStateUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 56))
      remoteContentMixDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 59))
      provideContentMixDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 60))
      provideTimeUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 61))
      contentMixRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 58))
      provideContentItemsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 63))
      contentItemsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 62))
      contentCacheSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 57))
      provideFirebasePerformanceProvider = DoubleCheck.provider(SwitchingProvider(this, 65))
      provideFirebasePerformanceTracesProvider = DoubleCheck.provider(SwitchingProvider(this, 64))
      provideOnboardingConfigurationDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 67))
      onboardingRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 66))
      lockScreenStartHandlerProvider = DoubleCheck.provider(SwitchingProvider(this, 34))
      lockScreenStartReceiverProvider = DoubleCheck.provider(SwitchingProvider(this, 33))
      provideWifiManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 69))
      adMobInspectorProvider = DoubleCheck.provider(SwitchingProvider(this, 71))
      deviceUnlockerProvider = DoubleCheck.provider(SwitchingProvider(this, 70))
      inAppMsgClickEventListenerProvider = DoubleCheck.provider(SwitchingProvider(this, 68))
      inAppMsgDismissEventListenerProvider = DoubleCheck.provider(SwitchingProvider(this, 72))
      inAppMsgImpressionEventListenerProvider = DoubleCheck.provider(SwitchingProvider(this, 73))
      screenDimensionUserPropertyFactoryProvider = DoubleCheck.provider(SwitchingProvider(this, 75))
      provideCommonFirebaseUserPropertiesFactoryProvider = DoubleCheck.provider(SwitchingProvider(this, 74))
      provideFirebaseUserPropertiesFactoryProvider = DoubleCheck.provider(SwitchingProvider(this, 76))
      providesPeriodicEventsRecoverySchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 77))
      googleNativeUtilsProvider = DoubleCheck.provider(SwitchingProvider(this, 79))
      remotePrivacyConfigurationDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 82))
      providePrivacyConfigurationDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 83))
      privacyConfigurationRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 81))
      provideSharedPreferencesProvider = DoubleCheck.provider(SwitchingProvider(this, 84))
      // Kept as the raw SwitchingProvider (no wrapper), so calling get on this field builds a new
      // CmpCoreImpl every time. The next line wraps it, and consumers read that wrapper.
      cmpCoreImplProvider = SwitchingProvider(this, 80)
      // bindCMPCoreProvider wraps the raw id 80 provider, so the CMPCore binding and the
      // CmpCoreImpl binding are two fields over one construction path.
      bindCMPCoreProvider = DoubleCheck.provider(cmpCoreImplProvider)
      admobNativeRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 78))
      gAMNativeRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 85))
      provideAdFrequenceyCapTrackerDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 86))
      changeAppEnablementRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 88))
      changeAppEnablementWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 87))
      provideLandingPageConfigurationDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 90))
      remoteLandingPageConfigurationDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 91))
      dailyWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 89))
      provideTopicsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 94))
      getTopicsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 93))
      providePersonalizeConfigurationDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 96))
      customizeScreenConfigRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 95))
      essentialConfigSyncWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 92))
      foregroundServiceCheckWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 97))
      periodicEventsRecoveryWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 98))
      providesSetTopicsWorkerSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 101))
      setTopicsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 100))
      setTopicsWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 99))
      wifiDurationLogWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 102))
      mraidAppConfigHolderProvider = DoubleCheck.provider(SwitchingProvider(this, 104))
      mraidSdkProvider = DoubleCheck.provider(SwitchingProvider(this, 103))
      // Raw provider for id 105; the wrapper in the next line is what MainActivity reads.
      composeNavigationFactoryProvider = SwitchingProvider(this, 105)
      bindNavigationFactoryProvider = DoubleCheck.provider(composeNavigationFactoryProvider)
      transitionsManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 106))
      screenInteractionStoreImplProvider = DoubleCheck.provider(SwitchingProvider(this, 107))
      provideBottomScreenActionsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 108))
      valuationEngineRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 109))
      provideDrawableResolverProvider = DoubleCheck.provider(SwitchingProvider(this, 111))
      provideNotificationsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 110))
      provideNotificationsChangeListenerProvider = DoubleCheck.provider(SwitchingProvider(this, 112))
      remoteChipsDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 113))
      provideChipsDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 114))
      chipsCacheSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 115))
      providesAppUpdateManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 116))
      // Raw provider for id 117. Its get creates a new InAppReviewLibManagerImpl, and only the
      // wrapper below is read elsewhere.
      inAppReviewLibManagerImplProvider = SwitchingProvider(this, 117)
      bindInAppReviewManagerProvider = DoubleCheck.provider(inAppReviewLibManagerImplProvider)
      provideIdGeneratorUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 118))
      provideGetTopicsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 119))
      provideSetTopicsUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 120))
      defaultContentMixProcessorProvider = DoubleCheck.provider(SwitchingProvider(this, 121))
      provideUpgradeInfoUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 122))
      onboardingVariantProvider = DoubleCheck.provider(SwitchingProvider(this, 123))
      provideCMPEventsTrackerProvider = DoubleCheck.provider(SwitchingProvider(this, 124))
      // Raw provider for id 125. The request interceptor is reached only through the
      // WebViewRequestInterceptor wrapper assigned next.
      tMobileRequestInterceptorProvider = SwitchingProvider(this, 125)
      bindWebViewRequestInterceptorProvider = DoubleCheck.provider(tMobileRequestInterceptorProvider)
      provideSettingsConfigurationDaoProvider = DoubleCheck.provider(SwitchingProvider(this, 126))
    }

    // A new repository on every call. Id 11 (TelephonyUtilImpl) and each LifelineEventTracker
    // built in inAppCampaignManager call it. None of its five inputs (ids 0, 10, 9, 4, 12) depends
    // on id 11, so building it from inside id 11 does not loop.
    fun createTelephonyAttributesRepository(): TelephonyAttributesRepository =
            TelephonyAttributesRepository(cacheSessionDataSourceProvider.get(),
                    providePermissionUtilProvider.get(), provideTelephonyManagerProvider.get(),
                    provideDeviceInfoUtilProvider.get(),
                    provideSubscriptionManagerProvider.get())

    // Builds a new client, data source, repository and scope on every call;
    // lockScreenEventsTracker and ViewModelCImpl.chipsEventTracker call it. The
    // RetrofitClientInterceptor is constructed inline from the app context, so it is a different
    // object from the one in the OkHttp client of id 46, and this client is not built over that
    // OkHttp client.
    fun createUrlEventTracker(): UrlEventTracker {
        val urlEventTrackerModule = this.urlEventTrackerModule
        // UrlEventTrackerConfig takes no arguments and is recreated per call.
        val config = UrlEventTrackerConfig()
        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        val client: UrlEventTrackerClient =
                UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory.provideUrlEventTrackerClient(
                        urlEventTrackerModule, config, RetrofitClientInterceptor(context))
        val source = UrlEventRemoteTrackerDataSource(client)
        val repository = UrlEventTrackerRepository(source)
        // Dispatchers.IO is taken directly here instead of through coroutineDispatchersModule, so
        // changing that module's IO dispatcher does not affect this tracker.
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        Preconditions.checkNotNullFromProvides(dispatcher)
        // A scope from CoroutineScope(context) gets its own Job when the context has none, so
        // cancelling one tracker's scope leaves the others running.
        val scope = CoroutineScope(dispatcher)
        return UrlEventTracker(repository, scope)
    }

    // A new WorkersUtil per call, with a new PeriodicWorkerScheduler and OneTimeWorkerScheduler
    // around the WorkManager of id 25, the daily, essential-config and foreground-check schedulers
    // (ids 29, 30, 32), and a new remote-config wrapper. The Wi-Fi duration scheduler is not among
    // them.
    fun createWorkersUtil(): WorkersUtil = WorkersUtil(PeriodicWorkerScheduler(providesWorkManagerProvider.get()),
            createOneTimeWorkerScheduler(), providesSyncDeviceActiveSchedulerProvider.get(),
            providesEssentialConfigSyncSchedulerProvider.get(),
            providesForegroundServiceCheckWorkerSchedulerProvider.get(),
            createHeadlinesRemoteConfig())

    // Returns a new ServiceCBuilder bound to this component on each call.
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

    // Delegates to injectLockScreenStartReceiver, which sets only the lockscreenHandler field.
    override fun injectStartReceiver(receiver: LockScreenStartReceiver): Unit {
        injectLockScreenStartReceiver(receiver)
    }

    // Sets every MainApp field in turn. Many right-hand sides are create... calls, so MainApp gets
    // objects of its own. For example, createHeadlinesRemoteConfig runs for workersUtil,
    // networkStateLogger, integrationMethodLogger and remoteConfig, giving four separate wrappers.
    // createIoScope runs for networkStateLogger, notificationsUtil and coroutineScopeIo, and
    // cancelling MainApp's coroutineScopeIo does not cancel the scopes inside those objects.
    override fun injectMainApp(mainApp: MainApp): Unit {
        // UpgradeManager reads the API stub twice and calls createAppContextFactory twice, so
        // RemoteUpgradeInfoDataSource and its NetworkCallAuthenticator each receive a separate
        // AppContextFactory built from the same scoped utilities.
        mainApp.upgradeManager = UpgradeManager(UpgradeInfoRepository(cacheSessionDataSourceProvider.get(),
                RemoteUpgradeInfoDataSource(provideAPIServiceStubProvider.get(),
                        NetworkCallAuthenticator<Any>(provideAPIServiceStubProvider.get(),
                                createAppContextFactory()), createAppContextFactory())),
                cacheLegacyDataSourceProvider.get(), createCacheSettingsPreferencesDataSource(),
                provideChangeAppEnablementUtilProvider.get())
        mainApp.workersUtil = createWorkersUtil()
        // This receiver instance was already built and injected by id 33, so MainApp receives it
        // with lockscreenHandler set.
        mainApp.lockscreenStartReceiver = lockScreenStartReceiverProvider.get()
        // Each createLockScreenServiceUtil call builds a new util with its own settings source, IO
        // scope and remote-config wrapper.
        mainApp.lockScreenServiceUtil = createLockScreenServiceUtil()
        mainApp.appInfoUtil = provideAppInfoUtilProvider.get()
        // NimbusSdk is built inline from the app context, the string resolver, AppInfoUtil and
        // DeviceInfoUtil; no provider holds it.
        mainApp.nimbusSdk = NimbusSdk(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                provideStringResolverProvider.get(), provideAppInfoUtilProvider.get(),
                provideDeviceInfoUtilProvider.get())
        // The three listener providers are ids 68, 72 and 73. The click and dismiss listeners each
        // build their own InAppCampaignManager and InAppMsgEventTracker.
        mainApp.inAppMsgListener =
                InAppMsgListener(inAppMsgClickEventListenerProvider.get(), inAppMsgDismissEventListenerProvider.get(),
                        inAppMsgImpressionEventListenerProvider.get())
        // NetworkStateLogger combines the network monitor, connection type, properties logger,
        // session cache, time util, a new remote-config wrapper and a new IO scope.
        mainApp.networkStateLogger = NetworkStateLogger(provideNetworkMonitorProvider.get(),
                provideConnectionTypeUtilProvider.get(), provideFirebasePropertiesLoggerProvider.get(),
                cacheSessionDataSourceProvider.get(), provideTimeUtilProvider.get(),
                createHeadlinesRemoteConfig(), createIoScope())
        // The tracker gets the common properties factory (id 74) and, as its
        // FirebaseUserPropertiesFactory, the LockScreenUserPropertiesFactory from id 76.
        mainApp.userPropertiesTracker =
                FirebaseUserPropertiesTracker(provideFirebasePropertiesLoggerProvider.get(),
                        provideCommonFirebaseUserPropertiesFactoryProvider.get(),
                        provideFirebaseUserPropertiesFactoryProvider.get())
        mainApp.deviceUnlocker = deviceUnlockerProvider.get()
        // EventsRecoveryWorkerUtil pairs the periodic events-recovery scheduler (id 77) with
        // WorkManager (id 25).
        mainApp.eventsRecoveryWorkerUtil =
                EventsRecoveryWorkerUtil(providesPeriodicEventsRecoverySchedulerProvider.get(),
                        providesWorkManagerProvider.get())
        mainApp.crashlyticsTree = CrashlyticsTree(provideDeviceInfoUtilProvider.get())
        // NotificationsUtil takes the notification manager, AndroidVersionUtil and a new IO scope.
        mainApp.notificationsUtil = NotificationsUtil(provideNotificationManagerProvider.get(),
                androidVersionUtilProvider.get(), createIoScope())
        mainApp.userCentrics = provideUserCentricsProvider.get()
        // IntegrationMethodLogger gets a new SystemAppUtil and a new remote-config wrapper next to
        // the scoped properties logger, permission, version and app-info utilities.
        mainApp.integrationMethodLogger = IntegrationMethodLogger(provideFirebasePropertiesLoggerProvider.get(),
                providePermissionUtilProvider.get(), createSystemAppUtil(),androidVersionUtilProvider.get(), provideAppInfoUtilProvider.get(), createHeadlinesRemoteConfig())
        // createGoogleNativeAdWrapper builds a new AdEventTracker, with its own native-ad tracker
        // network client, and a new frequency-cap repository on each call.
        mainApp.googleNativeAdWrapper = createGoogleNativeAdWrapper()
        mainApp.coroutineScopeIo = createIoScope()
        mainApp.remoteConfig = createHeadlinesRemoteConfig()
        mainApp.firebaseUtil = provideFirebaseUtilProvider.get()
        // MainApp receives CMPCore through the wrapped binding, not through the raw id 80
        // provider.
        mainApp.cmpCore = bindCMPCoreProvider.get()
    }

    // Each BootCompletedReceiver injection creates a new ReceiverEventsTracker over the Firebase
    // strategy (id 35) and a new IO scope, so each receiver instance has a scope of its own.
    override fun injectBootCompletedReceiver(bootCompletedReceiver: BootCompletedReceiver): Unit {
        bootCompletedReceiver.receiverEventsTracker =
                ReceiverEventsTracker(provideFirebaseAnalyticsProvider.get())
        bootCompletedReceiver.coroutineScope = createIoScope()
    }

    // Hands out the string resolver from id 18.
    override fun stringResolver(): StringResolver = provideStringResolverProvider.get()

    // Maps each worker class name to the provider of its assisted factory.
    @Suppress("UNCHECKED_CAST")
    override fun getWorkerFactory(): HiltWorkerFactory {
        // 7 is only a capacity hint and equals the number of puts below. A repeated key would make
        // buildOrThrow throw IllegalArgumentException.
        val builder = ImmutableMap.builderWithExpectedSize<String, Any>(7)
        // Keys are fully qualified class names as strings, because WorkManager passes the worker's
        // class name to the factory. Moving or renaming a worker class therefore needs its key
        // changed here.
        builder.put("com.lanvora.headlines.v2.features.settings.model.workers.ChangeAppEnablementWorker",
                changeAppEnablementWorker_AssistedFactoryProvider)
        builder.put("com.lanvora.headlines.v2.workers.DailyWorker", dailyWorker_AssistedFactoryProvider)
        builder.put("com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker",
                essentialConfigSyncWorker_AssistedFactoryProvider)
        builder.put("com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker",
                foregroundServiceCheckWorker_AssistedFactoryProvider)
        // The one worker from the analytics-backend package; its factory provider yields
        // SwitchingProvider5, which reads the backend events source (id 40).
        builder.put("com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker",
                periodicEventsRecoveryWorker_AssistedFactoryProvider)
        builder.put("com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker",
                setTopicsWorker_AssistedFactoryProvider)
        builder.put("com.lanvora.headlines.v2.workers.WifiDurationLogWorker",
                wifiDurationLogWorker_AssistedFactoryProvider)
        // Each call builds a new map and a new HiltWorkerFactory through the Hilt work module's
        // static factory method. The cast to the javax.inject.Provider map type is unchecked, so a
        // wrong value type would only show when a worker is created.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(builder.buildOrThrow()
                as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>)
    }

    // Each call builds a new scope on the IO dispatcher.
    fun createIoScope(): CoroutineScope {
        // The IO dispatcher comes from the headlines CoroutineDispatchersModule through its static
        // factory method. Ids 35, 39 and 55 and createUrlEventTracker take Dispatchers.IO directly
        // instead.
        val dispatcher: CoroutineDispatcher =
            CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutineDispatchersModule)
        // CoroutineScope(context) adds a fresh Job when the context has none, so scopes from
        // separate calls are cancelled independently.
        return CoroutineScope(dispatcher)
    }

    // A new data source over the frequency-cap DAO (id 86) on each call.
    fun createAdFrequencyCapTrackerDataSource(): AdFrequencyCapTrackerDataSource {
        return AdFrequencyCapTrackerDataSource(provideAdFrequenceyCapTrackerDaoProvider.get())
    }

    // A new repository per call. createGoogleNativeAdWrapper and the carousel and default
    // lock-screen view models each get their own. The AdFrequencyCapValidator in
    // contentDirectivesProcessor builds a separate data source over the same DAO.
    fun createAdFrequencyCapTrackerRepository(): AdFrequencyCapTrackerRepository {
        return AdFrequencyCapTrackerRepository(createAdFrequencyCapTrackerDataSource(),
                provideTimeUtilProvider.get())
    }

    // A new cache source over the lock-screen configuration DAO (id 49) and the app context. Ids
    // 47, 78 and 85, createAppLandingRepository and settingsRepository each get their own.
    fun createCacheLockscreenConfigurationDataSource(): CacheLockscreenConfigurationDataSource {
        return CacheLockscreenConfigurationDataSource(provideLockscreenConfigurationDaoProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
    }

    // Built from the context alone, and no provider holds it, so each caller, from AppInfoUtil (id
    // 13) to DailyWorker, gets a separate instance over the same preferences.
    fun createCacheSettingsPreferencesDataSource(): CacheSettingsPreferencesDataSource {
        return CacheSettingsPreferencesDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
    }

    // Both refreshers share ContentMixRepository (id 58); ContentItemsRefresher also takes
    // ContentItemsRepository (id 62). Each refresher gets its own IO scope. Ids 57 and 121 and
    // createCarouselContentMixProcessor call this.
    fun createContentRefresher(): ContentRefresher {
        return ContentRefresher(ContentItemsRefresher(contentMixRepositoryProvider.get(),
                contentItemsRepositoryProvider.get(), createIoScope()),
                ContentMixRefresher(contentMixRepositoryProvider.get(), createIoScope()))
    }

    // Each call builds a new NativeAdTracker chain: the network module creates a native ad tracker
    // client from a new NativeAdTrackerConfig and the OkHttp client of id 46, and the remote data
    // source and repository sit on top of it. AdEventParamsGenerator reads AppInfoUtil and the
    // lock-screen configuration repository.
    internal fun createAdEventTracker(): AdEventTracker {
        return AdEventTracker(provideFirebaseAnalyticsProvider.get(),
                provideCombinedAnalyticsStrategyProvider.get(),
                NativeAdTracker(NativeAdEventTrackerRepository(RemoteNativeAdTrackerDataSource(NetworkModule_ProvideNativeAdTrackerClientFactory.provideNativeAdTrackerClient(networkModule,
                NativeAdTrackerConfig(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)),
                provideOkHttpClientForRetrofitProvider.get()))), createIoScope()),
                AdEventParamsGenerator(provideAppInfoUtilProvider.get(),
                lockscreenConfigurationRepositoryProvider.get()))
    }

    // ContentEventTracker over the Firebase strategy (id 35) and UriUtil (id 52); a new one per
    // call.
    internal fun createContentEventTracker(): ContentEventTracker {
        return ContentEventTracker(provideFirebaseAnalyticsProvider.get(),
                uriUtilProvider.get())
    }

    // A new config factory over the lock-screen configuration repository (id 47) on each call.
    fun createContentProcessorConfigFactory(): ContentProcessorConfigFactory {
        return ContentProcessorConfigFactory(lockscreenConfigurationRepositoryProvider.get())
    }

    // MraidSdk from id 103.
    override fun getMraidSdk(): MraidSdk = mraidSdkProvider.get()

    // The NotificationManager from id 14.
    override fun getNotificationManager(): NotificationManager =
            provideNotificationManagerProvider.get()

    // Returns a new ActivityRetainedCBuilder bound to this component on each call.
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
            ActivityRetainedCBuilder(singletonCImpl)

    // Reads the notification manager twice, once for the channel manager and once for the
    // notification manager itself, and builds a new FullScreenNotificationBuilder from the app
    // context and KeyguardManager. MainActivity and createLockScreenLauncher use it.
    fun createFullScreenNotificationManager(): FullScreenNotificationManager =
            FullScreenNotificationManager(FullScreenNotificationChannelManager(provideNotificationManagerProvider.get(),
                provideDeviceInfoUtilProvider.get()),
                FullScreenNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                provideKeyguardManagerProvider.get()), provideNotificationManagerProvider.get())

    // Each call builds a new AppContextFactory over a new UserInfoFactory and DeviceInfoFactory;
    // only the utilities passed in come from providers. Most remote data sources call this twice,
    // once for themselves and once for their authenticator.
    fun createAppContextFactory(): AppContextFactory =
            AppContextFactory(UserInfoFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                DeviceInfoFactory(provideDeviceInfoUtilProvider.get(),
                    provideConnectionTypeUtilProvider.get(), provideTelephonyUtilProvider.get()),
                provideAppInfoUtilProvider.get(), provideAdvertisingInfoUtilProvider.get(),
                provideFirebaseUtilProvider.get(), provideUserCentricsProvider.get(),
                provideUserInfoUtilProvider.get()))

    // A new repository per call, built like the other headlines remote sources: the stub from id 1
    // is read twice and createAppContextFactory runs twice. inAppCampaignManager calls it twice as
    // well.
    fun createLifelineLogRepository(): LifelineLogRepository =
            LifelineLogRepository(cacheSessionDataSourceProvider.get(),
                RemoteLifelineDataSource(provideAPIServiceStubProvider.get(),
                NetworkCallAuthenticator<Any>(provideAPIServiceStubProvider.get(),
                    createAppContextFactory()), createAppContextFactory()))

    // Called by the Hilt entry injectStartReceiver and by id 33 after it constructs its own
    // receiver, so both paths leave the receiver with the same handler binding (id 34).
    fun injectLockScreenStartReceiver(receiver: LockScreenStartReceiver) {
        receiver.lockscreenHandler = lockScreenStartHandlerProvider.get()
    }

    // A new wrapper on each call around the app's remote-config object from id 23.
    fun createHeadlinesRemoteConfig(): HeadlinesRemoteConfig =
            HeadlinesRemoteConfig(firebaseRemoteConfigProvider.get())

    // A new refresher over the session cache on each call.
    fun createContentRequestTokenRefresher(): ContentRequestTokenRefresher =
            ContentRequestTokenRefresher(cacheSessionDataSourceProvider.get())

    // A new OneTimeWorkerScheduler around WorkManager (id 25) on each call.
    fun createOneTimeWorkerScheduler(): OneTimeWorkerScheduler =
            OneTimeWorkerScheduler(providesWorkManagerProvider.get())

    // Goes through the headlines app utils module (utilsModule3) factory method. Each call passes
    // a new settings source, IO scope and remote-config wrapper, plus the scoped version and
    // permission utilities.
    fun createLockScreenServiceUtil(): LockScreenServiceUtilImpl =
            UtilsModule_ProvideLockscreenServiceUtilFactory.provideLockscreenServiceUtil(utilsModule3,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), createCacheSettingsPreferencesDataSource(),
                createIoScope(), androidVersionUtilProvider.get(),
                providePermissionUtilProvider.get(), createHeadlinesRemoteConfig())

    // A new wrapper per call. Its GoogleNativeAdEventTracker holds a fresh AdEventTracker and the
    // Firebase strategy, and it also gets the two native repositories (ids 78 and 85), the
    // lock-screen configuration repository, a new frequency-cap repository and an IO scope.
    fun createGoogleNativeAdWrapper(): GoogleNativeAdWrapper =
            GoogleNativeAdWrapper(admobNativeRepositoryProvider.get(),
                gAMNativeRepositoryProvider.get(),
                GoogleNativeAdEventTracker(createAdEventTracker(), provideFirebaseAnalyticsProvider.get()),
                lockscreenConfigurationRepositoryProvider.get(),
                createAdFrequencyCapTrackerRepository(), createIoScope())

    // A new SystemAppUtil from the context and AppInfoUtil.
    fun createSystemAppUtil(): SystemAppUtil =
            SystemAppUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAppInfoUtilProvider.get())

    // Turns an id into the code that constructs one binding. Each instance stores only the
    // component and its id, and get builds a new object every time it runs; any caching comes from
    // the wrapper placed around it in init. A given id always yields the same type, and T is fixed
    // by the field the provider is stored in.
    class SwitchingProvider<T>(
        private val singletonCImpl: SingletonCImpl,
        private val id: Int
    ) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val id = this.id
            // Binding ids are handled in blocks of one hundred.
            val group = id / 100
            // Kotlin integer division truncates toward zero: id 57 gives group 0 and goes to the
            // lower when, id 105 gives 1 and is handled here, and id 200 gives 2 and throws just
            // below. A negative id such as -5 also gives 0 and ends in the lower when's else
            // branch.
            if (group != 0) {
                // Only groups 0 and 1 exist, so any id from 200 up fails with an AssertionError
                // carrying the id.
                if (group != 1) {
                    val id1 = this.id
                    throw AssertionError(id1)
                }
                // o has no initial value. Every branch of the when below either assigns it or
                // throws, so the return after the when always sees it assigned.
                val o: Any?
                when (id) {
                    // A new SetTopicsRepository with its own remote set-topics source and cache
                    // topics source, a new one-time scheduler, and the SetTopicsWorker scheduler
                    // from id 101. Id 120 builds a SetTopicsUtil from the same five inputs.
                    100 -> {
                        val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                        val remoteSetTopicsSource = createRemoteSetTopicsDataSource(singletonCImpl)
                        val cacheTopicsSource = cacheTopicsDataSource(singletonCImpl)
                        val scheduler = singletonCImpl.createOneTimeWorkerScheduler()
                        val setTopicsScheduler = getSetTopicsWorkerSchedulerProvider(singletonCImpl).get() as SetTopicsWorker.Scheduler
                        o = SetTopicsRepository(
                            cacheSessionSource = cacheSessionSource,
                            remoteSetTopics = remoteSetTopicsSource,
                            cacheTopicsSource = cacheTopicsSource,
                            oneTimeWorkerScheduler = scheduler,
                            schedulerSetTopicsWorker = setTopicsScheduler
                        )
                    }

                    // The worker module is only touched, and its result is discarded. The value is
                    // the Scheduler referenced as a Kotlin object, so every get returns that one
                    // object whatever wrapper sits around this provider.
                    101 -> {
                        getWorkerModule(singletonCImpl).javaClass
                        o = SetTopicsWorker.Scheduler
                        Preconditions.checkNotNullFromProvides(o!!)
                    }

                    // Returns a new SwitchingProvider7 holding this provider, so the Wi-Fi
                    // duration worker factory can reach the component when WorkManager asks it to
                    // create a worker.
                    102 -> o = SwitchingProvider7(this)
                    // MraidSdk gets the holder from id 104 and a new MraidAdControllerFactory
                    // whose MraidEnvInjector reads the same holder field.
                    103 -> {
                        val holder = getMraidAppConfigHolderProvider(singletonCImpl).get() as MraidAppConfigHolder
                        val factory = createMraidAdControllerFactory(singletonCImpl)
                        o = MraidSdk(
                            config = holder,
                            adControllerFactory = factory
                        )
                    }

                    // The four bindings 104 to 107 take no dependencies and are built with
                    // no-argument constructors.
                    104 -> o = MraidAppConfigHolder()
                    105 -> o = ComposeNavigationFactory()
                    106 -> o = TransitionsManager()
                    107 -> o = ScreenInteractionStoreImpl()
                    // The app utils module is touched but not called. BottomScreenActionsUtilImpl
                    // is built directly over a new AppIntentHandlerUtil.
                    108 -> {
                        val module = singletonCImpl.utilsModule3
                        val util = createAppIntentHandlerUtil(singletonCImpl)
                        module.javaClass
                        o = BottomScreenActionsUtilImpl(util)
                    }

                    // ValuationEngineRepository takes a new remote ads source (with its own
                    // authenticator and two AppContextFactory calls), the connection-type and time
                    // utilities, a new remote-config wrapper and the performance traces.
                    109 -> {
                        val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                        val remoteAdsSource = createRemoteAdsDataSource(singletonCImpl)
                        val connectionTypeUtil = getProvideConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                        val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                        val config = singletonCImpl.createHeadlinesRemoteConfig()
                        val traces = singletonCImpl.provideFirebasePerformanceTracesProvider.get() as FirebasePerformanceTraces
                        o = ValuationEngineRepository(
                            cacheSessionDataSource = cacheSessionSource,
                            remoteAdsDataSource = remoteAdsSource,
                            connectionTypeUtil = connectionTypeUtil,
                            timeUtil = timeUtil,
                            configuration = config,
                            firebasePerformanceTraces = traces
                        )
                    }

                    // DynamicNotificationsUtilImpl needs the app context and the DrawableResolver
                    // from id 111; the utils module contributes nothing but the discarded touch.
                    110 -> {
                        val module = singletonCImpl.utilsModule3
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        val resolver = getProvideDrawableResolverProvider(singletonCImpl).get() as DrawableResolver
                        module.javaClass
                        o = DynamicNotificationsUtilImpl(
                            context = context,
                            drawableResolver = resolver
                        )
                    }

                    // StaticResources is only touched. DrawableResolver is built directly over the
                    // app context, like StringResolver in id 18.
                    111 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        StaticResources.javaClass
                        o = DrawableResolver(context = context)
                    }

                    // NotificationsChangeListenerImpl needs only the app context.
                    112 -> {
                        val module = singletonCImpl.utilsModule3
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        o = NotificationsChangeListenerImpl(context = context)
                    }

                    // A chips remote source with the stub from id 1, an authenticator from
                    // createNetworkCallAuthenticator, and a separate AppContextFactory.
                    113 -> {
                        val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                        val authenticator = createNetworkCallAuthenticator(singletonCImpl)
                        val factory = singletonCImpl.createAppContextFactory()
                        o = RemoteChipsDataSource(
                            stub = stub,
                            authenticator = authenticator,
                            appContextFactory = factory
                        )
                    }

                    // The chips DAO comes from HeadlinesDatabase (id 50). Dagger's
                    // checkNotNullFromProvides throws NullPointerException if the accessor returns
                    // null, so a missing DAO fails here rather than at its first use.
                    114 -> {
                        val module = singletonCImpl.cacheModule2
                        val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                        module.javaClass
                        o = database.chipsDao()
                        Preconditions.checkNotNullFromProvides(o)
                    }

                    // ChipsCacheScheduler runs on a contextScope, which uses Dispatchers.Default
                    // rather than IO, and reads the lock-screen configuration repository.
                    115 -> {
                        val scope = contextScope(singletonCImpl)
                        val repository = getLockscreenConfigurationRepositoryProvider(singletonCImpl).get() as LockscreenConfigurationRepository
                        o = ChipsCacheScheduler(
                            scope = scope,
                            lockscreenConfigurationRepository = repository
                        )
                    }

                    // Play Core's AppUpdateManagerFactory builds the manager from the app context;
                    // the in-app updates module is only touched.
                    116 -> {
                        val module = getInAppUpdatesModule(singletonCImpl)
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        module.javaClass
                        o = AppUpdateManagerFactory.create(context)
                    }

                    // Each get builds a new InAppReviewLibManagerImpl with a new
                    // InAppReviewEventTracker over the Firebase strategy (id 35) and the backend
                    // strategy (id 39).
                    117 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                        val tracker = inAppReviewEventTracker(singletonCImpl)
                        o = InAppReviewLibManagerImpl(
                            context = context,
                            inAppReviewEventTracker = tracker
                        )
                    }

                    // IdGeneratorUtilImpl has no dependencies; the data utils module is only
                    // touched.
                    118 -> {
                        val module = getUtilsModule(singletonCImpl)
                        module.javaClass
                        o = IdGeneratorUtilImpl()
                    }

                    // Builds a GetTopicsRepository for the GetTopicsUtil binding. Id 93 builds
                    // another GetTopicsRepository from the same three inputs for a different
                    // field, so the two bindings are separate objects.
                    119 -> {
                        val module = singletonCImpl.utilsModule3
                        val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                        val remoteGetTopicsSource = createRemoteGetTopicsDataSource(singletonCImpl)
                        val cacheTopicsSource = cacheTopicsDataSource(singletonCImpl)
                        module.javaClass
                        o = GetTopicsRepository(
                            cacheSessionSource = cacheSessionSource,
                            remoteGetTopicsSource = remoteGetTopicsSource,
                            cacheTopicsSource = cacheTopicsSource
                        )
                    }

                    // Calls the app utils module's factory method with the same inputs id 100
                    // passes to SetTopicsRepository: session cache, new remote and cache topic
                    // sources, a new one-time scheduler and the SetTopicsWorker scheduler.
                    120 -> o = UtilsModule_ProvideSetTopicsUtilFactory.provideSetTopicsUtil(
                        singletonCImpl.utilsModule3,
                        singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource,
                        createRemoteSetTopicsDataSource(singletonCImpl),
                        cacheTopicsDataSource(singletonCImpl),
                        singletonCImpl.createOneTimeWorkerScheduler(),
                        getSetTopicsWorkerSchedulerProvider(singletonCImpl).get() as SetTopicsWorker.Scheduler
                    )

                    // DefaultContentMixProcessor gets a new config factory, token refresher and
                    // ContentRefresher, plus the shared ContentMixRepository.
                    // createCarouselContentMixProcessor builds the carousel counterpart from the
                    // same four kinds of input.
                    121 -> {
                        val factory = singletonCImpl.createContentProcessorConfigFactory()
                        val tokenRefresher = singletonCImpl.createContentRequestTokenRefresher()
                        val contentRefresher = singletonCImpl.createContentRefresher()
                        val repository = singletonCImpl.contentMixRepositoryProvider.get() as ContentMixRepository
                        o = DefaultContentMixProcessor(
                            contentProcessorConfigFactory = factory,
                            contentRefresher = contentRefresher,
                            contentRequestTokenRefresher = tokenRefresher,
                            contentMixRepository = repository
                        )
                    }

                    // UpgradeInfoUtilImpl reads a new settings-preferences source; the data utils
                    // module is only touched.
                    122 -> {
                        val module = getUtilsModule(singletonCImpl)
                        val settingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                        module.javaClass
                        o = UpgradeInfoUtilImpl(cacheSettingsPreferencesDataSource = settingsSource)
                    }

                    // OnboardingVariant combines the upgrade info util (id 122), the permission
                    // util and the session cache.
                    123 -> {
                        val upgradeInfoUtil = getUpgradeInfoUtilProvider(singletonCImpl).get() as UpgradeInfoUtil
                        val permissionUtil = singletonCImpl.providePermissionUtilProvider.get() as PermissionUtil
                        val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                        o = OnboardingVariant(
                            upgradeInfoUtil = upgradeInfoUtil,
                            permissionUtil = permissionUtil,
                            sessionDataSource = cacheSessionSource
                        )
                    }

                    // The CMP events tracker logs through the Firebase strategy (id 35) and reads
                    // CMPCore through the wrapped binding.
                    124 -> {
                        val module = getCMPProviderModule(singletonCImpl)
                        val strategy = getProvideFirebaseAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                        val core = singletonCImpl.bindCMPCoreProvider.get() as CMPCore
                        module.javaClass
                        o = CMPEventsTrackerImpl(
                            firebaseStrategy = strategy,
                            cmpCore = core
                        )
                    }

                    // The request interceptor takes CMPCore and a new IO scope.
                    125 -> {
                        val core = singletonCImpl.bindCMPCoreProvider.get() as CMPCore
                        val scope = singletonCImpl.createIoScope()
                        o = TMobileRequestInterceptor(
                            cmpCore = core,
                            coroutineIo = scope
                        )
                    }

                    // Settings configuration DAO from HeadlinesDatabase; a null result is rejected
                    // by checkNotNullFromProvides as for the other DAOs.
                    126 -> {
                        val module = singletonCImpl.cacheModule2
                        val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                        module.javaClass
                        o = database.settingsConfigurationDao()
                        Preconditions.checkNotNullFromProvides(o)
                    }

                    else -> {
                        val id1 = this.id
                        throw AssertionError(id1)
                    }
                }
                // The cast to T is unchecked because of type erasure. If a field's declared type
                // and the object built for its id disagreed, the failure would appear where the
                // value is first used, not here.
                return o as T
            }
            // The lower block starts with o null. Id 3 returns it unchanged, which is how its
            // binding yields null.
            var o: Any? = null
            // instance is a val assigned only in the branches for ids 2 and 44. Every other branch
            // returns or throws, so reaching the code after the when means one of those two ran.
            val instance: SSLContext
            when (id) {
                // The session cache takes the app context and a new IO scope; nothing else, so it
                // has no dependency on other bindings.
                0 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    val scope = singletonCImpl.createIoScope()
                    return CacheSessionDataSource(
                        context = context,
                        scope = scope
                    ) as T
                }

                // The API stub needs the TLS context (id 2), the app context, a BackendConfig
                // holding the service host, and the interceptor from id 3, which is null.
                1 -> {
                    val module = getApiServiceModule(singletonCImpl)
                    val sslContext = singletonCImpl.provideSSLConnectionsFactoryProvider.get() as SSLContext
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    getBuildConfigModule(singletonCImpl).javaClass
                    // The two placeholder tokens in the host template are replaced with fixed
                    // words. The third argument true makes each match ignore case.
                    val serviceHost = "api.<flavour>.<mno>.backend.example".replace("<flavour>", "viper", true).replace("<mno>", "carrier", true)
                    return ApiServiceModule_ProvideAPIServiceStubFactory.provideApiServiceStub(
                        module,
                        sslContext,
                        context,
                        BackendConfig(serviceHost),
                        getProvideBackendInterceptorProvider(singletonCImpl).get() as ClientInterceptor?
                    ) as T
                }

                // SSLContext.getInstance("TLS") selects the platform's TLS implementation, and
                // init(null, null, null) makes it use the default key managers, default trust
                // managers and a default SecureRandom. Control then falls to the shared return
                // after the when.
                2 -> {
                    getNetworkModule(singletonCImpl).javaClass
                    instance = SSLContext.getInstance("TLS")
                    instance.init(null, null, null)
                }

                // The backend interceptor module is touched and the still-null o is returned, so
                // this binding provides no interceptor.
                3 -> {
                    getBackendInterceptorModule(singletonCImpl).javaClass
                    return o as T
                }

                // DeviceInfoUtilImpl reads the app context, the KeyguardManager (id 5) and
                // AndroidVersionUtil (id 6).
                4 -> {
                    val module = getUtilsModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    val manager = singletonCImpl.provideKeyguardManagerProvider.get() as KeyguardManager
                    val util = getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
                    module.javaClass
                    return DeviceInfoUtilImpl(
                        context = context,
                        keyguardManager = manager,
                        androidVersionUtil = util
                    ) as T
                }

                // "keyguard" is the value of Context.KEYGUARD_SERVICE. The cast to the non-null
                // KeyguardManager type throws if the lookup returns null.
                5 -> {
                    val module = getUtilsModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    val systemService = context.getSystemService("keyguard")
                    return systemService as KeyguardManager as T
                }

                // AndroidVersionUtil takes no arguments.
                6 -> return AndroidVersionUtil() as T
                // The network utils module's factory builds ConnectionTypeUtil from the
                // connectivity (id 8), telephony (id 9), version (id 6) and permission (id 10)
                // providers.
                7 -> return UtilsModule_ProvideConnectionTypeUtilFactory.provideConnectionTypeUtil(
                    singletonCImpl.utilsModule2,
                    getProvideConnectivityManagerProvider(singletonCImpl).get() as ConnectivityManager,
                    getTelephonyManagerProvider(singletonCImpl).get() as TelephonyManager,
                    getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil,
                    singletonCImpl.providePermissionUtilProvider.get() as PermissionUtil
                ) as T

                // "connectivity" is Context.CONNECTIVITY_SERVICE. The network module only supplies
                // the discarded touch, and the lookup happens here.
                8 -> {
                    val module = getNetworkModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    val systemService = context.getSystemService("connectivity")
                    return systemService as ConnectivityManager as T
                }

                // "phone" is Context.TELEPHONY_SERVICE. The cast fails on a null lookup, as with
                // the other system services.
                9 -> {
                    val module = getNetworkModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    val systemService = context.getSystemService("phone")
                    return systemService as TelephonyManager as T
                }

                // PermissionUtilImpl reads only the app context and AndroidVersionUtil.
                10 -> {
                    val module = singletonCImpl.utilsModule3
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    val util = getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
                    module.javaClass
                    return PermissionUtilImpl(
                        context = context,
                        androidVersionUtil = util
                    ) as T
                }

                // TelephonyUtilImpl takes a new TelephonyAttributesRepository on each get, plus
                // the permission and app-info utilities.
                11 -> {
                    val module = getUtilsModule(singletonCImpl)
                    val repository = singletonCImpl.createTelephonyAttributesRepository()
                    val permissionUtil = singletonCImpl.providePermissionUtilProvider.get() as PermissionUtil
                    val appInfoUtil = getProvideAppInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                    module.javaClass
                    return TelephonyUtilImpl(
                        telephonyAttributesRepository = repository,
                        permissionUtil = permissionUtil,
                        appInfoUtil = appInfoUtil
                    ) as T
                }

                // "telephony_subscription_service" is Context.TELEPHONY_SUBSCRIPTION_SERVICE.
                12 -> {
                    val module = getNetworkModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    val systemService =
                        context.getSystemService("telephony_subscription_service")
                    return systemService as SubscriptionManager as T
                }

                // The app utils module builds AppInfoUtil from the context, the notification
                // manager (id 14), the session cache (id 0) and a new settings-preferences source.
                13 -> return UtilsModule_ProvideAppInfoUtilFactory.provideAppInfoUtil(
                    singletonCImpl.utilsModule3,
                    ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                    singletonCImpl.provideNotificationManagerProvider.get() as NotificationManager,
                    singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource,
                    singletonCImpl.createCacheSettingsPreferencesDataSource()
                ) as T

                // "notification" is Context.NOTIFICATION_SERVICE.
                14 -> {
                    val module = getUtilsModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    val systemService = context.getSystemService("notification")
                    return systemService as NotificationManager as T
                }

                // AdvertisingInfoUtilImpl needs only the app context; the network utils module is
                // only touched.
                15 -> {
                    val module = singletonCImpl.utilsModule2
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    return AdvertisingInfoUtilImpl(
                        context = context
                    ) as T
                }

                // FirebaseUtilImpl reads the app context and DeviceInfoUtil (id 4).
                16 -> {
                    val module = getUtilsModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    val util = getProvideDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
                    module.javaClass
                    return FirebaseUtilImpl(context = context, deviceInfoUtil = util) as T
                }

                // The CMP provider module builds UserCentrics from the context, the string
                // resolver, a new IO scope, the session cache and the network monitor (id 19).
                17 -> return CMPProviderModule_ProvideUserCentricsFactory.provideUserCentrics(
                    getCMPProviderModule(singletonCImpl),
                    ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                    getStringResolverProvider(singletonCImpl).get() as StringResolver,
                    singletonCImpl.createIoScope(),
                    singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource,
                    singletonCImpl.provideNetworkMonitorProvider.get() as NetworkMonitor
                ) as T

                // StringResolver wraps context.resources, the application's Resources.
                18 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    StaticResources.javaClass
                    val resources = context.resources
                    return StringResolver(resources) as T
                }

                // NetworkMonitorImpl gets a new ConnectivityStrategyFactory over the
                // ConnectivityManager, plus ConnectionTypeUtil.
                19 -> {
                    val module = singletonCImpl.utilsModule2
                    val factory = connectivityStrategyFactory(singletonCImpl)
                    val util = getProvideConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                    module.javaClass
                    return NetworkMonitorImpl(
                        connectivityStrategyFactory = factory,
                        connectionTypeUtil = util
                    ) as T
                }

                // UserInfoUtilImpl reads the session cache and a new settings-preferences source.
                20 -> {
                    val module = getUtilsModule(singletonCImpl)
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val settingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                    module.javaClass
                    return UserInfoUtilImpl(
                        cacheSessionDataSource = cacheSessionSource,
                        settingsPreferencesDataSource = settingsSource
                    ) as T
                }

                // CacheLegacyDataSource needs only the app context.
                21 -> return CacheLegacyDataSource(
                    context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                ) as T

                // The app utils module builds ChangeAppEnablementUtil from ten inputs. Four of
                // them are new per get (settings source, remote set-app-enablement source,
                // LockScreenServiceUtil and IO scope), plus a new one-time scheduler.
                22 -> return UtilsModule_ProvideChangeAppEnablementUtilFactory.provideChangeAppEnablementUtil(
                    singletonCImpl.utilsModule3,
                    singletonCImpl.createCacheSettingsPreferencesDataSource(),
                    createRemoteSetAppEnablementDataSource(singletonCImpl),
                    singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource,
                    singletonCImpl.createLockScreenServiceUtil(),
                    singletonCImpl.createIoScope(),
                    getProvideConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil,
                    singletonCImpl.createOneTimeWorkerScheduler(),
                    getProvideChangeAppEnablementSchedulerProvider(singletonCImpl).get() as ChangeAppEnablementWorker.Scheduler,
                    singletonCImpl.provideFirebasePropertiesLoggerProvider.get() as FirebaseUserPropertiesLogger
                ) as T

                // Wraps the library FirebaseRemoteConfig from id 24 in the app's class of the same
                // simple name.
                23 -> {
                    val config = singletonCImpl.provideFirebaseRemoteConfigProvider.get() as FirebaseRemoteConfig
                    return com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig(remoteConfig = config) as T
                }

                // The remote-config module's static factory method supplies the library instance.
                24 -> return FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(getFirebaseRemoteConfigModule(
                    singletonCImpl
                )) as T

                // WorkManager.getInstance(context) returns the process-wide WorkManager, so this
                // binding and any other caller of getInstance see the same scheduler state.
                25 -> {
                    val module = getWorkerModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    o = WorkManager.getInstance(context)
                    return o as T
                }

                // Like id 101, the value is the Scheduler object itself, so repeated gets cannot
                // produce different schedulers.
                26 -> {
                    getWorkerModule(singletonCImpl).javaClass
                    o = ChangeAppEnablementWorker.Scheduler
                    Preconditions.checkNotNullFromProvides(o!!)
                    return o as T
                }

                // FirebaseUserPropertiesLoggerImpl wraps the analytics client from id 28.
                27 -> {
                    val module = getAnalyticsStrategyModule(singletonCImpl)
                    val analytics = getProvideFirebaseAnalyticsClientProvider(singletonCImpl).get() as FirebaseAnalytics
                    module.javaClass
                    return FirebaseUserPropertiesLoggerImpl(firebaseAnalytics = analytics) as T
                }

                // The module is only touched; Firebase.analytics is the KTX accessor for the
                // default app's FirebaseAnalytics.
                28 -> {
                    getFirebaseAnalyticsModule(singletonCImpl).javaClass
                    return Firebase.analytics as T
                }

                // Ids 29 to 32 follow the pattern of id 26: the worker module is touched and a
                // Scheduler object is returned after a non-null check.
                29 -> {
                    getWorkerModule(singletonCImpl).javaClass
                    o = DailyWorker.Scheduler
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                30 -> {
                    getWorkerModule(singletonCImpl).javaClass
                    o = EssentialConfigSyncWorker.Scheduler
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                31 -> {
                    getWorkerModule(singletonCImpl).javaClass
                    o = WifiDurationLogWorker.Scheduler
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                32 -> {
                    getWorkerModule(singletonCImpl).javaClass
                    o = ForegroundServiceCheckWorker.Scheduler
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                // Builds the receiver here rather than letting Android instantiate it, then
                // injects its handler. The local singletonCImpl shadows the property but refers to
                // the same component.
                33 -> {
                    val singletonCImpl = this.singletonCImpl
                    val receiver = LockScreenStartReceiver()
                    o = receiver
                    singletonCImpl.injectLockScreenStartReceiver(receiver)
                    return o as T
                }

                34 -> {
                    // Everything except the scheduler, traces, state util and onboarding
                    // repository is created anew on each get: the settings source, the events
                    // tracker (with its own AdEventTracker and UrlEventTracker), WorkersUtil, a
                    // remote-config wrapper and LockScreenLauncher.
                    val settingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val tracker = lockScreenEventsTracker(singletonCImpl)
                    val workersUtil = singletonCImpl.createWorkersUtil()
                    val config = singletonCImpl.createHeadlinesRemoteConfig()
                    val launcher = createLockScreenLauncher(singletonCImpl)
                    val scheduler = singletonCImpl.contentCacheSchedulerProvider.get() as ContentCacheScheduler
                    singletonCImpl.coroutineDispatchersModule.javaClass
                    // LockScreenStartHandler's `mainDispatcher` parameter is given
                    // `Dispatchers.Main`, not a background dispatcher. Work it runs on that
                    // dispatcher executes on the main thread.
                    val dispatchers = Dispatchers
                    val dispatcher = dispatchers.Main
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    // Alongside the main dispatcher, the handler also receives a new IO scope, so
                    // work it starts there is cancelled independently of other scopes.
                    val scope = singletonCImpl.createIoScope()
                    val traces = singletonCImpl.provideFirebasePerformanceTracesProvider.get() as FirebasePerformanceTraces
                    val lockScreenStateUtil = getLockScreenStateUtilProvider(singletonCImpl).get() as LockScreenStateUtil
                    val repository = getOnboardingRepositoryProvider(singletonCImpl).get() as OnboardingRepository
                    return LockScreenStartHandler(
                        settingsPrefs = settingsSource,
                        sessionPrefs = cacheSessionSource,
                        eventsTracker = tracker,
                        workersUtil = workersUtil,
                        remoteConfig = config,
                        lockscreenLauncher = launcher,
                        contentCacheScheduler = scheduler,
                        mainDispatcher = dispatcher,
                        coroutineScope = scope,
                        performanceTrace = traces,
                        lockScreenStateUtil = lockScreenStateUtil,
                        onboardingRepository = repository
                    ) as T
                }

                // The analytics-strategy module builds the Firebase strategy from the analytics
                // client, a new GlobalEventPropertiesFactoryImpl, Dispatchers.IO and the
                // disabled-events source (id 36). The analytics-core dispatcher module is only
                // touched, not asked for its dispatcher.
                35 -> {
                    val module = getAnalyticsStrategyModule(singletonCImpl)
                    val analytics = getProvideFirebaseAnalyticsClientProvider(singletonCImpl).get() as FirebaseAnalytics
                    val impl = globalEventPropertiesFactoryImpl(singletonCImpl)
                    singletonCImpl.coroutineDispatchersModule2.javaClass
                    val dispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    return AnalyticsStrategyModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(
                        module,
                        analytics,
                        impl,
                        dispatcher,
                        getProvideDisabledEventDataSourceProvider(singletonCImpl).get() as DisableEventDataSource
                    ) as T
                }

                // DisableEventDataSourceImpl wraps the disabled-events preferences from id 37.
                36 -> {
                    val module = singletonCImpl.disableEventsModule
                    val preferences = getProvideDisabledEventsSharedPreferencesProvider(singletonCImpl).get() as SharedPreferences
                    module.javaClass
                    return DisableEventDataSourceImpl(
                        sharedPreferences = preferences
                    ) as T
                }

                // Opens the named preferences file directly. The mode 0 is Context.MODE_PRIVATE,
                // so only this app can read or write it.
                37 -> {
                    val module = singletonCImpl.disableEventsModule
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    o = context.getSharedPreferences("DISABLED_EVENTS_PREFERENCES", 0)
                    return o as T
                }

                // The combined strategy takes the Firebase strategy (id 35) as A and the backend
                // strategy (id 39) as B.
                38 -> {
                    val module = getAnalyticsModule(singletonCImpl)
                    val strategy = getProvideFirebaseAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                    val backendStrategy = getProvideBackendAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                    module.javaClass
                    return CombinedAnalyticsStrategyImpl(
                        analyticsStrategyA = strategy,
                        analyticsStrategyB = backendStrategy
                    ) as T
                }

                // The backend strategy reads the events source (id 40), Dispatchers.IO and a new
                // BackendGlobalParamsFactoryImpl. Id 55 repeats this construction without touching
                // the backend analytics module.
                39 -> {
                    val module = getBackendAnalyticsModule(singletonCImpl)
                    val source = getProvideBackendEventSourceProvider(singletonCImpl).get() as BackendEventsSource
                    singletonCImpl.coroutineDispatchersModule2.javaClass
                    val dispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    val impl = createBackendGlobalParamsFactory(singletonCImpl)
                    module.javaClass
                    return BackendAnalyticsStrategy(
                        backendEventSource = source,
                        coroutineDispatcher = dispatcher,
                        backendGlobalParams = impl
                    ) as T
                }

                // The events source module combines a new cache event source (EventsDatabase and
                // time util), a new remote send-events source over the event-service stub, a new
                // lost-data event factory and the time util from id 42.
                40 -> return EventsSourceModule_ProvideBackendEventSourceFactory.provideBackendEventSource(
                    getEventsSourceModule(singletonCImpl),
                    createCacheEventDataSource(singletonCImpl),
                    createRemoteSendEventsDataSource(singletonCImpl),
                    createLostDataEventFactory(singletonCImpl),
                    getProvideEventTimeUtilProvider(singletonCImpl).get() as EventTimeUtil
                ) as T

                // The analytics-backend CacheModule's createDatabase opens EventsDatabase from the
                // app context. Id 50 opens the separate HeadlinesDatabase.
                41 -> return CacheModule_ProvideDatabaseFactory.createDatabase(
                    getCacheModule(singletonCImpl),
                    ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                ) as T

                // EventTimeUtilImpl has no dependencies; the events source module is only touched.
                42 -> {
                    getEventsSourceModule(singletonCImpl).javaClass
                    return EventTimeUtilImpl() as T
                }

                // The event-service stub uses its own TLS context (id 44), the app context, and
                // the event service config that the analytics module supplies.
                43 -> return EventServiceAPIModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(
                    singletonCImpl.eventServiceAPIModule,
                    singletonCImpl.provideSSLConnectionsFactoryProvider2.get() as SSLContext,
                    ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl)),
                    AnalyticsModule_ProvideEventServiceConfigFactory.provideEventServiceConfig(getAnalyticsModule(singletonCImpl))
                ) as T

                // Same TLS setup as id 2 but a separate SSLContext object, so the two stubs never
                // share one.
                44 -> {
                    getEventServiceBackendModule(singletonCImpl).javaClass
                    instance = SSLContext.getInstance("TLS")
                    instance.init(null, null, null)
                }

                // The analytics module assembles the backend context util from AppInfoUtil,
                // FirebaseUtil, DeviceInfoUtil, AdvertisingInfoUtil, ConnectionTypeUtil,
                // TelephonyInfoUtil and UserInfoUtil.
                45 -> return AnalyticsModule_ProvideBackendAnalyticsContextUtilFactory.provideBackendAnalyticsContextUtil(
                    getAnalyticsModule(singletonCImpl),
                    getProvideAppInfoUtilProvider(singletonCImpl).get() as AppInfoUtil,
                    singletonCImpl.provideFirebaseUtilProvider.get() as FirebaseUtil,
                    getProvideDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil,
                    getAdvertisingInfoUtilProvider(singletonCImpl).get() as AdvertisingInfoUtil,
                    getProvideConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil,
                    getTelephonyUtilProvider(singletonCImpl).get() as TelephonyInfoUtil,
                    getUserInfoUtilProvider(singletonCImpl).get() as UserInfoUtil
                ) as T

                // The network module builds the OkHttp client around a new
                // RetrofitClientInterceptor made from the app context.
                46 -> return NetworkModule_ProvideOkHttpClientForRetrofitFactory.provideOkHttpClientForRetrofit(
                    getNetworkModule(singletonCImpl),
                    createRetrofitClientInterceptor(singletonCImpl)
                ) as T

                // LockscreenConfigurationRepository takes ten inputs. The lock-screen cache
                // source, settings source and IO scope are new per get; the rest come from
                // providers, including ChangeAppEnablementUtil (id 22) and the disabled-events
                // source (id 36).
                47 -> {
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val remoteLockscreenConfigSource = getRemoteLockscreenConfigurationDataSourceProvider(singletonCImpl).get() as RemoteLockscreenConfigurationDataSource
                    val changeAppEnablementUtil = getProvideChangeAppEnablementUtilProvider(singletonCImpl).get() as ChangeAppEnablementUtil
                    val cacheLockscreenConfigSource = singletonCImpl.createCacheLockscreenConfigurationDataSource()
                    val cacheSettingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                    val resolver = getStringResolverProvider(singletonCImpl).get() as StringResolver
                    val imageUtil = singletonCImpl.provideImageUtilProvider.get() as ImageUtil
                    val deviceInfoUtil = getProvideDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
                    val disableEventSource = getProvideDisabledEventDataSourceProvider(singletonCImpl).get() as DisableEventDataSource
                    val scope = singletonCImpl.createIoScope()
                    return LockscreenConfigurationRepository(
                        cacheSessionDataSource = cacheSessionSource,
                        remoteLockscreenGetConfigurationDataSource = remoteLockscreenConfigSource,
                        changeAppEnablementUtil = changeAppEnablementUtil,
                        cacheLockscreenConfigurationDataSource = cacheLockscreenConfigSource,
                        cacheSettingsPreferencesDataSource = cacheSettingsSource,
                        stringResolver = resolver,
                        imageUtil = imageUtil,
                        deviceInfoUtil = deviceInfoUtil,
                        disableEventDataSource = disableEventSource,
                        coroutineScope = scope
                    ) as T
                }

                // The remote lock-screen source uses createNetworkCallAuthenticator2, whose body
                // matches the other numbered authenticator helpers.
                48 -> {
                    val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                    val authenticator = createNetworkCallAuthenticator2(singletonCImpl)
                    val factory = singletonCImpl.createAppContextFactory()
                    return RemoteLockscreenConfigurationDataSource(
                        stub = stub,
                        authenticator = authenticator,
                        appContextFactory = factory
                    ) as T
                }

                // The DAO ids (49, 60, 63, 67, 83, 86, 90, 94, 96, 114, 126) all follow this
                // pattern: the headlines cache module is touched, an accessor on HeadlinesDatabase
                // supplies the DAO, and a null result is rejected.
                49 -> {
                    val module = singletonCImpl.cacheModule2
                    val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                    module.javaClass
                    o = database.lockscreenConfigurationDao()
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                // The headlines cache module's provideDatabase opens HeadlinesDatabase from the
                // app context.
                50 -> return com.lanvora.headlines.v2.data.cache.di.modules.CacheModule_ProvideDatabaseFactory.provideDatabase(
                    singletonCImpl.cacheModule2,
                    ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                ) as T

                // ImageUtilImpl reads the app context; the common module is only touched.
                51 -> {
                    val module = singletonCImpl.commonModule
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    return ImageUtilImpl(context = context) as T
                }

                // UriUtil takes no arguments.
                52 -> return UriUtil() as T
                // The lock-screen error tracker logs through the Firebase strategy (id 35).
                53 -> {
                    val module = singletonCImpl.utilsModule3
                    val strategy = getProvideFirebaseAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                    module.javaClass
                    return LockScreenErrorTrackerImpl(firebaseAnalyticsStrategy = strategy) as T
                }

                // The WebView error tracker also logs through the Firebase strategy.
                54 -> {
                    val module = singletonCImpl.utilsModule3
                    val strategy = getProvideFirebaseAnalyticsProvider(singletonCImpl).get() as AnalyticsStrategy
                    module.javaClass
                    return WebViewErrorTrackerImpl(firebaseAnalyticsStrategy = strategy) as T
                }

                // Same construction as id 39, but stored in its own field, so
                // lockScreenEventsTracker receives a BackendAnalyticsStrategy distinct from the
                // one the combined strategy holds.
                55 -> {
                    val source = getProvideBackendEventSourceProvider(singletonCImpl).get() as BackendEventsSource
                    singletonCImpl.coroutineDispatchersModule2.javaClass
                    val dispatcher = Dispatchers.IO
                    Preconditions.checkNotNullFromProvides(dispatcher)
                    val impl = createBackendGlobalParamsFactory(singletonCImpl)
                    return BackendAnalyticsStrategy(
                        backendEventSource = source,
                        coroutineDispatcher = dispatcher,
                        backendGlobalParams = impl
                    ) as T
                }

                // LockScreenStateUtilImpl takes no arguments.
                56 -> {
                    singletonCImpl.utilsModule3.javaClass
                    return LockScreenStateUtilImpl() as T
                }

                // ContentCacheScheduler runs on a Default-dispatcher scope. Its ContentCacheLoader
                // is built here from a new ContentRefresher, config factory and token refresher,
                // and the time checker wraps TimeUtil.
                57 -> {
                    val scope = contextScope(singletonCImpl)
                    val singletonCImpl = this.singletonCImpl
                    val contentRefresher = singletonCImpl.createContentRefresher()
                    val factory = singletonCImpl.createContentProcessorConfigFactory()
                    val tokenRefresher = singletonCImpl.createContentRequestTokenRefresher()
                    val loader = ContentCacheLoader(
                        contentRefresher = contentRefresher,
                        contentProcessorConfigFactory = factory,
                        contentRequestTokenRefresher = tokenRefresher
                    )
                    val checker = contentCacheTimeChecker(singletonCImpl)
                    val repository = getLockscreenConfigurationRepositoryProvider(singletonCImpl).get() as LockscreenConfigurationRepository
                    return ContentCacheScheduler(
                        scope = scope,
                        contentCacheLoader = loader,
                        contentCacheTimeChecker = checker,
                        lockscreenConfigurationRepository = repository
                    ) as T
                }

                // ContentMixRepository gets the session cache, the remote content-mix source (id
                // 59), a new cache content-mix source, ConnectionTypeUtil and TimeUtil.
                58 -> {
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val remoteContentMixSource = getRemoteContentMixDataSourceProvider(singletonCImpl).get() as RemoteContentMixDataSource
                    val cacheContentMixSource = createCacheContentMixDataSource(singletonCImpl)
                    val connectionTypeUtil = getProvideConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                    val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                    return ContentMixRepository(
                        cacheSessionDataSource = cacheSessionSource,
                        remoteContentMixDataSource = remoteContentMixSource,
                        cacheContentMixDataSource = cacheContentMixSource,
                        connectionTypeUtil = connectionTypeUtil,
                        timeUtil = timeUtil
                    ) as T
                }

                // The remote content-mix source uses createNetworkCallAuthenticator3 and a
                // separate AppContextFactory.
                59 -> {
                    val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                    val authenticator = createNetworkCallAuthenticator3(singletonCImpl)
                    val factory = singletonCImpl.createAppContextFactory()
                    return RemoteContentMixDataSource(
                        stub = stub,
                        authenticator = authenticator,
                        appContextFactory = factory
                    ) as T
                }

                60 -> {
                    val module = singletonCImpl.cacheModule2
                    val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                    module.javaClass
                    o = database.contentMixDao()
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                // TimeUtilImpl takes no arguments; the data utils module is only touched.
                61 -> {
                    getUtilsModule(singletonCImpl).javaClass
                    return TimeUtilImpl() as T
                }

                // ContentItemsRepository receives its own cache content-mix source, separate from
                // the one id 58 holds but built over the same DAO, plus a new remote items source
                // and a new remote-config wrapper.
                62 -> {
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val remoteContentItemsSource = createRemoteContentItemsDataSource(singletonCImpl)
                    val cacheContentItemSource = createCacheContentItemDataSource(singletonCImpl)
                    val cacheContentMixSource = createCacheContentMixDataSource(singletonCImpl)
                    val connectionTypeUtil = getProvideConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                    val config = singletonCImpl.createHeadlinesRemoteConfig()
                    val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                    return ContentItemsRepository(
                        cacheSessionDataSource = cacheSessionSource,
                        remoteContentItemsDataSource = remoteContentItemsSource,
                        cacheContentItemDataSource = cacheContentItemSource,
                        cacheContentMixDataSource = cacheContentMixSource,
                        connectionTypeUtil = connectionTypeUtil,
                        configuration = config,
                        timeUtil = timeUtil
                    ) as T
                }

                63 -> {
                    val module = singletonCImpl.cacheModule2
                    val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                    module.javaClass
                    o = database.contentItemsDao()
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                // The performance traces combine the FirebasePerformance instance (id 65) with a
                // new remote-config wrapper.
                64 -> {
                    val module = getAnalyticsModule(singletonCImpl)
                    val performance = getProvideFirebasePerformanceProvider(singletonCImpl).get() as FirebasePerformance
                    val config = singletonCImpl.createHeadlinesRemoteConfig()
                    module.javaClass
                    return FirebasePerformanceTracesImpl(
                        firebasePerformance = performance,
                        remoteConfig = config
                    ) as T
                }

                65 -> {
                    getAnalyticsModule(singletonCImpl).javaClass
                    val traceNameLimit = FirebasePerformance.MAX_TRACE_NAME_LENGTH
                    // FirebasePerformance is taken from the default FirebaseApp's component
                    // registry, which throws IllegalStateException if the default app has
                    // not been initialised.
                    o = FirebasePerformance.getInstance()
                    return o as T
                }

                // OnboardingRepository gets new remote, cache configuration and cache preferences
                // sources, plus the session cache and TimeUtil.
                66 -> {
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val remoteOnboardingSource = createRemoteOnboardingConfigurationDataSource(singletonCImpl)
                    val cacheOnboardingConfigSource = cacheOnboardingConfigurationDataSource(singletonCImpl)
                    val cacheOnboardingPreferencesSource = cacheOnboardingPreferencesDataSource(singletonCImpl)
                    val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                    return OnboardingRepository(
                        cacheSessionDataSource = cacheSessionSource,
                        remoteOnboardingDataSource = remoteOnboardingSource,
                        cacheOnboardingConfigurationSource = cacheOnboardingConfigSource,
                        cacheOnboardingPreferencesDataSource = cacheOnboardingPreferencesSource,
                        timeUtil = timeUtil
                    ) as T
                }

                67 -> {
                    val module = singletonCImpl.cacheModule2
                    val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                    module.javaClass
                    o = database.onboardingConfigurationDao()
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                // The click listener builds its own InAppMsgEventTracker and InAppCampaignManager
                // and takes the headlines IO dispatcher through the dispatchers module, plus
                // DeviceUnlocker, the app context and the session cache.
                68 -> {
                    val tracker = inAppMsgEventTracker(singletonCImpl)
                    val manager = inAppCampaignManager(singletonCImpl)
                    val dispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.coroutineDispatchersModule)
                    val unlocker = singletonCImpl.deviceUnlockerProvider.get() as DeviceUnlocker
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    val source = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    return InAppMsgClickEventListener(
                        eventTracker = tracker,
                        inAppCampaignManager = manager,
                        defaultDispatcher = dispatcher,
                        deviceUnlocker = unlocker,
                        applicationContext = context,
                        sessionDataSource = source
                    ) as T
                }

                // This is the one system-service lookup here made through
                // context.applicationContext. "wifi" is Context.WIFI_SERVICE.
                69 -> {
                    val module = getNetworkModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    val systemService = context.applicationContext.getSystemService("wifi")
                    return systemService as WifiManager as T
                }

                // DeviceUnlocker reads the KeyguardManager, AndroidVersionUtil and AdMobInspector
                // (id 71).
                70 -> {
                    val manager = singletonCImpl.provideKeyguardManagerProvider.get() as KeyguardManager
                    val util = getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
                    val inspector = getAdMobInspectorProvider(singletonCImpl).get() as AdMobInspector
                    return DeviceUnlocker(
                        keyguardManager = manager,
                        androidVersionUtil = util,
                        adMobInspector = inspector
                    ) as T
                }

                // AdMobInspector needs only the app context.
                71 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    return AdMobInspector(
                        context = context
                    ) as T
                }

                // The dismiss listener gets its own tracker and campaign manager, like the click
                // listener, but no unlocker or context.
                72 -> {
                    val tracker = inAppMsgEventTracker(singletonCImpl)
                    val manager = inAppCampaignManager(singletonCImpl)
                    val dispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.coroutineDispatchersModule)
                    return InAppMsgDismissEventListener(
                        eventTracker = tracker,
                        inAppCampaignManager = manager,
                        defaultDispatcher = dispatcher
                    ) as T
                }

                // The impression listener needs only a tracker and a new IO scope.
                73 -> {
                    val tracker = inAppMsgEventTracker(singletonCImpl)
                    val scope = singletonCImpl.createIoScope()
                    return InAppMsgImpressionEventListener(
                        eventTracker = tracker,
                        appScope = scope
                    ) as T
                }

                // The analytics module builds the common properties factory from DeviceInfoUtil, a
                // new SystemAppUtil, AppInfoUtil and the screen-dimension factory (id 75).
                74 -> return AnalyticsModule_ProvideCommonFirebaseUserPropertiesFactoryFactory.provideCommonFirebaseUserPropertiesFactory(
                    getAnalyticsModule(singletonCImpl),
                    getProvideDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil,
                    singletonCImpl.createSystemAppUtil(),
                    getProvideAppInfoUtilProvider(singletonCImpl).get() as AppInfoUtil,
                    getScreenDimensionUserPropertyFactoryProvider(singletonCImpl).get() as ScreenDimensionUserPropertyFactory
                ) as T

                // The screen-dimension factory reads only DeviceInfoUtil.
                75 -> {
                    val util = getProvideDeviceInfoUtilProvider(singletonCImpl).get() as DeviceInfoUtil
                    return ScreenDimensionUserPropertyFactory(deviceInfoUtil = util) as T
                }

                // The FirebaseUserPropertiesFactory binding is filled by
                // LockScreenUserPropertiesFactory over the telephony util (id 11).
                76 -> {
                    val module = getAnalyticsModule(singletonCImpl)
                    val util = getTelephonyUtilProvider(singletonCImpl).get() as TelephonyInfoUtil
                    module.javaClass
                    return LockScreenUserPropertiesFactory(telephonyInfoUtil = util) as T
                }

                // The events-recovery scheduler comes from PeriodicEventsRecoveryWorker,
                // referenced as an object the same way as the headlines worker schedulers.
                77 -> {
                    getEventsRecoveryWorkerModule(singletonCImpl).javaClass
                    o = PeriodicEventsRecoveryWorker.Scheduler
                    Preconditions.checkNotNullFromProvides(o!!)
                    return o as T
                }

                // AdmobNativeRepository gets two separate IO scopes: one inside its
                // GoogleNativeAdTimer and one as appScope. Cancelling one does not stop the other.
                // CacheNativeDataSource is constructed fresh with no arguments.
                78 -> {
                    val remoteNativeSource = createRemoteNativeDataSource(singletonCImpl)
                    val cacheNativeSource = CacheNativeDataSource()
                    val cacheLockscreenConfigSource = singletonCImpl.createCacheLockscreenConfigurationDataSource()
                    val utils = getGoogleNativeUtilsProvider(singletonCImpl).get() as GoogleNativeUtils
                    val scope = singletonCImpl.createIoScope()
                    val timer = GoogleNativeAdTimer(scope)
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val repositoryScope = singletonCImpl.createIoScope()
                    val core = singletonCImpl.bindCMPCoreProvider.get() as CMPCore
                    val traces = singletonCImpl.provideFirebasePerformanceTracesProvider.get() as FirebasePerformanceTraces
                    return AdmobNativeRepository(
                        remoteNativeDataSource = remoteNativeSource,
                        cacheNativeDataSource = cacheNativeSource,
                        cacheLockscreenConfigurationDataSource = cacheLockscreenConfigSource,
                        googleNativeUtils = utils,
                        googleNativeAdTimer = timer,
                        sessionDataSource = cacheSessionSource,
                        appScope = repositoryScope,
                        cmpCore = core,
                        firebasePerformanceTraces = traces
                    ) as T
                }

                // GoogleNativeUtils reads ConnectionTypeUtil and TimeUtil.
                79 -> {
                    val connectionTypeUtil = getProvideConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                    val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                    return GoogleNativeUtils(
                        connectionTypeUtil = connectionTypeUtil,
                        timeUtil = timeUtil
                    ) as T
                }

                // CmpCoreImpl combines the session cache, UserCentrics (id 17), TimeUtil, the
                // privacy configuration repository (id 81), the default preferences (id 84), the
                // properties logger and AppInfoUtil. Because its provider is raw, every get here
                // constructs a new core.
                80 -> {
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val userCentrics = getUserCentricsProvider(singletonCImpl).get() as UserCentrics
                    val timeUtil = getTimeUtilProvider(singletonCImpl).get() as TimeUtil
                    val privacyRepository = getPrivacyConfigurationRepositoryProvider(singletonCImpl).get() as PrivacyConfigurationRepository
                    val preferences = getSharedPreferencesProvider(singletonCImpl).get() as SharedPreferences
                    val logger = singletonCImpl.provideFirebasePropertiesLoggerProvider.get() as FirebaseUserPropertiesLogger
                    val appInfoUtil = getProvideAppInfoUtilProvider(singletonCImpl).get() as AppInfoUtil
                    return CmpCoreImpl(
                        cacheSessionDataSource = cacheSessionSource,
                        userCentrics = userCentrics,
                        timeUtil = timeUtil,
                        privacyConfigurationRepository = privacyRepository,
                        sharedPreferences = preferences,
                        firebasePropertiesLogger = logger,
                        appInfoUtil = appInfoUtil
                    ) as T
                }

                // PrivacyConfigurationRepository takes the remote source (id 82), a new cache
                // source over the privacy DAO and the session cache.
                81 -> {
                    val remotePrivacySource = getRemotePrivacyConfigurationDataSourceProvider(singletonCImpl).get() as RemotePrivacyConfigurationDataSource
                    val cachePrivacySource = cachePrivacyConfigurationDataSource(singletonCImpl)
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    return PrivacyConfigurationRepository(
                        remotePrivacyConfigurationDataSource = remotePrivacySource,
                        cachePrivacyConfigurationDataSource = cachePrivacySource,
                        cacheSessionDataSource = cacheSessionSource
                    ) as T
                }

                // The remote privacy source uses createNetworkCallAuthenticator4.
                82 -> {
                    val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                    val authenticator = createNetworkCallAuthenticator4(singletonCImpl)
                    val factory = singletonCImpl.createAppContextFactory()
                    return RemotePrivacyConfigurationDataSource(
                        stub = stub,
                        authenticator = authenticator,
                        appContextFactory = factory
                    ) as T
                }

                83 -> {
                    val module = singletonCImpl.cacheModule2
                    val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                    module.javaClass
                    o = database.privacyConfigurationDao()
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                84 -> {
                    val module = getSharedPreferencesModule(singletonCImpl)
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationContextModule(singletonCImpl))
                    module.javaClass
                    // The default preferences file, private to the app. It is kept apart from the named
                    // "DISABLED_EVENTS_PREFERENCES" file used by id 37.
                    o = PreferenceManager.getDefaultSharedPreferences(context)
                    return o as T
                }

                // Mirrors id 78 with GAMNativeRepository: a new remote native source, a new cache,
                // two new IO scopes, and the shared utils, CMPCore and traces.
                85 -> {
                    val remoteNativeSource = createRemoteNativeDataSource(singletonCImpl)
                    val cacheNativeSource = CacheNativeDataSource()
                    val cacheLockscreenConfigSource = singletonCImpl.createCacheLockscreenConfigurationDataSource()
                    val utils = getGoogleNativeUtilsProvider(singletonCImpl).get() as GoogleNativeUtils
                    val scope = singletonCImpl.createIoScope()
                    val timer = GoogleNativeAdTimer(scope)
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val repositoryScope = singletonCImpl.createIoScope()
                    val core = singletonCImpl.bindCMPCoreProvider.get() as CMPCore
                    val traces = singletonCImpl.provideFirebasePerformanceTracesProvider.get() as FirebasePerformanceTraces
                    return GAMNativeRepository(
                        remoteNativeDataSource = remoteNativeSource,
                        cacheNativeDataSource = cacheNativeSource,
                        cacheLockscreenConfigurationDataSource = cacheLockscreenConfigSource,
                        googleNativeUtils = utils,
                        googleNativeAdTimer = timer,
                        sessionDataSource = cacheSessionSource,
                        appScope = repositoryScope,
                        cmpCore = core,
                        firebasePerformanceTraces = traces
                    ) as T
                }

                86 -> {
                    val module = singletonCImpl.cacheModule2
                    val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                    module.javaClass
                    o = database.adFrequencyCapTrackerDao()
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                // Returns a new SwitchingProvider1 holding this provider; the SingleCheck wrapper
                // around id 87 decides how often this runs.
                87 -> return SwitchingProvider1(this) as T
                // ChangeAppEnablementRepository gets the same kinds of input that id 22's util
                // receives, passed by name. Its settings source, remote source,
                // LockScreenServiceUtil, IO scope and one-time scheduler are its own.
                88 -> {
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val settingsSource = singletonCImpl.createCacheSettingsPreferencesDataSource()
                    val remoteEnablementSource = createRemoteSetAppEnablementDataSource(singletonCImpl)
                    val lockScreenServiceUtil = singletonCImpl.createLockScreenServiceUtil()
                    val scope = singletonCImpl.createIoScope()
                    val connectionTypeUtil = getProvideConnectionTypeUtilProvider(singletonCImpl).get() as ConnectionTypeUtil
                    val enablementScheduler = getProvideChangeAppEnablementSchedulerProvider(singletonCImpl).get() as ChangeAppEnablementWorker.Scheduler
                    val oneTimeScheduler = singletonCImpl.createOneTimeWorkerScheduler()
                    val logger = singletonCImpl.provideFirebasePropertiesLoggerProvider.get() as FirebaseUserPropertiesLogger
                    return ChangeAppEnablementRepository(
                        firebasePropertiesLogger = logger,
                        oneTimeWorkerScheduler = oneTimeScheduler,
                        connectionTypeUtil = connectionTypeUtil,
                        lockScreenServiceUtil = lockScreenServiceUtil,
                        sessionDataSource = cacheSessionSource,
                        settingsPreferencesDataSource = settingsSource,
                        setAppEnablementDataSource = remoteEnablementSource,
                        schedulerChangeAppEnablementWorker = enablementScheduler,
                        appScope = scope
                    ) as T
                }

                // Returns a new SwitchingProvider2 for DailyWorker.
                89 -> return SwitchingProvider2(this) as T
                90 -> {
                    val module = singletonCImpl.cacheModule2
                    val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                    module.javaClass
                    o = database.landingPageConfigurationDao()
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                // The remote landing-page source uses createNetworkCallAuthenticator5.
                91 -> {
                    val stub = getApiServiceStubProvider(singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
                    val authenticator = createNetworkCallAuthenticator5(singletonCImpl)
                    val factory = singletonCImpl.createAppContextFactory()
                    return RemoteLandingPageConfigurationDataSource(
                        stub = stub,
                        authenticator = authenticator,
                        appContextFactory = factory
                    ) as T
                }

                // Returns a new SwitchingProvider3 for EssentialConfigSyncWorker.
                92 -> return SwitchingProvider3(this) as T
                // Same construction as id 119, positionally, for the separate
                // getTopicsRepositoryProvider field.
                93 -> {
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    val remoteGetTopicsSource = createRemoteGetTopicsDataSource(singletonCImpl)
                    val cacheTopicsSource = cacheTopicsDataSource(singletonCImpl)
                    return GetTopicsRepository(
                        cacheSessionSource,
                        remoteGetTopicsSource,
                        cacheTopicsSource
                    ) as T
                }

                94 -> {
                    val module = singletonCImpl.cacheModule2
                    val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                    module.javaClass
                    o = database.topicsDao()
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                // CustomizeScreenConfigRepository takes a new cache personalize source, a new
                // remote personalize source and the session cache.
                95 -> {
                    val cachePersonalizeSource = cachePersonalizeScreenConfigurationDataSource(singletonCImpl)
                    val remotePersonalizeSource = createRemotePersonalizeScreenConfigurationDataSource(singletonCImpl)
                    val cacheSessionSource = singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource
                    return CustomizeScreenConfigRepository(
                        cachePersonalizeScreenConfigurationDataSource = cachePersonalizeSource,
                        remotePersonalizeScreenConfigurationDataSource = remotePersonalizeSource,
                        cacheSessionDataSource = cacheSessionSource
                    ) as T
                }

                96 -> {
                    val module = singletonCImpl.cacheModule2
                    val database = singletonCImpl.provideDatabaseProvider2.get() as HeadlinesDatabase
                    module.javaClass
                    o = database.personalizeScreenConfigurationDao()
                    Preconditions.checkNotNullFromProvides(o)
                    return o as T
                }

                // Ids 97, 98 and 99 return new SwitchingProvider4, 5 and 6 for the
                // foreground-check, events-recovery and set-topics workers.
                97 -> return SwitchingProvider4(this) as T
                98 -> return SwitchingProvider5(this) as T
                99 -> return SwitchingProvider6(this) as T
                else -> {
                    val id1 = this.id
                    throw AssertionError(id1)
                }
            }
            // Reached only from ids 2 and 44, which assigned instance and fell through.
            o = instance
            return o as T
        }

        /*
         * The workers' assisted factories (ids 87, 89, 92, 97, 98, 99, 102): WorkManager hands in
         * the context and parameters, the rest comes from the singleton component on each create.
         */
        class SwitchingProvider1(private val switchingProvider: SwitchingProvider<*>) : ChangeAppEnablementWorker_AssistedFactory {
            /**
             * Each worker gets a new remote set-app-enablement source with its own authenticator;
             * context and params are the ones WorkManager passes to create.
             */
            override fun create(context: Context, params: WorkerParameters): ChangeAppEnablementWorker =
                ChangeAppEnablementWorker(context, params, createRemoteSetAppEnablementDataSource(switchingProvider.singletonCImpl))
        }

        class SwitchingProvider2(private val switchingProvider: SwitchingProvider<*>) : DailyWorker_AssistedFactory {
            /**
             * DailyWorker gets a new settings-preferences source and the analytics client from id
             * 28.
             */
            override fun create(context: Context, params: WorkerParameters): DailyWorker =
                DailyWorker(context, params, switchingProvider.singletonCImpl.createCacheSettingsPreferencesDataSource(),
                    switchingProvider.singletonCImpl.provideFirebaseAnalyticsClientProvider.get())
        }

        class SwitchingProvider3(private val switchingProvider: SwitchingProvider<*>) : EssentialConfigSyncWorker_AssistedFactory {
            /**
             * EssentialConfigSyncWorker receives the library FirebaseRemoteConfig (id 24), not the
             * app wrapper, plus the lock-screen configuration repository, the session cache, a new
             * PeriodicWorkerScheduler and the Wi-Fi duration scheduler (id 31).
             */
            override fun create(context: Context, params: WorkerParameters): EssentialConfigSyncWorker =
                EssentialConfigSyncWorker(context, params, switchingProvider.singletonCImpl.provideFirebaseRemoteConfigProvider.get(),
                    switchingProvider.singletonCImpl.lockscreenConfigurationRepositoryProvider.get(),
                    switchingProvider.singletonCImpl.cacheSessionDataSourceProvider.get(),
                    PeriodicWorkerScheduler(switchingProvider.singletonCImpl.providesWorkManagerProvider.get()),
                    switchingProvider.singletonCImpl.providesWifiDurationLogSchedulerProvider.get())
        }

        class SwitchingProvider4(private val switchingProvider: SwitchingProvider<*>) : ForegroundServiceCheckWorker_AssistedFactory {
            /**
             * Each ForegroundServiceCheckWorker gets a new LockScreenServiceUtil.
             */
            override fun create(context: Context, params: WorkerParameters): ForegroundServiceCheckWorker =
                ForegroundServiceCheckWorker(context, params, switchingProvider.singletonCImpl.createLockScreenServiceUtil())
        }

        class SwitchingProvider5(private val switchingProvider: SwitchingProvider<*>) : PeriodicEventsRecoveryWorker_AssistedFactory {
            /**
             * PeriodicEventsRecoveryWorker gets the backend events source from id 40.
             */
            override fun create(context: Context, params: WorkerParameters): PeriodicEventsRecoveryWorker =
                PeriodicEventsRecoveryWorker(context, params, switchingProvider.singletonCImpl.provideBackendEventSourceProvider.get())
        }

        class SwitchingProvider6(private val switchingProvider: SwitchingProvider<*>) : SetTopicsWorker_AssistedFactory {
            /**
             * Each SetTopicsWorker gets a new remote set-topics source.
             */
            override fun create(context: Context, params: WorkerParameters): SetTopicsWorker =
                SetTopicsWorker(context, params, createRemoteSetTopicsDataSource(switchingProvider.singletonCImpl))
        }

        class SwitchingProvider7(private val switchingProvider: SwitchingProvider<*>) : WifiDurationLogWorker_AssistedFactory {
            /**
             * WifiDurationLogWorker reads the session cache and the analytics client.
             */
            override fun create(context: Context, params: WorkerParameters): WifiDurationLogWorker =
                WifiDurationLogWorker(context, params, switchingProvider.singletonCImpl.cacheSessionDataSourceProvider.get(),
                    switchingProvider.singletonCImpl.provideFirebaseAnalyticsClientProvider.get())
        }
    }

    // Static helpers for the nested providers, worker factories and ViewModelCImpl. The get... and
    // ...Provider functions return a provider field or module as is, while the create... and
    // data-source helpers build new objects on every call.
    companion object {
      @JvmStatic
      fun cacheSessionDataSourceProvider(impl: SingletonCImpl): Provider<*> =
          impl.cacheSessionDataSourceProvider

      @JvmStatic
      fun provideFirebasePerformanceTracesProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideFirebasePerformanceTracesProvider

      /**
       * A new cache source over the onboarding configuration DAO (id 67); id 66 and
       * createOnboardingDialogRepository call it.
       */
      @JvmStatic
      fun cacheOnboardingConfigurationDataSource(impl: SingletonCImpl): CacheOnboardingConfigurationDataSource =
          CacheOnboardingConfigurationDataSource(impl.provideOnboardingConfigurationDaoProvider.get())

      @JvmStatic
      fun changeAppEnablementRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.changeAppEnablementRepositoryProvider

      @JvmStatic
      fun provideFirebasePropertiesLoggerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideFirebasePropertiesLoggerProvider

      /**
       * Built from the app context only. Every caller, including the two calls inside
       * createOnboardingDialogRepository, gets its own instance.
       */
      @JvmStatic
      fun cacheOnboardingPreferencesDataSource(impl: SingletonCImpl): CacheOnboardingPreferencesDataSource =
          CacheOnboardingPreferencesDataSource(
              ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))

      @JvmStatic
      fun chipsCacheSchedulerProvider(impl: SingletonCImpl): Provider<*> =
          impl.chipsCacheSchedulerProvider

      @JvmStatic
      fun provideFirebaseRemoteConfigProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideFirebaseRemoteConfigProvider

      /**
       * A new cache source over the personalize DAO (id 96), used by id 95.
       */
      @JvmStatic
      fun cachePersonalizeScreenConfigurationDataSource(
        impl: SingletonCImpl
      ): CachePersonalizeScreenConfigurationDataSource =
          CachePersonalizeScreenConfigurationDataSource(impl.providePersonalizeConfigurationDaoProvider.get())

      @JvmStatic
      fun commonModule(impl: SingletonCImpl): CommonModule = impl.commonModule

      @JvmStatic
      fun provideFirebaseUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideFirebaseUtilProvider

      /**
       * A new cache source over the privacy DAO (id 83), used by id 81.
       */
      @JvmStatic
      fun cachePrivacyConfigurationDataSource(impl: SingletonCImpl): CachePrivacyConfigurationDataSource =
          CachePrivacyConfigurationDataSource(impl.providePrivacyConfigurationDaoProvider.get())

      @JvmStatic
      fun contentCacheSchedulerProvider(impl: SingletonCImpl): Provider<*> =
          impl.contentCacheSchedulerProvider

      @JvmStatic
      fun provideGetTopicsUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideGetTopicsUtilProvider

      /**
       * A new cache source over the topics DAO (id 94). Ids 93, 100, 119 and 120 each get a
       * separate one.
       */
      @JvmStatic
      fun cacheTopicsDataSource(impl: SingletonCImpl): CacheTopicsDataSource =
          CacheTopicsDataSource(impl.provideTopicsDaoProvider.get())

      @JvmStatic
      fun contentItemsRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.contentItemsRepositoryProvider

      @JvmStatic
      fun provideIdGeneratorUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideIdGeneratorUtilProvider

      /**
       * A new ConfigPropertyLogger over the properties logger (id 27), used by MainViewModel.
       */
      @JvmStatic
      fun configPropertyLogger(impl: SingletonCImpl): ConfigPropertyLogger =
          ConfigPropertyLogger(impl.provideFirebasePropertiesLoggerProvider.get())

      @JvmStatic
      fun contentMixRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.contentMixRepositoryProvider

      @JvmStatic
      fun provideImageUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideImageUtilProvider

      /**
       * A new strategy factory over the ConnectivityManager (id 8), used by the network monitor
       * (id 19).
       */
      @JvmStatic
      fun connectivityStrategyFactory(impl: SingletonCImpl): ConnectivityStrategyFactory =
          ConnectivityStrategyFactory(impl.provideConnectivityManagerProvider.get())

      @JvmStatic
      fun coroutineDispatchersModule(impl: SingletonCImpl): com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule =
          impl.coroutineDispatchersModule

      @JvmStatic
      fun provideKeyguardManagerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideKeyguardManagerProvider

      /**
       * A new time checker over TimeUtil, used by ContentCacheScheduler (id 57).
       */
      @JvmStatic
      fun contentCacheTimeChecker(impl: SingletonCImpl): ContentCacheTimeChecker =
          ContentCacheTimeChecker(impl.provideTimeUtilProvider.get())

      @JvmStatic
      fun coroutineDispatchersModule2(impl: SingletonCImpl): CoroutineDispatchersModule =
          impl.coroutineDispatchersModule2

      @JvmStatic
      fun provideLockScreenErrorTrackerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideLockScreenErrorTrackerProvider

      /**
       * Unlike createIoScope, this scope runs on Dispatchers.Default. Ids 57 and 115 and the
       * carousel, default lock-screen and in-app update view models use it, each receiving a new
       * scope with its own Job.
       */
      @JvmStatic
      fun contextScope(impl: SingletonCImpl): CoroutineScope {
        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        // The dispatcher passes through Preconditions.checkNotNullFromProvides before the scope is created from it.
        Preconditions.checkNotNullFromProvides(dispatcher)
        return CoroutineScope(dispatcher)
      }

      @JvmStatic
      fun customizeScreenConfigRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.customizeScreenConfigRepositoryProvider

      @JvmStatic
      fun provideNetworkMonitorProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideNetworkMonitorProvider

      /**
       * Each call builds a new FlashTalking client through the network module, from a new
       * FlashTalkingConfig and the OkHttp client of id 46. createFlashTalkingPixelRepository uses
       * it.
       */
      @JvmStatic
      fun flashTalkingNetworkClient(impl: SingletonCImpl): FlashTalkingNetworkClient =
          NetworkModule_ProvideFlashTalkingNetworkClientFactory.provideFlashTalkingNetworkClient(
              impl.networkModule,
              FlashTalkingConfig(
                  ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)),
              impl.provideOkHttpClientForRetrofitProvider.get())

      @JvmStatic
      fun defaultContentMixProcessorProvider(impl: SingletonCImpl): Provider<*> =
          impl.defaultContentMixProcessorProvider

      @JvmStatic
      fun provideNotificationManagerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideNotificationManagerProvider

      /**
       * A new global event properties factory over DeviceInfoUtil, used by the Firebase strategy
       * (id 35).
       */
      @JvmStatic
      fun globalEventPropertiesFactoryImpl(impl: SingletonCImpl): GlobalEventPropertiesFactoryImpl {
        val util: DeviceInfoUtil = impl.provideDeviceInfoUtilProvider.get()
        return GlobalEventPropertiesFactoryImpl(util)
      }

      @JvmStatic
      fun defaultVariantModelsModule(impl: SingletonCImpl): DefaultVariantModelsModule =
          impl.defaultVariantModelsModule

      @JvmStatic
      fun provideNotificationsChangeListenerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideNotificationsChangeListenerProvider

      /**
       * Each call builds a new campaign manager with a WifiToggle around the WifiManager (id 69)
       * and a new WifiToggleTracker. createLifelineLogRepository runs twice, so the toggle and the
       * manager hold different lifeline repositories. LifelineEventTracker logs through the
       * backend strategy of id 39.
       */
      @JvmStatic
      fun inAppCampaignManager(impl: SingletonCImpl): InAppCampaignManager =
          InAppCampaignManager(
              ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule),
              impl.provideKeyguardManagerProvider.get(),
              WifiToggle(
                  WifiSwitchManager(impl.provideWifiManagerProvider.get()),
                  WifiToggleTracker(
                      impl.provideFirebaseAnalyticsProvider.get(),
                      impl.provideConnectionTypeUtilProvider.get(),
                      impl.provideDeviceInfoUtilProvider.get()),
                  impl.provideConnectionTypeUtilProvider.get(),
                  impl.createLifelineLogRepository(),
                  impl.provideStringResolverProvider.get()),
              impl.createLifelineLogRepository(),
              LifelineEventTracker(
                  impl.createTelephonyAttributesRepository(),
                  impl.provideBackendAnalyticsProvider.get(),
                  impl.androidVersionUtilProvider.get()))

      @JvmStatic
      fun deviceUnlockerProvider(impl: SingletonCImpl): Provider<*> = impl.deviceUnlockerProvider

      @JvmStatic
      fun provideNotificationsUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideNotificationsUtilProvider

      /**
       * A new tracker over the Firebase strategy, UriUtil, DeviceInfoUtil and ConnectionTypeUtil;
       * ids 68, 72 and 73 each create their own.
       */
      @JvmStatic
      fun inAppMsgEventTracker(impl: SingletonCImpl): InAppMsgEventTracker =
          InAppMsgEventTracker(
              impl.provideFirebaseAnalyticsProvider.get(),
              impl.uriUtilProvider.get(),
              impl.provideDeviceInfoUtilProvider.get(),
              impl.provideConnectionTypeUtilProvider.get())

      @JvmStatic
      fun disableEventsModule(impl: SingletonCImpl): DisableEventsModule = impl.disableEventsModule

      @JvmStatic
      fun providePermissionUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.providePermissionUtilProvider

      /**
       * A new tracker that logs to both the Firebase strategy and the backend strategy (id 39); id
       * 117 and the in-app review view-model factory use it.
       */
      @JvmStatic
      fun inAppReviewEventTracker(impl: SingletonCImpl): InAppReviewEventTracker =
          InAppReviewEventTracker(
              impl.provideFirebaseAnalyticsProvider.get(),
              impl.provideBackendAnalyticsProvider.get())

      @JvmStatic
      fun eventServiceAPIModule(impl: SingletonCImpl): EventServiceAPIModule = impl.eventServiceAPIModule

      @JvmStatic
      fun provideSSLConnectionsFactoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideSSLConnectionsFactoryProvider

      /**
       * Each call builds a fresh AdEventTracker, ContentEventTracker, AdaptiveBannerEventTracker
       * and UrlEventTracker. The backend strategy it gets is id 55's, not id 39's. Id 34 and the
       * carousel and default lock-screen view models call it.
       */
      @JvmStatic
      internal fun lockScreenEventsTracker(impl: SingletonCImpl): LockScreenEventsTracker =
          LockScreenEventsTracker(
              impl.createAdEventTracker(),
              AdaptiveBannerEventTracker(impl.provideFirebaseAnalyticsProvider.get()),
              impl.createContentEventTracker(),
              impl.uriUtilProvider.get(),
              impl.provideLockScreenErrorTrackerProvider.get(),
              impl.provideWebViewErrorTrackerProvider.get(),
              impl.provideFirebaseAnalyticsProvider.get(),
              impl.backendAnalyticsStrategyProvider.get(),
              impl.createUrlEventTracker())

      /**
       * Returns the module id 44 touches before building its TLS context.
       */
      fun getEventServiceBackendModule(impl: SingletonCImpl): EventServiceBackendModule =
          impl.eventServiceBackendModule

      fun getSslConnectionsFactoryProvider2(impl: SingletonCImpl): Provider<*> =
          impl.provideSSLConnectionsFactoryProvider2

      /**
       * A new launcher per call, with a new full-screen notification manager, remote-config
       * wrapper and AdaptAssistedLauncher. That launcher wraps an AdaptRequestHandler and a new IO
       * scope. provideContext is the imported static context accessor.
       */
      fun createLockScreenLauncher(impl: SingletonCImpl): LockScreenLauncher =
          LockScreenLauncher(impl.createFullScreenNotificationManager(),
              provideContext(impl.applicationContextModule),
              impl.provideDeviceInfoUtilProvider.`get`(), impl.providePermissionUtilProvider.`get`(),
              impl.providesLockScreenStateUtilProvider.`get`(), impl.provideAppInfoUtilProvider.`get`(),
              AdaptAssistedLauncher(AdaptRequestHandler(provideContext(impl.applicationContextModule),
              impl.provideAppInfoUtilProvider.`get`()), impl.createIoScope()),
              impl.createHeadlinesRemoteConfig())

      /**
       * Returns the events-recovery worker module for id 77.
       */
      fun getEventsRecoveryWorkerModule(impl: SingletonCImpl): EventsRecoveryWorkerModule =
          impl.eventsRecoveryWorkerModule

      fun getSetTopicsUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideSetTopicsUtilProvider

      /**
       * A new lost-data event factory over EventTimeUtil (id 42), used by id 40.
       */
      fun createLostDataEventFactory(impl: SingletonCImpl): LostDataEventFactory =
          LostDataEventFactory(impl.provideEventTimeUtilProvider.`get`())

      /**
       * Returns the events source module touched by ids 40 and 42.
       */
      fun getEventsSourceModule(impl: SingletonCImpl): EventsSourceModule = impl.eventsSourceModule

      /**
       * Exposes the settings configuration DAO provider to ViewModelCImpl's settings repositories.
       */
      fun getSettingsConfigurationDaoProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideSettingsConfigurationDaoProvider

      /**
       * A new controller factory per call: MetricsUtils and DeviceInfoUtils over the app context,
       * and an MraidEnvInjector that reads the config holder from id 104.
       */
      fun createMraidAdControllerFactory(impl: SingletonCImpl): MraidAdControllerFactory =
          MraidAdControllerFactory(MetricsUtils(provideContext(impl.applicationContextModule)),
              DeviceInfoUtils(provideContext(impl.applicationContextModule)),
              MraidEnvInjector(provideContext(impl.applicationContextModule),
              impl.mraidAppConfigHolderProvider.`get`()))

      /**
       * Returns the Firebase analytics module touched by id 28.
       */
      fun getFirebaseAnalyticsModule(impl: SingletonCImpl): FirebaseAnalyticsModule =
          impl.firebaseAnalyticsModule

      /**
       * The default SharedPreferences provider (id 84), read by CmpCoreImpl.
       */
      fun getSharedPreferencesProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideSharedPreferencesProvider

      /**
       * A new authenticator per call, over the API stub and a new AppContextFactory. The numbered
       * variants 2 to 5 below have the same body and serve ids 48, 59, 82 and 91; this one serves
       * id 113.
       */
      fun createNetworkCallAuthenticator(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      /**
       * Returns the remote-config module that id 24's static factory method receives.
       */
      fun getFirebaseRemoteConfigModule(impl: SingletonCImpl): FirebaseRemoteConfigModule =
          impl.firebaseRemoteConfigModule

      /**
       * The StringResolver provider (id 18) for ServiceCImpl, id 47 and ViewModelCImpl's
       * repositories.
       */
      fun getStringResolverProvider(impl: SingletonCImpl): Provider<StringResolver> =
          impl.provideStringResolverProvider

      fun createNetworkCallAuthenticator2(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      /**
       * The GAM native repository provider (id 85) for FrontendFetchStrategy.
       */
      fun getGamNativeRepositoryProvider(impl: SingletonCImpl): Provider<GAMNativeRepository> =
          impl.gAMNativeRepositoryProvider

      /**
       * TelephonyManager provider for ConnectionTypeUtil (id 7).
       */
      fun getTelephonyManagerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideTelephonyManagerProvider

      fun createNetworkCallAuthenticator3(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      fun getGetTopicsRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.getTopicsRepositoryProvider

      /**
       * Telephony util provider read by ids 45 and 76.
       */
      fun getTelephonyUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideTelephonyUtilProvider

      fun createNetworkCallAuthenticator4(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      /**
       * GoogleNativeUtils provider shared by ids 78 and 85.
       */
      fun getGoogleNativeUtilsProvider(impl: SingletonCImpl): Provider<*> =
          impl.googleNativeUtilsProvider

      /**
       * TimeUtil provider (id 61) read by many bindings and view-model helpers.
       */
      fun getTimeUtilProvider(impl: SingletonCImpl): Provider<TimeUtil> = impl.provideTimeUtilProvider

      fun createNetworkCallAuthenticator5(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      /**
       * Returns the in-app updates module touched by id 116.
       */
      fun getInAppUpdatesModule(impl: SingletonCImpl): InAppUpdatesModule = impl.inAppUpdatesModule

      /**
       * UpgradeInfoUtil provider (id 122) for OnboardingVariant and FlowConfigFactory.
       */
      fun getUpgradeInfoUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideUpgradeInfoUtilProvider

      /**
       * A new remote ads source per call. The stub is read twice and createAppContextFactory runs
       * twice, so the source and its authenticator hold different AppContextFactory objects.
       */
      fun createRemoteAdsDataSource(impl: SingletonCImpl): RemoteAdsDataSource =
          RemoteAdsDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      /**
       * Lock-screen configuration repository provider for ids 57 and 115.
       */
      fun getLockscreenConfigurationRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.lockscreenConfigurationRepositoryProvider

      /**
       * UserCentrics provider for CmpCoreImpl (id 80).
       */
      fun getUserCentricsProvider(impl: SingletonCImpl): Provider<*> = impl.provideUserCentricsProvider

      /**
       * A new remote content-items source, built like createRemoteAdsDataSource; used by id 62.
       */
      fun createRemoteContentItemsDataSource(impl: SingletonCImpl): RemoteContentItemsDataSource =
          RemoteContentItemsDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      /**
       * Config holder provider read by MraidSdk (id 103).
       */
      fun getMraidAppConfigHolderProvider(impl: SingletonCImpl): Provider<*> =
          impl.mraidAppConfigHolderProvider

      /**
       * UserInfoUtil provider read by id 45.
       */
      fun getUserInfoUtilProvider(impl: SingletonCImpl): Provider<*> = impl.provideUserInfoUtilProvider

      /**
       * A new remote get-topics source per call; ids 93 and 119 each get their own.
       */
      fun createRemoteGetTopicsDataSource(impl: SingletonCImpl): RemoteGetTopicsDataSource =
          RemoteGetTopicsDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      /**
       * Returns the network module that ids 2, 8, 9, 12, 46 and 69 touch or call.
       */
      fun getNetworkModule(impl: SingletonCImpl): NetworkModule = impl.networkModule

      fun getWebViewErrorTrackerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideWebViewErrorTrackerProvider

      /**
       * A new native ad remote source over the app context; ids 78 and 85 each get their own.
       */
      fun createRemoteNativeDataSource(impl: SingletonCImpl): RemoteNativeDataSource =
          RemoteNativeDataSource(provideContext(impl.applicationContextModule))

      /**
       * Onboarding repository provider (id 66) for the start handler and
       * createOnboardingDialogRepository.
       */
      fun getOnboardingRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.onboardingRepositoryProvider

      /**
       * AppUpdateManager provider (id 116) for InAppUpdateRepository.
       */
      fun getAppUpdateManagerProvider(impl: SingletonCImpl): Provider<*> =
          impl.providesAppUpdateManagerProvider

      /**
       * A new remote onboarding configuration source per call, used by id 66.
       */
      fun createRemoteOnboardingConfigurationDataSource(impl: SingletonCImpl):
          RemoteOnboardingConfigurationDataSource =
          RemoteOnboardingConfigurationDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      /**
       * OnboardingVariant provider (id 123) for OnboardingEventsTracker.
       */
      fun getOnboardingVariantProvider(impl: SingletonCImpl): Provider<OnboardingVariant> =
          impl.onboardingVariantProvider

      /**
       * Lock-screen state util provider read by the start handler (id 34).
       */
      fun getLockScreenStateUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.providesLockScreenStateUtilProvider

      /**
       * A new remote personalize-screen source per call, used by id 95.
       */
      fun createRemotePersonalizeScreenConfigurationDataSource(impl: SingletonCImpl):
          RemotePersonalizeScreenConfigurationDataSource =
          RemotePersonalizeScreenConfigurationDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      /**
       * Privacy configuration repository provider read by CmpCoreImpl.
       */
      fun getPrivacyConfigurationRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.privacyConfigurationRepositoryProvider

      /**
       * SetTopicsWorker scheduler provider (id 101) for ids 100 and 120.
       */
      fun getSetTopicsWorkerSchedulerProvider(impl: SingletonCImpl): Provider<*> =
          impl.providesSetTopicsWorkerSchedulerProvider

      /**
       * Uses the event-service stub (id 43), not the headlines stub, and the analytics-backend
       * AppContextFactory (a different class from the headlines one) built from the backend
       * context util and a new EventDeviceInfoFactory.
       */
      fun createRemoteSendEventsDataSource(impl: SingletonCImpl): RemoteSendEventsDataSource =
          RemoteSendEventsDataSource(impl.provideAPIServiceStubProvider2.`get`(),
          com.lanvora.analytics.backend.data.network.factories.AppContextFactory(impl.provideBackendAnalyticsContextUtilProvider.`get`(),
          EventDeviceInfoFactory()))

      /**
       * API stub provider (id 1) for the remote sources built in SwitchingProvider and
       * ViewModelCImpl.
       */
      fun getApiServiceStubProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideAPIServiceStubProvider

      /**
       * Remote chips source provider (id 113) read by createChipsRepository.
       */
      fun getRemoteChipsDataSourceProvider(impl: SingletonCImpl): Provider<*> =
          impl.remoteChipsDataSourceProvider

      /**
       * A new remote set-app-enablement source per call; ids 22 and 88 and every
       * ChangeAppEnablementWorker each get their own.
       */
      fun createRemoteSetAppEnablementDataSource(impl: SingletonCImpl):
          RemoteSetAppEnablementDataSource =
          RemoteSetAppEnablementDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      /**
       * Advertising info provider read by id 45.
       */
      fun getAdvertisingInfoUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideAdvertisingInfoUtilProvider

      /**
       * Remote content-mix source provider read by id 58.
       */
      fun getRemoteContentMixDataSourceProvider(impl: SingletonCImpl): Provider<*> =
          impl.remoteContentMixDataSourceProvider

      /**
       * A new remote set-topics source per call; ids 100 and 120 and each SetTopicsWorker get
       * separate ones.
       */
      fun createRemoteSetTopicsDataSource(impl: SingletonCImpl): RemoteSetTopicsDataSource =
          RemoteSetTopicsDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator<Any>(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      /**
       * AppInfoUtil provider (id 13), typed so ViewModelCImpl helpers can read it without a cast.
       */
      @JvmStatic
      public fun getProvideAppInfoUtilProvider(impl: SingletonCImpl): Provider<AppInfoUtil> =
          impl.provideAppInfoUtilProvider

      /**
       * Remote lock-screen configuration source provider read by id 47.
       */
      @JvmStatic
      public fun getRemoteLockscreenConfigurationDataSourceProvider(impl: SingletonCImpl):
          Provider<RemoteLockscreenConfigurationDataSource> =
          impl.remoteLockscreenConfigurationDataSourceProvider

      /**
       * A new interceptor over the app context on each call; id 46 uses it.
       */
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createRetrofitClientInterceptor(impl: SingletonCImpl): RetrofitClientInterceptor =
          RetrofitClientInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule))

      /**
       * Backend strategy provider (id 39), read by the combined strategy and the view-model
       * trackers.
       */
      @JvmStatic
      public fun getProvideBackendAnalyticsProvider(impl: SingletonCImpl): Provider<AnalyticsStrategy> =
          impl.provideBackendAnalyticsProvider

      /**
       * Remote privacy configuration source provider read by id 81.
       */
      @JvmStatic
      public fun getRemotePrivacyConfigurationDataSourceProvider(impl: SingletonCImpl):
          Provider<RemotePrivacyConfigurationDataSource> =
          impl.remotePrivacyConfigurationDataSourceProvider

      /**
       * Backend events source provider read by ids 39 and 55.
       */
      @JvmStatic
      public fun getProvideBackendEventSourceProvider(impl: SingletonCImpl): Provider<BackendEventsSource> =
          impl.provideBackendEventSourceProvider

      /**
       * Screen-dimension factory provider read by id 74.
       */
      @JvmStatic
      public fun getScreenDimensionUserPropertyFactoryProvider(impl: SingletonCImpl):
          Provider<ScreenDimensionUserPropertyFactory> =
          impl.screenDimensionUserPropertyFactoryProvider

      /**
       * AdMobInspector provider read by DeviceUnlocker (id 70).
       */
      @JvmStatic
      public fun getAdMobInspectorProvider(impl: SingletonCImpl): Provider<AdMobInspector> =
          impl.adMobInspectorProvider

      /**
       * Interceptor provider (id 3) whose value is null; id 1 reads it.
       */
      @JvmStatic
      public fun getProvideBackendInterceptorProvider(impl: SingletonCImpl): Provider<ClientInterceptor> =
          impl.provideBackendInterceptorProvider

      @JvmStatic
      public fun getScreenInteractionStoreImplProvider(impl: SingletonCImpl):
          Provider<ScreenInteractionStoreImpl> = impl.screenInteractionStoreImplProvider

      /**
       * AdMob native repository provider for FrontendFetchStrategy.
       */
      @JvmStatic
      public fun getAdmobNativeRepositoryProvider(impl: SingletonCImpl): Provider<AdmobNativeRepository> =
          impl.admobNativeRepositoryProvider

      @JvmStatic
      public fun getProvideBottomScreenActionsUtilProvider(impl: SingletonCImpl):
          Provider<BottomScreenActionsUtil> = impl.provideBottomScreenActionsUtilProvider

      @JvmStatic
      public fun getSetTopicsRepositoryProvider(impl: SingletonCImpl): Provider<SetTopicsRepository> =
          impl.setTopicsRepositoryProvider

      /**
       * Analytics module for ids 38, 43, 45, 64, 65, 74 and 76.
       */
      @JvmStatic
      public fun getAnalyticsModule(impl: SingletonCImpl): AnalyticsModule = impl.analyticsModule

      /**
       * CMP events tracker provider (id 124) for the onboarding and settings trackers.
       */
      @JvmStatic
      public fun getProvideCMPEventsTrackerProvider(impl: SingletonCImpl): Provider<CMPEventsTracker> =
          impl.provideCMPEventsTrackerProvider

      /**
       * Shared-preferences module touched by id 84.
       */
      @JvmStatic
      public fun getSharedPreferencesModule(impl: SingletonCImpl): SharedPreferencesModule =
          impl.sharedPreferencesModule

      /**
       * Analytics-strategy module used by ids 27 and 35.
       */
      @JvmStatic
      public fun getAnalyticsStrategyModule(impl: SingletonCImpl): AnalyticsStrategyModule =
          impl.analyticsStrategyModule

      /**
       * ChangeAppEnablementWorker scheduler provider for ids 22 and 88.
       */
      @JvmStatic
      public fun getProvideChangeAppEnablementSchedulerProvider(impl: SingletonCImpl):
          Provider<ChangeAppEnablementWorker.Scheduler> =
          impl.provideChangeAppEnablementSchedulerProvider

      @JvmStatic
      public fun getTransitionsManagerProvider(impl: SingletonCImpl): Provider<TransitionsManager> =
          impl.transitionsManagerProvider

      /**
       * AndroidVersionUtil provider for ids 4, 7, 10 and 70 and for ServiceCImpl.
       */
      @JvmStatic
      public fun getAndroidVersionUtilProvider(impl: SingletonCImpl): Provider<AndroidVersionUtil> =
          impl.androidVersionUtilProvider

      /**
       * ChangeAppEnablementUtil provider read by id 47.
       */
      @JvmStatic
      public fun getProvideChangeAppEnablementUtilProvider(impl: SingletonCImpl):
          Provider<ChangeAppEnablementUtil> = impl.provideChangeAppEnablementUtilProvider

      /**
       * UriUtil provider read by chipsEventTracker.
       */
      @JvmStatic
      public fun getUriUtilProvider(impl: SingletonCImpl): Provider<UriUtil> = impl.uriUtilProvider

      /**
       * API service module passed to id 1's stub factory.
       */
      @JvmStatic
      public fun getApiServiceModule(impl: SingletonCImpl): ApiServiceModule = impl.apiServiceModule

      /**
       * Chips DAO provider read by createChipsRepository.
       */
      @JvmStatic
      public fun getProvideChipsDaoProvider(impl: SingletonCImpl): Provider<ChipsDao> =
          impl.provideChipsDaoProvider

      /**
       * The data utils module touched by ids 4, 5, 11, 14, 16, 20, 61, 118 and 122.
       */
      @JvmStatic
      public fun getUtilsModule(impl: SingletonCImpl): UtilsModule = impl.utilsModule

      /**
       * Source of the application Context for every provideContext call reached through these
       * helpers.
       */
      @JvmStatic
      public fun getApplicationContextModule(impl: SingletonCImpl): ApplicationContextModule =
          impl.applicationContextModule

      /**
       * ConnectionTypeUtil provider (id 7).
       */
      @JvmStatic
      public fun getProvideConnectionTypeUtilProvider(impl: SingletonCImpl): Provider<ConnectionTypeUtil> =
          impl.provideConnectionTypeUtilProvider

      @JvmStatic
      public fun getUtilsModule2(impl: SingletonCImpl):
          com.lanvora.headlines.v2.data.network.di.modules.UtilsModule = impl.utilsModule2

      /**
       * Backend analytics module touched by id 39.
       */
      @JvmStatic
      public fun getBackendAnalyticsModule(impl: SingletonCImpl): BackendAnalyticsModule =
          impl.backendAnalyticsModule

      /**
       * ConnectivityManager provider read by ConnectionTypeUtil.
       */
      @JvmStatic
      public fun getProvideConnectivityManagerProvider(impl: SingletonCImpl):
          Provider<ConnectivityManager> = impl.provideConnectivityManagerProvider

      @JvmStatic
      public fun getUtilsModule3(impl: SingletonCImpl): com.lanvora.headlines.v2.di.modules.UtilsModule =
          impl.utilsModule3

      /**
       * Backend interceptor module touched by id 3.
       */
      @JvmStatic
      public fun getBackendInterceptorModule(impl: SingletonCImpl): BackendInterceptorModule =
          impl.backendInterceptorModule

      @JvmStatic
      public fun getProvideDatabaseProvider2(impl: SingletonCImpl): Provider<HeadlinesDatabase> =
          impl.provideDatabaseProvider2

      /**
       * Valuation engine repository provider read by FrontendFetchStrategy.
       */
      @JvmStatic
      public fun getValuationEngineRepositoryProvider(impl: SingletonCImpl):
          Provider<ValuationEngineRepository> = impl.valuationEngineRepositoryProvider

      @JvmStatic
      public fun getBindCMPCoreProvider(impl: SingletonCImpl): Provider<CMPCore> = impl.bindCMPCoreProvider

      /**
       * DeviceInfoUtil provider (id 4).
       */
      @JvmStatic
      public fun getProvideDeviceInfoUtilProvider(impl: SingletonCImpl): Provider<DeviceInfoUtil> =
          impl.provideDeviceInfoUtilProvider

      /**
       * Worker module touched by ids 25, 26, 29 to 32 and 101.
       */
      @JvmStatic
      public fun getWorkerModule(impl: SingletonCImpl): WorkerModule = impl.workerModule

      @JvmStatic
      public fun getBindInAppReviewManagerProvider(impl: SingletonCImpl): Provider<InAppReviewLibManager> =
          impl.bindInAppReviewManagerProvider

      /**
       * Disabled-events data source provider read by ids 35 and 47.
       */
      @JvmStatic
      public fun getProvideDisabledEventDataSourceProvider(impl: SingletonCImpl):
          Provider<DisableEventDataSource> = impl.provideDisabledEventDataSourceProvider

      /**
       * A new AppIntentHandlerUtil per call from the app context and KeyguardManager; id 108 and
       * four view models each get their own.
       */
      @JvmStatic
      public fun createAppIntentHandlerUtil(impl: SingletonCImpl): AppIntentHandlerUtil =
          AppIntentHandlerUtil(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule),
          impl.provideKeyguardManagerProvider.get())

      @JvmStatic
      public fun getBindNavigationFactoryProvider(impl: SingletonCImpl): Provider<AppNavigationFactory> =
          impl.bindNavigationFactoryProvider

      /**
       * Disabled-events preferences provider read by id 36.
       */
      @JvmStatic
      public fun getProvideDisabledEventsSharedPreferencesProvider(impl: SingletonCImpl):
          Provider<SharedPreferences> = impl.provideDisabledEventsSharedPreferencesProvider

      /**
       * A new AppLandingRepository per call from the string resolver, AppInfoUtil, the session
       * cache, new settings and lock-screen cache sources, a new landing-page cache source over
       * the DAO of id 90, and the remote landing source (id 91).
       */
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createAppLandingRepository(impl: SingletonCImpl): AppLandingRepository =
          AppLandingRepository(impl.provideStringResolverProvider.get(),
          impl.provideAppInfoUtilProvider.get(), impl.cacheSessionDataSourceProvider.get(),
          impl.createCacheSettingsPreferencesDataSource(), impl.createCacheLockscreenConfigurationDataSource(),
          CacheLandingPageConfigurationDataSource(impl.provideLandingPageConfigurationDaoProvider.get()),
          impl.remoteLandingPageConfigurationDataSourceProvider.get())

      @JvmStatic
      public fun getBindWebViewRequestInterceptorProvider(impl: SingletonCImpl):
          Provider<WebViewRequestInterceptor> = impl.bindWebViewRequestInterceptorProvider

      /**
       * DrawableResolver provider read by id 110.
       */
      @JvmStatic
      public fun getProvideDrawableResolverProvider(impl: SingletonCImpl): Provider<DrawableResolver> =
          impl.provideDrawableResolverProvider

      /**
       * The analytics module builds a new global params factory per call from ConnectionTypeUtil,
       * a new settings source, the session cache, DeviceInfoUtil and AppInfoUtil; ids 39 and 55
       * each get their own.
       */
      @JvmStatic
      public fun createBackendGlobalParamsFactory(impl: SingletonCImpl): BackendGlobalParamsFactoryImpl =
          AnalyticsModule_ProvidesBackendGlobalParamsFactoryFactory.providesBackendGlobalParamsFactory(impl.analyticsModule,
          impl.provideConnectionTypeUtilProvider.get(), impl.createCacheSettingsPreferencesDataSource(),
          impl.cacheSessionDataSourceProvider.get(), impl.provideDeviceInfoUtilProvider.get(),
          impl.provideAppInfoUtilProvider.get())

      /**
       * Build-config module touched by id 1.
       */
      @JvmStatic
      public fun getBuildConfigModule(impl: SingletonCImpl): BuildConfigModule = impl.buildConfigModule

      /**
       * EventTimeUtil provider read by id 40.
       */
      @JvmStatic
      public fun getProvideEventTimeUtilProvider(impl: SingletonCImpl): Provider<EventTimeUtil> =
          impl.provideEventTimeUtilProvider

      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createBackgroundSyncEventsTracker(impl: SingletonCImpl): BackgroundSyncEventsTracker =
          BackgroundSyncEventsTracker(impl.provideFirebaseAnalyticsProvider.get(),
          impl.provideCombinedAnalyticsStrategyProvider.get(),
          impl.provideAppInfoUtilProvider.get(), impl.providePermissionUtilProvider.get(),
          impl.createSystemAppUtil(), PlayServicesUtil(ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule)),
          impl.provideFirebasePropertiesLoggerProvider.get(),
          impl.provideTelephonyUtilProvider.get())

      /**
       * CMP provider module for ids 17 and 124.
       */
      @JvmStatic
      public fun getCMPProviderModule(impl: SingletonCImpl): CMPProviderModule = impl.cMPProviderModule

      /**
       * FirebaseAnalytics client provider read by ids 27 and 35.
       */
      @JvmStatic
      public fun getProvideFirebaseAnalyticsClientProvider(impl: SingletonCImpl):
          Provider<FirebaseAnalytics> = impl.provideFirebaseAnalyticsClientProvider

      /**
       * A new cache content-item source over the items DAO (id 63) and TimeUtil, used by id 62.
       */
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createCacheContentItemDataSource(impl: SingletonCImpl): CacheContentItemDataSource =
          CacheContentItemDataSource(impl.provideContentItemsDaoProvider.get(),
          impl.provideTimeUtilProvider.get())

      /**
       * Analytics-backend cache module passed to id 41.
       */
      @JvmStatic
      public fun getCacheModule(impl: SingletonCImpl): CacheModule = impl.cacheModule

      /**
       * Firebase AnalyticsStrategy provider (id 35) read by most trackers.
       */
      @JvmStatic
      public fun getProvideFirebaseAnalyticsProvider(impl: SingletonCImpl): Provider<AnalyticsStrategy> =
          impl.provideFirebaseAnalyticsProvider

      /**
       * A new cache content-mix source over the content-mix DAO (id 60); ids 58 and 62 each get
       * their own.
       */
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      public fun createCacheContentMixDataSource(impl: SingletonCImpl): CacheContentMixDataSource =
          CacheContentMixDataSource(impl.provideContentMixDaoProvider.get(),
          impl.provideTimeUtilProvider.get())

      @JvmStatic
      public fun getCacheModule2(impl: SingletonCImpl):
          com.lanvora.headlines.v2.data.cache.di.modules.CacheModule = impl.cacheModule2

      /**
       * FirebasePerformance provider read by id 64.
       */
      @JvmStatic
      public fun getProvideFirebasePerformanceProvider(impl: SingletonCImpl): Provider<FirebasePerformance> =
          impl.provideFirebasePerformanceProvider

      /**
       * A new cache event source over EventsDatabase (id 41) and EventTimeUtil, used by id 40.
       */
      internal fun createCacheEventDataSource(singletonCImpl: SingletonCImpl): CacheEventDataSource =
              CacheEventDataSource(singletonCImpl.provideDatabaseProvider.get(),
                      singletonCImpl.provideEventTimeUtilProvider.get())

    }
  }

  /**
   * Builder for the service component. The service passed in is only checked for presence; the
   * built ServiceCImpl keeps just the singleton component.
   */
  class ServiceCBuilder(private val singletonCImpl: SingletonCImpl) :
      MainApp_HiltComponents.ServiceC.Builder {
    private var service: Service? = null

    /**
     * Stores the service and returns this builder so Hilt can chain build().
     */
    override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }

    override fun build(): ServiceComponent {
      // Throws IllegalStateException naming the Service class if service(...) was never called.
      checkNotNull(service) { Service::class.java.canonicalName + " must be set" }
      return ServiceCImpl(singletonCImpl)
    }
  }

  /**
   * Builder for the activity-retained component. The holder is required but not passed on; each
   * built component receives only the singleton.
   */
  class ActivityRetainedCBuilder(private val singletonCImpl: SingletonCImpl) :
      MainApp_HiltComponents.ActivityRetainedC.Builder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Accepts a nullable holder, so passing null is allowed here but makes build() throw.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder?):
        ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    override fun build(): ActivityRetainedComponent {
      // Throws IllegalStateException naming SavedStateHandleHolder when the stored holder is null.
      checkNotNull(savedStateHandleHolder) { SavedStateHandleHolder::class.java.canonicalName + " must be set" }
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  /**
   * Builder for one ViewModelComponent. ActivityCImpl creates a new one both for the internal
   * factory and through getViewModelComponentBuilder.
   */
  class ViewModelCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : MainApp_HiltComponents.ViewModelC.Builder {
    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * The handle may be passed as null, but build() rejects null.
     */
    override fun savedStateHandle(handle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    /**
     * Takes the view-model lifecycle Hilt passes in (a RetainedLifecycleImpl) and keeps it for
     * build().
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle):
        ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    override fun build(): ViewModelComponent {
      // Both checks throw IllegalStateException with the canonical class name. Only
      // savedStateHandle reaches the component; viewModelLifecycle is checked and not kept.
      checkNotNull(savedStateHandle) { SavedStateHandle::class.java.canonicalName + " must be set" }
      checkNotNull(viewModelLifecycle) { ViewModelLifecycle::class.java.canonicalName + " must be set" }
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  /**
   * Builder for the activity component. The activity instance is checked but not kept by
   * ActivityCImpl.
   */
  internal class ActivityCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : MainApp_HiltComponents.ActivityC.Builder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    override fun build(): ActivityComponent {
      // Throws IllegalStateException naming Activity when activity(...) was never called.
      checkNotNull(activity) { Activity::class.java.canonicalName + " must be set" }
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Builder for a view component inside an activity. The view is checked but not kept.
   */
  internal class ViewCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : MainApp_HiltComponents.ViewC.Builder {
    private var view: View? = null

    override fun view(view: View): ViewComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewComponent {
      checkNotNull(view) { View::class.java.canonicalName + " must be set" }
      return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Builder for a fragment component. The fragment is checked, then dropped.
   */
  internal class FragmentCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : MainApp_HiltComponents.FragmentC.Builder {
    private var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }

    override fun build(): FragmentComponent {
      checkNotNull(fragment) { Fragment::class.java.canonicalName + " must be set" }
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Builder for a view inside a fragment; it carries all four enclosing components into the built
   * ViewWithFragmentCImpl.
   */
  internal class ViewWithFragmentCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl,
  ) : MainApp_HiltComponents.ViewWithFragmentC.Builder {
    private var view: View? = null

    override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewWithFragmentComponent {
      checkNotNull(view) { View::class.java.canonicalName + " must be set" }
      return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl)
    }
  }

  /**
   * Service component. Both inject methods read the singleton's providers directly, and no
   * service-scoped binding exists here.
   */
  class ServiceCImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : MainApp_HiltComponents.ServiceC() {
    private val serviceCImpl: ServiceCImpl = this

    /**
     * LockScreenService gets the notification manager, the application context, the string
     * resolver and AndroidVersionUtil. The context comes from ApplicationContextModule, not from
     * the service itself.
     */
    override fun injectLockScreenService(lockScreenService: LockScreenService): Unit {
      lockScreenService.notificationManager =
          singletonCImpl.provideNotificationManagerProvider.get() as NotificationManager
      lockScreenService.context =
          ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl))
      lockScreenService.stringResolver =
          SingletonCImpl.getStringResolverProvider(singletonCImpl).get() as StringResolver
      lockScreenService.androidVersionUtil =
          SingletonCImpl.getAndroidVersionUtilProvider(singletonCImpl).get() as AndroidVersionUtil
    }

    /**
     * NotificationService gets the change listener from id 112.
     */
    override fun injectNotificationService(notificationService: NotificationService): Unit {
      notificationService.listener =
          singletonCImpl.provideNotificationsChangeListenerProvider.get() as NotificationsChangeListener
    }
  }

  /**
   * Activity-retained component. It owns the retained lifecycle binding and hands this instance to
   * every activity component it builds.
   */
  class ActivityRetainedCImpl(
    private val singletonCImpl: SingletonCImpl,
  ) : MainApp_HiltComponents.ActivityRetainedC() {
    private val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * Declared after activityRetainedCImpl on purpose: Kotlin runs property initialisers in order,
     * so that field is already set when passed in here. Swapping the two declarations would pass
     * null.
     */
    private val provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
        DoubleCheck.provider(SwitchingProvider(singletonCImpl,
        activityRetainedCImpl))

    /**
     * Each call returns a new ActivityCBuilder tied to this retained component.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * Returns the lifecycle held by the DoubleCheck-wrapped provider above.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        provideActivityRetainedLifecycleProvider.get()

    /**
     * Single-binding provider: id is fixed at 0, so every get builds a new RetainedLifecycleImpl,
     * and the wrapper in the field decides how often that happens.
     */
    class SwitchingProvider<T : Any>(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : Provider<T> {
      private val id: Int = 0

      override fun `get`(): T {
        if (id != 0) {
          throw AssertionError(id)
        }
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * View-model component. One instance is created per ViewModelCBuilder.build(), and it carries
   * that view model's SavedStateHandle. The providers below are not wrapped, so each get
   * constructs a new view model.
   */
  class ViewModelCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val savedStateHandle: SavedStateHandle,
  ) : MainApp_HiltComponents.ViewModelC() {
    private val viewModelCImpl: ViewModelCImpl = this

    /**
     * Ids 0 to 10 each build one view model. Id 11 is the assisted InAppReviewViewModel factory,
     * the only provider here wrapped in SingleCheck.
     */
    private val carouselLockScreenViewModelProvider: Provider<CarouselLockScreenViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 0)

    private val customLandingViewModelProvider: Provider<CustomLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 1)

    private val customizeContentViewModelProvider: Provider<CustomizeContentViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 2)

    private val defaultLockScreenViewModelProvider: Provider<DefaultLockScreenViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 3)

    private val dialogOnboardingViewModelProvider: Provider<DialogOnboardingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 4)

    private val disableSettingsViewModelProvider: Provider<DisableSettingsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 5)

    private val genericLandingViewModelProvider: Provider<GenericLandingViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 6)

    private val inAppUpdateViewModelProvider: Provider<InAppUpdateViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 7)

    private val mainViewModelProvider: Provider<MainViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 8)

    private val privacySettingsViewModelProvider: Provider<PrivacySettingsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 9)

    private val settingsViewModelProvider: Provider<SettingsViewModel> =
        SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 10)

    private val factoryProvider: Provider<InAppReviewViewModel.Factory> =
        SingleCheck.provider(SwitchingProvider<InAppReviewViewModel.Factory>(singletonCImpl,
        activityRetainedCImpl, this, 11))

    /**
     * Eleven entries keyed by class-name strings from LazyClassKeyProvider. Each key must equal
     * its class's fully qualified name, because LazyClassKeyMap answers lookups by Class through
     * those names. A new map is built on every call, and the final cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
        ImmutableMap
            .builderWithExpectedSize<String, Any>(11)
            .put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel, carouselLockScreenViewModelProvider)
            .put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_landing_viewmodel_customLanding_CustomLandingViewModel, customLandingViewModelProvider)
            .put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_customizeContent_viewmodel_CustomizeContentViewModel, customizeContentViewModelProvider)
            .put(
                LazyClassKeyProvider.com_lanvora_headlines_v2_features_lockscreen_defaultType_viewmodel_DefaultLockScreenViewModel,
                defaultLockScreenViewModelProvider,
            )
            .put(
                LazyClassKeyProvider.com_lanvora_headlines_v2_features_onboarding_dialog_viewmodel_DialogOnboardingViewModel,
                dialogOnboardingViewModelProvider,
            )
            .put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_settings_viewmodel_disable_DisableSettingsViewModel, disableSettingsViewModelProvider)
            .put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_landing_viewmodel_genericLanding_GenericLandingViewModel, genericLandingViewModelProvider)
            .put(LazyClassKeyProvider.com_lanvora_headlines_v2_inappupdate_viewmodel_InAppUpdateViewModel, inAppUpdateViewModelProvider)
            .put(LazyClassKeyProvider.com_lanvora_headlines_v2_activities_MainViewModel, mainViewModelProvider)
            .put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_settings_viewmodel_privacy_PrivacySettingsViewModel, privacySettingsViewModelProvider)
            .put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_settings_viewmodel_SettingsViewModel, settingsViewModelProvider)
            .buildOrThrow()
            .let { LazyClassKeyMap.of(it) as Map<Class<*>, javax.inject.Provider<ViewModel>> }

    /**
     * Holds the single assisted factory under the InAppReviewViewModel class name.
     * factoryProvider.get() runs while the map is built, so the map stores the factory itself
     * rather than a provider.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
        ImmutableMap
            .of(LazyClassKeyProvider.com_lanvora_sharedlibs_inappreview_viewmodel_InAppReviewViewModel, factoryProvider.get())
            .let { LazyClassKeyMap.of(it) }

    /**
     * A new tracker per call with its own UrlEventTracker. createChipsRepository calls it as well,
     * so a lock-screen view model ends up with two separate chips trackers.
     */
    fun chipsEventTracker(): ChipsEventTracker =
        ChipsEventTracker(
            SingletonCImpl.getProvideFirebaseAnalyticsProvider(singletonCImpl).get(),
            SingletonCImpl.getUriUtilProvider(singletonCImpl).get(),
            singletonCImpl.createUrlEventTracker(),
            SingletonCImpl.getTimeUtilProvider(singletonCImpl).get(),
        )

    /**
     * Builds a new processor per call. The backend strategy reads ContentItemsRepository. The
     * frontend strategy combines the valuation engine, both native repositories, the
     * AdContentItemValidator object passed as is, and a new remote-config wrapper. The
     * frequency-cap validator gets its own data source, TimeUtil and IO scope.
     */
    internal fun contentDirectivesProcessor(): ContentDirectivesProcessor =
        ContentDirectivesProcessor(
            contentFetchStrategyFactory = ContentFetchStrategyFactory(
                backendFetchStrategy = BackendFetchStrategy(singletonCImpl.contentItemsRepositoryProvider.get()),
                frontendFetchStrategy = FrontendFetchStrategy(
                    valuationEngineRepository = SingletonCImpl.getValuationEngineRepositoryProvider(singletonCImpl).get(),
                    admobNativeRepository = SingletonCImpl.getAdmobNativeRepositoryProvider(singletonCImpl).get(),
                    gamNativeRepository = SingletonCImpl.getGamNativeRepositoryProvider(singletonCImpl).get(),
                    adContentItemValidator = AdContentItemValidator,
                    remoteConfig = singletonCImpl.createHeadlinesRemoteConfig(),
                ),
            ),
            adFrequencyCapValidator = AdFrequencyCapValidator(
                adFrequencyCapTrackerDataSource = singletonCImpl.createAdFrequencyCapTrackerDataSource(),
                timeUtil = SingletonCImpl.getTimeUtilProvider(singletonCImpl).get(),
                ioScope = singletonCImpl.createIoScope(),
            ),
            connectionTypeUtil = SingletonCImpl.getProvideConnectionTypeUtilProvider(singletonCImpl).get(),
            contentEventTracker = singletonCImpl.createContentEventTracker(),
        )

    class SwitchingProvider<T>(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
        private val viewModelCImpl: ViewModelCImpl,
        private val id: Int,
    ) : Provider<T> {
        // Builds the view model (or factory) registered under this provider's id.
        @Suppress("UNCHECKED_CAST")
        override fun `get`(): T {
          when (id) {
            // The carousel lock-screen view model takes 29 positional arguments, so their order
            // must match its constructor. Its content-mix processor and content loader are built
            // new here, while the default lock-screen view model reads a shared processor provider
            // (id 121).
            0 -> return CarouselLockScreenViewModel(
                singletonCImpl.lockscreenConfigurationRepositoryProvider.get(),
                singletonCImpl.provideBottomScreenActionsUtilProvider.get(),
                SingletonCImpl.createAppIntentHandlerUtil(singletonCImpl),
                SingletonCImpl.lockScreenEventsTracker(singletonCImpl),
                singletonCImpl.providesLockScreenStateUtilProvider.get(),
                createCarouselContentMixProcessor(viewModelCImpl),
                createCarouselContentLoader(viewModelCImpl),
                createAdLoadTimer(viewModelCImpl),
                singletonCImpl.createAdFrequencyCapTrackerRepository(),
                createFlashTalkingPixelRepository(viewModelCImpl),
                SingletonCImpl.contextScope(singletonCImpl),
                ThrottleUtil(),
                singletonCImpl.provideConnectionTypeUtilProvider.get(),
                onboardingRepository(viewModelCImpl),
                singletonCImpl.provideNotificationsUtilProvider.get(),
                singletonCImpl.provideImageUtilProvider.get(),
                singletonCImpl.provideNotificationsChangeListenerProvider.get(),
                singletonCImpl.uriUtilProvider.get(),
                singletonCImpl.bindCMPCoreProvider.get(),
                singletonCImpl.screenInteractionStoreImplProvider.get(),
                singletonCImpl.provideFirebasePerformanceTracesProvider.get(),
                createChipsRepository(viewModelCImpl),
                viewModelCImpl.chipsEventTracker(),
                createInAppUpdateRepository(viewModelCImpl),
                createInAppUpdateTracker(viewModelCImpl),
                createInAppReviewLoveDialogTracker(viewModelCImpl),
                createInAppReviewLoveDialogManager(viewModelCImpl),
                singletonCImpl.provideAppInfoUtilProvider.get(),
                singletonCImpl.provideIdGeneratorUtilProvider.get()) as T

            // CustomLandingViewModel gets a new AppLandingRepository and a new events tracker.
            1 -> return CustomLandingViewModel(
                SingletonCImpl.createAppLandingRepository(singletonCImpl),
                createAppLandingEventsTracker(viewModelCImpl),
                singletonCImpl.provideAppInfoUtilProvider.get(),
                singletonCImpl.providesLockScreenStateUtilProvider.get(),
                singletonCImpl.provideNetworkMonitorProvider.get()) as T

            // CustomizeContentViewModel gets the handle plus the topic utils from ids 119 and 120,
            // a new events tracker and snack-bar provider, the customize-screen repository and a
            // new TopicsChangeUtil.
            2 -> return CustomizeContentViewModel(
                viewModelCImpl.savedStateHandle,
                singletonCImpl.provideGetTopicsUtilProvider.get(),
                singletonCImpl.provideSetTopicsUtilProvider.get(),
                createCustomizeContentEventsTracker(viewModelCImpl),
                singletonCImpl.provideConnectionTypeUtilProvider.get(),
                snackBarMsgStateProvider(viewModelCImpl),
                singletonCImpl.customizeScreenConfigRepositoryProvider.get(),
                TopicsChangeUtil(),
                singletonCImpl.providesLockScreenStateUtilProvider.get(),
                singletonCImpl.provideAppInfoUtilProvider.get()) as T

            // DefaultLockScreenViewModel takes 25 positional arguments. The content-mix processor
            // comes from provider id 121, and its content loader builds a new directives
            // processor.
            3 -> return DefaultLockScreenViewModel(
                viewModelCImpl.savedStateHandle,
                singletonCImpl.lockscreenConfigurationRepositoryProvider.get(),
                createFlashTalkingPixelRepository(viewModelCImpl),
                singletonCImpl.createAdFrequencyCapTrackerRepository(),
                SingletonCImpl.lockScreenEventsTracker(singletonCImpl),
                singletonCImpl.defaultContentMixProcessorProvider.get(),
                createDefaultContentLoader(viewModelCImpl),
                singletonCImpl.provideNetworkMonitorProvider.get(),
                createAdLoadTimer(viewModelCImpl),
                ThrottleUtil(),
                singletonCImpl.providesLockScreenStateUtilProvider.get(),
                SingletonCImpl.createAppIntentHandlerUtil(singletonCImpl),
                singletonCImpl.provideBottomScreenActionsUtilProvider.get(),
                singletonCImpl.createContentRequestTokenRefresher(),
                onboardingRepository(viewModelCImpl),
                singletonCImpl.uriUtilProvider.get(),
                SingletonCImpl.contextScope(singletonCImpl),
                singletonCImpl.provideNotificationsUtilProvider.get(),
                singletonCImpl.provideNotificationsChangeListenerProvider.get(),
                singletonCImpl.bindCMPCoreProvider.get(),
                singletonCImpl.provideFirebasePerformanceTracesProvider.get(),
                createChipsRepository(viewModelCImpl),
                viewModelCImpl.chipsEventTracker(),
                singletonCImpl.screenInteractionStoreImplProvider.get(),
                singletonCImpl.provideAppInfoUtilProvider.get()) as T

            // DialogOnboardingViewModel receives a new onboarding dialog repository, a new
            // preferences source and a new events tracker, plus CMPCore and the request
            // interceptor bindings.
            4 -> return DialogOnboardingViewModel(
                viewModelCImpl.savedStateHandle,
                createOnboardingDialogRepository(viewModelCImpl),
                SingletonCImpl.cacheOnboardingPreferencesDataSource(singletonCImpl),
                onboardingEventsTracker(viewModelCImpl),
                singletonCImpl.providePermissionUtilProvider.get(),
                singletonCImpl.provideChangeAppEnablementUtilProvider.get(),
                SingletonCImpl.createAppIntentHandlerUtil(singletonCImpl),
                singletonCImpl.provideLockScreenErrorTrackerProvider.get(),
                singletonCImpl.provideUserCentricsProvider.get(),
                singletonCImpl.provideFirebaseUtilProvider.get(),
                singletonCImpl.bindCMPCoreProvider.get(),
                singletonCImpl.provideAppInfoUtilProvider.get(),
                singletonCImpl.bindWebViewRequestInterceptorProvider.get()) as T

            // DisableSettingsViewModel gets its IO dispatcher from the headlines dispatcher
            // module, not directly from Dispatchers.IO.
            5 -> return DisableSettingsViewModel(
                createDisableSettingsRepository(viewModelCImpl),
                singletonCImpl.provideChangeAppEnablementUtilProvider.get(),
                createDisablePageEventTracker(viewModelCImpl),
                viewModelCImpl.savedStateHandle,
                singletonCImpl.provideStringResolverProvider.get(),
                CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                    singletonCImpl.coroutineDispatchersModule),
                singletonCImpl.provideAppInfoUtilProvider.get()) as T

            // GenericLandingViewModel builds its own AppLandingRepository, separate from any
            // CustomLandingViewModel's.
            6 -> return GenericLandingViewModel(
                SingletonCImpl.createAppLandingRepository(singletonCImpl),
                singletonCImpl.provideChangeAppEnablementUtilProvider.get(),
                createAppLandingEventsTracker(viewModelCImpl),
                singletonCImpl.provideDeviceInfoUtilProvider.get(),
                singletonCImpl.providesLockScreenStateUtilProvider.get(),
                createInAppUpdateTracker(viewModelCImpl),
                singletonCImpl.provideAppInfoUtilProvider.get(),
                singletonCImpl.provideNetworkMonitorProvider.get()) as T

            // InAppUpdateViewModel gets a Default-dispatcher scope from contextScope and a new
            // repository and tracker.
            7 -> return InAppUpdateViewModel(
                singletonCImpl.providesAppUpdateManagerProvider.get(),
                createInAppUpdateRepository(viewModelCImpl),
                SingletonCImpl.contextScope(singletonCImpl),
                createInAppUpdateTracker(viewModelCImpl)) as T

            // MainViewModel takes its default lock-screen variant straight from a
            // DefaultVariantModelsModule method; no provider holds it.
            8 -> return MainViewModel(
                createMainConfigurationRepository(viewModelCImpl),
                singletonCImpl.providesLockScreenStateUtilProvider.get(),
                createNotificationEventsTracker(viewModelCImpl),
                singletonCImpl.lockscreenConfigurationRepositoryProvider.get(),
                SingletonCImpl.configPropertyLogger(singletonCImpl),
                singletonCImpl.defaultVariantModelsModule.provideDefaultLockScreenVariantModel()) as T

            // PrivacySettingsViewModel gets a new event tracker, a new privacy repository (with
            // its own remote settings source) and a new snack-bar provider.
            9 -> return PrivacySettingsViewModel(
                viewModelCImpl.savedStateHandle,
                settingsEventTracker(viewModelCImpl),
                privacySettingsRepository(viewModelCImpl),
                snackBarMsgStateProvider(viewModelCImpl),
                singletonCImpl.provideUserCentricsProvider.get(),
                singletonCImpl.provideFirebaseUtilProvider.get(),
                singletonCImpl.provideWebViewErrorTrackerProvider.get(),
                singletonCImpl.bindWebViewRequestInterceptorProvider.get(),
                singletonCImpl.bindCMPCoreProvider.get(),
                singletonCImpl.provideAppInfoUtilProvider.get()) as T

            // SettingsViewModel gets a new settings repository and a new tracker, plus the
            // ChangeAppEnablementRepository binding (id 88).
            10 -> return SettingsViewModel(
                viewModelCImpl.savedStateHandle,
                settingsRepository(viewModelCImpl),
                singletonCImpl.changeAppEnablementRepositoryProvider.get(),
                settingsEventTracker(viewModelCImpl),
                snackBarMsgStateProvider(viewModelCImpl),
                SingletonCImpl.createAppIntentHandlerUtil(singletonCImpl),
                singletonCImpl.provideLockScreenErrorTrackerProvider.get(),
                singletonCImpl.provideWebViewErrorTrackerProvider.get(),
                singletonCImpl.provideAppInfoUtilProvider.get(),
                singletonCImpl.bindCMPCoreProvider.get(),
                singletonCImpl.adMobInspectorProvider.get()) as T

            // The SingleCheck wrapper on factoryProvider governs how often a new factory is made.
            11 -> return SwitchingProviderFactory(this) as T

            else -> throw AssertionError(id)
          }
        }

        companion object {

            /**
             * Lets the nested factory reach the singleton component, which the provider holds
             * privately.
             */
            @JvmStatic
            fun getSingletonCImpl(provider: SwitchingProvider<*>): SingletonCImpl = provider.singletonCImpl
        }

            /**
             * The assisted factory id 11 returns: each create() makes a view model around the
             * given dialog model with a new event tracker from the singleton component.
             */
            class SwitchingProviderFactory(
                private val provider: SwitchingProvider<*>,
            ) : InAppReviewViewModel.Factory {
                /**
                 * Each create builds a new InAppReviewEventTracker; the dialog model comes from
                 * the caller.
                 */
                override fun create(dialogModel: InAppReviewDialogModel): InAppReviewViewModel =
                    InAppReviewViewModel(dialogModel, SingletonCImpl.inAppReviewEventTracker(getSingletonCImpl(provider)))
            }
    }

    @IdentifierNameString
    class LazyClassKeyProvider {
      @KeepFieldType
      internal var com_lanvora_headlines_v2_activities_MainViewModel2: MainViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_customizeContent_viewmodel_CustomizeContentViewModel2: CustomizeContentViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_landing_viewmodel_customLanding_CustomLandingViewModel2: CustomLandingViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_landing_viewmodel_genericLanding_GenericLandingViewModel2: GenericLandingViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel2: CarouselLockScreenViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_lockscreen_defaultType_viewmodel_DefaultLockScreenViewModel2: DefaultLockScreenViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_onboarding_dialog_viewmodel_DialogOnboardingViewModel2: DialogOnboardingViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_settings_viewmodel_SettingsViewModel2: SettingsViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_settings_viewmodel_disable_DisableSettingsViewModel2: DisableSettingsViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_settings_viewmodel_privacy_PrivacySettingsViewModel2: PrivacySettingsViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_inappupdate_viewmodel_InAppUpdateViewModel2: InAppUpdateViewModel? = null

      @KeepFieldType
      internal var com_lanvora_sharedlibs_inappreview_viewmodel_InAppReviewViewModel2: InAppReviewViewModel? = null

      companion object {
        /**
         * Every string here must be the fully qualified name of its class; a mismatch would make a
         * lookup by Class miss its entry.
         */
        @JvmField
        internal var com_lanvora_headlines_v2_activities_MainViewModel: String = "com.lanvora.headlines.v2.activities.MainViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_customizeContent_viewmodel_CustomizeContentViewModel: String = "com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_landing_viewmodel_customLanding_CustomLandingViewModel: String = "com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_landing_viewmodel_genericLanding_GenericLandingViewModel: String = "com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel: String = "com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_lockscreen_defaultType_viewmodel_DefaultLockScreenViewModel: String = "com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_onboarding_dialog_viewmodel_DialogOnboardingViewModel: String = "com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_settings_viewmodel_SettingsViewModel: String = "com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_settings_viewmodel_disable_DisableSettingsViewModel: String = "com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_settings_viewmodel_privacy_PrivacySettingsViewModel: String = "com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_inappupdate_viewmodel_InAppUpdateViewModel: String = "com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel"

        /**
         * The assisted view model's key; it appears in the assisted map and in ActivityCImpl's key
         * set, but not in the regular provider map.
         */
        @JvmField
        internal var com_lanvora_sharedlibs_inappreview_viewmodel_InAppReviewViewModel: String = "com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel"
      }
    }

    companion object {
      @JvmStatic
      fun getSavedStateHandle(impl: ViewModelCImpl): SavedStateHandle = impl.savedStateHandle

      /**
       * A new AdLoadTimer per call over a new remote-config wrapper.
       */
      @JvmStatic
      fun createAdLoadTimer(impl: ViewModelCImpl): AdLoadTimer =
          AdLoadTimer(impl.singletonCImpl.createHeadlinesRemoteConfig())

      /**
       * A new tracker over the Firebase strategy; each landing view model gets its own.
       */
      @JvmStatic
      fun createAppLandingEventsTracker(impl: ViewModelCImpl): AppLandingEventsTracker =
          AppLandingEventsTracker(SingletonCImpl.getProvideFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      /**
       * Each call builds a new content directives processor and takes the IO dispatcher from the
       * headlines dispatcher module.
       */
      @JvmStatic
      internal fun createCarouselContentLoader(impl: ViewModelCImpl): CarouselContentLoader =
          CarouselContentLoader(impl.contentDirectivesProcessor(),
              CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(impl.singletonCImpl.coroutineDispatchersModule))

      /**
       * Builds the same kinds of input as id 121 but passes them positionally in a different order
       * (config factory before refresher), so the order here must match
       * CarouselContentMixProcessor's constructor.
       */
      @JvmStatic
      fun createCarouselContentMixProcessor(impl: ViewModelCImpl): CarouselContentMixProcessor {
        val contentRefresher: ContentRefresher = impl.singletonCImpl.createContentRefresher()
        val configFactory: ContentProcessorConfigFactory = impl.singletonCImpl.createContentProcessorConfigFactory()
        val tokenRefresher: ContentRequestTokenRefresher = impl.singletonCImpl.createContentRequestTokenRefresher()
        val contentMixRepository: ContentMixRepository =
            impl.singletonCImpl.contentMixRepositoryProvider.get() as ContentMixRepository
        return CarouselContentMixProcessor(configFactory, contentRefresher, tokenRefresher, contentMixRepository)
      }

      /**
       * A new repository per call over the remote chips source, a new cache over the chips DAO,
       * the chips cache scheduler, the session cache and a new chips event tracker.
       */
      @JvmStatic
      fun createChipsRepository(impl: ViewModelCImpl): ChipsRepository =
          ChipsRepository(SingletonCImpl.getRemoteChipsDataSourceProvider(impl.singletonCImpl).get() as RemoteChipsDataSource,
              CacheChipsDataSource(SingletonCImpl.getProvideChipsDaoProvider(impl.singletonCImpl).get() as ChipsDao),
              impl.singletonCImpl.chipsCacheSchedulerProvider.get() as ChipsCacheScheduler,
              impl.singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource,
              impl.chipsEventTracker())

      /**
       * The tracker takes the backend strategy first and the Firebase strategy second.
       */
      @JvmStatic
      fun createCustomizeContentEventsTracker(impl: ViewModelCImpl): CustomizeContentEventsTracker =
          CustomizeContentEventsTracker(SingletonCImpl.getProvideBackendAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
              SingletonCImpl.getProvideFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      @JvmStatic
      internal fun createDefaultContentLoader(impl: ViewModelCImpl): DefaultContentLoader =
          DefaultContentLoader(impl.contentDirectivesProcessor(),
              CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(impl.singletonCImpl.coroutineDispatchersModule))

      /**
       * The disable-page tracker takes the Firebase strategy first and the backend strategy
       * second, the reverse of the customize-content tracker.
       */
      @JvmStatic
      fun createDisablePageEventTracker(impl: ViewModelCImpl): DisablePageEventTracker =
          DisablePageEventTracker(SingletonCImpl.getProvideFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy,
              SingletonCImpl.getProvideBackendAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      /**
       * A new repository per call over a new settings-configuration cache source, a new remote
       * settings source, the string resolver and AppInfoUtil.
       */
      @JvmStatic
      fun createDisableSettingsRepository(impl: ViewModelCImpl): DisableSettingsRepository =
          DisableSettingsRepository(CacheSettingsConfigurationDataSource(SingletonCImpl.getSettingsConfigurationDaoProvider(impl.singletonCImpl)
              .get() as SettingsConfigurationDao), remoteSettingsDataSource(impl),
              SingletonCImpl.getStringResolverProvider(impl.singletonCImpl).get() as StringResolver,
              SingletonCImpl.getProvideAppInfoUtilProvider(impl.singletonCImpl).get() as AppInfoUtil)

      /**
       * Each call builds a new FlashTalking client, data source and repository.
       */
      @JvmStatic
      fun createFlashTalkingPixelRepository(impl: ViewModelCImpl): FlashTalkingPixelRepository =
          FlashTalkingPixelRepository(RemoteFlashTalkingDataSource(SingletonCImpl.flashTalkingNetworkClient(impl.singletonCImpl)),
              SingletonCImpl.getProvideAppInfoUtilProvider(impl.singletonCImpl).get() as AppInfoUtil,
              SingletonCImpl.getProvideDeviceInfoUtilProvider(impl.singletonCImpl).get() as DeviceInfoUtil)

      /**
       * The dialog manager gets a new InAppReviewRepository (remote-config wrapper and session
       * cache), AppInfoUtil, TimeUtil and the InAppReviewLibManager binding.
       */
      @JvmStatic
      fun createInAppReviewLoveDialogManager(impl: ViewModelCImpl): InAppReviewLoveDialogManager =
          InAppReviewLoveDialogManager(InAppReviewRepository(impl.singletonCImpl.createHeadlinesRemoteConfig(),
              impl.singletonCImpl.cacheSessionDataSourceProvider.get() as CacheSessionDataSource),
              SingletonCImpl.getProvideAppInfoUtilProvider(impl.singletonCImpl).get() as AppInfoUtil,
              SingletonCImpl.getTimeUtilProvider(impl.singletonCImpl).get() as TimeUtil,
              impl.singletonCImpl.bindInAppReviewManagerProvider.get() as InAppReviewLibManager)

      @JvmStatic
      fun createInAppReviewLoveDialogTracker(impl: ViewModelCImpl): InAppReviewLoveDialogTracker =
          InAppReviewLoveDialogTracker(SingletonCImpl.getProvideFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      /**
       * The update repository gets a new cache source over the app context, a new settings source,
       * a new remote-config wrapper and the AppUpdateManager (id 116).
       */
      @JvmStatic
      fun createInAppUpdateRepository(impl: ViewModelCImpl): InAppUpdateRepository =
          InAppUpdateRepository(CacheInAppUpdateDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(impl.singletonCImpl))),
              impl.singletonCImpl.createCacheSettingsPreferencesDataSource(), impl.singletonCImpl.createHeadlinesRemoteConfig(),
              SingletonCImpl.getAppUpdateManagerProvider(impl.singletonCImpl).get() as AppUpdateManager)

      @JvmStatic
      fun createInAppUpdateTracker(impl: ViewModelCImpl): InAppUpdateTracker =
          InAppUpdateTracker(SingletonCImpl.getProvideFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      /**
       * A new repository over new onboarding-preferences and settings sources.
       */
      @JvmStatic
      fun createMainConfigurationRepository(impl: ViewModelCImpl): MainConfigurationRepository =
          MainConfigurationRepository(SingletonCImpl.cacheOnboardingPreferencesDataSource(impl.singletonCImpl),
              impl.singletonCImpl.createCacheSettingsPreferencesDataSource())

      @JvmStatic
      fun createNotificationEventsTracker(impl: ViewModelCImpl): NotificationEventsTracker =
          NotificationEventsTracker(SingletonCImpl.getProvideFirebaseAnalyticsProvider(impl.singletonCImpl).get() as AnalyticsStrategy)

      /**
       * Calls cacheOnboardingPreferencesDataSource twice, so the repository and its
       * FlowConfigFactory hold two distinct preferences sources over the same storage. The welcome
       * dialog variant comes straight from the module method.
       */
      @JvmStatic
      fun createOnboardingDialogRepository(impl: ViewModelCImpl): OnboardingDialogRepository {
        val preferencesDataSource: CacheOnboardingPreferencesDataSource =
            SingletonCImpl.cacheOnboardingPreferencesDataSource(impl.singletonCImpl)
        val configurationDataSource: CacheOnboardingConfigurationDataSource =
            SingletonCImpl.cacheOnboardingConfigurationDataSource(impl.singletonCImpl)
        val flowPreferencesDataSource: CacheOnboardingPreferencesDataSource =
            SingletonCImpl.cacheOnboardingPreferencesDataSource(impl.singletonCImpl)
        val upgradeInfoUtil: UpgradeInfoUtil = SingletonCImpl.getUpgradeInfoUtilProvider(impl.singletonCImpl).get() as UpgradeInfoUtil
        val permissionUtil: PermissionUtil = impl.singletonCImpl.providePermissionUtilProvider.get() as PermissionUtil
        val cmpCore: CMPCore = impl.singletonCImpl.bindCMPCoreProvider.get() as CMPCore
        val flowConfigFactory = FlowConfigFactory(flowPreferencesDataSource, upgradeInfoUtil, permissionUtil, cmpCore)
        val welcomeDialogVariant =
            impl.singletonCImpl.defaultVariantModelsModule.provideDefaultWelcomeDialogVariant()
        val onboardingRepository: OnboardingRepository =
            SingletonCImpl.getOnboardingRepositoryProvider(impl.singletonCImpl).get() as OnboardingRepository
        val timeUtil: TimeUtil = SingletonCImpl.getTimeUtilProvider(impl.singletonCImpl).get() as TimeUtil
        return OnboardingDialogRepository(preferencesDataSource, configurationDataSource, flowConfigFactory,
            welcomeDialogVariant, onboardingRepository, timeUtil)
      }


      /**
       * The tracker combines OnboardingVariant, both analytics strategies and the CMP events
       * tracker.
       */
      @JvmStatic
      fun onboardingEventsTracker(impl: ViewModelCImpl): OnboardingEventsTracker =
          OnboardingEventsTracker(
              SingletonCImpl.getOnboardingVariantProvider(impl.singletonCImpl).get(),
              SingletonCImpl.getProvideFirebaseAnalyticsProvider(impl.singletonCImpl).get(),
              SingletonCImpl.getProvideBackendAnalyticsProvider(impl.singletonCImpl).get(),
              SingletonCImpl.getProvideCMPEventsTrackerProvider(impl.singletonCImpl).get(),
          )

      /**
       * This is the lock-screen OnboardingRepository class, distinct from the one at id 66, and it
       * needs only a new onboarding-preferences source.
       */
      @JvmStatic
      fun onboardingRepository(impl: ViewModelCImpl): com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository =
          com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository(
              SingletonCImpl.cacheOnboardingPreferencesDataSource(impl.singletonCImpl),
          )

      /**
       * A new repository per call with its own settings-configuration cache source and remote
       * settings source.
       */
      @JvmStatic
      fun privacySettingsRepository(impl: ViewModelCImpl): PrivacySettingsRepository =
          PrivacySettingsRepository(
              CacheSettingsConfigurationDataSource(SingletonCImpl.getSettingsConfigurationDaoProvider(impl.singletonCImpl).get() as SettingsConfigurationDao),
              remoteSettingsDataSource(impl),
              SingletonCImpl.getStringResolverProvider(impl.singletonCImpl).get(),
          )

      /**
       * A new tracker over both strategies and the CMP events tracker; the privacy and settings
       * view models each get their own.
       */
      @JvmStatic
      fun settingsEventTracker(impl: ViewModelCImpl): SettingsEventTracker =
          SettingsEventTracker(
              SingletonCImpl.getProvideFirebaseAnalyticsProvider(impl.singletonCImpl).get(),
              SingletonCImpl.getProvideBackendAnalyticsProvider(impl.singletonCImpl).get(),
              SingletonCImpl.getProvideCMPEventsTrackerProvider(impl.singletonCImpl).get(),
          )

      // A new remote data source on every call. The API service stub provider is read twice,
      // once for RemoteSettingsDataSource and once for NetworkCallAuthenticator.
      // createAppContextFactory is also called twice, so the authenticator and the remote data
      // source each receive the result of a separate call.
      @JvmStatic
      fun remoteSettingsDataSource(impl: ViewModelCImpl): RemoteSettingsDataSource =
          RemoteSettingsDataSource(
              SingletonCImpl.getApiServiceStubProvider(impl.singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
              NetworkCallAuthenticator<Any>(SingletonCImpl.getApiServiceStubProvider(impl.singletonCImpl).get() as HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub, impl.singletonCImpl.createAppContextFactory()),
              impl.singletonCImpl.createAppContextFactory(),
          )

      // Builds a new repository and data sources on every call. The off-boarding variant comes
      // straight from the module method rather than from a provider.
      @JvmStatic
      fun settingsRepository(impl: ViewModelCImpl): SettingsRepository =
          SettingsRepository(
              CacheSettingsConfigurationDataSource(SingletonCImpl.getSettingsConfigurationDaoProvider(impl.singletonCImpl).get() as SettingsConfigurationDao),
              impl.singletonCImpl.createCacheSettingsPreferencesDataSource(),
              remoteSettingsDataSource(impl),
              SingletonCImpl.getProvideAppInfoUtilProvider(impl.singletonCImpl).get(),
              SingletonCImpl.getStringResolverProvider(impl.singletonCImpl).get(),
              impl.singletonCImpl.cacheSessionDataSourceProvider.get(),
              impl.singletonCImpl.defaultVariantModelsModule.provideDefaultOffBoardingVariant(),
              impl.singletonCImpl.createCacheLockscreenConfigurationDataSource(),
              impl.singletonCImpl.bindCMPCoreProvider.get(),
              SingletonCImpl.getProvideDeviceInfoUtilProvider(impl.singletonCImpl).get(),
              impl.singletonCImpl.providePermissionUtilProvider.get(),
          )

      /**
       * A new provider per call, so each view model that uses it keeps its own snack-bar state.
       */
      @JvmStatic
      fun snackBarMsgStateProvider(impl: ViewModelCImpl): SnackBarMsgStateProvider =
          SnackBarMsgStateProvider(SingletonCImpl.getProvideConnectionTypeUtilProvider(impl.singletonCImpl).get())

    }
  }

  /**
   * Activity component. It builds view-model wiring and injects MainActivity, and every binding it
   * hands out comes from the singleton component.
   */
  internal class ActivityCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : MainApp_HiltComponents.ActivityC() {
    private val activityCImpl: ActivityCImpl = this

    /**
     * Pairs the key set with a new ViewModelCBuilder. Hilt uses the keys to decide which view
     * models are built through a fresh ViewModelComponent from that builder.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val map = getViewModelKeys()
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(map, builder)
    }

    /**
     * Twelve keys: the eleven regular view models plus InAppReviewViewModel from the assisted map
     * (11 + 1 = 12). Every value is true, and a new map is built on each call.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(12)
      val com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel = LazyClassKeyProvider.com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel
      val value = true
      builder.put(com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_landing_viewmodel_customLanding_CustomLandingViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_customizeContent_viewmodel_CustomizeContentViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_lockscreen_defaultType_viewmodel_DefaultLockScreenViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_onboarding_dialog_viewmodel_DialogOnboardingViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_settings_viewmodel_disable_DisableSettingsViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_landing_viewmodel_genericLanding_GenericLandingViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_sharedlibs_inappreview_viewmodel_InAppReviewViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_inappupdate_viewmodel_InAppUpdateViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_activities_MainViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_settings_viewmodel_privacy_PrivacySettingsViewModel, value)
      builder.put(LazyClassKeyProvider.com_lanvora_headlines_v2_features_settings_viewmodel_SettingsViewModel, value)
      val map = builder.buildOrThrow()
      return LazyClassKeyMap.of(map)
    }

    /**
     * Sets twelve MainActivity fields. The full-screen notification manager and the remote-config
     * wrapper are built new here; the rest come from providers or module methods.
     */
    override fun injectMainActivity(activity: MainActivity) {
      activity.navigatorFactory = singletonCImpl.bindNavigationFactoryProvider.get()
      activity.transitionsManager = singletonCImpl.transitionsManagerProvider.get()
      activity.deviceUnlocker = singletonCImpl.deviceUnlockerProvider.get()
      activity.stringResolver = singletonCImpl.provideStringResolverProvider.get()
      activity.deviceInfoUtil = singletonCImpl.provideDeviceInfoUtilProvider.get()
      activity.fullScreenNotificationManager = singletonCImpl.createFullScreenNotificationManager()
      activity.userCentrics = singletonCImpl.provideUserCentricsProvider.get()
      activity.screenInteractionStore = singletonCImpl.screenInteractionStoreImplProvider.get()
      activity.appInfoUtil = singletonCImpl.provideAppInfoUtilProvider.get()
      // The landing page variant comes directly from the DefaultVariantModelsModule method.
      activity.landingPageVariantModel = singletonCImpl.defaultVariantModelsModule.provideLandingPageVariant()
      // The activity's IO dispatcher comes from the headlines dispatcher module, the same source
      // createIoScope uses.
      activity.ioDispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.coroutineDispatchersModule)
      activity.remoteConfig = singletonCImpl.createHeadlinesRemoteConfig()
    }

    /**
     * Each call returns a new ViewCBuilder carrying this activity component.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder {
      return ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Returns a new ViewModelCBuilder, like the one getHiltInternalFactoryFactory builds.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
      return ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * Each call returns a new FragmentCBuilder carrying this activity component.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
      return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Same class-name strings as ViewModelCImpl's copy. getViewModelKeys reads this copy while the
     * provider maps read the other, so both must list identical names.
     */
    @IdentifierNameString
    class LazyClassKeyProvider {
      @KeepFieldType
      internal var com_lanvora_headlines_v2_activities_MainViewModel2: MainViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_customizeContent_viewmodel_CustomizeContentViewModel2: CustomizeContentViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_landing_viewmodel_customLanding_CustomLandingViewModel2: CustomLandingViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_landing_viewmodel_genericLanding_GenericLandingViewModel2: GenericLandingViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel2: CarouselLockScreenViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_lockscreen_defaultType_viewmodel_DefaultLockScreenViewModel2: DefaultLockScreenViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_onboarding_dialog_viewmodel_DialogOnboardingViewModel2: DialogOnboardingViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_settings_viewmodel_SettingsViewModel2: SettingsViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_settings_viewmodel_disable_DisableSettingsViewModel2: DisableSettingsViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_features_settings_viewmodel_privacy_PrivacySettingsViewModel2: PrivacySettingsViewModel? = null

      @KeepFieldType
      internal var com_lanvora_headlines_v2_inappupdate_viewmodel_InAppUpdateViewModel2: InAppUpdateViewModel? = null

      @KeepFieldType
      internal var com_lanvora_sharedlibs_inappreview_viewmodel_InAppReviewViewModel2: InAppReviewViewModel? = null

      companion object {
        @JvmField
        internal var com_lanvora_headlines_v2_activities_MainViewModel: String = "com.lanvora.headlines.v2.activities.MainViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_customizeContent_viewmodel_CustomizeContentViewModel: String = "com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_landing_viewmodel_customLanding_CustomLandingViewModel: String = "com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_landing_viewmodel_genericLanding_GenericLandingViewModel: String = "com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel: String = "com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_lockscreen_defaultType_viewmodel_DefaultLockScreenViewModel: String = "com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_onboarding_dialog_viewmodel_DialogOnboardingViewModel: String = "com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_settings_viewmodel_SettingsViewModel: String = "com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_settings_viewmodel_disable_DisableSettingsViewModel: String = "com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_features_settings_viewmodel_privacy_PrivacySettingsViewModel: String = "com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel"

        @JvmField
        internal var com_lanvora_headlines_v2_inappupdate_viewmodel_InAppUpdateViewModel: String = "com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel"

        @JvmField
        internal var com_lanvora_sharedlibs_inappreview_viewmodel_InAppReviewViewModel: String = "com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel"
      }
    }
  }

  /**
   * View component; it holds its parents and provides no bindings of its own.
   */
  internal class ViewCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : MainApp_HiltComponents.ViewC() {
    private val viewCImpl: ViewCImpl = this
  }

  /**
   * Fragment component; its only behaviour is creating builders for views inside the fragment.
   */
  internal class FragmentCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : MainApp_HiltComponents.FragmentC() {
    private val fragmentCImpl: FragmentCImpl = this

    /**
     * Each call returns a new builder carrying this fragment component and its parents.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
      return ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)
    }
  }

  /**
   * View-in-fragment component; it holds the four enclosing components and provides no bindings.
   */
  internal class ViewWithFragmentCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl,
  ) : MainApp_HiltComponents.ViewWithFragmentC() {
    private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this
  }

}
