/*
 * Fills the injectable fields of a PlaceCardFragment with objects from the ActivityComponentImpl
 * given at construction, its appComponent and that component's parentComponent. Values the
 * fragment needs right away are fetched from component methods and null-checked, and a null throws
 * NullPointerException with a fixed message. Where the fragment, or a factory built for it, needs
 * a deferred source instead, a field on the activity or app component is read. If that field is
 * still null, it is filled with a new SwitchingProvider27 or SwitchingProvider32 and stored back.
 * That makes the component shared, mutable state: later calls on the same component reuse whatever
 * this method stored.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.defaults.DirectionsButtonFactory;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.cards.CardLayoutManager;
import com.google.android.apps.gmm.cardui.PlaceCardFragment;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.routes.RouteState;
import com.google.android.apps.gmm.experiments.ClientExperiments;
import com.google.android.apps.gmm.hotels.HotelSearchRequester;
import com.google.android.apps.gmm.hotels.api.HotelsClient;
import com.google.android.apps.gmm.iamhere.api.IAmHereManager;
import com.google.android.apps.gmm.location.api.LocationService;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.listeners.api.MapListenerRegistry;
import com.google.android.apps.gmm.mylocation.MyLocationFactory;
import com.google.android.apps.gmm.navigation.ui.api.NavigationUi;
import com.google.android.apps.gmm.place.AutoPlaceToolbarFactory;
import com.google.android.apps.gmm.place.PlacePageFragment;
import com.google.android.apps.gmm.place.cards.PlaceCardMaker;
import com.google.android.apps.gmm.place.cards.PlaceEventHandler;
import com.google.android.apps.gmm.search.api.SearchController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcClientImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcClientWrapper;
import com.google.android.apps.gmm.shared.util.threading.ThreadingManager;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularContext;

import java.util.concurrent.Executor;

final class CardUiMembersInjector implements dagger.a.b_2 {

  /**
   * Source of every injected value; a() may write newly created sources back into its cached
   * fields.
   */
  private final ActivityComponentImpl component;

  /**
   * The cast throws ClassCastException for any other target before any field is set. Fields are
   * then written in a fixed order, so a null from a checked source throws partway through and
   * leaves the earlier fields already assigned.
   */
  @Override
  public final void a(Object target) {
    PlaceCardFragment instance = (PlaceCardFragment) target;

    EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.eventLogger = eventLogger;

    MapController mapController = this.component.mapModule().mapController();
    if (mapController == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    if (mapController == null)
      throw new NullPointerException();
    // Optional.of rejects null, so once this step passes the fragment always holds a present
    // Optional rather than an absent one.
    com.google.common.base.Optional<MapController> mapControllerOptional = com.google.common.base.Optional.of(mapController);
    instance.mapControllerOptional = mapControllerOptional;

    Executor executor = this.component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((BaseFragment) instance).backgroundExecutor = executor;

    instance.activity = this.component.activity;

    instance.dispatcherFactory = this.component.getLayoutController();

    ServerParameters networkConfig = this.component.appComponent.parentComponent.networkConfig();
    if (networkConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.networkMonitor = networkConfig;

    // Gathers eleven deferred sources for MyLocationFactory: the activity component's
    // activityProvider, four cached on the app component (clock, event bus, network config,
    // location), the route state source, and five cached on the activity component (map,
    // directions, navigation UI, search, I-am-here).
    f.b.b_2 activityProvider = this.component.activityProvider;
    AppComponentImpl appComponent = this.component.appComponent;
    f.b.b_2 clockProvider = appComponent.clockProvider2;
    // A null field means no source has been created yet. The new SwitchingProvider32 is stored
    // back, so every later read of clockProvider2 gets this same object instead of a fresh one.
    if (clockProvider == null) {
      clockProvider = new SwitchingProvider32<Clock>(appComponent, 1);
      appComponent.clockProvider2 = clockProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 eventBusProvider = appComponent.sharedEventProvider;
    if (eventBusProvider == null) {
      eventBusProvider = new SwitchingProvider32<EventBus>(appComponent, 2);
      appComponent.sharedEventProvider = eventBusProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider2;
    if (networkConfigProvider == null) {
      networkConfigProvider = new SwitchingProvider32<ServerParameters>(appComponent, 72);
      appComponent.networkConfigProvider2 = networkConfigProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 locationProvider = appComponent.locationProvider;
    if (locationProvider == null) {
      locationProvider = new SwitchingProvider32<LocationService>(appComponent, 3);
      appComponent.locationProvider = locationProvider;
    }
    f.b.b_2<RouteState> routeStateProvider = this.component.directionsStateProvider();
    f.b.b_2 mapProvider = this.component.mapProvider3;
    if (mapProvider == null) {
      mapProvider = new SwitchingProvider27<MapController>(component, 36);
      this.component.mapProvider3 = mapProvider;
    }
    f.b.b_2 directionsApiProvider = this.component.directionsApiProvider;
    if (directionsApiProvider == null) {
      directionsApiProvider = new SwitchingProvider27<DirectionsApi>(component, 46);
      this.component.directionsApiProvider = directionsApiProvider;
    }
    f.b.b_2 navigationUiProvider = this.component.navigationUiProvider;
    if (navigationUiProvider == null) {
      navigationUiProvider = new SwitchingProvider27<NavigationUi>(component, 84);
      this.component.navigationUiProvider = navigationUiProvider;
    }
    f.b.b_2 searchProvider = this.component.searchProvider;
    if (searchProvider == null) {
      searchProvider = new SwitchingProvider27<SearchController>(component, 43);
      this.component.searchProvider = searchProvider;
    }
    f.b.b_2 iAmHereProvider = this.component.iAmHereProvider;
    if (iAmHereProvider == null) {
      iAmHereProvider = new SwitchingProvider27<IAmHereManager>(component, 65);
      this.component.iAmHereProvider = iAmHereProvider;
    }
    // The factory receives the sources themselves rather than values fetched from them.
    instance.myLocationController = new MyLocationFactory(activityProvider, clockProvider, eventBusProvider,
        networkConfigProvider, locationProvider, routeStateProvider, mapProvider, directionsApiProvider,
        navigationUiProvider, searchProvider, iAmHereProvider);

    EventBus eventBus = this.component.appComponent.parentComponent.eventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.eventBus = eventBus;

    ClientExperiments clientExperiments = this.component.appComponent.parentComponent.clientExperiments();
    if (clientExperiments == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.clientExperiments = clientExperiments;

    AppComponentImpl hotelsComponent = this.component.appComponent;
    HotelsClient hotelsClient = hotelsComponent.hotelsClient();
    RpcClient rpcClient = hotelsComponent.hotelsRpcClient;
    // The RPC client is built once and cached on the app component.
    if (rpcClient == null) {
      // Only reached when no RPC client is cached. The transport source is itself cached on the
      // app component and wrapped by dagger.internal.a_2.a, then combined with the threading
      // manager into an RpcClientImpl, which RpcClientWrapper wraps.
      f.b.b_2 transportProvider = hotelsComponent.rpcTransportProvider;
      if (transportProvider == null) {
        transportProvider = new SwitchingProvider32<>(hotelsComponent, 6);
        hotelsComponent.rpcTransportProvider = transportProvider;
      }
      dagger.b_2 transportLazy = dagger.internal.a_2.a(transportProvider);
      ThreadingManager threadingManager = hotelsComponent.parentComponent.threadingManager();
      if (threadingManager == null) {
        // Throwing here happens before hotelsRpcClient is assigned, so the next call will try to
        // build the client again; the transport source stays cached either way.
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      RpcClientImpl rpcClientImpl = new RpcClientImpl(transportLazy, threadingManager);
      rpcClient = (RpcClient) new RpcClientWrapper(rpcClientImpl);
      hotelsComponent.hotelsRpcClient = rpcClient;
    }
    instance.hotelsManager = new HotelSearchRequester(hotelsClient, rpcClient);

    MapListenerRegistry listenerRegistry = component.mapModule().listenerRegistry();
    if (listenerRegistry == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    instance.mapListenerRegistry = listenerRegistry;

    instance.selectionModel = component.selectionModel();

    // Comes from the same mapModule().mapController() call used for mapControllerOptional and,
    // further down, cameraController.
    MapController stateController = component.mapModule().mapController();
    if (stateController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    instance.stateProvider = stateController;

    MarkerManager markerManager = component.mapModule().markerManager();
    if (markerManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    instance.mapView = markerManager;

    ((PlacePageFragment) instance).layoutChooser = component.layoutChooser();

    // Toolbar factory inputs: the activity source, a CurvularContext source cached on the
    // component, toolbarProvider(), and the layoutProvider3 source that CommuteSetupInjector2 and
    // NavCommonInjector also read and fill.
    f.b.b_2 toolbarActivityProvider = component.activityProvider;
    f.b.b_2 curvularProvider = component.curvularProvider;
    if (curvularProvider == null) {
      curvularProvider = new SwitchingProvider27<CurvularContext>(component, 99);
      component.curvularProvider = curvularProvider;
    }
    f.b.b_2 toolbarProvider = component.toolbarProvider();
    f.b.b_2 layoutProvider = component.layoutProvider3;
    if (layoutProvider == null) {
      layoutProvider = new SwitchingProvider27<>(component, 87);
      component.layoutProvider3 = layoutProvider;
    }
    instance.placeCardMaker = (PlaceCardMaker) new AutoPlaceToolbarFactory(toolbarActivityProvider, curvularProvider,
        toolbarProvider, layoutProvider);

    CardLayoutManager cardLayoutManager = component.getViewHelper().cardLayoutManager();
    if (cardLayoutManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    instance.cardLayoutManager = cardLayoutManager;

    ThreadingManager threadChecker = this.component.appComponent.parentComponent.threadingManager();
    if (threadChecker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.threadChecker = threadChecker;

    instance.placeCardPresenter = component.appServices();

    EventLogger ueLogger = this.component.appComponent.parentComponent.eventLogger();
    if (ueLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.ueLogger = ueLogger;

    instance.viewBinder = component.viewBinder();

    instance.placemarkEventBus = component.appComponent.getViewportState();

    // Reuses the iAmHereProvider field filled for MyLocationFactory, so both consumers share one
    // source object.
    f.b.b_2 iAmHereLazyProvider = this.component.iAmHereProvider;
    if (iAmHereLazyProvider == null) {
      iAmHereLazyProvider = new SwitchingProvider27<>(component, 65);
      this.component.iAmHereProvider = iAmHereLazyProvider;
    }
    instance.iamHereManagerLazy = dagger.internal.a_2.a(iAmHereLazyProvider);

    instance.placeEventsProvider = (f.b.b_2<PlaceEventHandler>) (f.b.b_2) component.placeEventsProvider();

    instance.cardStateProvider = component.cardStateProvider();

    f.b.b_2 buttonActivityProvider = component.activityProvider;
    // Both g_2 wrappers passed to DirectionsButtonFactory are built from the directionsApiProvider
    // field, the same source given to MyLocationFactory.
    f.b.b_2 firstDirectionsApiProvider = component.directionsApiProvider;
    if (firstDirectionsApiProvider == null) {
      firstDirectionsApiProvider = new SwitchingProvider27<>(component, 46);
      component.directionsApiProvider = firstDirectionsApiProvider;
    }
    if (firstDirectionsApiProvider == null)
      throw new NullPointerException();
    dagger.internal.g_2 firstDirectionsApiFactory = new dagger.internal.g_2<>(firstDirectionsApiProvider);

    f.b.b_2 secondDirectionsApiProvider = component.directionsApiProvider;
    if (secondDirectionsApiProvider == null) {
      secondDirectionsApiProvider = new SwitchingProvider27<>(component, 46);
      component.directionsApiProvider = secondDirectionsApiProvider;
    }
    if (secondDirectionsApiProvider == null)
      throw new NullPointerException();
    dagger.internal.g_2 secondDirectionsApiFactory = new dagger.internal.g_2<>(secondDirectionsApiProvider);

    instance.directionsButtonFactory = new DirectionsButtonFactory(buttonActivityProvider, firstDirectionsApiFactory,
        secondDirectionsApiFactory);

    instance.clearcutLogger = component.clearcutLogger();

    instance.timelineEnabled = component.timelineEnabled();

    instance.cardViewFactory = component.getViewHelper();

    instance.streetViewThumbnailCache = component.streetViewThumbnailCache();

    // mapProvider2 backs both mapEngineProvider here and mapViewProvider below, so the two
    // fragment fields wrap the same cached source.
    f.b.b_2 mapEngineProvider = component.mapProvider2;
    if (mapEngineProvider == null) {
      mapEngineProvider = new SwitchingProvider27<>(component, 39);
      component.mapProvider2 = mapEngineProvider;
    }
    ((PlacePageFragment) instance).mapEngineProvider = dagger.internal.a_2.a(mapEngineProvider);

    Executor backgroundExecutor = component.appComponent.parentComponent.executor();
    if (backgroundExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    instance.backgroundExecutor = backgroundExecutor;

    MapController cameraController = component.mapModule().mapController();
    if (cameraController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    instance.cameraController = cameraController;

    f.b.b_2 mapViewProvider = component.mapProvider2;
    if (mapViewProvider == null) {
      mapViewProvider = new SwitchingProvider27<>(component, 39);
      component.mapProvider2 = mapViewProvider;
    }
    instance.mapViewProvider = dagger.internal.a_2.a(mapViewProvider);

    // Gets another layoutChooser() call, the same source the layoutChooser field was given.
    instance.cardLayout = component.layoutChooser();
  }

  /**
   * Keeps only the component; all lookups happen per call to a().
   */
  CardUiMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }
}
