/*
 * Builds the view-model layer of a dependency graph for the app's singleton component.
 * ViewModelCImpl holds the singleton and activity-retained components and keeps one provider per
 * view model; it gathers them into two class-keyed maps, a plain one and an assisted one, which
 * callers use to look up and create view models. Its other methods and its companion helpers build
 * trackers, repositories and processors on demand from providers exposed by SingletonCImpl,
 * creating a fresh object on each call. The provider fields are lateinit, so they must be assigned
 * before either map getter runs.
 */
package com.lanvora.headlines.v2

import com.google.common.collect.ImmutableMap
import com.lanvora.headlines.v2.activities.MainViewModel
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdContentItemValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdFrequencyCapValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.BackendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.FrontendFetchStrategy
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import dagger.internal.DaggerGenerated
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider

/**
 * Generated Dagger singleton component. [ViewModelCImpl] creates the view models
 * and the objects they depend on.
 */
@DaggerGenerated
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:function-naming")
class DaggerMainApp_HiltComponents_SingletonC private constructor() {

    /**
     * View-model scope of the graph: it gets shared objects from singletonCImpl and keeps
     * activityRetainedCImpl so that its providers can reach activity-retained bindings.
     */
    class ViewModelCImpl(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : MainApp_HiltComponents.ViewModelC() {

        /**
         * Named reference to this component, kept as a field beside the other component
         * references.
         */
        private val viewModelCImpl: ViewModelCImpl = this

        /**
         * Each lateinit provider below backs one entry of getHiltViewModelMap; reading one before
         * it is assigned throws UninitializedPropertyAccessException, so every one of them must be
         * set before the map is built.
         */
        private lateinit var carouselLockScreenViewModelProvider: Provider<CarouselLockScreenViewModel>

        private lateinit var customLandingViewModelProvider: Provider<CustomLandingViewModel>

        private lateinit var customizeContentViewModelProvider: Provider<CustomizeContentViewModel>

        private lateinit var defaultLockScreenViewModelProvider: Provider<DefaultLockScreenViewModel>

        private lateinit var dialogOnboardingViewModelProvider: Provider<DialogOnboardingViewModel>

        private lateinit var disableSettingsViewModelProvider: Provider<DisableSettingsViewModel>

        private lateinit var genericLandingViewModelProvider: Provider<GenericLandingViewModel>

        private lateinit var inAppUpdateViewModelProvider: Provider<InAppUpdateViewModel>

        private lateinit var mainViewModelProvider: Provider<MainViewModel>

        private lateinit var privacySettingsViewModelProvider: Provider<PrivacySettingsViewModel>

        private lateinit var settingsViewModelProvider: Provider<SettingsViewModel>

        /**
         * Supplies the InAppReviewViewModel factory, the single value placed in
         * getHiltViewModelAssistedMap.
         */
        private lateinit var factoryProvider: Provider<InAppReviewViewModel.Factory>

        /**
         * Pairs each view-model class key with its Provider rather than an instance, so a view
         * model is built only when its provider's get() is called. The expected size of 11 matches
         * the 11 put calls below; adding a view model means adding a lateinit provider field, a
         * put and raising this count.
         */
        override fun getHiltViewModelMap(): LazyClassKeyMap<*> =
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
                .b(true)
                .let(::LazyClassKeyMap)

        /**
         * Unlike the plain map, this one calls factoryProvider.get() right away, so the map holds
         * a factory object instead of a provider. View models that take runtime arguments are
         * built through such factories, and InAppReviewViewModel is the only such entry.
         */
        override fun getHiltViewModelAssistedMap(): LazyClassKeyMap<*> =
            ImmutableMap
                .of(LazyClassKeyProvider.com_lanvora_sharedlibs_inappreview_viewmodel_InAppReviewViewModel, factoryProvider.get())
                .let(::LazyClassKeyMap)

        /**
         * Builds a new ChipsEventTracker on each call from analytics, URI, URL-tracking and time
         * helpers taken from the singleton component.
         */
        fun chipsEventTracker(): ChipsEventTracker =
            ChipsEventTracker(
                SingletonCImpl.getFirebaseAnalyticsProvider(singletonCImpl).get(),
                SingletonCImpl.getUriUtilProvider(singletonCImpl).get(),
                singletonCImpl.urlEventTracker(),
                SingletonCImpl.getTimeUtilProvider(singletonCImpl).get(),
            )

        /**
         * Builds a new processor graph on each call. The fetch-strategy factory gets a backend
         * strategy over the content-items repository and a frontend strategy over the
         * valuation-engine, AdMob and GAM native ad repositories, a new ad-item validator and
         * remote config. A frequency-cap validator is built from the cap tracker data source, time
         * helper and an IO scope, then joined with connection-type and content-event tracking.
         * Objects created here, such as AdContentItemValidator, are not shared between calls.
         */
        fun contentDirectivesProcessor(): ContentDirectivesProcessor =
            ContentDirectivesProcessor(
                contentFetchStrategyFactory = ContentFetchStrategyFactory(
                    backendFetchStrategy = BackendFetchStrategy(SingletonCImpl.getContentItemsRepositoryProvider(singletonCImpl).get()),
                    frontendFetchStrategy = FrontendFetchStrategy(
                        valuationEngineRepository = SingletonCImpl.getValuationEngineRepositoryProvider(singletonCImpl).get(),
                        admobNativeRepository = SingletonCImpl.getAdmobNativeRepositoryProvider(singletonCImpl).get(),
                        gamNativeRepository = SingletonCImpl.getGamNativeRepositoryProvider(singletonCImpl).get(),
                        adContentItemValidator = AdContentItemValidator(),
                        remoteConfig = singletonCImpl.createHeadlinesRemoteConfig(),
                    ),
                ),
                adFrequencyCapValidator = AdFrequencyCapValidator(
                    adFrequencyCapTrackerDataSource = singletonCImpl.createAdFrequencyCapTrackerDataSource(),
                    timeUtil = SingletonCImpl.getTimeUtilProvider(singletonCImpl).get(),
                    ioScope = singletonCImpl.createIoScope(),
                ),
                connectionTypeUtil = SingletonCImpl.getConnectionTypeUtilProvider(singletonCImpl).get(),
                contentEventTracker = singletonCImpl.createContentEventTracker(),
            )

        /**
         * Static helpers that take the component as a parameter and read its private
         * singletonCImpl, so they can be called without an instance receiver.
         */
        companion object {

            // Joins the onboarding variant with Firebase, backend and CMP event trackers; all four
            // are fetched from singleton providers on every call.
            @JvmStatic
            fun onboardingEventsTracker(impl: ViewModelCImpl): OnboardingEventsTracker =
                OnboardingEventsTracker(
                    SingletonCImpl.getOnboardingVariantProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getBackendAnalyticsProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getCMPEventsTrackerProvider(impl.singletonCImpl).get(),
                )

            // The return type is written fully qualified, which avoids an import for this
            // onboarding repository; it wraps a newly created onboarding preferences cache data
            // source.
            @JvmStatic
            fun onboardingRepository(impl: ViewModelCImpl): com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository =
                com.lanvora.headlines.v2.features.lockscreen.model.repository.onboarding.OnboardingRepository(
                    SingletonCImpl.createCacheOnboardingPreferencesDataSource(impl.singletonCImpl),
                )

            // Each call wraps the settings configuration DAO in a new
            // CacheSettingsConfigurationDataSource and pairs it with the string resolver.
            @JvmStatic
            fun privacySettingsRepository(impl: ViewModelCImpl): PrivacySettingsRepository =
                PrivacySettingsRepository(
                    CacheSettingsConfigurationDataSource(SingletonCImpl.getSettingsConfigurationDaoProvider(impl.singletonCImpl).get()),
                    SingletonCImpl.getStringResolverProvider(impl.singletonCImpl).get(),
                )

            // Uses the same three analytics sinks as onboardingEventsTracker but without the
            // onboarding variant.
            @JvmStatic
            fun settingsEventTracker(impl: ViewModelCImpl): SettingsEventTracker =
                SettingsEventTracker(
                    SingletonCImpl.getFirebaseAnalyticsProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getBackendAnalyticsProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getCMPEventsTrackerProvider(impl.singletonCImpl).get(),
                )

            // Builds a new SettingsRepository from cached and remote settings sources and device,
            // app and consent helpers. The remote source gets the API stub twice, once directly
            // and once inside its NetworkCallAuthenticator, and createAppContextFactory is called
            // separately for the authenticator and for the data source. The off-boarding variant
            // comes from the default-variant module method, not from a provider.
            @JvmStatic
            fun settingsRepository(impl: ViewModelCImpl): SettingsRepository =
                SettingsRepository(
                    CacheSettingsConfigurationDataSource(SingletonCImpl.getSettingsConfigurationDaoProvider(impl.singletonCImpl).get()),
                    impl.singletonCImpl.createCacheSettingsPreferencesDataSource(),
                    RemoteSettingsDataSource(
                        SingletonCImpl.getApiServiceStubProvider(impl.singletonCImpl).get(),
                        NetworkCallAuthenticator(SingletonCImpl.getApiServiceStubProvider(impl.singletonCImpl).get(), impl.singletonCImpl.createAppContextFactory()),
                        impl.singletonCImpl.createAppContextFactory(),
                    ),
                    SingletonCImpl.getAppInfoUtilProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getStringResolverProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getCacheSessionDataSourceProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getDefaultVariantModelsModule(impl.singletonCImpl).provideDefaultOffBoardingVariant(),
                    impl.singletonCImpl.createCacheLockscreenConfigurationDataSource(),
                    SingletonCImpl.getCMPCoreProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getDeviceInfoUtilProvider(impl.singletonCImpl).get(),
                    SingletonCImpl.getPermissionUtilProvider(impl.singletonCImpl).get(),
                )

            // Gives the snack-bar state provider the connection-type helper, which it needs to
            // track connectivity.
            @JvmStatic
            fun snackBarMsgStateProvider(impl: ViewModelCImpl): SnackBarMsgStateProvider =
                SnackBarMsgStateProvider(SingletonCImpl.getConnectionTypeUtilProvider(impl.singletonCImpl).get())
        }

        /**
         * Provider keyed by an integer id that carries all three component references, so that one
         * provider class can stand for many bindings instead of one class per binding.
         */
        class SwitchingProvider<T>(
            private val singletonCImpl: SingletonCImpl,
            private val activityRetainedCImpl: ActivityRetainedCImpl,
            private val viewModelCImpl: ViewModelCImpl,
            private val id: Int,
        ) : Provider<T> {

            companion object {

                /**
                 * Exposes the provider's singleton component to static code, since the field is
                 * private to each SwitchingProvider.
                 */
                @JvmStatic
                fun getSingletonCImpl(provider: SwitchingProvider<*>): SingletonCImpl = provider.singletonCImpl
            }
        }
    }
}
