/*
 * Supplies the BackendConfig by filling the two placeholders in a host template with fixed values
 * and wrapping the resulting string.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.data.network.BackendConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.text.StringsKt;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildConfigModule_ProvideBackendConfigFactory implements Factory<BackendConfig> {
  private BuildConfigModule module;

  @Override
  public BackendConfig get() {
    module.getClass();
    // The flavour placeholder is replaced first and the mno one second, both ignoring case.
    return new BackendConfig(StringsKt.replace(StringsKt.replace("backend-api.<flavour>.<mno>.service.example", "<flavour>", "viper", true), "<mno>", "examplecarrier", true));
  }
}
