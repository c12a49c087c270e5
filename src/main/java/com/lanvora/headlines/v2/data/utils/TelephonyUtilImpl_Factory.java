/*
 * Supplies TelephonyUtilImpl objects to Dagger by pulling a TelephonyAttributesRepository, a
 * PermissionUtil and an AppInfoUtil from their Providers on each get call.
 */
package com.lanvora.headlines.v2.data.utils;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TelephonyUtilImpl_Factory implements Factory<TelephonyUtilImpl> {
  private Provider<TelephonyAttributesRepository> telephonyAttributesRepositoryProvider;

  private Provider<PermissionUtil> permissionUtilProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  @Override
  public TelephonyUtilImpl get() {
    // Each get builds a fresh TelephonyUtilImpl and reads the providers in constructor argument
    // order: repository, then permission util, then app info util.
    return new TelephonyUtilImpl((TelephonyAttributesRepository) telephonyAttributesRepositoryProvider.get(), (PermissionUtil) permissionUtilProvider.get(), (AppInfoUtil) appInfoUtilProvider.get());
  }
}
