/*
 * Wires the app's dependency graph at the activity, view-model, view, fragment and service levels.
 * Each scope class keeps references to its ancestors (singleton, activity-retained, activity,
 * fragment) and passes them to the builders it returns, so a child scope can reach its parents'
 * bindings. The activity class fills MainActivity's fields from singleton-level providers. It also
 * publishes the set of view model classes its view model factory may build, keyed by class-name
 * strings held in nested key holders. The service builder only records the service it is given and
 * returns itself so calls can be chained.
 */
package com.lanvora.headlines.v2

import android.app.Service
import com.google.common.collect.ImmutableMap
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.activities.MainViewModel
import com.lanvora.headlines.v2.di.modules.CoroutineDispatchersModule_ProvidesIoDispatcherFactory
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.DaggerGenerated
import dagger.internal.IdentifierNameString
import dagger.internal.KeepFieldType
import dagger.internal.LazyClassKeyMap

/**
 * Every class inside is nested rather than inner, so none holds a hidden outer instance; all
 * shared state travels through constructor parameters such as singletonCImpl.
 */
@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * The only content shown here is its own key holder, which carries the same twelve class names
   * as the holder inside ActivityCImpl.
   */
  class ViewModelCImpl : MainApp_HiltComponents.ViewModelC() {
    @IdentifierNameString
    class LazyClassKeyProvider {
      /**
       * The value stays null; only the declared type matters, tying MainViewModel to its string
       * key in the companion below.
       */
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
   * Activity-level scope, built from the singleton and activity-retained scopes it keeps for
   * injection and for the child builders it hands out.
   */
  class ActivityCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : MainApp_HiltComponents.ActivityC() {
    /**
     * A self-reference passed to the view and fragment builders as their activity ancestor.
     */
    private val activityCImpl: ActivityCImpl = this

    /**
     * The default view model factory combines this key map with a fresh ViewModelCBuilder. Classes
     * found in the map are built through the view model scope. The builder receives only the
     * singleton and retained ancestors, never the activity, so view models cannot depend on
     * activity-level bindings.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val map = getViewModelKeys()
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories.InternalFactoryFactory(map, builder)
    }

    /**
     * Builds the set of view model classes this activity's factory may create, as a Map<Class<*>,
     * Boolean>. For example, looking up CarouselLockScreenViewModel::class.java finds the matching
     * name string and yields true, while a class absent from the twelve entries yields null.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      // The expected size of 12 matches the twelve put calls below. Adding a thirteenth entry
      // still works; the builder just grows.
      val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(12)
      val com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel = LazyClassKeyProvider.com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel
      // Every entry uses this same true value, so the map acts as a set and only key presence
      // carries meaning.
      val value = true
      builder.put(com_lanvora_headlines_v2_features_lockscreen_carouselType_viewmodel_CarouselLockScreenViewModel, value)
      // Inside ActivityCImpl the name LazyClassKeyProvider resolves to this class's own nested
      // holder, not the one in ViewModelCImpl, so a new view model needs its name added here.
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
      // buildOrThrow throws IllegalArgumentException if the same key was put twice, so each class
      // name may appear only once.
      val map = builder.buildOrThrow()
      // LazyClassKeyMap.of wraps the string-keyed map so it can be queried with Class keys, which
      // are matched by class name.
      return LazyClassKeyMap.of(map)
    }

    /**
     * Assigns MainActivity's injectable fields one after another. Most come from get() on
     * singleton providers, while fullScreenNotificationManager and remoteConfig come from
     * singletonCImpl methods. Whether each value is shared or new depends on those providers. The
     * activity must receive this call before it reads any of these fields.
     */
    override fun injectMainActivity(activity: MainActivity) {
      activity.navigatorFactory = singletonCImpl.appNavigationFactoryProvider.get()
      activity.transitionsManager = singletonCImpl.transitionsManagerProvider.get()
      activity.deviceUnlocker = singletonCImpl.deviceUnlockerProvider.get()
      activity.stringResolver = singletonCImpl.stringResolverProvider.get()
      activity.deviceInfoUtil = singletonCImpl.deviceInfoUtilProvider.get()
      activity.fullScreenNotificationManager = singletonCImpl.fullScreenNotificationManager()
      activity.userCentrics = singletonCImpl.userCentricsProvider.get()
      activity.screenInteractionStore = singletonCImpl.screenInteractionStoreProvider.get()
      activity.appInfoUtil = singletonCImpl.appInfoUtilProvider.get()
      // The landing page variant comes straight from a module method on the module instance held
      // by the singleton, not through a provider.
      activity.landingPageVariantModel = singletonCImpl.defaultVariantModelsModule.provideLandingPageVariant()
      // The IO dispatcher is obtained through the factory's static method, which receives the
      // dispatchers module kept by the singleton.
      activity.ioDispatcher = CoroutineDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.coroutineDispatchersModule)
      activity.remoteConfig = singletonCImpl.headlinesRemoteConfig()
    }

    /**
     * Each call returns a new builder carrying all three ancestors, so views created under this
     * activity can reach singleton, retained and activity bindings.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder {
      return ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Unlike the view and fragment builders, this one omits activityCImpl, matching the factory
     * above.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder {
      return ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
    }

    /**
     * Each call returns a new fragment builder that records this activity as its parent.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder {
      return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }

    /**
     * Holds the class names read by getViewModelKeys above; its contents mirror the holder in
     * ViewModelCImpl and follow the same rules.
     */
    @IdentifierNameString
    class LazyClassKeyProvider {
      /**
       * Stays null; the declared type keeps MainViewModel referenced for the string key below.
       */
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

      /**
       * These strings are the keys getViewModelKeys puts into its map. Each must stay equal to its
       * class's fully qualified name, or a lookup for that class returns null.
       */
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
   * View-level scope for views attached directly to an activity. It keeps all three ancestors but
   * adds no bindings of its own here.
   */
  class ViewCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : MainApp_HiltComponents.ViewC() {
    /**
     * A self-reference kept alongside the ancestors, in the same pattern as the other scope
     * classes.
     */
    private val viewCImpl: ViewCImpl = this
  }

  /**
   * Fragment-level scope under an activity. It keeps the ancestor chain so it can pass it on to
   * views created inside the fragment.
   */
  class FragmentCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : MainApp_HiltComponents.FragmentC() {
    /**
     * Passed below as the fragment ancestor of views created within this fragment.
     */
    private val fragmentCImpl: FragmentCImpl = this

    /**
     * The returned builder receives all four ancestors, so views inside a fragment can reach
     * fragment-level bindings as well as activity and singleton ones.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder {
      return ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)
    }
  }

  /**
   * View scope for views hosted by a fragment, the deepest level here, holding the full chain from
   * singleton down to fragment.
   */
  class ViewWithFragmentCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl,
  ) : MainApp_HiltComponents.ViewWithFragmentC() {
    /**
     * A self-reference matching the other scopes; nothing shown reads it.
     */
    private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this
  }

  /**
   * Builder for the service-level scope. It needs only the singleton ancestor, since services sit
   * directly under the application.
   */
  class ServiceCBuilder(
    private val singletonCImpl: SingletonCImpl,
  ) : MainApp_HiltComponents.ServiceC.Builder {
    /**
     * Null until service() is called.
     */
    private var service: Service? = null

    /**
     * Stores the given service and returns this builder so calls can be chained. A second call
     * replaces the service recorded by the first.
     */
    override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }
  }
}
