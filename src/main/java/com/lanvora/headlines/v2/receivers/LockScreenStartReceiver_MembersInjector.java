/*
 * Fills the lockscreenHandler field of a LockScreenStartReceiver that already exists, doing for an
 * outside-built instance what the receiver factory does for one it creates.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LockScreenStartReceiver_MembersInjector implements MembersInjector<LockScreenStartReceiver> {
  private Provider<LockScreenStartHandler> lockscreenHandlerProvider;

  public LockScreenStartReceiver_MembersInjector(
      Provider<LockScreenStartHandler> lockscreenHandlerProvider) {
    this.lockscreenHandlerProvider = lockscreenHandlerProvider;
  }

  @Override
  public void injectMembers(LockScreenStartReceiver instance) {
    // Each call overwrites the field with whatever the provider returns at that moment.
    instance.lockscreenHandler = lockscreenHandlerProvider.get();
  }
}
