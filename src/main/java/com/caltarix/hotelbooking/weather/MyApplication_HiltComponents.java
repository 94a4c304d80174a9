/*
 * Builds the Dagger component tree for the Android app, rooted at SingletonC. ActivityRetainedC
 * and ServiceC hang off the root. ActivityC and ViewModelC hang off ActivityRetainedC, FragmentC
 * and ViewC off ActivityC, and ViewWithFragmentC off FragmentC. Each parent reaches a child
 * through a small module that names the child in its subcomponents list and binds the child's
 * Builder to the matching Hilt builder interface; the Hilt component managers fetch that builder
 * through entry points to create the child. A child sees every binding installed in its ancestors,
 * so a module placed at the root is visible everywhere below it.
 */
package com.caltarix.hotelbooking.weather;

import com.caltarix.hotelbooking.weather.airlines.AirlineArrDepFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.airlines.AirlineSearchFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.airlines.ArrivalAirlineFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.airlines.DepartureAirlineFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.airlines.jsonRead.AirlineJsonViewModel_HiltModules;
import com.caltarix.hotelbooking.weather.airports.AirportsSearchFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.airports.ArrivalFlightsFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.airports.DepartureFlightsFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.airports.GetArrivalDepartureFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonModule;
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel_HiltModules;
import com.caltarix.hotelbooking.weather.bottomFragment.HomeFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.bottomFragment.ImagesFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.flightNumber.FlightNumberFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.liveCaltaRix.LiveCaltaRixFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.nearBy.NearByFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.reels.VideoPlayerScrollFragment_GeneratedInjector;
import com.caltarix.hotelbooking.weather.tailNumber.TailNumberFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * Private so that the class only holds the nested component and module types and is never
   * instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Innermost component, created under FragmentC for views inside a fragment; it installs no
   * modules, so it offers only what FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending the Hilt builder type lets ViewWithFragmentCBuilderModule bind this builder under
     * that type, where ViewComponentManager can request it; the other nested Builder interfaces
     * follow the same pattern.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Created per fragment under ActivityC. Extending each fragment's injector interface gives this
   * one component an inject method for every listed fragment, so a new injectable fragment needs
   * its interface added here. Installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC
   * its child. The two entry points expose the fragment's view model factories and that child's
   * builder to Hilt's managers.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AirlineArrDepFragment_GeneratedInjector,
      AirlineSearchFragment_GeneratedInjector, ArrivalAirlineFragment_GeneratedInjector,
      DepartureAirlineFragment_GeneratedInjector, AirportsSearchFragment_GeneratedInjector,
      ArrivalFlightsFragment_GeneratedInjector, DepartureFlightsFragment_GeneratedInjector,
      GetArrivalDepartureFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      ImagesFragment_GeneratedInjector, FlightNumberFragment_GeneratedInjector,
      LiveCaltaRixFragment_GeneratedInjector, NearByFragment_GeneratedInjector,
      VideoPlayerScrollFragment_GeneratedInjector, TailNumberFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not tied to a fragment; with no modules of its own it sees only
   * activity-level and wider bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created for view models under ActivityRetainedC. The BindsModule entries supply the view model
   * bindings that the factories entry point reads, while the matching KeyModule entries sit one
   * level up in ActivityRetainedC, so the two halves of each view model's wiring live at different
   * levels.
   */
  @Subcomponent(
      modules = {
          AirlineJsonViewModel_HiltModules.BindsModule.class,
          AirportJsonViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Created per activity under ActivityRetainedC; it injects MainActivity and, by installing the
   * FragmentC and ViewC builder modules, becomes the parent of both, exposing their builders
   * through the two manager entry points.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AirlineJsonViewModel_HiltModules.KeyModule.class,
          AirportJsonViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC for services; it installs no modules, so only root bindings reach
   * it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The application-wide root. Bindings from AirportJsonModule and the application Context are
   * visible to every subcomponent below it.
   */
  @Component(
      modules = {
          AirportJsonModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,  FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
   * this module, here FragmentC; the same pattern repeats in the six modules below.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binding the concrete Builder to the Hilt builder interface lets code that knows only that
     * interface obtain this child's builder from the parent.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making each ActivityC a child of the retained component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, linking the root to the activity-retained branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services attach directly to the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
