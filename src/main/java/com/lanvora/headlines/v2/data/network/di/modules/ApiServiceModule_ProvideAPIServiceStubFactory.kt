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
import io.grpc.ManagedChannelBuilder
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
   * Every lateinit field must be set before get(), or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  override fun `get`(): HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub = provideAPIServiceStub(module, sslContextProvider.get(), contextProvider.get(), backendConfigProvider.get(), clientInterceptorProvider.get())

  companion object {
    @JvmStatic
    fun provideAPIServiceStub(
      instance: ApiServiceModule,
      sslContext: SSLContext,
      context: Context,
      backendConfig: BackendConfig,
      clientInterceptor: ClientInterceptor?
    ): HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub {
      // The default channel provider is expected to be the OkHttp transport
      val okHttpBuilder = ManagedChannelBuilder.forAddress(backendConfig.host, backendConfig.port) as OkHttpChannelBuilder
      // TLS is set on the OkHttp builder before wrapping, because AndroidChannelBuilder hands
      // transport setup to that delegate.
      okHttpBuilder.sslSocketFactory(sslContext.socketFactory)
      // The interceptor is optional; with null the channel gets no interceptor from here.
      if (clientInterceptor != null) {
        okHttpBuilder.intercept(clientInterceptor)
      }
      // With a context set, AndroidChannelBuilder watches device network changes for the channel.
      val androidBuilder = AndroidChannelBuilder.usingBuilder(okHttpBuilder)
      androidBuilder.context(context)
      androidBuilder.p()
      androidBuilder.m()
      androidBuilder.userAgent(System.getProperty("http.agent"))
      androidBuilder.l()
      androidBuilder.o(TimeUnit.MILLISECONDS)
      androidBuilder.compressorRegistry(CompressorRegistry.a())
      androidBuilder.n(Dispatchers.a().asExecutor())
      val channel: ManagedChannel = androidBuilder.build()
      return HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)
    }
  }
}
