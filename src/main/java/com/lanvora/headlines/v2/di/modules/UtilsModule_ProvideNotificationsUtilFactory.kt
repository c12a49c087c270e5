/*
 * Dagger factory that yields a DynamicNotificationsUtil built from a Context and a
 * DrawableResolver, each taken from its own provider.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context

import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.notifications.DynamicNotificationsUtilImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideNotificationsUtilFactory(
    private val module: UtilsModule,
    private val contextProvider: Provider<Context>,
    private val drawableResolverProvider: Provider<DrawableResolver>
) : Factory<DynamicNotificationsUtil> {

    /**
     * Each call first fetches the context and then the drawable resolver from their providers. It
     * passes both into a newly constructed implementation, so this factory keeps no instance
     * between calls.
     */
    override fun get(): DynamicNotificationsUtil {
        val context = contextProvider.get()
        val drawableResolver = drawableResolverProvider.get()
        return DynamicNotificationsUtilImpl(context, drawableResolver)
    }
}
