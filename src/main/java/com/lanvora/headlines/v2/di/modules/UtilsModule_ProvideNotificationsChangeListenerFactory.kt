/*
 * Dagger factory that yields a NotificationsChangeListener built from the Context its provider
 * supplies.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context

import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListener
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListenerImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideNotificationsChangeListenerFactory(
    private val module: UtilsModule,
    private val contextProvider: Provider<Context>
) : Factory<NotificationsChangeListener> {

    /**
     * Each call reads the context from its provider and constructs a new listener, so this factory
     * itself caches nothing and repeated calls return separate instances.
     */
    override fun get(): NotificationsChangeListener {
        val context = contextProvider.get()
        return NotificationsChangeListenerImpl(context)
    }
}
