/*
 * Factory behind the unqualified CoroutineDispatcher binding: get() delegates to the module's
 * providesIoDispatcher through a null check.
 */
package com.lanvora.headlines.v2.di.modules

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.CoroutineDispatcher

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CoroutineDispatchersModule_ProvidesIoDispatcherFactory(
    private val module: CoroutineDispatchersModule,
) : Factory<CoroutineDispatcher> {

    /**
     * Nothing is cached, yet every call yields the same Dispatchers.IO object.
     */
    override fun get(): CoroutineDispatcher = providesIoDispatcher(module)

    companion object {
        // create wraps a module instance in a new factory.
        @JvmStatic
        fun create(module: CoroutineDispatchersModule): CoroutineDispatchersModule_ProvidesIoDispatcherFactory =
            CoroutineDispatchersModule_ProvidesIoDispatcherFactory(module)

        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        @JvmStatic
        fun providesIoDispatcher(instance: CoroutineDispatchersModule): CoroutineDispatcher =
            Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher())
    }
}
