/*
 * Provides DeviceUnlocker instances built from the platform KeyguardManager, an AndroidVersionUtil
 * and an AdMobInspector. get() resolves the three providers in order and passes the values to
 * newInstance, which calls the DeviceUnlocker constructor. No instance is retained, so each call
 * creates a new unlocker.
 */
package com.lanvora.headlines.v2.features.lockscreen.navigation;

import android.app.KeyguardManager;

import com.lanvora.headlines.v2.ads.google.AdMobInspector;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;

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
public final class DeviceUnlocker_Factory implements Factory<DeviceUnlocker> {
  // The KeyguardManager comes from whatever binding backs this provider and is passed to the
  // unlocker as is; this class does no system-service lookup of its own.
  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<AdMobInspector> adMobInspectorProvider;

  public DeviceUnlocker_Factory(Provider<KeyguardManager> keyguardManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<AdMobInspector> adMobInspectorProvider) {
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.adMobInspectorProvider = adMobInspectorProvider;
  }

  @Override
  public DeviceUnlocker get() {
    return newInstance(keyguardManagerProvider.get(), androidVersionUtilProvider.get(), adMobInspectorProvider.get());
  }

  public static DeviceUnlocker_Factory create(
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<AdMobInspector> adMobInspectorProvider) {
    return new DeviceUnlocker_Factory(keyguardManagerProvider, androidVersionUtilProvider, adMobInspectorProvider);
  }

  // Direct construction with ready dependencies; the argument order must match the DeviceUnlocker
  // constructor.
  public static DeviceUnlocker newInstance(KeyguardManager keyguardManager,
      AndroidVersionUtil androidVersionUtil, AdMobInspector adMobInspector) {
    return new DeviceUnlocker(keyguardManager, androidVersionUtil, adMobInspector);
  }
}
