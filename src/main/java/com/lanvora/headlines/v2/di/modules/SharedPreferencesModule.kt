/*
 * Provides one SharedPreferences instance for the whole component.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The app's default shared preferences (the consent SDKs keep their IAB strings there). */
@Module
@InstallIn(SingletonComponent::class)
class SharedPreferencesModule {
    /**
     * getDefaultSharedPreferences opens the file named after the package with a _preferences
     * suffix, so any code reading the default preferences sees the same data.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
