/*
 * Static provider that asks the given FirebaseRemoteConfigModule for its FirebaseRemoteConfig, the
 * default app's instance.
 */
package com.lanvora.headlines.v2.data.di.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
object FirebaseRemoteConfigModule_ProvideFirebaseRemoteConfigFactory {
    /**
     * Dagger's null check throws when the module returns null, so no injection site receives a
     * null instance.
     */
    @JvmStatic
    fun provideFirebaseRemoteConfig(instance: FirebaseRemoteConfigModule): FirebaseRemoteConfig =
        Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig())
}
