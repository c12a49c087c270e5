/*
 * Builds a SettingsViewModel on demand through Dagger's Factory contract. The constructor keeps
 * one Provider for each of the view model's eleven dependencies. get() asks every provider for its
 * value and passes the values to the view model's constructor. Nothing is resolved when the
 * factory itself is built, so each dependency is looked up only when a view model is requested.
 * Every get() call returns a new view model.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.ads.google.AdMobInspector;
import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class, although the fields and
 * constructor here use only parameterized Provider types.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Every provider field is set by the constructor before get() is called.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider;

  // The name says events tracker, but the type it supplies is SettingsEventTracker, and get()
  // passes its value fourth.
  private Provider<SettingsEventTracker> eventsTrackerProvider;

  private Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider;

  private Provider<WebViewErrorTracker> webViewErrorTrackerProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<CMPCore> cmpCoreProvider;

  private Provider<AdMobInspector> adMobInspectorProvider;

  // The constructor only stores the providers. Calling get() on any of them here would create
  // dependencies eagerly, before a view model is needed. Parameters are listed in the same order
  // as the fields and as the arguments in get().
  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider,
      Provider<SettingsEventTracker> eventsTrackerProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<CMPCore> cmpCoreProvider,
      Provider<AdMobInspector> adMobInspectorProvider) {
    // SavedStateHandle comes through a provider like the other dependencies, so each view model
    // receives whatever handle that provider supplies at the moment get() runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.changeAppEnablementRepositoryProvider = changeAppEnablementRepositoryProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.lockScreenErrorTrackerProvider = lockScreenErrorTrackerProvider;
    this.webViewErrorTrackerProvider = webViewErrorTrackerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.adMobInspectorProvider = adMobInspectorProvider;
  }

  @Override
  public final SettingsViewModel get() {
    // Arguments follow SettingsViewModel's constructor parameter order, and each provider is
    // called exactly once per view model. Whether two view models share a repository, tracker or
    // utility depends on how each provider is bound, not on this factory.
    return new SettingsViewModel(savedStateHandleProvider.get(), settingsRepositoryProvider.get(), changeAppEnablementRepositoryProvider.get(), eventsTrackerProvider.get(), snackBarMsgStateProvider.get(), intentHandlerUtilProvider.get(), lockScreenErrorTrackerProvider.get(), webViewErrorTrackerProvider.get(), appInfoUtilProvider.get(), cmpCoreProvider.get(), adMobInspectorProvider.get());
  }
}
