/*
 * Builds a Retrofit implementation of NativeAdTrackerClient. get() pulls a tracker config and an
 * OkHttpClient from its providers and hands them to the static provideNativeAdTrackerClient. That
 * method gives Retrofit a base URL and the client, then asks Retrofit to create the interface.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import com.lanvora.headlines.v2.data.network.nativeadtracker.NativeAdTrackerClient
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideNativeAdTrackerClientFactory : Factory<NativeAdTrackerClient> {
  private lateinit var module: NetworkModule

  private lateinit var nativeAdTrackerConfigProvider: Provider<NativeAdTrackerConfig>

  private lateinit var okHttpClientProvider: Provider<OkHttpClient>

  override fun `get`(): NativeAdTrackerClient = provideNativeAdTrackerClient(module, nativeAdTrackerConfigProvider.get(), okHttpClientProvider.get())

  companion object {
    @JvmStatic
    fun provideNativeAdTrackerClient(
      instance: NetworkModule,
      nativeAdTrackerConfig: NativeAdTrackerConfig,
      okHttpClient: OkHttpClient
    ): NativeAdTrackerClient {
      // Placeholder base URL; tracker requests are made against full URLs
      val builder = Retrofit.Builder()
      // Retrofit's build() throws when no base URL is set, so one is needed here. Any relative
      // path in the interface would resolve against this host.
      builder.baseUrl("http://dummyurl.com")
      // Every tracker request shares this injected client's interceptors, timeouts and
      // connections.
      builder.client(okHttpClient)
      // create() returns a proxy that turns each annotated interface method into an HTTP call.
      return builder.build().create(NativeAdTrackerClient::class.java)
    }
  }
}
