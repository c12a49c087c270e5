package com.lanvora.headlines.v2.data.di.modules

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.utils.TelephonyUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideTelephonyUtilFactory() : Factory<TelephonyInfoUtil> {
  private lateinit var module: UtilsModule

  private lateinit var telephonyAttributesRepositoryProvider:
      Provider<TelephonyAttributesRepository>

  private lateinit var permissionUtilProvider: Provider<PermissionUtil>

  private lateinit var appInfoUtilProvider: Provider<AppInfoUtil>

  /**
   * Each call builds a new TelephonyUtilImpl and calls each provider once, in constructor order.
   * All three providers must be assigned before get(), or lateinit access throws.
   */
  override fun get(): TelephonyInfoUtil = TelephonyUtilImpl(
      telephonyAttributesRepositoryProvider.get(), permissionUtilProvider.get(),
      appInfoUtilProvider.get())
}
