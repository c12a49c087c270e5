/*
 * Supplies the view models for the view-model level of the dependency graph. A ViewModelCImpl
 * keeps a reference to the app-wide SingletonCImpl, and each SwitchingProvider it hands out
 * carries a fixed integer id. When get() runs, that id picks one constructor. The constructor's
 * arguments come from three places: providers on the singleton graph read through get(), helper
 * methods on the singleton graph, and helper methods on this view-model component. Each get() call
 * runs a constructor, so each call returns a new object, and the caller must pair each id with the
 * matching T.
 */
package com.lanvora.headlines.v2

import com.lanvora.headlines.v2.activities.MainViewModel
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicsChangeUtil
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import dagger.internal.DaggerGenerated
import dagger.internal.Provider

/**
 * The constructor is private and nothing here creates an instance, so the outer class only serves
 * as a container for the nested component classes.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC private constructor() {
  /**
   * Holds the singleton graph so that its own helper methods, and the providers it creates, can
   * mix app-wide dependencies with view-model-level ones.
   */
  class ViewModelCImpl(
    private val singletonCImpl: SingletonCImpl
  ) : MainApp_HiltComponents.ViewModelC() {
    /**
     * Equals this; it gives the nested provider a viewModelCImpl name parallel to singletonCImpl.
     */
    private val viewModelCImpl: ViewModelCImpl = this

    /**
     * One class covers all twelve ids (0 through 11), so there is no separate provider class per
     * view model. The id is fixed at construction, so a given instance always builds the same
     * type.
     */
    class SwitchingProvider<T>(
      private val singletonCImpl: SingletonCImpl,
      private val viewModelCImpl: ViewModelCImpl,
      private val id: Int
    ) : Provider<T> {
      // Builds the view model (or factory) registered under this provider's id.
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T {
        // Any id outside 0..11 throws AssertionError carrying the id, so a misnumbered provider
        // fails on its first get(). Because T is erased, `as T` checks nothing here. A wrong id/T
        // pairing only surfaces as a ClassCastException where the caller uses the result.
        when (id) {
          // Arguments are positional, so their order must match the constructor's parameter order
          // exactly; swapping two providers of compatible types would compile and silently
          // misroute dependencies. ThrottleUtil() is built fresh here, so this view model never
          // shares its throttle state with the one made for id 3.
          0 -> return CarouselLockScreenViewModel(
              singletonCImpl.lockscreenConfigurationRepositoryProvider.get(),
              singletonCImpl.bottomScreenActionsUtilProvider.get(),
              singletonCImpl.appIntentHandlerUtil(),
              singletonCImpl.lockScreenEventsTracker(),
              singletonCImpl.lockScreenStateUtilProvider.get(),
              viewModelCImpl.carouselContentMixProcessor(),
              viewModelCImpl.carouselContentLoader(),
              viewModelCImpl.adLoadTimer(),
              singletonCImpl.adFrequencyCapTrackerRepository(),
              viewModelCImpl.flashTalkingPixelRepository(),
              singletonCImpl.contextScope(),
              ThrottleUtil(),
              singletonCImpl.connectionTypeUtilProvider.get(),
              viewModelCImpl.lockScreenOnboardingRepository(),
              singletonCImpl.dynamicNotificationsUtilProvider.get(),
              singletonCImpl.imageUtilProvider.get(),
              singletonCImpl.notificationsChangeListenerProvider.get(),
              singletonCImpl.uriUtilProvider.get(),
              singletonCImpl.cmpCoreProvider.get(),
              singletonCImpl.screenInteractionStoreProvider.get(),
              singletonCImpl.firebasePerformanceTracesProvider.get(),
              viewModelCImpl.chipsRepository(),
              viewModelCImpl.chipsEventTracker(),
              viewModelCImpl.inAppUpdateRepository(),
              viewModelCImpl.inAppUpdateTracker(),
              viewModelCImpl.inAppReviewLoveDialogTracker(),
              viewModelCImpl.inAppReviewLoveDialogManager(),
              singletonCImpl.appInfoUtilProvider.get(),
              singletonCImpl.idGeneratorUtilProvider.get()) as T

          // This view model takes no SavedStateHandle. It draws its repository and tracker from
          // the same sources as id 6: appLandingRepository() and appLandingEventsTracker().
          1 -> return CustomLandingViewModel(
              singletonCImpl.appLandingRepository(),
              viewModelCImpl.appLandingEventsTracker(),
              singletonCImpl.appInfoUtilProvider.get(),
              singletonCImpl.lockScreenStateUtilProvider.get(),
              singletonCImpl.networkMonitorProvider.get()) as T

          // viewModelCImpl.savedStateHandle is the same property passed to ids 2, 3, 4, 5, 9 and
          // 10. TopicsChangeUtil() is constructed inline, so every CustomizeContentViewModel gets
          // its own instance.
          2 -> return CustomizeContentViewModel(
              viewModelCImpl.savedStateHandle,
              singletonCImpl.getTopicsUtilProvider.get(),
              singletonCImpl.setTopicsUtilProvider.get(),
              viewModelCImpl.customizeContentEventsTracker(),
              singletonCImpl.connectionTypeUtilProvider.get(),
              viewModelCImpl.snackBarMsgStateProvider(),
              singletonCImpl.customizeScreenConfigRepositoryProvider.get(),
              TopicsChangeUtil(),
              singletonCImpl.lockScreenStateUtilProvider.get(),
              singletonCImpl.appInfoUtilProvider.get()) as T

          // This differs from id 0 in where its content mix processor comes from. It reads
          // defaultContentMixProcessorProvider on the singleton graph instead of a
          // view-model-level helper. It also takes a SavedStateHandle and
          // contentRequestTokenRefresher(), which id 0 does not.
          3 -> return DefaultLockScreenViewModel(
              viewModelCImpl.savedStateHandle,
              singletonCImpl.lockscreenConfigurationRepositoryProvider.get(),
              viewModelCImpl.flashTalkingPixelRepository(),
              singletonCImpl.adFrequencyCapTrackerRepository(),
              singletonCImpl.lockScreenEventsTracker(),
              singletonCImpl.defaultContentMixProcessorProvider.get(),
              viewModelCImpl.defaultContentLoader(),
              singletonCImpl.networkMonitorProvider.get(),
              viewModelCImpl.adLoadTimer(),
              ThrottleUtil(),
              singletonCImpl.lockScreenStateUtilProvider.get(),
              singletonCImpl.appIntentHandlerUtil(),
              singletonCImpl.bottomScreenActionsUtilProvider.get(),
              singletonCImpl.contentRequestTokenRefresher(),
              viewModelCImpl.lockScreenOnboardingRepository(),
              singletonCImpl.uriUtilProvider.get(),
              singletonCImpl.contextScope(),
              singletonCImpl.dynamicNotificationsUtilProvider.get(),
              singletonCImpl.notificationsChangeListenerProvider.get(),
              singletonCImpl.cmpCoreProvider.get(),
              singletonCImpl.firebasePerformanceTracesProvider.get(),
              viewModelCImpl.chipsRepository(),
              viewModelCImpl.chipsEventTracker(),
              singletonCImpl.screenInteractionStoreProvider.get(),
              singletonCImpl.appInfoUtilProvider.get()) as T

          // The onboarding preferences come from a singleton-level method,
          // cacheOnboardingPreferencesDataSource(), rather than a provider. The onboarding
          // repository and tracker come from this view-model component.
          4 -> return DialogOnboardingViewModel(
              viewModelCImpl.savedStateHandle,
              viewModelCImpl.onboardingDialogRepository(),
              singletonCImpl.cacheOnboardingPreferencesDataSource(),
              viewModelCImpl.onboardingEventsTracker(),
              singletonCImpl.permissionUtilProvider.get(),
              singletonCImpl.changeAppEnablementUtilProvider.get(),
              singletonCImpl.appIntentHandlerUtil(),
              singletonCImpl.lockScreenErrorTrackerProvider.get(),
              singletonCImpl.userCentricsProvider.get(),
              singletonCImpl.firebaseUtilProvider.get(),
              singletonCImpl.cmpCoreProvider.get(),
              singletonCImpl.appInfoUtilProvider.get(),
              singletonCImpl.webViewRequestInterceptorProvider.get()) as T

          // The IO dispatcher is obtained by calling the module's static factory method directly
          // with singletonCImpl.coroutineDispatchersModule, not through a provider. Here
          // savedStateHandle is the fourth argument rather than the first, matching this
          // constructor's order.
          5 -> return DisableSettingsViewModel(
              viewModelCImpl.disableSettingsRepository(),
              singletonCImpl.changeAppEnablementUtilProvider.get(),
              viewModelCImpl.disablePageEventTracker(),
              viewModelCImpl.savedStateHandle,
              singletonCImpl.stringResolverProvider.get(),
              CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                  singletonCImpl.coroutineDispatchersModule),
              singletonCImpl.appInfoUtilProvider.get()) as T

          // Besides the landing dependencies it shares with id 1, this view model also receives
          // inAppUpdateTracker() and the device-info and app-enablement utilities.
          6 -> return GenericLandingViewModel(
              singletonCImpl.appLandingRepository(),
              singletonCImpl.changeAppEnablementUtilProvider.get(),
              viewModelCImpl.appLandingEventsTracker(),
              singletonCImpl.deviceInfoUtilProvider.get(),
              singletonCImpl.lockScreenStateUtilProvider.get(),
              viewModelCImpl.inAppUpdateTracker(),
              singletonCImpl.appInfoUtilProvider.get(),
              singletonCImpl.networkMonitorProvider.get()) as T

          // Shares inAppUpdateRepository() and inAppUpdateTracker() with id 0.
          // inAppUpdateTracker() is also passed to id 6.
          7 -> return InAppUpdateViewModel(
              singletonCImpl.appUpdateManagerProvider.get(),
              viewModelCImpl.inAppUpdateRepository(),
              singletonCImpl.contextScope(),
              viewModelCImpl.inAppUpdateTracker()) as T

          // The default lock screen variant model is produced by calling the module method
          // directly at construction. Each MainViewModel therefore receives whatever that call
          // returns at that moment.
          8 -> return MainViewModel(
              viewModelCImpl.mainConfigurationRepository(),
              singletonCImpl.lockScreenStateUtilProvider.get(),
              viewModelCImpl.notificationEventsTracker(),
              singletonCImpl.lockscreenConfigurationRepositoryProvider.get(),
              singletonCImpl.configPropertyLogger(),
              singletonCImpl.defaultVariantModelsModule.provideDefaultLockScreenVariantModel()) as T

          // snackBarMsgStateProvider() is also passed to ids 2 and 10. settingsEventTracker() is
          // also passed to id 10.
          9 -> return PrivacySettingsViewModel(
              viewModelCImpl.savedStateHandle,
              viewModelCImpl.settingsEventTracker(),
              viewModelCImpl.privacySettingsRepository(),
              viewModelCImpl.snackBarMsgStateProvider(),
              singletonCImpl.userCentricsProvider.get(),
              singletonCImpl.firebaseUtilProvider.get(),
              singletonCImpl.webViewErrorTrackerProvider.get(),
              singletonCImpl.webViewRequestInterceptorProvider.get(),
              singletonCImpl.cmpCoreProvider.get(),
              singletonCImpl.appInfoUtilProvider.get()) as T

          // Unlike ids 4, 5 and 6, which take changeAppEnablementUtilProvider, this one reads
          // changeAppEnablementRepositoryProvider.
          10 -> return SettingsViewModel(
              viewModelCImpl.savedStateHandle,
              viewModelCImpl.settingsRepository(),
              singletonCImpl.changeAppEnablementRepositoryProvider.get(),
              viewModelCImpl.settingsEventTracker(),
              viewModelCImpl.snackBarMsgStateProvider(),
              singletonCImpl.appIntentHandlerUtil(),
              singletonCImpl.lockScreenErrorTrackerProvider.get(),
              singletonCImpl.webViewErrorTrackerProvider.get(),
              singletonCImpl.appInfoUtilProvider.get(),
              singletonCImpl.cmpCoreProvider.get(),
              singletonCImpl.adMobInspectorProvider.get()) as T

          // Passes this provider itself into SwitchingProviderFactory and returns that object as
          // T, so a caller using id 11 must expect the factory type rather than a view model.
          11 -> return SwitchingProviderFactory(this) as T

          else -> throw AssertionError(id)
        }
      }
    }
  }
}
