package com.lanvora.headlines.v2.data.di.modules

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig

/** Module of the default app's FirebaseRemoteConfig, which the app's wrapper reads. */
class FirebaseRemoteConfigModule {
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig
}
