/*
 * Dagger factory for the event-service coroutine stub. get reads the SSLContext, the Android
 * Context and the EventServiceConfig from their providers at call time, then hands them to
 * provideAPIServiceStub. That method builds an OkHttp channel to the configured host and port, and
 * the stub runs over that channel.
 */
package com.lanvora.analytics.backend.data.network.modules

import android.content.Context
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import javax.inject.Provider
import javax.net.ssl.SSLContext
import lanvora.services.event.api.EventServiceAPIGrpcKt

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class EventServiceAPIModule_ProvideAPIServiceStubFactory(
  private val module: EventServiceAPIModule,
  private val sslContextProvider: Provider<SSLContext>,
  private val contextProvider: Provider<Context>,
  private val eventServiceConfigProvider: Provider<EventServiceConfig>,
) : Factory<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub> {
  /**
   * Every call builds a new channel and a new stub.
   */
  override fun `get`(): EventServiceAPIGrpcKt.EventServiceAPICoroutineStub =
    provideAPIServiceStub(module, sslContextProvider.get(), contextProvider.get(), eventServiceConfigProvider.get())

  companion object {
    /**
     * The event collector's stub over an OkHttp channel (TLS unless the setting turns it off),
     * wrapped so that it follows the device's network changes.
     */
    @JvmStatic
    fun provideAPIServiceStub(
      instance: EventServiceAPIModule,
      sslContext: SSLContext,
      context: Context,
      eventServiceConfig: EventServiceConfig,
    ): EventServiceAPIGrpcKt.EventServiceAPICoroutineStub {
      // The host and port come from the config; the port is 443 unless the headlines.backend
      // setting names one.
      val okHttpBuilder = OkHttpChannelBuilder.forAddress(eventServiceConfig.host, eventServiceConfig.port)
      // With TLS on, the given SSLContext supplies the socket factory. With it off, the channel
      // speaks plain HTTP/2.
      if (eventServiceConfig.useTls) {
        okHttpBuilder.sslSocketFactory(sslContext.socketFactory)
      } else {
        okHttpBuilder.usePlaintext()
      }
      val channel = AndroidChannelBuilder.usingBuilder(okHttpBuilder).context(context).build()
      return EventServiceAPIGrpcKt.EventServiceAPICoroutineStub(channel)
    }
  }
}
