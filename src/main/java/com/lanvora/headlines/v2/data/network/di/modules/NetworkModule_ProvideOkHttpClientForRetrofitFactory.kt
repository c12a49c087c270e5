/*
 * Builds the OkHttpClient behind the Retrofit clients: get() takes the RetrofitClientInterceptor
 * from its provider, and the static method adds it to a fresh builder. Each get() returns a new
 * client.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideOkHttpClientForRetrofitFactory(
  private val module: NetworkModule,
  private val interceptorProvider: Provider<RetrofitClientInterceptor>,
) : Factory<OkHttpClient> {
  override fun `get`(): OkHttpClient = provideOkHttpClientForRetrofit(module, interceptorProvider.get())

  /**
   * addInterceptor registers an application interceptor, which OkHttp runs once per call, before
   * redirects and retries.
   */
  companion object {
    /** The OkHttp client the Retrofit clients share: every request carries the WebView's user agent. */
    @JvmStatic
    fun provideOkHttpClientForRetrofit(instance: NetworkModule, interceptor: RetrofitClientInterceptor): OkHttpClient =
      OkHttpClient.Builder().addInterceptor(interceptor).build()
  }
}
