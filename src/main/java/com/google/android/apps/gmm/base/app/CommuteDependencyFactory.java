/*
 * Builds the commute setup objects for one CommuteSetupInjector4, choosing which object by the id
 * fixed at construction: 0 yields a SetupItemFactory, 1 a CommuteHome, 2 a RouteItemFactory, 3 a
 * CommuteDirectionsFetcher, 4 a RouteDetailsStore and 5 a CommuteMapController. Each call to a()
 * constructs a new instance, and this class keeps no result. Case 0 does not build its
 * dependencies itself. It hands SetupItemFactory factories for them, creating sibling instances
 * with ids 1 to 5 in the injector's fields and other factories in the shared activity and app
 * components when those fields are still null, so later callers reuse the same factory objects.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.setup.binding.CommuteMapController;
import com.google.android.apps.gmm.directions.commute.setup.binding.RouteItemFactory;
import com.google.android.apps.gmm.directions.commute.setup.binding.SetupItemFactory;
import com.google.android.apps.gmm.directions.commute.state.CommuteHome;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.RoutingController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;

/**
 * a() casts whatever the id selects to T unchecked, so the id and the declared type must agree.
 * The injector's fields do agree: commuteHomeProvider holds id 1, setupProvider id 2, tripProvider
 * id 3, directionsProvider id 4 and sessionProvider id 5.
 */
final class CommuteDependencyFactory<T> implements f.b.b_2<T> {
  private final CommuteSetupInjector4 injector;
  /**
   * Selects the branch of a(); only 0 to 5 are handled, and any other value makes a() throw
   * AssertionError carrying the id.
   */
  private final int id;

  CommuteDependencyFactory(CommuteSetupInjector4 injector, int id) {
    this.injector = injector;
    this.id = id;
  }

  @Override
  public final T a() {
    f.b.b_2 provider;
    f.b.b_2 provider2;
    f.b.b_2 provider3;
    f.b.b_2 provider4;
    f.b.b_2 provider5;
    switch (this.id) {
      case 0: {
        // Each dependency below follows one pattern: read the shared field, and if it is null
        // create the factory and store it back, so every later reader gets the same factory
        // object.
        f.b.b_2<Application> provider6 = this.injector.component.appComponent.applicationProvider;
        if (provider6 == null) {
          provider6 = new SwitchingProvider32(this.injector.component.appComponent, 0);
          this.injector.component.appComponent.applicationProvider = provider6;
        }
        ActivityComponentImpl activityComponentImpl = this.injector.component;
        f.b.b_2 provider7 = activityComponentImpl.curvularFactoryProvider;
        if (provider7 == null) {
          provider7 = new SwitchingProvider27(activityComponentImpl, 22);
          this.injector.component.curvularFactoryProvider = provider7;
        }
        // This factory comes from a getter on the app component each time rather than from a
        // lazily filled field.
        f.b.b_2 commuteSetupProvider = this.injector.component.appComponent
                                           .getCommuteSetupProvider();
        // Sibling factories for ids 1 to 5 are stored on the injector, not the component, so they
        // are shared only among objects built through this injector.
        f.b.b_2 provider8 = this.injector.commuteHomeProvider;
        if (provider8 == null) {
          provider = new CommuteDependencyFactory(this.injector, 1);
          this.injector.commuteHomeProvider = provider;
        } else {
          provider = provider8;
        }
        f.b.b_2 commuteStateProvider = this.injector.component.appComponent.commuteStateProvider;
        if (commuteStateProvider == null) {
          commuteStateProvider = new SwitchingProvider32(this.injector.component.appComponent, 441);
          this.injector.component.appComponent.commuteStateProvider = commuteStateProvider;
        }
        f.b.b_2 provider9 = this.injector.setupProvider;
        if (provider9 == null) {
          provider2 = new CommuteDependencyFactory(this.injector, 2);
          this.injector.setupProvider = provider2;
        } else {
          provider2 = provider9;
        }
        f.b.b_2 provider10 = this.injector.tripProvider;
        if (provider10 == null) {
          provider3 = new CommuteDependencyFactory(this.injector, 3);
          this.injector.tripProvider = provider3;
        } else {
          provider3 = provider10;
        }
        f.b.b_2 provider11 = this.injector.directionsProvider;
        if (provider11 == null) {
          provider4 = new CommuteDependencyFactory(this.injector, 4);
          this.injector.directionsProvider = provider4;
        } else {
          provider4 = provider11;
        }
        f.b.b_2 provider12 = this.injector.sessionProvider;
        if (provider12 == null) {
          provider5 = new CommuteDependencyFactory(this.injector, 5);
          this.injector.sessionProvider = provider5;
        } else {
          provider5 = provider12;
        }
        ActivityComponentImpl activityComponentImpl2 = this.injector.component;
        f.b.b_2 provider13 = activityComponentImpl2.mapProvider3;
        if (provider13 == null) {
          provider13 = new SwitchingProvider27(activityComponentImpl2, 36);
          this.injector.component.mapProvider3 = provider13;
        }
        f.b.b_2 provider14 = this.injector.component.appComponent.networkConfigProvider2;
        if (provider14 == null) {
          provider14 = new SwitchingProvider32(this.injector.component.appComponent, 72);
          this.injector.component.appComponent.networkConfigProvider2 = provider14;
        }
        // The constructor arguments are positional: application, curvular factory, commute setup,
        // CommuteHome (id 1), commute state, RouteItemFactory (id 2), fetcher (id 3), route
        // details (id 4), map controller (id 5), map, then network config.
        return (T) new SetupItemFactory(provider6, provider7, commuteSetupProvider, provider,
            commuteStateProvider, provider2, provider3, provider4, provider5, provider13,
            provider14);
      }
      case 1: {
        com.google.android.libraries.d.a_2 clock =
            this.injector.component.appComponent.parentComponent.getClock();
        // A null clock throws NullPointerException with this message instead of reaching the
        // CommuteHome constructor.
        if (clock == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return (T) new CommuteHome(clock);
      }
      case 2: {
        Application application =
            this.injector.component.appComponent.parentComponent.getApplication();
        if (application == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return (T) new RouteItemFactory(application);
      }
      case 3: {
        // Touches the static field so the class is initialized before construction.
        Object unused = CommuteDirectionsFetcher.logger;
        EventBus eventBus = this.injector.component.appComponent.parentComponent.getEventBus();
        if (eventBus == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        // The request builder and directions session provider come from app-component getters and
        // are passed without null checks.
        return (T) new CommuteDirectionsFetcher(eventBus,
            this.injector.component.appComponent.getRequestBuilder(),
            this.injector.component.appComponent.getDirectionsSessionProvider());
      }
      case 4: {
        DirectionsApi directionsApi = this.injector.component.getDirectionsApi();
        RoutingController routingController =
            this.injector.component.appComponent.getRoutingController();
        // Only the marker manager is null-checked in this branch; the directions API, routing
        // controller and activity are passed as returned.
        android.support.v7.app.p activity = this.injector.component.activity;
        MapController markerManager =
            this.injector.component.getMapComponentCache().getMarkerManager();
        if (markerManager == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) new RouteDetailsStore(directionsApi, routingController, activity,
            markerManager);
      }
      case 5: {
        // Touches the static field so the class is initialized before construction.
        Object unused = CommuteMapController.logger;
        Application application =
            this.injector.component.appComponent.parentComponent.getApplication();
        if (application == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        // The MapController comes from isReady() on the map component cache; a null result throws
        // before the controller is built.
        MapController map = this.injector.component.getMapComponentCache().isReady();
        if (map == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) new CommuteMapController(application, map);
      }
      default:
        throw new AssertionError(this.id);
    }
  }
}
