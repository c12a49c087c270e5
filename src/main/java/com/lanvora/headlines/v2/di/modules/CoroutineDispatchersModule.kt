package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Named

/** The app's dispatchers: IO for disk and network work, Main for what touches views. */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineDispatchersModule {
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Named("main")
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
