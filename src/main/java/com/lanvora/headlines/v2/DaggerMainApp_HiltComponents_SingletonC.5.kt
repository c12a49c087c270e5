/*
 * Wires the app's singleton Dagger/Hilt component: SingletonCImpl keeps module instances in plain
 * vals and each binding's Provider in lateinit fields. Its companion object gives outside code
 * three kinds of access. Module getters return the module instance as is. Provider getters return
 * the Provider with its element type erased to Provider<*>. The create* helpers assemble a new
 * object on each call from provider get() results, the application Context and the component's own
 * create* methods. Most network data sources share one shape: the headlines gRPC stub plus a
 * NetworkCallAuthenticator built on that same stub and an app-context factory.
 */
package com.lanvora.headlines.v2

import android.content.SharedPreferences
import android.telephony.TelephonyManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.AppContextFactory
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule
import com.lanvora.analytics.backend.di.EventsRecoveryWorkerModule
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AdvertisingInfoUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule
import com.lanvora.headlines.v2.data.network.adapt.AdaptRequestHandler
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.network.di.modules.NetworkModule
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeUtils
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.onboarding.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule
import com.lanvora.headlines.v2.launcher.AdaptAssistedLauncher
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.model.repository.PrivacyConfigurationRepository
import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import com.lanvora.sharedlibs.mraid.factory.MraidAdControllerFactory
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import dagger.internal.DaggerGenerated
import dagger.internal.Provider
import javax.net.ssl.SSLContext
import lanvora.services.event.api.EventServiceAPIGrpcKt.EventServiceAPICoroutineStub

/**
 * Only an outer holder: the shown code of this class consists solely of the nested SingletonCImpl.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * Every companion helper reads fields of the SingletonCImpl passed to it. A lateinit provider
   * read before it has been assigned throws UninitializedPropertyAccessException, so call the
   * helpers only on a component whose providers are already set.
   */
  class SingletonCImpl : MainApp_HiltComponents.SingletonC() {
    /**
     * Every provideContext(...) call in the companion object passes this module, so the
     * lock-screen launcher, the adapt request handler, the MRAID helpers and the native ad data
     * source all take their Context from it.
     */
    private val applicationContextModule: ApplicationContextModule

    /**
     * Headlines API stub. Each Remote*DataSource builder calls get() on it twice: once for the
     * data source itself and once for the NetworkCallAuthenticator it is handed.
     */
    private lateinit var provideAPIServiceStubProvider: Provider<HeadlinesAPICoroutineStub>

    private lateinit var provideDeviceInfoUtilProvider: Provider<DeviceInfoUtil>

    private lateinit var provideTelephonyManagerProvider: Provider<TelephonyManager>

    private lateinit var providePermissionUtilProvider: Provider<PermissionUtil>

    private lateinit var provideAppInfoUtilProvider: Provider<AppInfoUtil>

    /**
     * The field is named provideTelephonyUtilProvider but holds TelephonyInfoUtil;
     * getTelephonyUtilProvider hands it out under that same name.
     */
    private lateinit var provideTelephonyUtilProvider: Provider<TelephonyInfoUtil>

    private lateinit var provideAdvertisingInfoUtilProvider: Provider<AdvertisingInfoUtil>

    private val networkModule: NetworkModule

    private lateinit var provideStringResolverProvider: Provider<StringResolver>

    private lateinit var provideUserCentricsProvider: Provider<UserCentrics>

    private lateinit var provideUserInfoUtilProvider: Provider<UserInfoUtil>

    private lateinit var provideEventTimeUtilProvider: Provider<EventTimeUtil>

    private val firebaseRemoteConfigModule: FirebaseRemoteConfigModule

    private val firebaseAnalyticsModule: FirebaseAnalyticsModule

    private val eventsSourceModule: EventsSourceModule

    /**
     * The trailing 2 separates this SSLContext provider from any other SSL binding. In the shown
     * code it is only handed out by getSslConnectionsFactoryProvider2.
     */
    private lateinit var provideSSLConnectionsFactoryProvider2: Provider<SSLContext>

    /**
     * Event-service stub, a different gRPC API from provideAPIServiceStubProvider. Only
     * createRemoteSendEventsDataSource reads it.
     */
    private lateinit var provideAPIServiceStubProvider2:
        Provider<EventServiceAPICoroutineStub>

    /**
     * Supplies the context util that createRemoteSendEventsDataSource passes into the
     * analytics-backend AppContextFactory.
     */
    private lateinit var provideBackendAnalyticsContextUtilProvider:
        Provider<BackendAnalyticsContextUtil>

    private lateinit var lockscreenConfigurationRepositoryProvider:
        Provider<LockscreenConfigurationRepository>

    private lateinit var provideWebViewErrorTrackerProvider: Provider<WebViewErrorTracker>

    private lateinit var providesLockScreenStateUtilProvider: Provider<LockScreenStateUtil>

    private lateinit var remoteContentMixDataSourceProvider: Provider<RemoteContentMixDataSource>

    private lateinit var provideTimeUtilProvider: Provider<TimeUtil>

    private lateinit var onboardingRepositoryProvider: Provider<OnboardingRepository>

    private val eventServiceBackendModule: EventServiceBackendModule

    private lateinit var googleNativeUtilsProvider: Provider<GoogleNativeUtils>

    private lateinit var privacyConfigurationRepositoryProvider:
        Provider<PrivacyConfigurationRepository>

    private lateinit var provideSharedPreferencesProvider: Provider<SharedPreferences>

    private lateinit var gAMNativeRepositoryProvider: Provider<GAMNativeRepository>

    private lateinit var getTopicsRepositoryProvider: Provider<GetTopicsRepository>

    private lateinit var providesSetTopicsWorkerSchedulerProvider:
        Provider<SetTopicsWorker.Scheduler>

    private val eventsRecoveryWorkerModule: EventsRecoveryWorkerModule

    /**
     * The MRAID config holder that createMraidAdControllerFactory passes into MraidEnvInjector.
     */
    private lateinit var mraidAppConfigHolderProvider: Provider<MraidAppConfigHolder>

    private lateinit var remoteChipsDataSourceProvider: Provider<RemoteChipsDataSource>

    private val inAppUpdatesModule: InAppUpdatesModule

    private lateinit var providesAppUpdateManagerProvider: Provider<AppUpdateManager>

    private lateinit var provideSetTopicsUtilProvider: Provider<SetTopicsUtil>

    private lateinit var provideUpgradeInfoUtilProvider: Provider<UpgradeInfoUtil>

    private lateinit var onboardingVariantProvider: Provider<OnboardingVariant>

    private lateinit var provideSettingsConfigurationDaoProvider: Provider<SettingsConfigurationDao>

    // Accessors and factory helpers that read this component's modules and providers.
    companion object {
      // Module getters such as this one return the held module instance itself and create nothing.
      fun getEventServiceBackendModule(impl: SingletonCImpl): EventServiceBackendModule =
          impl.eventServiceBackendModule

      // Provider getters declare Provider<*>, so a caller gets Any? from get() and must cast it to
      // SSLContext. Casting to the wrong type fails only at runtime, with ClassCastException.
      fun getSslConnectionsFactoryProvider2(impl: SingletonCImpl): Provider<*> =
          impl.provideSSLConnectionsFactoryProvider2

      // Builds a new LockScreenLauncher on each call. The application Context is fetched twice and
      // AppInfoUtil's provider is queried twice: once for the launcher and once for the
      // AdaptRequestHandler inside AdaptAssistedLauncher. That handler is paired with the scope
      // from createIoScope(), so the launcher gets its adapt helper, notification manager and
      // remote config already built.
      fun createLockScreenLauncher(impl: SingletonCImpl): LockScreenLauncher =
          LockScreenLauncher(impl.createFullScreenNotificationManager(),
              provideContext(impl.applicationContextModule),
              impl.provideDeviceInfoUtilProvider.`get`(), impl.providePermissionUtilProvider.`get`(),
              impl.providesLockScreenStateUtilProvider.`get`(), impl.provideAppInfoUtilProvider.`get`(),
              AdaptAssistedLauncher(AdaptRequestHandler(provideContext(impl.applicationContextModule),
              impl.provideAppInfoUtilProvider.`get`()), impl.createIoScope()),
              impl.createHeadlinesRemoteConfig())

      fun getEventsRecoveryWorkerModule(impl: SingletonCImpl): EventsRecoveryWorkerModule =
          impl.eventsRecoveryWorkerModule

      fun getSetTopicsUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideSetTopicsUtilProvider

      // Each call wraps whatever EventTimeUtil the provider returns in a new LostDataEventFactory.
      fun createLostDataEventFactory(impl: SingletonCImpl): LostDataEventFactory =
          LostDataEventFactory(impl.provideEventTimeUtilProvider.`get`())

      fun getEventsSourceModule(impl: SingletonCImpl): EventsSourceModule = impl.eventsSourceModule

      fun getSettingsConfigurationDaoProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideSettingsConfigurationDaoProvider

      // All three MRAID helpers get the same application Context from applicationContextModule.
      // Only MraidEnvInjector also takes the config holder, and the assembled
      // MraidAdControllerFactory is new on each call.
      fun createMraidAdControllerFactory(impl: SingletonCImpl): MraidAdControllerFactory =
          MraidAdControllerFactory(MetricsUtils(provideContext(impl.applicationContextModule)),
              DeviceInfoUtils(provideContext(impl.applicationContextModule)),
              MraidEnvInjector(provideContext(impl.applicationContextModule),
              impl.mraidAppConfigHolderProvider.`get`()))

      fun getFirebaseAnalyticsModule(impl: SingletonCImpl): FirebaseAnalyticsModule =
          impl.firebaseAnalyticsModule

      fun getSharedPreferencesProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideSharedPreferencesProvider

      // Pairs the headlines stub with the result of createAppContextFactory(). Each call
      // constructs a separate NetworkCallAuthenticator instance.
      fun createNetworkCallAuthenticator(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      fun getFirebaseRemoteConfigModule(impl: SingletonCImpl): FirebaseRemoteConfigModule =
          impl.firebaseRemoteConfigModule

      fun getStringResolverProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideStringResolverProvider

      // Same construction as createNetworkCallAuthenticator: stub plus createAppContextFactory(),
      // one new authenticator per call.
      fun createNetworkCallAuthenticator2(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      fun getGamNativeRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.gAMNativeRepositoryProvider

      fun getTelephonyManagerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideTelephonyManagerProvider

      // Identical body to the other numbered authenticator helpers. Which one is called makes no
      // difference to the object built.
      fun createNetworkCallAuthenticator3(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      fun getGetTopicsRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.getTopicsRepositoryProvider

      fun getTelephonyUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideTelephonyUtilProvider

      // Same stub-plus-factory construction; changing the authenticator's constructor means
      // updating all five numbered helpers alike.
      fun createNetworkCallAuthenticator4(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      fun getGoogleNativeUtilsProvider(impl: SingletonCImpl): Provider<*> =
          impl.googleNativeUtilsProvider

      fun getTimeUtilProvider(impl: SingletonCImpl): Provider<*> = impl.provideTimeUtilProvider

      // Fifth identical authenticator helper; it returns a fresh instance on each call.
      fun createNetworkCallAuthenticator5(impl: SingletonCImpl):
          NetworkCallAuthenticator<*> =
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory())

      fun getInAppUpdatesModule(impl: SingletonCImpl): InAppUpdatesModule = impl.inAppUpdatesModule

      fun getUpgradeInfoUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideUpgradeInfoUtilProvider

      // The data source and its authenticator each receive their own createAppContextFactory()
      // result, with two calls per build. They share an instance only if that method returns a
      // shared object. The stub is likewise fetched twice.
      fun createRemoteAdsDataSource(impl: SingletonCImpl): RemoteAdsDataSource =
          RemoteAdsDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      fun getLockscreenConfigurationRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.lockscreenConfigurationRepositoryProvider

      fun getUserCentricsProvider(impl: SingletonCImpl): Provider<*> = impl.provideUserCentricsProvider

      // Same three-argument pattern as createRemoteAdsDataSource: stub, an authenticator built
      // inline (not through the numbered helpers), and an app-context factory.
      fun createRemoteContentItemsDataSource(impl: SingletonCImpl): RemoteContentItemsDataSource =
          RemoteContentItemsDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      fun getMraidAppConfigHolderProvider(impl: SingletonCImpl): Provider<*> =
          impl.mraidAppConfigHolderProvider

      fun getUserInfoUtilProvider(impl: SingletonCImpl): Provider<*> = impl.provideUserInfoUtilProvider

      // Topic reads follow the shared pattern. Compare createRemoteSetTopicsDataSource at the end,
      // which builds the write side the same way.
      fun createRemoteGetTopicsDataSource(impl: SingletonCImpl): RemoteGetTopicsDataSource =
          RemoteGetTopicsDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      fun getNetworkModule(impl: SingletonCImpl): NetworkModule = impl.networkModule

      fun getWebViewErrorTrackerProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideWebViewErrorTrackerProvider

      // Needs only the application Context; unlike the gRPC data sources it takes no stub or
      // authenticator.
      fun createRemoteNativeDataSource(impl: SingletonCImpl): RemoteNativeDataSource =
          RemoteNativeDataSource(provideContext(impl.applicationContextModule))

      fun getOnboardingRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.onboardingRepositoryProvider

      fun getAppUpdateManagerProvider(impl: SingletonCImpl): Provider<*> =
          impl.providesAppUpdateManagerProvider

      // Onboarding configuration source, built from the same stub, inline authenticator and
      // factory as the other headlines data sources.
      fun createRemoteOnboardingConfigurationDataSource(impl: SingletonCImpl):
          RemoteOnboardingConfigurationDataSource =
          RemoteOnboardingConfigurationDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      fun getOnboardingVariantProvider(impl: SingletonCImpl): Provider<*> =
          impl.onboardingVariantProvider

      fun getLockScreenStateUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.providesLockScreenStateUtilProvider

      // Personalize-screen configuration source, assembled the same way; each call yields new data
      // source, authenticator and factory objects.
      fun createRemotePersonalizeScreenConfigurationDataSource(impl: SingletonCImpl):
          RemotePersonalizeScreenConfigurationDataSource =
          RemotePersonalizeScreenConfigurationDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      fun getPrivacyConfigurationRepositoryProvider(impl: SingletonCImpl): Provider<*> =
          impl.privacyConfigurationRepositoryProvider

      fun getSetTopicsWorkerSchedulerProvider(impl: SingletonCImpl): Provider<*> =
          impl.providesSetTopicsWorkerSchedulerProvider

      // Does not use createAppContextFactory(). It builds the analytics-backend AppContextFactory
      // directly from the backend context util and a new EventDeviceInfoFactory, and it talks to
      // the event-service stub rather than the headlines stub. It gets no
      // NetworkCallAuthenticator.
      fun createRemoteSendEventsDataSource(impl: SingletonCImpl): RemoteSendEventsDataSource =
          RemoteSendEventsDataSource(impl.provideAPIServiceStubProvider2.`get`(),
          AppContextFactory(impl.provideBackendAnalyticsContextUtilProvider.`get`(),
          EventDeviceInfoFactory()))

      // Returns the headlines stub provider, not provideAPIServiceStubProvider2; a caller wanting
      // the event-service stub cannot get it here.
      fun getApiServiceStubProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideAPIServiceStubProvider

      fun getRemoteChipsDataSourceProvider(impl: SingletonCImpl): Provider<*> =
          impl.remoteChipsDataSourceProvider

      // App-enablement source with the standard stub, inline authenticator and app-context factory
      // wiring.
      fun createRemoteSetAppEnablementDataSource(impl: SingletonCImpl):
          RemoteSetAppEnablementDataSource =
          RemoteSetAppEnablementDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())

      fun getAdvertisingInfoUtilProvider(impl: SingletonCImpl): Provider<*> =
          impl.provideAdvertisingInfoUtilProvider

      fun getRemoteContentMixDataSourceProvider(impl: SingletonCImpl): Provider<*> =
          impl.remoteContentMixDataSourceProvider

      // Last of the headlines data source builders. Like the others, each call constructs a fresh
      // NetworkCallAuthenticator inline rather than reusing one from the numbered helpers.
      fun createRemoteSetTopicsDataSource(impl: SingletonCImpl): RemoteSetTopicsDataSource =
          RemoteSetTopicsDataSource(impl.provideAPIServiceStubProvider.`get`(),
          NetworkCallAuthenticator(impl.provideAPIServiceStubProvider.`get`(),
          impl.createAppContextFactory()), impl.createAppContextFactory())
    }
  }
}
