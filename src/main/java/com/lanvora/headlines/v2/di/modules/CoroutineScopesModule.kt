package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Each request gets its own scope on the IO dispatcher, so one can be cancelled without the others. */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineScopesModule {
    @Provides
    fun providesIoScope(ioDispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(ioDispatcher)
}
