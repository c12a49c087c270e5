/*
 * Declares the component classes of the app's Hilt hierarchy. SingletonC is the root, and the
 * other classes follow Hilt's standard nesting of retained-activity, view-model, activity,
 * fragment and view components, with the service component directly under the root. Each class
 * lists the entry points that code outside the graph casts its component to, so a new injected
 * Android class or entry point needs its interface added to the matching class here. The nested
 * Builder interfaces are what the component managers use to create a child component for each
 * activity, fragment, view, view model or service.
 */
package com.lanvora.headlines.v2

import android.app.NotificationManager
import com.lanvora.headlines.v2.activities.MainActivity_GeneratedInjector
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.di.modules.HiltWorkerFactoryEntryPoint
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationService_GeneratedInjector
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver_GeneratedInjector
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.services.LockScreenService_GeneratedInjector
import com.lanvora.sharedlibs.mraid.MraidSdk
import com.lanvora.sharedlibs.mraid.di.MraidSdkEntryPoint
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * Hilt's component hierarchy of the app: one abstract class per component, each implementing the
 * entry points Hilt's runtime and the app ask of it; DaggerMainApp_HiltComponents_SingletonC
 * implements them.
 */
class MainApp_HiltComponents private constructor() {

    /**
     * The application-wide component. Hilt_MainApp casts it to MainApp_GeneratedInjector, and the
     * worker factory, MRAID SDK, boot receiver, retained-activity builder and service builder
     * entry points are all read from it.
     */
    abstract class SingletonC : MainApp_GeneratedInjector,
        HiltWorkerFactoryEntryPoint,
        MraidSdkEntryPoint,
        BootCompletedReceiver_GeneratedInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
        /**
         * Injects the fields of a LockScreenStartReceiver that its caller passes in.
         */
        abstract fun injectStartReceiver(receiver: LockScreenStartReceiver)

        /**
         * Lets code outside injection fetch the app's StringResolver from this component.
         */
        abstract fun stringResolver(): StringResolver

        /**
         * Restates the MraidSdkEntryPoint getter as abstract on the component.
         */
        abstract override fun getMraidSdk(): MraidSdk

        /**
         * Exposes the NotificationManager binding to code that holds only the component.
         */
        abstract fun getNotificationManager(): NotificationManager
    }

    /**
     * Lives across configuration changes of one activity and creates its ActivityC through the
     * activity component builder entry point.
     */
    abstract class ActivityRetainedC : ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
        interface Builder : ActivityRetainedComponentBuilder
    }

    /**
     * Supplies the factories that Hilt's view model factory uses to create view models.
     */
    abstract class ViewModelC : ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
        interface Builder : ViewModelComponentBuilder
    }

    /**
     * Internal because MainActivity_GeneratedInjector is internal, and a public class cannot
     * expose an internal supertype.
     */
    internal abstract class ActivityC : MainActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
        interface Builder : ActivityComponentBuilder
    }

    /**
     * Besides injecting fragments, creates view components for views attached under a fragment.
     */
    abstract class FragmentC : FragmentComponent,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {
        interface Builder : FragmentComponentBuilder
    }

    abstract class ViewC : ViewComponent, GeneratedComponent {
        interface Builder : ViewComponentBuilder
    }

    abstract class ViewWithFragmentC : ViewWithFragmentComponent, GeneratedComponent {
        interface Builder : ViewWithFragmentComponentBuilder
    }

    /**
     * Injects LockScreenService and NotificationService when the service component manager creates
     * this component for them.
     */
    abstract class ServiceC : LockScreenService_GeneratedInjector,
        NotificationService_GeneratedInjector,
        ServiceComponent,
        GeneratedComponent {
        interface Builder : ServiceComponentBuilder
    }
}
