/*
 * A Hilt entry point on the singleton component, letting code that is not injected fetch MraidSdk
 * through EntryPoints.get.
 */
package com.lanvora.sharedlibs.mraid.di

import com.lanvora.sharedlibs.mraid.MraidSdk
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** How MraidSdkManager gets the component's MraidSdk. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MraidSdkEntryPoint {
    fun getMraidSdk(): MraidSdk
}
