/*
 * A Hilt module that creates one AppUpdateManager for the whole app.
 */
package com.lanvora.headlines.v2.inappupdate.di

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Provides Play's update manager for the in-app update flow. */
@Module
@InstallIn(SingletonComponent::class)
class InAppUpdatesModule {
    @Provides
    @Singleton
    fun providesAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
        AppUpdateManagerFactory.create(context)
}
