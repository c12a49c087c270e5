/*
 * Builds the child components of the app's Hilt component tree, with one builder per scope:
 * service, activity-retained, view model, activity, view, fragment and view-with-fragment. Each
 * builder is created with the component instances above it and takes its seed object through a
 * setter that returns the builder for chaining. Its build passes the seed's class and stored value
 * to Preconditions.a and then constructs the matching implementation. The singleton sits at the
 * root, activity-retained under it, activity under that, fragment and view under the activity, and
 * view-with-fragment under the fragment, while view models hang off activity-retained.
 */
package com.lanvora.headlines.v2

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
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
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions

@DaggerGenerated
class DaggerMainApp_HiltComponents_SingletonC {
  /**
   * Only singletonCImpl reaches ServiceCImpl; the service itself stays in the builder and is
   * handed to Preconditions.a.
   */
  class ServiceCBuilder(private val singletonCImpl: SingletonCImpl) :
      MainApp_HiltComponents.ServiceC.Builder {
    private var service: Service? = null

    /**
     * Calling this again replaces the earlier service, and returning this lets callers chain
     * straight into build.
     */
    override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }

    override fun build(): ServiceComponent {
      Preconditions.a(Service::class.java, service)
      return ServiceCImpl(singletonCImpl)
    }
  }

  class ActivityRetainedCBuilder(private val singletonCImpl: SingletonCImpl) :
      MainApp_HiltComponents.ActivityRetainedC.Builder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * The parameter is nullable, so a null holder can be stored here and is then what build passes
     * to Preconditions.a.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder?):
        ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    override fun build(): ActivityRetainedComponent {
      Preconditions.a(SavedStateHandleHolder::class.java, savedStateHandleHolder)
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  /**
   * Takes the singleton and activity-retained parents because view models are scoped below the
   * retained component, not below an activity.
   */
  class ViewModelCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : MainApp_HiltComponents.ViewModelC.Builder {
    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    /**
     * A RetainedLifecycleImpl is stored in the ViewModelLifecycle-typed field as a subtype, so no
     * conversion happens here.
     */
    override fun b(viewModelLifecycle: RetainedLifecycleImpl?):
        ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    override fun build(): ViewModelComponent {
      Preconditions.a(SavedStateHandle::class.java, savedStateHandle)
      Preconditions.a(ViewModelLifecycle::class.java, viewModelLifecycle)
      // The saved-state handle is the only seed on these builders that is passed into the built
      // implementation; the !! throws NullPointerException if the field is still null when it is
      // reached.
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  class ActivityCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
  ) : MainApp_HiltComponents.ActivityC.Builder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    override fun build(): ActivityComponent {
      Preconditions.a(Activity::class.java, activity)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Views and fragments both sit directly under an activity, so this builder and FragmentCBuilder
   * take the same three parents.
   */
  class ViewCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : MainApp_HiltComponents.ViewC.Builder {
    private var view: View? = null

    override fun view(view: View): ViewComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewComponent {
      Preconditions.a(View::class.java, view)
      return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  class FragmentCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
  ) : MainApp_HiltComponents.FragmentC.Builder {
    private var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }

    override fun build(): FragmentComponent {
      Preconditions.a(Fragment::class.java, fragment)
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Carries fragmentCImpl as a fourth parent, so a view built here is tied to its fragment as well
   * as to the activity above it.
   */
  class ViewWithFragmentCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl,
    private val fragmentCImpl: FragmentCImpl,
  ) : MainApp_HiltComponents.ViewWithFragmentC.Builder {
    private var view: View? = null

    override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewWithFragmentComponent {
      Preconditions.a(View::class.java, view)
      // The view seed stays in the builder, and the implementation receives the four parent
      // components in root-to-leaf order.
      return ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl)
    }
  }

}
