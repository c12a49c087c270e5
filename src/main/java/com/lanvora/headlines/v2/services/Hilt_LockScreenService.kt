/*
 * Gives LockScreenService its injected fields before any of its own code runs; the component
 * behind them comes from a manager built lazily on first use.
 */
package com.lanvora.headlines.v2.services

import android.app.Service
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** Hilt's base of LockScreenService: onCreate injects the fields through the service component. */
abstract class Hilt_LockScreenService : Service(), GeneratedComponentManagerHolder {
    private val componentManager: ServiceComponentManager by lazy { ServiceComponentManager(this) }

    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected fun inject() {
        // The flag makes inject idempotent: a later call from a subclass returns without injecting
        // a second time.
        if (!injected) {
            injected = true
            (generatedComponent() as LockScreenService_GeneratedInjector).injectLockScreenService(this as LockScreenService)
        }
    }

    override fun componentManager(): ServiceComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
