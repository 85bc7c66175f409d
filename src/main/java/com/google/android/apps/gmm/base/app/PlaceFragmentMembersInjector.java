/*
 * Populates the fields of a PlaceSheetFragment using services from an activity-level
 * ActivityComponentImpl, its AppComponentImpl and that app component's parent. The single
 * injection method, a(...), runs straight through in one pass. Plain services are read from the
 * parent with a null check. Providers are taken from fields on the two components, or created and
 * written back when those fields are empty. Helper objects such as MyLocationController and
 * several factories are built from bundles of those providers. Besides the shared provider fields
 * on the components, this injector keeps its own provider caches and one MapListenerRegistrar, and
 * the constructor must seed that registrar slot before getHomeSingleton is called.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.defaults.DirectionsButtonFactory;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.api.FragmentLauncher;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.views.ViewportTracker;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsStarter;
import com.google.android.apps.gmm.directions.entry.DirectionsEntryController;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.routing.RouteRequester;
import com.google.android.apps.gmm.droppedpin.impl.DroppedPinPresenterFactory;
import com.google.android.apps.gmm.home.HomeController;
import com.google.android.apps.gmm.home.MapListenerRegistrar;
import com.google.android.apps.gmm.home.cards.places.PlacesCardController;
import com.google.android.apps.gmm.home.cards.places.PlacesCardFactory;
import com.google.android.apps.gmm.home.cards.places.PlacesCardItemFactory;
import com.google.android.apps.gmm.home.cards.places.PlacesCardLayout;
import com.google.android.apps.gmm.home.cards.places.PlacesCardListener;
import com.google.android.apps.gmm.home.cards.places.PlacesCardLogger;
import com.google.android.apps.gmm.home.cards.places.PlacesCardViewModel;
import com.google.android.apps.gmm.hotels.HotelSearchRequester;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.majorevents.cards.items.MajorEventCardItem;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.layers.api.TileLayerController;
import com.google.android.apps.gmm.mylocation.MyLocationController;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.place.AutoPlaceToolbarFactory;
import com.google.android.apps.gmm.place.PlaceCardBinder;
import com.google.android.apps.gmm.place.PlaceComponentFactory;
import com.google.android.apps.gmm.place.PlaceSheetFragment;
import com.google.android.apps.gmm.place.actions.PlaceActionsController;
import com.google.android.apps.gmm.place.actions.PlaceActionsLogger;
import com.google.android.apps.gmm.place.actions.PlaceActionsViewModel;
import com.google.android.apps.gmm.place.analytics.PlaceAnalytics;
import com.google.android.apps.gmm.place.api.ToolbarFactory;
import com.google.android.apps.gmm.place.details.PlaceDetailsController;
import com.google.android.apps.gmm.place.details.PlaceDetailsLoader;
import com.google.android.apps.gmm.place.explore.ExploreController;
import com.google.android.apps.gmm.place.extras.PlaceExtrasController;
import com.google.android.apps.gmm.place.header.HeaderController;
import com.google.android.apps.gmm.place.header.viewmodel.HeaderActionsViewModel;
import com.google.android.apps.gmm.place.header.viewmodel.HeaderTitleViewModel;
import com.google.android.apps.gmm.place.header.viewmodel.HeaderViewModel;
import com.google.android.apps.gmm.place.heroimage.viewmodel.HeroImageViewModel;
import com.google.android.apps.gmm.place.markers.MarkerLoader;
import com.google.android.apps.gmm.place.markers.MarkerStyler;
import com.google.android.apps.gmm.place.reviews.api.ReviewsController;
import com.google.android.apps.gmm.place.reviews.api.ReviewsViewModel;
import com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerViewModel;
import com.google.android.apps.gmm.place.tabs.viewmodel.TabsViewModel;
import com.google.android.apps.gmm.place.timeline.controller.TimelineController;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.history.SearchHistoryStore;
import com.google.android.apps.gmm.search.placecards.PlaceCardController;
import com.google.android.apps.gmm.search.placecards.items.PlaceCardActionsItem;
import com.google.android.apps.gmm.search.placecards.items.PlaceCardPhotosItem;
import com.google.android.apps.gmm.search.placecards.items.PlaceCardSummaryItem;
import com.google.android.apps.gmm.search.refinements.RefinementsController;
import com.google.android.apps.gmm.search.results.SearchResultsController;
import com.google.android.apps.gmm.search.results.SearchResultsFactory;
import com.google.android.apps.gmm.search.session.SearchSessionFactory;
import com.google.android.apps.gmm.search.session.SearchSessionListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ListRpcType;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceAttributeUpdateRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceAttributeUpdateRpcModule;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.LayoutRegistry;
import com.google.android.libraries.curvular.ViewRenderer;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.base.Optional;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import f.provide.b_2;

import java.util.concurrent.Executor;

/**
 * Each instance is bound to one ActivityComponentImpl, and its private provider fields and
 * registrar slot are per instance. Every fragment injected through the same instance therefore
 * receives the same registrar and the same injector-owned providers.
 */
final class PlaceFragmentMembersInjector implements dagger.a.b_2 {
  public volatile b_2<PlaceCardSummaryItem> placeCardSummaryItemProvider;
  public volatile b_2<PlacesCardFactory> placesCardFactoryProvider;
  public volatile b_2<ExploreController> exploreControllerProvider;
  public volatile b_2<PlacesCardController> placesCardControllerProvider;
  public volatile b_2<PlacesCardLayout> placesCardLayoutProvider;
  public volatile b_2<MajorEventCardItem> majorEventCardItemProvider;
  public volatile b_2<PlaceCardActionsItem> placeCardActionsItemProvider;
  public volatile b_2<PlacesCardListener> placesCardListenerProvider;
  public volatile b_2<Optional<HomeController>> homeControllerProvider;
  public volatile b_2<PlaceDetailsLoader> placeDetailsLoaderProvider;
  public volatile b_2<PlaceCardPhotosItem> placeCardPhotosItemProvider;
  public volatile TimelineController timelineController;
  public volatile b_2<TimelineController> timelineControllerProvider;
  public volatile b_2<PlacesCardItemFactory> placesCardItemFactoryProvider;
  public volatile b_2<PlacesCardViewModel> placesCardViewModelProvider;
  public volatile b_2<PlaceExtrasController> placeExtrasControllerProvider;
  public volatile b_2<PlacesCardLogger> placesCardLoggerProvider;
  /**
   * These private slots start null and are filled on first use inside a(...) with a
   * SwitchingProvider0 bound to this injector. Later injections reuse the stored provider instead
   * of building a new one.
   */
  private volatile b_2<SearchSessionListener> searchSessionListenerProvider;
  private volatile b_2<PlaceCardController> placeCardControllerProvider;
  private volatile b_2<PlaceDetailsController> placeDetailsControllerProvider;
  private volatile b_2<ViewportTracker> viewportTrackerProvider;
  private volatile b_2<SearchResultsController> searchResultsControllerProvider;
  private volatile b_2<DirectionsEntryController> directionsEntryControllerProvider;
  /**
   * This is the activity-level graph that a(...) reads from. a(...) also writes providers it
   * creates back into this component's fields, and into its appComponent, so other code reading
   * those fields sees the same provider objects.
   */
  public final ActivityComponentImpl component;
  /**
   * This holds the MemoizedSentinel placed by the constructor until getHomeSingleton stores the
   * MapListenerRegistrar here. After that it never changes.
   */
  private volatile Object homeSingleton;

  // Creates the scoped registrar once, guarded by double-checked locking.
  final MapListenerRegistrar getHomeSingleton() {
    // The volatile field is read once into a local. Once the registrar has been stored, each later
    // call therefore costs one volatile read and never takes the lock.
    Object current = homeSingleton;
    Object result;
    // Only the sentinel means "not built yet", and any other value is taken as the finished
    // registrar. If the field were null, this test would be false and the method would return
    // null, so the constructor's sentinel is what makes the first call build the registrar.
    if (current instanceof MemoizedSentinel) {
      // The lock is taken on the sentinel object itself. Every thread reads that same sentinel
      // until it is replaced, so concurrent first callers all wait on one monitor and only one of
      // them constructs the registrar.
      synchronized (current) {
        // The field is re-read under the lock because another thread may have stored the registrar
        // between the unlocked read and acquiring the monitor. In that case its object is returned
        // and no second registrar is made.
        result = homeSingleton;
        if (result instanceof MemoizedSentinel) {
          ActivityComponentImpl activityComponent = component;
          // The component's map controller provider is reused if present. Otherwise a
          // SwitchingProvider27 is made with index 36 and stored on the component, so a(...) and
          // this method share one provider object.
          b_2<MapController> provider = activityComponent.mapControllerProvider;
          if (provider == null) {
            provider = new SwitchingProvider27<>(activityComponent, 36);
            activityComponent.mapControllerProvider = provider;
          }
          // DoubleCheck.lazy postpones calling the provider until the registrar first calls get()
          // on this Lazy, and then returns the same MapController each time. Building the
          // registrar here therefore does not create a map controller.
          Lazy<MapController> mapController = DoubleCheck.lazy(provider);
          result = new MapListenerRegistrar(mapController);
          // reentrantCheck compares the field with its value before construction. It throws if a
          // re-entrant call stored a different object meanwhile, and otherwise returns result,
          // which the volatile write then publishes to other threads.
          homeSingleton = DoubleCheck.reentrantCheck(homeSingleton, result);
        }
      }
    } else {
      // This is the fast path: the field already holds the registrar built by an earlier call.
      result = current;
    }
    // The cast holds because the only non-sentinel value ever written to homeSingleton is the
    // MapListenerRegistrar built above.
    return (MapListenerRegistrar) result;
  }

  /**
   * Injects every dependency into the fragment passed as obj; an object that is not a
   * PlaceSheetFragment fails at the first cast with ClassCastException. There is no early return.
   * A null from any parent getter throws NullPointerException partway through, leaving the fields
   * assigned before it already set. Calling it again on the same fragment builds fresh helper
   * objects such as MyLocationController, PlaceAnalytics and the factories, while cached providers
   * and the registrar stay the same objects.
   */
  @Override
  public final void a(Object obj) {
    PlaceSheetFragment fragment = (PlaceSheetFragment) obj;
    // This pattern repeats for every parent-component getter below. A null return breaks the
    // non-null contract stated in the message, so injection stops with NullPointerException rather
    // than storing null in the fragment.
    EventLogger eventLogger = component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;

    // The map controller is fetched eagerly from the map component. Optional.of rejects null, so
    // after this step mapControllerOptional is always a present Optional holding that controller.
    MapController mapController = component.getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    fragment.mapControllerOptional = Optional.of(mapController);

    Executor executor = component.appComponent.parentComponent.getExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    ((BaseFragment) fragment).backgroundExecutor = executor;

    // The activity is copied straight from the component, with no null check on this value.
    fragment.activity = component.activity;

    ToastManager toastManager = component.appComponent.parentComponent.getToastManager();
    if (toastManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.toastManager = toastManager;

    // The place sheet helper comes from a component getter. Whether it is shared or new per call
    // is decided inside that getter.
    fragment.placeSheetHelper = component.getPlaceSheetHelper();
    // Every fragment injected through this injector gets the same MapListenerRegistrar, built on
    // the first call.
    fragment.mapListenerRegistrar = getHomeSingleton();

    AnalyticsLogger analyticsLogger = component.appComponent.parentComponent.getAnalyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The same getAnalyticsLogger call is repeated further down for PlaceAnalytics, so both uses
    // receive whatever that getter returns at each call.
    fragment.analyticsLogger = analyticsLogger;

    ServerParameters serverParameters = component.appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.serverParameters = serverParameters;

    // From here through the MyLocationController constructor, only providers are collected, so
    // none of these services is created during injection. Each empty provider field is filled and
    // written back: app-level ones with SwitchingProvider32, activity-level ones with
    // SwitchingProvider27.
    b_2 applicationProvider = component.applicationProvider;
    // This local points at the same object as component.appComponent and is reused by all later
    // app-level provider lookups and by the RPC construction in this method.
    AppComponentImpl appComponent = component.appComponent;
    b_2<Clock> timeSourceProvider = appComponent.timeSourceProvider;
    if (timeSourceProvider == null) {
      timeSourceProvider = new SwitchingProvider32<>(appComponent, 1);
      appComponent.timeSourceProvider = timeSourceProvider;
    }
    b_2<EventBus> eventBusProvider = appComponent.eventBusProvider;
    if (eventBusProvider == null) {
      eventBusProvider = new SwitchingProvider32<>(appComponent, 2);
      appComponent.eventBusProvider = eventBusProvider;
    }
    b_2<ServerParameters> serverParametersProvider = appComponent.serverParametersProvider;
    if (serverParametersProvider == null) {
      serverParametersProvider = new SwitchingProvider32<>(appComponent, 72);
      appComponent.serverParametersProvider = serverParametersProvider;
    }
    b_2<LocationProvider> locationProviderProvider = appComponent.locationProviderProvider;
    if (locationProviderProvider == null) {
      locationProviderProvider = new SwitchingProvider32<>(appComponent, 3);
      appComponent.locationProviderProvider = locationProviderProvider;
    }
    // The route requester provider comes from a component getter rather than a field check here,
    // so any caching of it is handled by that getter.
    b_2<RouteRequester> routeRequesterProvider = component.getRouteRequesterProvider();
    b_2<MapController> mapControllerProvider = component.mapControllerProvider;
    if (mapControllerProvider == null) {
      mapControllerProvider = new SwitchingProvider27<>(component, 36);
      component.mapControllerProvider = mapControllerProvider;
    }
    b_2<DirectionsStarter> directionsStarterProvider = component.directionsStarterProvider;
    if (directionsStarterProvider == null) {
      directionsStarterProvider = new SwitchingProvider27<>(component, 46);
      component.directionsStarterProvider = directionsStarterProvider;
    }
    b_2<NavigationUiController> navigationUiControllerProvider = component.navigationUiControllerProvider;
    if (navigationUiControllerProvider == null) {
      navigationUiControllerProvider = new SwitchingProvider27<>(component, 84);
      component.navigationUiControllerProvider = navigationUiControllerProvider;
    }
    b_2<SearchService> searchServiceProvider = component.searchServiceProvider;
    if (searchServiceProvider == null) {
      searchServiceProvider = new SwitchingProvider27<>(component, 43);
      component.searchServiceProvider = searchServiceProvider;
    }
    b_2<HereManager> hereManagerProvider = component.hereManagerProvider;
    if (hereManagerProvider == null) {
      hereManagerProvider = new SwitchingProvider27<>(component, 65);
      component.hereManagerProvider = hereManagerProvider;
    }
    // A new MyLocationController is built on each injection. It receives eleven providers and no
    // resolved services, so the location, search and directions objects are created only when it
    // asks for them.
    fragment.myLocationController = new MyLocationController(applicationProvider, timeSourceProvider,
        eventBusProvider, serverParametersProvider, locationProviderProvider, routeRequesterProvider,
        mapControllerProvider, directionsStarterProvider, navigationUiControllerProvider, searchServiceProvider,
        hereManagerProvider);

    EventBus eventBus = component.appComponent.parentComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventBus = eventBus;

    ClockProvider clockProvider = component.appComponent.parentComponent.getClockProvider();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.clockProvider = clockProvider;

    // The FragmentStack is created on the first injection from the component's activity and stored
    // on the component. Later fragments of that component then share the one stack.
    FragmentStack fragmentStack = component.fragmentStack;
    if (fragmentStack == null) {
      android.support.v7.app.p activity = component.activity;
      fragmentStack = new FragmentStack(activity);
      component.fragmentStack = fragmentStack;
    }
    fragment.fragmentStack = fragmentStack;

    fragment.cardRefresher = component.getCardRefresher();
    // The hotel store comes from the app component. The same getter is called again just below for
    // the hotel search requester.
    fragment.hotelStore = component.appComponent.getHotelStore();
    fragment.cardPositioner = component.getCardPositioner();

    HotelStore hotelStore = appComponent.getHotelStore();
    // The place attribute update RPC is built once per app component. The first injection
    // constructs it and stores it on appComponent, and later injections skip this block and reuse
    // the stored object.
    ListRpcType placeAttributeUpdateRpc = appComponent.placeAttributeUpdateRpc;
    if (placeAttributeUpdateRpc == null) {
      b_2 rpcClientProvider = appComponent.rpcClientProvider;
      if (rpcClientProvider == null) {
        rpcClientProvider = new SwitchingProvider32<>(appComponent, 6);
        appComponent.rpcClientProvider = rpcClientProvider;
      }
      // The RPC client is passed as a DoubleCheck Lazy, so the client is not created until the RPC
      // module first asks for it. It is then reused for every later request.
      Lazy rpcClient = DoubleCheck.lazy(rpcClientProvider);
      ExecutorProvider rpcExecutorProvider = appComponent.parentComponent.getExecutorProvider();
      if (rpcExecutorProvider == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      PlaceAttributeUpdateRpcModule rpcModule = new PlaceAttributeUpdateRpcModule(rpcClient, rpcExecutorProvider);
      // The PlaceAttributeUpdateRpc is stored under the ListRpcType type, which is the type both
      // the appComponent field and HotelSearchRequester's second argument use.
      placeAttributeUpdateRpc = (ListRpcType) new PlaceAttributeUpdateRpc(rpcModule);
      appComponent.placeAttributeUpdateRpc = placeAttributeUpdateRpc;
    }
    // A new HotelSearchRequester is built per injection. Its RPC object is the shared per-app one
    // from the block above.
    fragment.hotelSearchRequester = new HotelSearchRequester(hotelStore, placeAttributeUpdateRpc);

    fragment.cardsLayoutBinder = component.getCardsLayoutBinder();

    // The map controller is read from the map component a second time, this time into the
    // non-Optional mapController field. Both reads go through the same getter and null check.
    MapController sheetMapController = component.getMapComponent().getMapController();
    if (sheetMapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    fragment.mapController = sheetMapController;

    // The marker manager is also read eagerly from the map component and checked for null before
    // assignment.
    MarkerManager markerManager = component.getMapComponent().getMarkerManager();
    if (markerManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    fragment.markerManager = markerManager;

    fragment.statsActivityLogger = component.getStatsActivityLogger();

    // applicationProvider is re-read from the component before each provider group, so each
    // constructor gets the field's current value instead of relying on the earlier local.
    applicationProvider = component.applicationProvider;
    b_2<ViewRenderer> viewRendererProvider = component.viewRendererProvider;
    if (viewRendererProvider == null) {
      viewRendererProvider = new SwitchingProvider27<>(component, 99);
      component.viewRendererProvider = viewRendererProvider;
    }
    // The place store provider comes from a component getter. It is fetched again below for
    // PlaceComponentFactory instead of reusing this local.
    b_2 placeStoreProvider = component.getPlaceStoreProvider();
    b_2 toolbarItemsProvider = component.toolbarItemsProvider;
    if (toolbarItemsProvider == null) {
      toolbarItemsProvider = new SwitchingProvider27<>(component, 87);
      component.toolbarItemsProvider = toolbarItemsProvider;
    }
    // The toolbar factory is constructed from four providers and stored under the ToolbarFactory
    // type. Nothing it depends on is resolved at this point.
    fragment.toolbarFactory = (ToolbarFactory) new AutoPlaceToolbarFactory(applicationProvider, viewRendererProvider,
        placeStoreProvider, toolbarItemsProvider);

    // This starts the provider bundle for PlaceComponentFactory, which takes seventeen providers
    // in a fixed order: launcher, event bus, details controller, place state, the action, review,
    // tab, hero image, header and riddler pieces, then the place store.
    b_2<FragmentLauncher> fragmentLauncherProvider = component.fragmentLauncherProvider;
    if (fragmentLauncherProvider == null) {
      fragmentLauncherProvider = new SwitchingProvider27<>(component, 21);
      component.fragmentLauncherProvider = fragmentLauncherProvider;
    }
    // The event bus provider is re-read from appComponent; if the earlier step filled it, this
    // finds the same SwitchingProvider32 instead of making another.
    eventBusProvider = appComponent.eventBusProvider;
    if (eventBusProvider == null) {
      eventBusProvider = new SwitchingProvider32<>(appComponent, 2);
      appComponent.eventBusProvider = eventBusProvider;
    }
    // The details controller provider is owned by this injector, not the component. The local
    // shadows the field, and a new SwitchingProvider0 is stored only when the field is still null.
    b_2<PlaceDetailsController> placeDetailsControllerProvider = this.placeDetailsControllerProvider;
    if (placeDetailsControllerProvider == null) {
      placeDetailsControllerProvider = new SwitchingProvider0<>(this, 0);
      this.placeDetailsControllerProvider = placeDetailsControllerProvider;
    }
    b_2 placeStateProvider = component.getPlaceStateProvider();
    b_2<PlaceActionsController> placeActionsControllerProvider = component.getPlaceActionsControllerProvider();
    b_2<PlaceActionsViewModel> placeActionsViewModelProvider = component.getPlaceActionsViewModelProvider();
    b_2<ReviewsController> reviewsControllerProvider = component.getReviewsControllerProvider();
    b_2<ReviewsViewModel> reviewsViewModelProvider = component.getReviewsViewModelProvider();
    b_2<TabsViewModel> tabsViewModelProvider = component.getTabsViewModelProvider();
    b_2<HeroImageViewModel> heroImageViewModelProvider = component.getHeroImageViewModelProvider();
    b_2<HeaderViewModel> headerViewModelProvider = component.getHeaderViewModelProvider();
    b_2<HeaderTitleViewModel> headerTitleViewModelProvider = component.getHeaderTitleViewModelProvider();
    b_2<RiddlerViewModel> riddlerViewModelProvider = component.getRiddlerViewModelProvider();
    b_2<PlaceActionsLogger> placeActionsLoggerProvider = component.getPlaceActionsLoggerProvider();
    b_2<HeaderActionsViewModel> headerActionsViewModelProvider = component.getHeaderActionsViewModelProvider();
    b_2<HeaderController> headerControllerProvider = component.getHeaderControllerProvider();
    placeStoreProvider = component.getPlaceStoreProvider();
    fragment.placeComponentFactory = new PlaceComponentFactory(fragmentLauncherProvider, eventBusProvider,
        placeDetailsControllerProvider, placeStateProvider, placeActionsControllerProvider,
        placeActionsViewModelProvider, reviewsControllerProvider, reviewsViewModelProvider, tabsViewModelProvider,
        heroImageViewModelProvider, headerViewModelProvider, headerTitleViewModelProvider,
        riddlerViewModelProvider, placeActionsLoggerProvider, headerActionsViewModelProvider,
        headerControllerProvider, placeStoreProvider);

    // This gathers the ten providers for SearchSessionFactory. The directions history store and
    // executor providers are app-level, while the map, search manager, refinements and history
    // store providers are activity-level.
    applicationProvider = component.applicationProvider;
    b_2<ExecutorProvider> executorProviderProvider = appComponent.executorProviderProvider;
    if (executorProviderProvider == null) {
      executorProviderProvider = new SwitchingProvider32<>(appComponent, 5);
      appComponent.executorProviderProvider = executorProviderProvider;
    }
    b_2<DirectionsHistoryStore> directionsHistoryStoreProvider = appComponent.directionsHistoryStoreProvider;
    if (directionsHistoryStoreProvider == null) {
      directionsHistoryStoreProvider = new SwitchingProvider32<>(appComponent, 369);
      appComponent.directionsHistoryStoreProvider = directionsHistoryStoreProvider;
    }
    mapControllerProvider = component.mapControllerProvider;
    if (mapControllerProvider == null) {
      mapControllerProvider = new SwitchingProvider27<>(component, 36);
      component.mapControllerProvider = mapControllerProvider;
    }
    b_2 searchManagerProvider = component.searchManagerProvider;
    if (searchManagerProvider == null) {
      searchManagerProvider = new SwitchingProvider27<>(component, 39);
      component.searchManagerProvider = searchManagerProvider;
    }
    // This check rejects a null search manager provider before it is wrapped in a g_2 instance,
    // which SearchSessionFactory then receives in place of the raw provider.
    if (searchManagerProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 searchManagerLazyProvider = new dagger.internal.g_2<>(searchManagerProvider);
    b_2<RefinementsController> refinementsControllerProvider = component.getRefinementsControllerProvider();
    b_2<EventLogger> eventLoggerProvider = appComponent.eventLoggerProvider;
    if (eventLoggerProvider == null) {
      eventLoggerProvider = new SwitchingProvider32<>(appComponent, 56);
      appComponent.eventLoggerProvider = eventLoggerProvider;
    }
    b_2<AnalyticsLogger> analyticsLoggerProvider = appComponent.analyticsLoggerProvider;
    if (analyticsLoggerProvider == null) {
      analyticsLoggerProvider = new SwitchingProvider32<>(appComponent, 14);
      appComponent.analyticsLoggerProvider = analyticsLoggerProvider;
    }
    // The session listener provider belongs to this injector and, once created, is shared by every
    // SearchSessionFactory this injector builds.
    b_2<SearchSessionListener> searchSessionListenerProvider = this.searchSessionListenerProvider;
    if (searchSessionListenerProvider == null) {
      searchSessionListenerProvider = new SwitchingProvider0<>(this, 12);
      this.searchSessionListenerProvider = searchSessionListenerProvider;
    }
    b_2<SearchHistoryStore> searchHistoryStoreProvider = component.searchHistoryStoreProvider;
    if (searchHistoryStoreProvider == null) {
      searchHistoryStoreProvider = new SwitchingProvider27<>(component, 2);
      component.searchHistoryStoreProvider = searchHistoryStoreProvider;
    }
    fragment.searchSessionFactory = new SearchSessionFactory(applicationProvider, executorProviderProvider,
        directionsHistoryStoreProvider, mapControllerProvider, searchManagerLazyProvider,
        refinementsControllerProvider, eventLoggerProvider, analyticsLoggerProvider, searchSessionListenerProvider,
        searchHistoryStoreProvider);

    // The sheet controller and the sharing controller below come from component getters. Their
    // sharing across fragments is decided by those getters.
    fragment.sheetController = component.getSheetController();

    // The clock provider is fetched again for a separate field, actionsClockProvider. Both fields
    // receive the result of the same parent getter.
    ClockProvider actionsClockProvider = component.appComponent.parentComponent.getClockProvider();
    if (actionsClockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.actionsClockProvider = actionsClockProvider;

    fragment.sharingController = component.getSharingController();

    // The marker loader and styler providers are cached on the component. Each injection builds a
    // new DroppedPinPresenterFactory around the same two providers.
    b_2<MarkerLoader> markerLoaderProvider = component.markerLoaderProvider;
    if (markerLoaderProvider == null) {
      markerLoaderProvider = new SwitchingProvider27<>(component, 767);
      component.markerLoaderProvider = markerLoaderProvider;
    }
    b_2<MarkerStyler> markerStylerProvider = component.markerStylerProvider;
    if (markerStylerProvider == null) {
      markerStylerProvider = new SwitchingProvider27<>(component, 768);
      component.markerStylerProvider = markerStylerProvider;
    }
    fragment.droppedPinPresenterFactory = new DroppedPinPresenterFactory(markerLoaderProvider, markerStylerProvider);

    // The ExecutorProvider is requested from the parent again here. The first request was made
    // only on the first injection, to build the shared RPC.
    ExecutorProvider executorProvider = component.appComponent.parentComponent.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executorProvider = executorProvider;

    fragment.offlineController = component.getOfflineController();

    EventLogger sheetEventLogger = component.appComponent.parentComponent.getEventLogger();
    if (sheetEventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.sheetEventLogger = sheetEventLogger;

    fragment.viewModelCache = component.getViewModelCache();

    // From here several services are handed over as DoubleCheck.lazy wrappers. Each Lazy calls its
    // provider on the first get() and returns that same object afterwards, so these services are
    // not created until the fragment first uses them.
    b_2 savedPlacesProvider = component.savedPlacesProvider;
    if (savedPlacesProvider == null) {
      savedPlacesProvider = new SwitchingProvider27<>(component, 1);
      component.savedPlacesProvider = savedPlacesProvider;
    }
    fragment.savedPlacesLazy = DoubleCheck.lazy(savedPlacesProvider);
    // The placemark updater, offline maps and place lists providers come from component getters
    // and are wrapped in a Lazy directly, without this method's field check.
    fragment.placemarkUpdaterLazy = DoubleCheck.lazy(component.getPlacemarkUpdaterProvider());

    // The here-manager provider is re-read from the component. After the MyLocationController step
    // it is normally the same SwitchingProvider27 stored there, so both consumers share it.
    hereManagerProvider = component.hereManagerProvider;
    if (hereManagerProvider == null) {
      hereManagerProvider = new SwitchingProvider27<>(component, 65);
      component.hereManagerProvider = hereManagerProvider;
    }
    fragment.hereManagerLazy = DoubleCheck.lazy(hereManagerProvider);

    b_2 userLocationProvider = component.userLocationProvider;
    if (userLocationProvider == null) {
      userLocationProvider = new SwitchingProvider27<>(component, 17);
      component.userLocationProvider = userLocationProvider;
    }
    fragment.userLocationLazy = DoubleCheck.lazy(userLocationProvider);

    fragment.layoutController = component.getLayoutController();
    fragment.accessibilityHelper = component.getAccessibilityHelper();
    fragment.themeController = component.getThemeController();

    searchServiceProvider = component.searchServiceProvider;
    if (searchServiceProvider == null) {
      searchServiceProvider = new SwitchingProvider27<>(component, 43);
      component.searchServiceProvider = searchServiceProvider;
    }
    fragment.searchServiceLazy = DoubleCheck.lazy(searchServiceProvider);

    // The fragment keeps this injector-owned provider itself rather than a Lazy, so this method
    // adds no caching around its get() calls.
    b_2<DirectionsEntryController> directionsEntryControllerProvider = this.directionsEntryControllerProvider;
    if (directionsEntryControllerProvider == null) {
      directionsEntryControllerProvider = new SwitchingProvider0<>(this, 13);
      this.directionsEntryControllerProvider = directionsEntryControllerProvider;
    }
    fragment.directionsEntryControllerProvider = directionsEntryControllerProvider;

    // The tile layer controller is read eagerly from the map component and checked for null like
    // the other map-component values.
    TileLayerController tileLayerController = component.getMapComponent().getTileLayerController();
    if (tileLayerController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    fragment.tileLayerController = tileLayerController;

    AnalyticsLogger placeAnalyticsLogger = component.appComponent.parentComponent.getAnalyticsLogger();
    if (placeAnalyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // A new PlaceAnalytics is built per injection. It wraps the analytics logger returned by the
    // parent at this call.
    fragment.placeAnalytics = new PlaceAnalytics(placeAnalyticsLogger);

    // DirectionsButtonFactory receives two separate g_2 instances built around the directions
    // starter provider. Each re-read of the component field finds the provider stored by the step
    // before, so both wrap the same provider object.
    applicationProvider = component.applicationProvider;
    directionsStarterProvider = component.directionsStarterProvider;
    if (directionsStarterProvider == null) {
      directionsStarterProvider = new SwitchingProvider27<>(component, 46);
      component.directionsStarterProvider = directionsStarterProvider;
    }
    if (directionsStarterProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 directionsStarterLazyProvider = new dagger.internal.g_2<>(directionsStarterProvider);
    directionsStarterProvider = component.directionsStarterProvider;
    if (directionsStarterProvider == null) {
      directionsStarterProvider = new SwitchingProvider27<>(component, 46);
      component.directionsStarterProvider = directionsStarterProvider;
    }
    if (directionsStarterProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 secondDirectionsStarterLazyProvider = new dagger.internal.g_2<>(directionsStarterProvider);
    fragment.directionsButtonFactory = new DirectionsButtonFactory(applicationProvider, directionsStarterLazyProvider,
        secondDirectionsStarterLazyProvider);

    // The experiments provider is cached on the app component, so fragments from any activity
    // component of that app share it. The fragment only sees it through a Lazy.
    b_2 experimentsProvider = appComponent.experimentsProvider;
    if (experimentsProvider == null) {
      experimentsProvider = new SwitchingProvider32<>(appComponent, 290);
      appComponent.experimentsProvider = experimentsProvider;
    }
    fragment.experimentsLazy = DoubleCheck.lazy(experimentsProvider);

    fragment.placeSheetLogger = component.getPlaceSheetLogger();
    fragment.placeSheetMetrics = component.getPlaceSheetMetrics();
    fragment.offlineMapsLazy = DoubleCheck.lazy(component.getOfflineMapsProvider());
    fragment.navigationLauncher = component.getNavigationLauncher();
    fragment.snackbarController = component.getSnackbarController();
    // The network monitor and the permissions helper below are taken from app-component getters,
    // with no null check in this method.
    fragment.networkMonitor = component.appComponent.getNetworkMonitor();

    b_2 shareControllerProvider = component.shareControllerProvider;
    if (shareControllerProvider == null) {
      shareControllerProvider = new SwitchingProvider27<>(component, 103);
      component.shareControllerProvider = shareControllerProvider;
    }
    fragment.shareControllerLazy = DoubleCheck.lazy(shareControllerProvider);

    b_2 pageLoggerProvider = component.pageLoggerProvider;
    if (pageLoggerProvider == null) {
      pageLoggerProvider = new SwitchingProvider27<>(component, 813);
      component.pageLoggerProvider = pageLoggerProvider;
    }
    fragment.pageLoggerLazy = DoubleCheck.lazy(pageLoggerProvider);

    b_2 bookmarksProvider = component.bookmarksProvider;
    if (bookmarksProvider == null) {
      bookmarksProvider = new SwitchingProvider27<>(component, 91);
      component.bookmarksProvider = bookmarksProvider;
    }
    fragment.bookmarksLazy = DoubleCheck.lazy(bookmarksProvider);

    fragment.permissionsHelper = component.appComponent.getPermissionsHelper();

    // The executor is requested again for the executor field. Both this and backgroundExecutor
    // come from getExecutor, each checked for null separately.
    Executor sheetExecutor = component.appComponent.parentComponent.getExecutor();
    if (sheetExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executor = sheetExecutor;

    LoginController loginController = component.appComponent.parentComponent.getLoginController();
    if (loginController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.loginController = loginController;

    // The search manager provider is re-read from the component; it was already filled for
    // SearchSessionFactory, so this Lazy and that g_2 instance share one provider.
    searchManagerProvider = component.searchManagerProvider;
    if (searchManagerProvider == null) {
      searchManagerProvider = new SwitchingProvider27<>(component, 39);
      component.searchManagerProvider = searchManagerProvider;
    }
    fragment.searchManagerLazy = DoubleCheck.lazy(searchManagerProvider);

    ImageLoader imageLoader = component.appComponent.parentComponent.getImageLoader();
    if (imageLoader == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.imageLoader = imageLoader;

    // PlaceCardBinder gets an injector-owned card controller provider, the shared server
    // parameters provider, and the injector's viewport tracker provider wrapped in a g_2 instance
    // after a null check.
    b_2<PlaceCardController> placeCardControllerProvider = this.placeCardControllerProvider;
    if (placeCardControllerProvider == null) {
      placeCardControllerProvider = new SwitchingProvider0<>(this, 14);
      this.placeCardControllerProvider = placeCardControllerProvider;
    }
    serverParametersProvider = appComponent.serverParametersProvider;
    if (serverParametersProvider == null) {
      serverParametersProvider = new SwitchingProvider32<>(appComponent, 72);
      appComponent.serverParametersProvider = serverParametersProvider;
    }
    b_2<ViewportTracker> viewportTrackerProvider = this.viewportTrackerProvider;
    if (viewportTrackerProvider == null) {
      viewportTrackerProvider = new SwitchingProvider0<>(this, 20);
      this.viewportTrackerProvider = viewportTrackerProvider;
    }
    if (viewportTrackerProvider == null) {
      throw new NullPointerException();
    }
    dagger.internal.g_2 viewportTrackerLazyProvider = new dagger.internal.g_2<>(viewportTrackerProvider);
    fragment.placeCardBinder = new PlaceCardBinder(placeCardControllerProvider, serverParametersProvider,
        viewportTrackerLazyProvider);

    b_2 photosProvider = component.photosProvider;
    if (photosProvider == null) {
      photosProvider = new SwitchingProvider27<>(component, 108);
      component.photosProvider = photosProvider;
    }
    fragment.photosLazy = DoubleCheck.lazy(photosProvider);
    fragment.placeListsLazy = DoubleCheck.lazy(component.getPlaceListsProvider());

    // SearchResultsFactory is the last assignment. Only when execution reaches the end of this
    // method has every field set above been filled.
    b_2<LayoutRegistry> layoutRegistryProvider = component.layoutRegistryProvider;
    if (layoutRegistryProvider == null) {
      layoutRegistryProvider = new SwitchingProvider27<>(component, 22);
      component.layoutRegistryProvider = layoutRegistryProvider;
    }
    b_2<SearchResultsController> searchResultsControllerProvider = this.searchResultsControllerProvider;
    if (searchResultsControllerProvider == null) {
      searchResultsControllerProvider = new SwitchingProvider0<>(this, 21);
      this.searchResultsControllerProvider = searchResultsControllerProvider;
    }
    fragment.searchResultsFactory = new SearchResultsFactory(layoutRegistryProvider, searchResultsControllerProvider);
  }

  /**
   * The constructor only stores the component and seeds the sentinel. Every provider and helper is
   * created later, on demand, inside a(...) or getHomeSingleton.
   */
  PlaceFragmentMembersInjector(ActivityComponentImpl activityComponent) {
    component = activityComponent;
    // The sentinel has to be in place before the first getHomeSingleton call, because that method
    // builds the registrar only when it finds a MemoizedSentinel here.
    homeSingleton = new MemoizedSentinel();
  }
}
