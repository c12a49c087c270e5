/*
 * Builds the Retrofit client that fires FlashTalking pixels. get() pulls the config and the shared
 * OkHttp client from their providers and hands them to the static
 * provideFlashTalkingNetworkClient, which builds a Retrofit instance over that client and creates
 * the interface proxy. Nothing is cached here, so each get() builds a new Retrofit instance.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import com.lanvora.headlines.v2.data.network.flashtalking.FlashTalkingConfig
import com.lanvora.headlines.v2.data.network.flashtalking.retrofit.FlashTalkingNetworkClient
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
class NetworkModule_ProvideFlashTalkingNetworkClientFactory(
  private val module: NetworkModule,
  private val flashTalkingConfigProvider: Provider<FlashTalkingConfig>,
  private val okHttpClientProvider: Provider<OkHttpClient>,
) : Factory<FlashTalkingNetworkClient> {
  /**
   * Providers are resolved in parameter order: the config first, then the OkHttp client.
   */
  override fun `get`(): FlashTalkingNetworkClient =
    provideFlashTalkingNetworkClient(module, flashTalkingConfigProvider.get(), okHttpClientProvider.get())

  companion object {
    /** Like the native-ad tracker client: pixels are fired at full URLs, so the base URL is never used. */
    @JvmStatic
    fun provideFlashTalkingNetworkClient(
      instance: NetworkModule,
      flashTalkingConfig: FlashTalkingConfig,
      okHttpClient: OkHttpClient,
    ): FlashTalkingNetworkClient =
      Retrofit.Builder()
        .baseUrl("http://dummyurl.com")
        .client(okHttpClient)
        .build()
        .create(FlashTalkingNetworkClient::class.java)
  }
}
