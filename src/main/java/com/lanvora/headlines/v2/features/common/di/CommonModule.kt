/*
 * Binds ImageUtil to ImageUtilImpl in the app-wide Hilt component.
 */
package com.lanvora.headlines.v2.features.common.di

import android.content.Context
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.common.utils.ImageUtilImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The shared image preloader. */
@Module
@InstallIn(SingletonComponent::class)
class CommonModule {
    @Provides
    @Singleton
    fun provideImageUtil(@ApplicationContext context: Context): ImageUtil = ImageUtilImpl(context)
}
