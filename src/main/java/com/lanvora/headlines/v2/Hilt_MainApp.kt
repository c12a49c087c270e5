package com.lanvora.headlines.v2

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's base of MainApp: holds the singleton component, built on first use with the application
 * context module, and injects MainApp's fields in onCreate before MainApp's own start-up runs.
 */
abstract class Hilt_MainApp : Application(), GeneratedComponentManagerHolder {
    private var injected = false

    private val componentManager = ApplicationComponentManager(object : ComponentSupplier {
        override fun get(): Any {
            val builder = DaggerMainApp_HiltComponents_SingletonC.builder()
            builder.applicationContextModule(ApplicationContextModule(this@Hilt_MainApp))
            return builder.build2()
        }
    })

    final override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        hiltInternalInject()
        super.onCreate()
    }

    protected fun hiltInternalInject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainApp_GeneratedInjector).injectMainApp(this as MainApp)
        }
    }
}
