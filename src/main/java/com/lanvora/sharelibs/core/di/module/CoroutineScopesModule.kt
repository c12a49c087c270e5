package com.lanvora.sharelibs.core.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The shared libraries' module of the same name; the component holds an instance but asks it for
 * nothing, the app's own module provides the bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineScopesModule
