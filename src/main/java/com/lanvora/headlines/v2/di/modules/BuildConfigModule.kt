package com.lanvora.headlines.v2.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the build's backend settings. The component builds the backend configuration for the API
 * stub itself (from the host setting), so this module provides nothing of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class BuildConfigModule
