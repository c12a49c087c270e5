/*
 * Creates LockScreenStartReceiver instances with its handler already in place, taking the handler
 * from a provider when get() is called.
 */
package com.lanvora.headlines.v2.receivers;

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
public final class LockScreenStartReceiver_Factory implements Factory<LockScreenStartReceiver> {
  private Provider<LockScreenStartHandler> lockscreenHandlerProvider;

  public LockScreenStartReceiver_Factory(Provider<LockScreenStartHandler> lockscreenHandlerProvider) {
    this.lockscreenHandlerProvider = lockscreenHandlerProvider;
  }

  @Override
  public final LockScreenStartReceiver get() {
    // The receiver is built with its no-argument constructor, and lockscreenHandler is then
    // assigned directly. This requires that field to be reachable from this package, not private.
    LockScreenStartReceiver instance = new LockScreenStartReceiver();
    instance.lockscreenHandler = lockscreenHandlerProvider.get();
    return instance;
  }
}
