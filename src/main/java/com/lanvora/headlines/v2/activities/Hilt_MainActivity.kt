/*
 * Wires MainActivity into Hilt. The first call to componentManager creates the activity's
 * component manager, inject casts the component to the injector entry point, and the saved-state
 * holders are opened after super.onCreate and cleared after super.onDestroy.
 */
package com.lanvora.headlines.v2.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's base of MainActivity: fields are injected when the context becomes available (inside
 * super.onCreate), view models come from Hilt's factory, and the retained saved-state holders live
 * from onCreate to onDestroy.
 */
internal abstract class Hilt_MainActivity : BaseComposeActivity(), GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager sees a manager published by another
     * thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    private var injected = false

    init {
        // Runs inside super.onCreate, so fields are set before the subclass's onCreate body uses
        // them.
        addOnContextAvailableListener { inject() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holders are opened only when the application holds Hilt's components.
        if (application is GeneratedComponentManager<*>) {
            componentManager().initSavedStateHandleHolders()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the field directly, so onDestroy never creates a manager just to clear it.
        componentManager?.clearSavedStateHandleHolders()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun componentManager(): ActivityComponentManager {
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            return componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    }

    protected fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
