/*
 * Dagger factory that supplies a DeviceInfoUtil by building DeviceInfoUtilImpl from the context,
 * keyguard manager and Android version util, each resolved from its provider when get() runs.
 * Nothing is cached here, so any reuse of the instance depends on the component.
 */
package com.lanvora.headlines.v2.data.di.modules

import android.app.KeyguardManager
import android.content.Context
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

/**
 * The empty scope and qualifier metadata record that this binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideDeviceInfoUtilFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>,
  private val keyguardManagerProvider: Provider<KeyguardManager>,
  private val androidVersionUtilProvider: Provider<AndroidVersionUtil>,
) : Factory<DeviceInfoUtil> {
  /**
   * Each call builds a new DeviceInfoUtilImpl and calls every provider once.
   */
  override fun get(): DeviceInfoUtil = DeviceInfoUtilImpl(contextProvider.get(),
      keyguardManagerProvider.get(), androidVersionUtilProvider.get())
}
