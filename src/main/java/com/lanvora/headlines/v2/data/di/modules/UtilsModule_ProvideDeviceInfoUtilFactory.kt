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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideDeviceInfoUtilFactory() : Factory<DeviceInfoUtil> {
  private lateinit var module: UtilsModule

  private lateinit var contextProvider: Provider<Context>

  private lateinit var keyguardManagerProvider: Provider<KeyguardManager>

  private lateinit var androidVersionUtilProvider: Provider<AndroidVersionUtil>

  /**
   * Each call builds a new DeviceInfoUtilImpl and calls every provider once. All three providers
   * must be assigned before get(), or lateinit access throws.
   */
  override fun get(): DeviceInfoUtil = DeviceInfoUtilImpl(contextProvider.get(),
      keyguardManagerProvider.get(), androidVersionUtilProvider.get())
}
