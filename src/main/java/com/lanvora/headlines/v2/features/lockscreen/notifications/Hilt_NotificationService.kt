/*
 * Gives NotificationService its injected fields: onCreate injects once through a lazily built
 * service component, then runs the listener service's own onCreate.
 */
package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.service.notification.NotificationListenerService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** Hilt's base of NotificationService: onCreate injects the fields through the service component. */
abstract class Hilt_NotificationService : NotificationListenerService(), GeneratedComponentManagerHolder {
    private val componentManager: ServiceComponentManager by lazy { ServiceComponentManager(this) }

    private var injected = false

    override fun onCreate() {
        // Injection comes before super.onCreate so the fields are set before the service starts
        // its work.
        inject()
        super.onCreate()
    }

    protected fun inject() {
        // The flag makes repeated calls inject only once.
        if (!injected) {
            injected = true
            (generatedComponent() as NotificationService_GeneratedInjector).injectNotificationService(this as NotificationService)
        }
    }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
