/*
 * Builds the directions fragment's dependencies and assigns them to its fields. The injection
 * method reads services from the activity component and from that component's app and parent
 * components. It creates providers the first time they are needed and stores them back on those
 * components, then builds the fragment's factories, hub and presenters from them. Eight cache
 * fields each hold one built object, and the getters call one another, so asking for the
 * directions presenter also builds the view controller, vehicle renderer, trip notifier, loader,
 * analytics helper and route controller. Any required dependency that comes back null raises
 * NullPointerException before anything is stored.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;

import java.util.concurrent.Executor;

/**
 * Injects the directions fragment and lazily builds the scoped objects it depends on.
 * Each cache holds an unset sentinel until its instance is created under double-checked locking.
 */
final class DirectionsMembersInjector implements dagger.a.b_2 {

  /**
   * Activity component that supplies every dependency, either directly or through its appComponent
   * and appComponent.parentComponent chain. The injection method also writes lazily created
   * providers back into fields of this component and of its app component.
   */
  public final ActivityComponentImpl component;

  /**
   * Provider fields are volatile so that a provider written by one thread is visible to others.
   * Until something assigns them they hold null.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.base.defaults.DefaultsViewModel> viewModelProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.board.viewmodel.TripBoardViewModel> tripBoardProvider;

  /**
   * Filled on first injection with an IndexedProvider over this injector at index 0, then reused
   * by later injections.
   */
  private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardViewModel> commuteBoardProvider;

  /**
   * Filled on first injection with an IndexedProvider over this injector at index 2 and handed to
   * the commute board list factory.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.state.CommuteState> commuteProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.base.layouts.common.LayoutHelper> layoutProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.board.route.CommuteBoardPresenter> boardAdapterProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.directions.station.departures.StationDepartures> stationProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.state.CommuteBar> commuteBarProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.directions.trip.vehicle.DirectionsPresenter> directionsRouterProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.directions.core.DirectionsState> directionsProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.directions.trip.vehicle.RouteController> routeProvider;

  /**
   * Each cache starts as its own e_2 instance, set in the constructor. A getter builds only while
   * the cache still holds an e_2, and it also uses that object as its lock.
   */
  private volatile Object directionsPresenterCache;

  private volatile Object directionsViewCache;

  private volatile Object directionsAdapterCache;

  private volatile Object directionsNotifierCache;

  private volatile Object directionsLoaderCache;

  private volatile Object analyticsHelperCache;

  private volatile Object routeControllerCache;

  private volatile Object commuteBoardPresenterCache;

  /**
   * Returns the vehicle renderer as Object, so callers cast it. It is built from the parent
   * component's resources and the app component's directions controller.
   */
  private final Object getDirectionsAdapter() {
    Object localInstance = directionsAdapterCache;
    if (localInstance instanceof dagger.internal.e_2) {
      // Locks on the object read from the cache, not on this injector, so each cache has its own
      // lock and builds for different caches do not block each other.
      synchronized (localInstance) {
        // Re-reads the cache under the lock because another thread may have finished the build
        // while this one waited. Without the second instanceof check the object would be built
        // twice.
        localInstance = directionsAdapterCache;
        if (localInstance instanceof dagger.internal.e_2) {
          Resources res = component.appComponent.parentComponent.resources();
          // A null here throws before the cache is written, so the cache keeps its e_2 and a later
          // call retries the whole build.
          if (res == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.directions.routing2.DirectionsController controller = component.appComponent.directionsController();
          localInstance = new com.google.android.apps.gmm.directions.vehicle.VehicleRenderer(res, controller);
          // The result of a_2.a on the old cache value and the new instance becomes the cache
          // value. The method still returns the local instance it just built.
          this.directionsAdapterCache = dagger.internal.a_2.a(this.directionsAdapterCache, localInstance);
        }
      }
    }
    return localInstance;
  }

  /**
   * Builds the directions loader from a lazy wrapper over a module provider, the application and
   * the server parameters. Both the trip notifier and the directions presenter use it.
   */
  private final com.google.android.apps.gmm.directions.trip.vehicle.DirectionsLoader getDirectionsLoader() {
    Object localInstance1 = directionsLoaderCache;
    if (localInstance1 instanceof dagger.internal.e_2) {
      synchronized (localInstance1) {
        localInstance1 = directionsLoaderCache;
        if (localInstance1 instanceof dagger.internal.e_2) {
          Object loaderDefaults = com.google.android.apps.gmm.directions.trip.vehicle.DirectionsLoader.DEFAULT;
          ActivityComponentImpl activitycomponentimpl = component;
          // The module provider at index 821 is created once and stored on the activity component,
          // so later injectors and calls share the same provider object.
          f.b.b_2 provider = activitycomponentimpl.moduleProvider;
          if (provider == null) {
            provider = new ModuleProvider(activitycomponentimpl, 821);
            activitycomponentimpl.moduleProvider = provider;
          }
          // The provider is passed through a_2.a and the result is given to the loader instead of
          // the provider itself.
          dagger.b_2 lazy = dagger.internal.a_2.a(provider);
          Application app = component.appComponent.parentComponent.application();
          if (app == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters params = component.appComponent.parentComponent.serverParameters();
          if (params == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localInstance1 = new com.google.android.apps.gmm.directions.trip.vehicle.DirectionsLoader(lazy, app, params);
          directionsLoaderCache = dagger.internal.a_2.a(directionsLoaderCache, localInstance1);
        }
      }
    }
    return (com.google.android.apps.gmm.directions.trip.vehicle.DirectionsLoader) localInstance1;
  }

  /**
   * Builds the trip notifier from the application, the directions loader and the clock. It calls
   * getDirectionsLoader while holding its own lock.
   */
  private final com.google.android.apps.gmm.directions.trip.vehicle.TripNotifier getTripNotifier() {
    Object localInstance1 = directionsNotifierCache;
    if (localInstance1 instanceof dagger.internal.e_2) {
      synchronized (localInstance1) {
        localInstance1 = directionsNotifierCache;
        if (localInstance1 instanceof dagger.internal.e_2) {
          Application context = component.appComponent.parentComponent.application();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Takes the loader's lock inside the notifier's lock. The nesting order is notifier then
          // loader, and it must stay one-way so that two threads cannot wait on each other.
          com.google.android.apps.gmm.directions.trip.vehicle.DirectionsLoader dirLoader = getDirectionsLoader();
          com.google.android.libraries.clock.Clock clock = component.appComponent.parentComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localInstance1 = new com.google.android.apps.gmm.directions.trip.vehicle.TripNotifier(context, dirLoader, clock);
          directionsNotifierCache = dagger.internal.a_2.a(directionsNotifierCache, localInstance1);
        }
      }
    }
    return (com.google.android.apps.gmm.directions.trip.vehicle.TripNotifier) localInstance1;
  }

  /**
   * Builds the directions view controller, which is returned as Object and cast by the presenter
   * getter. It needs the renderer and the notifier, so it may build those first while holding its
   * own lock.
   */
  private final Object getDirectionsView() {
    Object localInstance = directionsViewCache;
    if (localInstance instanceof dagger.internal.e_2) {
      synchronized (localInstance) {
        localInstance = directionsViewCache;
        if (localInstance instanceof dagger.internal.e_2) {
          Resources res = component.appComponent.parentComponent.resources();
          if (res == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // A null map controller is reported with the @Provides message, unlike the
          // component-method checks.
          com.google.android.apps.gmm.map.MapController mapFragment = component.mapComponent().mapController();
          if (mapFragment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.locationsharing.animation.LocationAnimator locationAnimator = component.locationAnimator();
          Object renderer = getDirectionsAdapter();
          com.google.android.apps.gmm.directions.trip.vehicle.TripNotifier notifier = getTripNotifier();
          // Asks the map component again for the controller passed to the shimmering helper, and
          // null-checks that second result separately.
          com.google.android.apps.gmm.map.MapController mapFragment2 = component.mapComponent().mapController();
          if (mapFragment2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.locationsharing.animation.ShimmeringHelper shimmeringHelper = new com.google.android.apps.gmm.locationsharing.animation.ShimmeringHelper(mapFragment2);
          // The renderer comes back as Object from getDirectionsAdapter and is cast here. It is
          // always a VehicleRenderer because that getter builds nothing else.
          localInstance = new com.google.android.apps.gmm.directions.trip.vehicle.DirectionsViewController(res, mapFragment, locationAnimator,
              (com.google.android.apps.gmm.directions.vehicle.VehicleRenderer) renderer, notifier, shimmeringHelper);
          directionsViewCache = dagger.internal.a_2.a(directionsViewCache, localInstance);
        }
      }
    }
    return localInstance;
  }

  /**
   * Builds the analytics helper from the event logger and the clock. The directions presenter
   * getter calls it twice; the second call returns the cached helper if the first one stored a
   * non-e_2 value.
   */
  private final com.google.android.apps.gmm.directions.trip.vehicle.model.AnalyticsHelper getAnalyticsHelper() {
    Object localInstance = analyticsHelperCache;
    if (localInstance instanceof dagger.internal.e_2) {
      synchronized (localInstance) {
        localInstance = analyticsHelperCache;
        if (localInstance instanceof dagger.internal.e_2) {
          com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.clock.Clock clock = component.appComponent.parentComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localInstance = new com.google.android.apps.gmm.directions.trip.vehicle.model.AnalyticsHelper(eventLogger, clock);
          analyticsHelperCache = dagger.internal.a_2.a(analyticsHelperCache, localInstance);
        }
      }
    }
    return (com.google.android.apps.gmm.directions.trip.vehicle.model.AnalyticsHelper) localInstance;
  }

  /**
   * Package-private, so the component can also reach the route controller. The contained bounds
   * and location provider are passed on without null checks; only the application and the map
   * controller are checked.
   */
  final com.google.android.apps.gmm.directions.trip.vehicle.RouteController getRouteController() {
    Object localInstance = routeControllerCache;
    if (localInstance instanceof dagger.internal.e_2) {
      synchronized (localInstance) {
        localInstance = routeControllerCache;
        if (localInstance instanceof dagger.internal.e_2) {
          Application app = component.appComponent.parentComponent.application();
          if (app == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.layout.ContainedBounds containedBounds = component.containedBounds();
          com.google.android.apps.gmm.location.updates.LocationProvider locationProvider = component.appComponent.currentLocationProvider();
          com.google.android.apps.gmm.map.MapController mapFragment = component.mapComponent().mapController();
          if (mapFragment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          localInstance = new com.google.android.apps.gmm.directions.trip.vehicle.RouteController(app, containedBounds, locationProvider, mapFragment);
          routeControllerCache = dagger.internal.a_2.a(routeControllerCache, localInstance);
        }
      }
    }
    return (com.google.android.apps.gmm.directions.trip.vehicle.RouteController) localInstance;
  }

  /**
   * Builds the directions presenter through DirectionsPresenterFactory.create. Under its own lock
   * it first builds the view controller, the analytics helper, the loader and the route
   * controller, so its lock is the outermost in every nesting that starts here.
   */
  final com.google.android.apps.gmm.directions.trip.vehicle.DirectionsPresenter getDirectionsPresenter() {
    Object localInstance = directionsPresenterCache;
    if (localInstance instanceof dagger.internal.e_2) {
      synchronized (localInstance) {
        localInstance = directionsPresenterCache;
        if (localInstance instanceof dagger.internal.e_2) {
          Object view = getDirectionsView();
          com.google.android.libraries.clock.Clock clock = component.appComponent.parentComponent.clock();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActivityComponentImpl activitycomponentimpl = component;
          // The vehicle-service provider at index 4 is created once per activity component and
          // cached on it before it is wrapped by a_2.a.
          f.b.b_2 provider = activitycomponentimpl.vehicleServiceProvider;
          if (provider == null) {
            provider = new ModuleProvider(activitycomponentimpl, 4);
            activitycomponentimpl.vehicleServiceProvider = provider;
          }
          dagger.b_2 vehicleServiceLazy = dagger.internal.a_2.a(provider);
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.directions.trip.vehicle.model.AnalyticsHelper analyticsHelper = getAnalyticsHelper();
          // Narrows the Object from getDirectionsView. The cast holds because getDirectionsView
          // only ever builds a DirectionsViewController.
          com.google.android.apps.gmm.directions.trip.vehicle.DirectionsViewController viewController = (com.google.android.apps.gmm.directions.trip.vehicle.DirectionsViewController) view;
          // Bundles the view controller, the clock, the lazy vehicle service, the server
          // parameters and the analytics helper into one dependencies object, which is the first
          // argument to the factory.
          com.google.android.apps.gmm.directions.trip.vehicle.PresenterDependencies dependencies = new com.google.android.apps.gmm.directions.trip.vehicle.PresenterDependencies(
              viewController,
              clock,
              vehicleServiceLazy,
              serverParameters,
              analyticsHelper);
          com.google.android.apps.gmm.directions.trip.vehicle.DirectionsLoader dirLoader = getDirectionsLoader();
          // Calls getDirectionsView again for the renderer argument. If the first call stored a
          // non-e_2 value, this call takes the fast path and returns the same cached object.
          Object renderer = getDirectionsView();
          com.google.android.apps.gmm.map.MapController mapFragment = component.mapComponent().mapController();
          if (mapFragment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Object styleDefaults = com.google.android.apps.gmm.map.render.style.PolylineStyleSheets.DEFAULT;
          com.google.android.apps.gmm.map.MapController mapFragment2 = component.mapComponent().mapController();
          if (mapFragment2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Creates a new style sheet set around a separately fetched map controller for each
          // presenter build, rather than taking a cached one.
          com.google.android.apps.gmm.map.render.style.PolylineStyleSheets polylineStyleSheets = new com.google.android.apps.gmm.map.render.style.PolylineStyleSheets(mapFragment2);
          com.google.android.apps.gmm.map.render.style.MarkersImageProvider markersImageProvider = component.markersImageProvider();
          // The icon cache combines the first map controller, the new style sheets and the
          // activity's marker image provider.
          com.google.android.apps.gmm.directions.trip.vehicle.IconCache iconCache = new com.google.android.apps.gmm.directions.trip.vehicle.IconCache(
              mapFragment, polylineStyleSheets, markersImageProvider);
          com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Reassigns analyticsHelper from the cache, so both the dependencies object and the
          // factory receive the helper built earlier in this method.
          analyticsHelper = getAnalyticsHelper();
          com.google.android.apps.gmm.map.MapController mapFragment3 = component.mapComponent().mapController();
          if (mapFragment3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.map.camera.CameraController cameraController = component.mapComponent().cameraController();
          if (cameraController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.map.events.EventBus eventBus = component.appComponent.eventBus();
          // Calls the package-private route controller getter, so it takes that cache's lock while
          // the presenter lock is held.
          com.google.android.apps.gmm.directions.trip.vehicle.RouteController routeOverlay = getRouteController();
          com.google.android.libraries.monitor.api.LibraryController libraryCtrlr = component.appComponent.parentComponent.libraryController();
          if (libraryCtrlr == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor backgroundExecutor = component.appComponent.parentComponent.backgroundExecutor();
          if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.clock.Clock clock2 = component.appComponent.parentComponent.clock();
          if (clock2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters2 = component.appComponent.parentComponent.serverParameters();
          if (serverParameters2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The factory receives fourteen arguments in a fixed order. Changing the order of the
          // parameters in DirectionsPresenterFactory means changing this call to match.
          localInstance = com.google.android.apps.gmm.directions.trip.vehicle.DirectionsPresenterFactory.create(dependencies,
              dirLoader, renderer, iconCache, eventLogger, analyticsHelper, mapFragment3, cameraController,
              eventBus, routeOverlay, libraryCtrlr, backgroundExecutor, clock2, serverParameters2);
          directionsPresenterCache = dagger.internal.a_2.a(directionsPresenterCache, localInstance);
        }
      }
    }
    return (com.google.android.apps.gmm.directions.trip.vehicle.DirectionsPresenter) localInstance;
  }

  /**
   * Builds the commute board presenter from the application, the map controller, the directions
   * API, the server parameters, the event logger and the executor. It calls no other cached
   * getter, so its lock is never nested.
   */
  final com.google.android.apps.gmm.directions.commute.board.route.CommuteBoardPresenter getCommuteBoardPresenter() {
    Object localObject = commuteBoardPresenterCache;
    if (localObject instanceof dagger.internal.e_2) {
      synchronized (localObject) {
        localObject = commuteBoardPresenterCache;
        if (localObject instanceof dagger.internal.e_2) {
          Application context = component.appComponent.parentComponent.application();
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.map.MapController mapFragment = component.mapComponent().mapController();
          if (mapFragment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.directions.api.DirectionsApi directionsApi = component.directionsApi();
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = component.appComponent.parentComponent.serverParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Uses the parent component's plain executor, not the background executor that the
          // directions presenter gets.
          Executor backgroundExecutor = component.appComponent.parentComponent.executor();
          if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localObject = new com.google.android.apps.gmm.directions.commute.board.route.CommuteBoardPresenter(context, mapFragment, directionsApi, serverParameters, eventLogger, backgroundExecutor);
          commuteBoardPresenterCache = dagger.internal.a_2.a(commuteBoardPresenterCache, localObject);
        }
      }
    }
    return (com.google.android.apps.gmm.directions.commute.board.route.CommuteBoardPresenter) localObject;
  }

  @Override
  public final void a(Object instance) {
    // Any instance other than a DirectionsFragment fails here with ClassCastException. Fields are
    // assigned one at a time, so a later null check that throws leaves the earlier fields already
    // set.
    com.google.android.apps.gmm.directions.DirectionsFragment fragment = (com.google.android.apps.gmm.directions.DirectionsFragment) instance;
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The event logger is assigned first; every later dependency is read after this assignment.
    fragment.eventLogger = eventLogger;
    com.google.android.apps.gmm.map.MapController mapFragment = component.mapComponent().mapController();
    if (mapFragment == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    } else {
      if (mapFragment == null) {
        throw new NullPointerException();
      }
      // Optional.of rejects null, so the map controller is checked before it is wrapped.
      fragment.mapControllerSupplier = com.google.common.base.Optional.of(mapFragment);
      Executor executor = component.appComponent.parentComponent.executor();
      if (executor == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      fragment.executor = executor;
      com.google.android.libraries.clock.Clock clock = component.appComponent.parentComponent.clock();
      if (clock == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      fragment.clock = clock;
      fragment.directionsHelper = component.directionsHelper();
      fragment.routeOptions = component.routeOptions();
      // The activity provider is read straight from the component without a null check. The
      // assistant provider at index 56 is created on the app component if it is missing and then
      // cached there.
      ActivityComponentImpl activitycomponentimpl = component;
      f.b.b_2 activityProvider = activitycomponentimpl.activityProvider;
      AppComponentImpl appcomponentimpl = activitycomponentimpl.appComponent;
      f.b.b_2 provider1 = appcomponentimpl.assistantProvider;
      if (provider1 == null) {
        provider1 = new ScopedProvider(appcomponentimpl, 56);
        appcomponentimpl.assistantProvider = provider1;
      }
      activitycomponentimpl = component;
      f.b.b_2 provider = activitycomponentimpl.directionsApiProvider;
      if (provider == null) {
        provider = new ModuleProvider(activitycomponentimpl, 46);
        activitycomponentimpl.directionsApiProvider = provider;
      }
      if (provider == null) {
        throw new NullPointerException();
      }
      // Each g_2 wraps a provider that has already been checked for null. The directions API
      // provider at index 46 is shared through the component field, so the later wrappers reuse
      // the same provider.
      dagger.internal.g_2 directionsApiLazy = new dagger.internal.g_2(provider);
      activitycomponentimpl = component;
      provider = activitycomponentimpl.searchProvider;
      if (provider == null) {
        provider = new ModuleProvider(activitycomponentimpl, 43);
        activitycomponentimpl.searchProvider = provider;
      }
      if (provider == null) {
        throw new NullPointerException();
      }
      dagger.internal.g_2 searchLazy = new dagger.internal.g_2(provider);
      // The commute setup provider comes from a component method rather than a field, and it is
      // checked for null before it is wrapped.
      provider = component.commuteSetupProvider();
      if (provider == null) {
        throw new NullPointerException();
      }
      dagger.internal.g_2 commuteSetupLazy = new dagger.internal.g_2(provider);
      activitycomponentimpl = component;
      provider = activitycomponentimpl.layerControllerProvider;
      if (provider == null) {
        provider = new ModuleProvider(activitycomponentimpl, 13);
        activitycomponentimpl.layerControllerProvider = provider;
      }
      if (provider == null) {
        throw new NullPointerException();
      }
      dagger.internal.g_2 layerControllerLazy = new dagger.internal.g_2(provider);
      f.b.b_2<com.google.android.apps.gmm.base.support.SupportHelper> supportProvider = component.supportHelperProvider();
      // The view model factory receives providers and g_2 wrappers in a fixed order. The activity
      // and assistant providers are passed through unwrapped.
      fragment.commuteBoardViewModelFactory = new com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardViewModelFactory(
          activityProvider, provider1, directionsApiLazy, searchLazy, commuteSetupLazy, layerControllerLazy, supportProvider);
      activitycomponentimpl = component;
      activityProvider = activitycomponentimpl.activityProvider;
      appcomponentimpl = activitycomponentimpl.appComponent;
      provider1 = appcomponentimpl.locationProvider;
      if (provider1 == null) {
        provider1 = new ScopedProvider(appcomponentimpl, 3);
        appcomponentimpl.locationProvider = provider1;
      }
      if (provider1 == null) {
        throw new NullPointerException();
      }
      dagger.internal.g_2 locationProviderLazy = new dagger.internal.g_2(provider1);
      // Reuses the injector's own commuteBoardProvider field, so repeated injections through this
      // injector share one IndexedProvider.
      provider = commuteBoardProvider;
      if (provider == null) {
        provider = new IndexedProvider(this, 0);
        commuteBoardProvider = provider;
      }
      provider1 = provider;
      appcomponentimpl = component.appComponent;
      // The clock provider at index 1 is created once on the app component and cached there.
      f.b.b_2 provider2 = appcomponentimpl.clockProvider2;
      if (provider2 == null) {
        provider2 = new ScopedProvider(appcomponentimpl, 1);
        appcomponentimpl.clockProvider2 = provider2;
      }
      f.b.b_2 provider3 = component.commuteSetupProvider();
      activitycomponentimpl = component;
      f.b.b_2 provider4 = activitycomponentimpl.viewFactoryProvider;
      if (provider4 == null) {
        provider4 = new ModuleProvider(activitycomponentimpl, 22);
        activitycomponentimpl.viewFactoryProvider = provider4;
      }
      activitycomponentimpl = component;
      f.b.b_2 provider5 = activitycomponentimpl.directionsApiProvider;
      if (provider5 == null) {
        provider5 = new ModuleProvider(activitycomponentimpl, 46);
        activitycomponentimpl.directionsApiProvider = provider5;
      }
      provider = commuteProvider;
      if (provider == null) {
        provider = new IndexedProvider(this, 2);
        commuteProvider = provider;
      }
      appcomponentimpl = component.appComponent;
      f.b.b_2 provider6 = appcomponentimpl.assistantProvider;
      if (provider6 == null) {
        provider6 = new ScopedProvider(appcomponentimpl, 56);
        appcomponentimpl.assistantProvider = provider6;
      }
      // The list factory takes nine providers in a fixed order: the location provider is wrapped
      // in g_2, and the clock, commute setup, view factory, directions API, commute state and
      // assistant providers are passed as-is.
      fragment.commuteBoardListFactory = new com.google.android.apps.gmm.directions.commute.board.viewmodel.CommuteBoardListFactory(activityProvider,
          locationProviderLazy, provider1, provider2, provider3, provider4, provider5, provider, provider6);
      activitycomponentimpl = component;
      provider = activitycomponentimpl.activityProvider;
      activitycomponentimpl = component;
      provider2 = activitycomponentimpl.directionsApiProvider;
      if (provider2 == null) {
        provider2 = new ModuleProvider(activitycomponentimpl, 46);
        activitycomponentimpl.directionsApiProvider = provider2;
      }
      if (provider2 == null) {
        throw new NullPointerException();
      }
      // Builds two separate g_2 wrappers around the same directions API provider and passes both
      // to the defaults factory.
      dagger.internal.g_2 directionsApiLazy2 = new dagger.internal.g_2(provider2);
      activitycomponentimpl = component;
      provider2 = activitycomponentimpl.directionsApiProvider;
      if (provider2 == null) {
        provider2 = new ModuleProvider(activitycomponentimpl, 46);
        activitycomponentimpl.directionsApiProvider = provider2;
      }
      if (provider2 == null) {
        throw new NullPointerException();
      }
      dagger.internal.g_2 directionsApiLazy3 = new dagger.internal.g_2(provider2);
      fragment.defaultsFactory = new com.google.android.apps.gmm.base.defaults.DefaultsViewModelFactory(provider, directionsApiLazy2, directionsApiLazy3);
      fragment.navigationSettings = component.appComponent.navigationSettings();
      activitycomponentimpl = component;
      // The hub storage, hub model and hub controller providers come from component methods. The
      // commute hub provider (index 99) and the hub service provider (index 811) are created and
      // cached on the activity component on first use.
      provider = activitycomponentimpl.appComponent.hubStorageProvider();
      provider2 = activitycomponentimpl.hubModelProvider();
      provider3 = activitycomponentimpl.commuteHubProvider;
      if (provider3 == null) {
        provider3 = new ModuleProvider(activitycomponentimpl, 99);
        activitycomponentimpl.commuteHubProvider = provider3;
      }
      provider4 = activitycomponentimpl.hubControllerProvider();
      provider5 = activitycomponentimpl.commuteHubServiceProvider;
      if (provider5 == null) {
        provider5 = new ModuleProvider(activitycomponentimpl, 811);
        activitycomponentimpl.commuteHubServiceProvider = provider5;
      }
      // A new CommuteHubImpl is built on every injection and stored under its CommuteHub interface
      // type.
      fragment.commuteHub = (com.google.android.apps.gmm.directions.commute.hub.api.CommuteHub) new com.google.android.apps.gmm.directions.commute.hub.CommuteHubImpl(
          provider, provider2, provider3, provider4, provider5);
      // The commute board presenter is taken from this injector's cache, so every fragment
      // injected through this injector gets the same instance once it has been built.
      fragment.commuteBoardPresenter = getCommuteBoardPresenter();
      return;
    }
  }

  /**
   * Each cache gets its own new e_2 instance. That matters because the getters lock on the object
   * in the cache, so shared objects would make unrelated builds share a lock.
   */
  DirectionsMembersInjector(ActivityComponentImpl impl) {
    component = impl;
    directionsPresenterCache = new dagger.internal.e_2();
    directionsViewCache = new dagger.internal.e_2();
    directionsAdapterCache = new dagger.internal.e_2();
    directionsNotifierCache = new dagger.internal.e_2();
    directionsLoaderCache = new dagger.internal.e_2();
    analyticsHelperCache = new dagger.internal.e_2();
    routeControllerCache = new dagger.internal.e_2();
    commuteBoardPresenterCache = new dagger.internal.e_2();
  }

}
