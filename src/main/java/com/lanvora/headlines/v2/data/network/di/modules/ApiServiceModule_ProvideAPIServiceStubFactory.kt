/*
 * Builds the coroutine gRPC stub for the headlines API. get() takes an SSL context, an Android
 * context, the backend config and a client interceptor from its providers and passes them to the
 * static provideApiServiceStub. That method first sets up an OkHttp channel builder with the
 * address, TLS or plaintext, and the optional interceptor. It then wraps that builder in an
 * AndroidChannelBuilder for the channel-wide settings, builds a ManagedChannel and wraps it in the
 * stub.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import android.content.Context

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.BackendConfig

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.grpc.ClientInterceptor
import io.grpc.CompressorRegistry
import io.grpc.ManagedChannel
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder

import java.util.concurrent.TimeUnit

import javax.inject.Provider
import javax.net.ssl.SSLContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApiServiceModule_ProvideAPIServiceStubFactory : Factory<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> {
  private lateinit var module: ApiServiceModule

  private lateinit var sslContextProvider: Provider<SSLContext>

  private lateinit var contextProvider: Provider<Context>

  private lateinit var backendConfigProvider: Provider<BackendConfig>

  private lateinit var clientInterceptorProvider: Provider<ClientInterceptor>

  /**
   * Each call builds a new channel from whatever the providers hand back at that moment.
   */
  override fun `get`(): HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub = provideApiServiceStub(module, sslContextProvider.get(), contextProvider.get(), backendConfigProvider.get(), clientInterceptorProvider.get())

  companion object {
    @JvmStatic
    fun provideApiServiceStub(
      instance: ApiServiceModule,
      sslContext: SSLContext,
      context: Context,
      backendConfig: BackendConfig,
      clientInterceptor: ClientInterceptor?
    ): HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub {
      // The OkHttp transport, asked for by name rather than through the default channel provider
      val okHttpBuilder = OkHttpChannelBuilder.forAddress(backendConfig.host, backendConfig.port)
      // TLS is set on the OkHttp builder before wrapping, because AndroidChannelBuilder hands
      // transport setup to that delegate. A local server named by the setting may run without it.
      if (backendConfig.useTls) {
        okHttpBuilder.sslSocketFactory(sslContext.socketFactory)
      } else {
        okHttpBuilder.usePlaintext()
      }
      // The interceptor is nullable, and when it is null no interceptor is installed.
      if (clientInterceptor != null) {
        okHttpBuilder.intercept(clientInterceptor)
      }
      // Channel-level options are set on the Android wrapper, which forwards them to the OkHttp
      // delegate.
      val androidBuilder = AndroidChannelBuilder.usingBuilder(okHttpBuilder)
      // With a context set, the channel can follow the device's network state.
      androidBuilder.context(context)
      androidBuilder.enableRetry()
      // The value comes from the JVM's http.agent property, and null is passed if that property is
      // unset.
      androidBuilder.userAgent(System.getProperty("http.agent"))
      // No service config is taken from name resolution, so retry behaviour relies on what the
      // channel has locally.
      androidBuilder.disableServiceConfigLookUp()
      androidBuilder.keepAliveTimeout(KEEP_ALIVE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
      androidBuilder.compressorRegistry(CompressorRegistry.getDefaultInstance())
      // Executor work for this channel runs on the threads of the coroutine IO dispatcher.
      androidBuilder.executor(Dispatchers.IO.asExecutor())
      val channel: ManagedChannel = androidBuilder.build()
      return HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)
    }

    // gRPC's own default keep-alive timeout
    private const val KEEP_ALIVE_TIMEOUT_MILLIS = 20_000L
  }
}
