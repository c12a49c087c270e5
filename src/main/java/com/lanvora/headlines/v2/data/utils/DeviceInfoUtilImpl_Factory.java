/*
 * Builds a DeviceInfoUtilImpl for Dagger from three Providers: one for the Context, one for the
 * KeyguardManager and one for an AndroidVersionUtil. create and the constructor only store the
 * providers. Each call to get asks every provider for its current instance and passes the three to
 * a new DeviceInfoUtilImpl, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.lanvora.headlines.v2.data.utils;

import android.app.KeyguardManager;
import android.content.Context;

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoUtilImpl_Factory implements Factory<DeviceInfoUtilImpl> {
  private Provider<Context> contextProvider;

  private Provider<KeyguardManager> keyguardManagerProvider;

  private Provider<AndroidVersionUtil> androidVersionUtilProvider;

  public DeviceInfoUtilImpl_Factory(Provider<Context> contextProvider, Provider<KeyguardManager> keyguardManagerProvider, Provider<AndroidVersionUtil> androidVersionUtilProvider) {
    this.contextProvider = contextProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
  }

  public static DeviceInfoUtilImpl_Factory create(Provider<Context> contextProvider, Provider<KeyguardManager> keyguardManagerProvider, Provider<AndroidVersionUtil> androidVersionUtilProvider) {
    return new DeviceInfoUtilImpl_Factory(contextProvider, keyguardManagerProvider, androidVersionUtilProvider);
  }

  @Override
  public DeviceInfoUtilImpl get() {
    // Nothing is cached here, so two get calls return two separate DeviceInfoUtilImpl objects.
    return new DeviceInfoUtilImpl((Context) contextProvider.get(), (KeyguardManager) keyguardManagerProvider.get(), (AndroidVersionUtil) androidVersionUtilProvider.get());
  }
}
