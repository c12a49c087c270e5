/*
 * Supplies the analytics EventServiceConfig from a host template whose three placeholders are
 * filled in turn. get delegates to a public static method, which can also be called with a module
 * directly.
 */
package com.lanvora.headlines.v2.di.modules.analytics;

import com.lanvora.analytics.backend.data.network.EventServiceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.text.StringsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideEventServiceConfigFactory implements Factory<EventServiceConfig> {
  private AnalyticsModule module;

  @Override
  public EventServiceConfig get() {
    return provideEventServiceConfig(module);
  }

  public static EventServiceConfig provideEventServiceConfig(AnalyticsModule module) {
    module.getClass();
    // The custom-prefix placeholder is matched case-sensitively, while the flavour and mno
    // placeholders are matched ignoring case.
    return new EventServiceConfig(StringsKt.replace(StringsKt.replace(StringsKt.replace("<custom-prefix>collector.<flavour>.<mno>.service.example", "<custom-prefix>", "", false), "<flavour>", "viper", true), "<mno>", "examplecarrier", true));
  }
}
