/*
 * A Dagger factory that supplies a UrlEventTrackerClient. On each get call it reads a config and
 * an interceptor from their providers and passes them to the module's provide method. The static
 * companion method lets generated code call the module directly when it already holds both
 * dependencies.
 */
package com.lanvora.sharedlibs.urlevent.di.module

import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory(
  private val module: UrlEventTrackerModule,
  private val configProvider: Provider<UrlEventTrackerConfig>,
  private val interceptorProvider: Provider<RetrofitClientInterceptor>
) : Factory<UrlEventTrackerClient> {
  /**
   * Both providers are read on every call, so whether the same instances come back depends on the
   * providers, not on this factory.
   */
  public override fun `get`(): UrlEventTrackerClient =
      provideUrlEventTrackerClient(module, configProvider.get(), interceptorProvider.get())

  public companion object {
    @JvmStatic
    public fun provideUrlEventTrackerClient(
      module: UrlEventTrackerModule,
      config: UrlEventTrackerConfig,
      interceptor: RetrofitClientInterceptor
    ): UrlEventTrackerClient = module.provideUrlEventTrackerClient(config, interceptor)
  }
}
