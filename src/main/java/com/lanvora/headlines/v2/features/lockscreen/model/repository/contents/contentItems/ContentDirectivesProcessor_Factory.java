/*
 * Creates ContentDirectivesProcessor instances from four providers: a fetch-strategy factory, an
 * ad frequency-cap validator, a connection-type utility and a content event tracker. The providers
 * are stored at construction and resolved only inside get(). get() passes the four values, in
 * order, to newInstance and so to the processor constructor. Each get() builds a new processor;
 * whether the four dependencies are shared is decided by their own bindings.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems;

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy.ContentFetchStrategyFactory;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentDirectivesProcessor_Factory implements Factory<ContentDirectivesProcessor> {
  // Yields a ContentFetchStrategyFactory, itself a factory object; it is resolved once for each
  // processor built.
  private final Provider<ContentFetchStrategyFactory> strategyFactoryProvider;

  private final Provider<AdFrequencyCapValidator> adFrequencyCapValidatorProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<ContentEventTracker> contentEventTrackerProvider;

  // Stores the four providers without resolving or null-checking them.
  public ContentDirectivesProcessor_Factory(
      Provider<ContentFetchStrategyFactory> strategyFactoryProvider,
      Provider<AdFrequencyCapValidator> adFrequencyCapValidatorProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<ContentEventTracker> contentEventTrackerProvider) {
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.adFrequencyCapValidatorProvider = adFrequencyCapValidatorProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.contentEventTrackerProvider = contentEventTrackerProvider;
  }

  @Override
  public ContentDirectivesProcessor get() {
    // Providers are resolved left to right. An exception from one leaves the later ones
    // unrequested and no processor created.
    return newInstance(strategyFactoryProvider.get(), adFrequencyCapValidatorProvider.get(), connectionTypeUtilProvider.get(), contentEventTrackerProvider.get());
  }

  public static ContentDirectivesProcessor_Factory create(
      Provider<ContentFetchStrategyFactory> strategyFactoryProvider,
      Provider<AdFrequencyCapValidator> adFrequencyCapValidatorProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<ContentEventTracker> contentEventTrackerProvider) {
    return new ContentDirectivesProcessor_Factory(strategyFactoryProvider, adFrequencyCapValidatorProvider, connectionTypeUtilProvider, contentEventTrackerProvider);
  }

  // Parameter order mirrors the processor constructor, so changing that constructor means updating
  // this signature, get() and create together.
  public static ContentDirectivesProcessor newInstance(
      ContentFetchStrategyFactory strategyFactory,
      AdFrequencyCapValidator adFrequencyCapValidator, ConnectionTypeUtil connectionTypeUtil,
      ContentEventTracker contentEventTracker) {
    return new ContentDirectivesProcessor(strategyFactory, adFrequencyCapValidator, connectionTypeUtil, contentEventTracker);
  }
}
