/*
 * Dagger factory that supplies a TelephonyInfoUtil by creating TelephonyUtilImpl from the
 * telephony attributes repository, permission util and app info util, each resolved from its
 * provider when get() runs. The factory keeps no instance, so whether callers share one result
 * depends on the scope the component applies.
 */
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

/**
 * The empty scope and qualifier metadata record that this binding carries no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideTelephonyUtilFactory(
  private val module: UtilsModule,
  private val telephonyAttributesRepositoryProvider:
      Provider<TelephonyAttributesRepository>,
  private val permissionUtilProvider: Provider<PermissionUtil>,
  private val appInfoUtilProvider: Provider<AppInfoUtil>,
) : Factory<TelephonyInfoUtil> {
  /**
   * Each call builds a new TelephonyUtilImpl and calls each provider once, in constructor order.
   */
  override fun get(): TelephonyInfoUtil = TelephonyUtilImpl(
      telephonyAttributesRepositoryProvider.get(), permissionUtilProvider.get(),
      appInfoUtilProvider.get())
}
