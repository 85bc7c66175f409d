package com.google.android.apps.gmm.directions;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsRequestSource;
import com.google.android.apps.gmm.directions.api.DirectionsStateListener;
import com.google.android.apps.gmm.directions.fetch.DirectionsStub;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.fetch.SearchResultsEvent;
import com.google.android.apps.gmm.directions.handler.DirectionsBackHandler;
import com.google.android.apps.gmm.directions.menu.DirectionsPageModel;
import com.google.android.apps.gmm.directions.menu.DirectionsPlaceCard;
import com.google.android.apps.gmm.directions.menu.DirectionsRoutesViewModel;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetViewModel;
import com.google.android.apps.gmm.directions.menu.OptionsBarViewModel;
import com.google.android.apps.gmm.directions.menu.RouteChangeListener;
import com.google.android.apps.gmm.directions.menu.RouteTimeFactory;
import com.google.android.apps.gmm.directions.menu.RouteTimeViewModel;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.model.RouteResult;
import com.google.android.apps.gmm.directions.model.formatting.DirectionsSheetState;
import com.google.android.apps.gmm.directions.model.formatting.RouteDescriptions;
import com.google.android.apps.gmm.directions.model.formatting.RouteFormatter;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.DirectionsStateObserver;
import com.google.android.apps.gmm.directions.routing.SearchState;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.directions.storage.DirectionsStorageItem;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.util.RouteNotifications;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.api.LocationStatusEvent;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapInteractionEvent;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.layout.events.MapReadyEvent;
import com.google.android.apps.gmm.map.layout.events.MapViewportChangedEvent;
import com.google.android.apps.gmm.map.location.LocationFix;
import com.google.android.apps.gmm.map.location.LocationSignal;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteLeg;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.experiments.ExperimentManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.startup.StartupScheduler;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.sharing.api.ShareUriRegistry;
import com.google.android.apps.gmm.startpage.StartPagePresenter;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHandler;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationListener;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationType;
import com.google.android.apps.gmm.traffic.notification.api.TransitNotificationType;
import com.google.android.apps.gmm.transit.go.screenstate.ScreenStateTracker;
import com.google.android.apps.gmm.transit.go.sharing.ShareNotifier;
import com.google.android.apps.gmm.transit.go.sharing.ShareStatusUpdater;
import com.google.android.libraries.observable.Observer;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.EventCode;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.proto.directions.RouteInfo;
import com.google.maps.proto.directions.RouteStatus;
import com.google.maps.proto.directions.RoutingError;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.proto.directions.WaypointType;
import com.google.maps.proto.geo.travel.TravelMode;
import dagger.Lazy;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Directions screen fragment. It keeps one DirectionsState for its lifetime and rebuilds the
 * manager, request handler and card state whenever e() runs.
 */
public class DirectionsFragment extends BaseFragment implements StatusListener, DirectionsView,
    DirectionsStateListener, DirectionsPlaceListener, ShareUriProvider {
  public ExpandingStateHolder fragmentHost;
  @Inject
  public Executor backgroundExecutor;
  @Inject
  public PreferenceStore sharedPreferences;
  @Nullable
  @Inject
  public TrafficNotificationHandler trafficNotificationManager;
  @Inject
  public TrafficNotificationListener trafficNotificationListener;
  @Nullable
  public DirectionsRequestBuilder directionsRequest;
  @Inject
  public Lazy<LayersController> mapLayerController;
  @Inject
  public LocationProvider locationProvider;
  @Inject
  public LoginController loginController;
  @Inject
  public Lazy<MapController> mapProvider;
  @Nullable
  public UserActionEvent pendingLandmarkRef;
  @Nullable
  public Runnable pendingCallback;
  @Nullable
  public UserActionEvent pendingFallbackRequest;
  @Inject
  public TransitRefinementHelper transitRefinementHelper;
  @Inject
  public DirectionsHistoryStore directionsHistoryStore;
  @Inject
  public ExperimentManager experimentManager;
  @Inject
  public TransitStationDependencies directionsLoader;
  @Inject
  public DirectionsSheetState directionsSheetState;
  @Inject
  public DirectionsFactory optionsFactory;
  @Inject
  public dagger.c_2<DirectionsPageModel> pageModelSupplier;
  @Inject
  public RouteFormatter routeFormatter;
  @Inject
  public EventBus eventBus;
  @Nullable
  public DirectionsManager pendingRequest;
  @Inject
  public DirectionsEventRelay eventRelay;
  @Nullable
  public DirectionsState currentSearchState;
  @Inject
  public StartupScheduler startupScheduler;
  @Inject
  public ExecutorProvider executorProvider;
  @Inject
  public Lazy<ShareNotifier> transitGoProvider;
  @Inject
  public RouteLabelController routeLabelController;
  @Inject
  public MapEventDispatcher mapEventDispatcher;
  @Inject
  public Lazy<ShareUriRegistry> shareUriRegistry;
  @Nullable
  public DirectionsController directionsController;
  public boolean hasPendingAction;
  @Nullable
  public DirectionsRequestSource directionsListener;
  @Inject
  public DirectionsComponentFactory presenterFactory;
  @Inject
  public DirectionsBackHandler directionsBackHandler;
  @Inject
  public RouteTimeFactory routeTimeController;
  @Nullable
  private CardStateManager cardState;
  private TransitDirectionsController cardController;
  private StartPageController startPageController;
  private RouteStateListener routeStateListener;
  private DirectionsRoutesViewModel routesViewModel;
  @Nullable
  private UserActionEvent lastUserActionEvent;
  private DirectionsPlaceCard directionsSearchViewModel;
  private DirectionsPageModel optionsViewModel;
  private RouteTimeViewModel cachedRoute;
  @Inject
  public DirectionsFragmentDependencies fragmentDependencies;
  @Inject
  public ServerParameters configProvider;
  @Inject
  public Clock clock;
  public int directionsRequestType = DirectionsActions.NONE;
  public final DirectionsState directionsState = new DirectionsState(com.google.common.c.en.c());
  private long lastRouteUpdateTime = -1L;
  private boolean stateRestored = false;
  private final Observer<com.google.android.apps.gmm.shared.account.Account> eventListener;
  private final DirectionsEventHandler eventHandler;
  private final MapTapListener mapTapListener;
  private final DirectionsSuggestionHost directionsNavigator;

  /**
   * Reconnects the fragment: it builds the helpers, replays or defers pending actions, registers
   * listeners, applies any request builder, and refreshes notifications and transit state. The
   * ordering matters because later steps read the manager and state built earlier.
   */
  @Override
  public final void e() {
    super.e();

    // A controller must exist by now; it is dereferenced without a fallback.
    DirectionsController controller = this.directionsController;
    if (controller == null) {
      throw new NullPointerException();
    }
    DirectionsSheetViewModel sheetViewModel = controller.sheetViewModel;
    DirectionsStateObserver stateObserver = controller.stateObserver;
    // The sheet's state holder is linked to the controller's observer before refresh, so the
    // refresh sees the current observer.
    sheetViewModel.stateHolder.state = stateObserver;
    controller.visible = true;
    controller.refresh();
    ScreenStateTracker.register(
        controller.screenStateListener,
        controller.screenStateOwner,
        controller.screenStateCallbacks,
        controller.screenStateExecutor);

    configProvider.getDirectionsPageParameters();
    cachedRoute = routeTimeController.create(EventCode.ROUTE_TIME_OPTION, EventCode.ROUTE_TIME_OPTION_SELECTED);

    DirectionsFactory factory = this.optionsFactory;
    DirectionsState state = this.directionsState;
    // A new manager is built on every call. Each provider value is null-checked with its argument
    // position.
    pendingRequest =
        new DirectionsManager(
            DirectionsFactory.checkNotNull(factory.argument1Provider.get(), 1),
            DirectionsFactory.checkNotNull(factory.argument2Provider.get(), 2),
            DirectionsFactory.checkNotNull(factory.argument3Provider.get(), 3),
            DirectionsFactory.checkNotNull(factory.argument4Provider.get(), 4),
            DirectionsFactory.checkNotNull(factory.argument5Provider.get(), 5),
            DirectionsFactory.checkNotNull(factory.argument6Provider.get(), 6),
            factory.argument7,
            DirectionsFactory.checkNotNull(factory.argument8Provider.get(), 8),
            DirectionsFactory.checkNotNull(factory.argument9Provider.get(), 9),
            DirectionsFactory.checkNotNull(factory.argument10Provider.get(), 10),
            DirectionsFactory.checkNotNull(factory.argument11Provider.get(), 11),
            DirectionsFactory.checkNotNull(factory.argument12Provider.get(), 12),
            DirectionsFactory.checkNotNull(factory.argument13Provider.get(), 13),
            DirectionsFactory.checkNotNull(factory.argument14Provider.get(), 14),
            DirectionsFactory.checkNotNull(factory.argument15Provider.get(), 15),
            DirectionsFactory.checkNotNull(factory.argument16Provider.get(), 16),
            DirectionsFactory.checkNotNull(factory.argument17Provider.get(), 17),
            DirectionsFactory.checkNotNull(state, 18),
            DirectionsFactory.checkNotNull(this, 19));

    // Replays an action that was recorded while no manager existed. The fields are reset
    // afterwards so the same action never runs twice.
    if (directionsRequestType != DirectionsActions.NONE) {
      handleAction(
          directionsRequestType,
          pendingLandmarkRef,
          pendingFallbackRequest,
          pendingCallback);
      directionsRequestType = DirectionsActions.NONE;
      pendingLandmarkRef = null;
      pendingFallbackRequest = null;
      pendingCallback = null;
    }

    BaseFragmentActivity hostActivity = this.activity;
    if (hostActivity == null) {
      throw new NullPointerException();
    }
    DirectionsManager manager = pendingRequest;
    if (manager == null) {
      throw new NullPointerException();
    }
    // Event relay targets now point at this fragment.
    eventRelay.target = new DirectionsEventTarget(this);

    if (directionsState.isRouteNotificationPending()) {
      int routeIndex = directionsState.getTravelOptions().getRouteResult().getSelectedIndex();
      Trip trip = (Trip) directionsState.getTravelOptions().getRouteResult().getTrip().orNull();

      if (trip != null
          && RouteNotifications.shouldShow(
              hostActivity, sharedPreferences, locationProvider, trip, routeIndex, directionsSheetState)) {
        // The pending flag is cleared before the notification is shown, so one pending request
        // produces at most one notification.
        directionsState.setRouteNotificationPending(false);
        DirectionsBackHandler handler = directionsBackHandler;
        String description = directionsState.getTravelOptions().getDescription();
        // A stored description takes precedence. Notice text is built only when it is empty and
        // the trip's response has trips and no errors.
        if (description.isEmpty()) {
          Trip currentTrip = (Trip) directionsState.getTravelOptions()
                  .getRouteResult()
                  .getTrip()
                  .orNull();
          RouteData routeData = currentTrip != null ? currentTrip.routeData : null;
          if (routeData != null && routeData.response.errors.size() == 0 && routeData.response.trips.size() > 0) {
            Resources resources = getResources();
            Route route;
            // Only the first route feeds the notice. It is loaded before its slot is read. With no
            // routes, both route and error stay null.
            if (routeData.routes.length > 0) {
              routeData.loadRoute(0);
              route = routeData.routes[0];
            } else {
              route = null;
            }
            RoutingError routingError;
            if (route != null) {
              RouteLeg[] legs = route.legs;
              RouteDetails routeDetails;
              // With several legs the first leg's details are used, otherwise the route's own.
              if (legs.length > 1) {
                // With several legs, the first leg's details are used. Missing details fall back
                // to DEFAULT_INSTANCE, so the reads below never see null.
                routeDetails = legs[0].proto.details;
                if (routeDetails == null) {
                  routeDetails = RouteDetails.DEFAULT_INSTANCE;
                }
              } else {
                routeDetails = route.proto.details;
                if (routeDetails == null) {
                  routeDetails = RouteDetails.DEFAULT_INSTANCE;
                }
              }
              TrafficInfo trafficInfo = routeDetails.trafficInfo;
              // Chooses the routing error for the notice text. The traffic info's error wins when
              // its bit 1 is set. Otherwise the details' own error is used when bit 8 is set.
              // Otherwise it stays null. A flagged but absent message becomes DEFAULT_INSTANCE,
              // not null.
              if (((trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo).bitField0 & 1) != 0) {
                TrafficInfo trafficInfo2 = routeDetails.trafficInfo;
                routingError = (trafficInfo2 == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo2).routingError;
                if (routingError == null) {
                  routingError = RoutingError.DEFAULT_INSTANCE;
                }
              } else {
                routingError = null;
              }
              if (routingError == null) {
                if ((routeDetails.bitField0 & 8) == 8) {
                  routingError = routeDetails.routingError;
                  if (routingError == null) {
                    routingError = RoutingError.DEFAULT_INSTANCE;
                  }
                } else {
                  routingError = null;
                }
              }
            } else {
              routingError = null;
            }
            description = RouteDescriptions.getNoticeText(resources, route, routingError);
          }
        }

        Waypoint departurePoint = directionsState.getDestination();
        // The resource-based display name is tried first. The boolean overload is used only when
        // that returns null.
        String destinationDescription = departurePoint.getDisplayName(getActivity().getResources());
        if (destinationDescription == null) {
          destinationDescription = departurePoint.getDisplayName(true);
        }
        // The separator is added only when there is a description. "Home" with "Heavy traffic"
        // gives "Home  •  Heavy traffic". An empty description gives just "Home".
        String destinationSeparator = description.isEmpty() ? "" : "  •  ";
        handler.showRouteNotification(trip, routeIndex, destinationDescription + destinationSeparator + description);
      }
    }

    DirectionsRequestBuilder request = this.directionsRequest;
    boolean noPendingRequest = request == null;
    boolean hasRequest = request != null;
    boolean applyRequest;
    // While restoring, saved places load on a background thread and the pending request builder is
    // left in place. It is not applied or cleared on this pass.
    if (directionsState.isRestoring()) {
      executorProvider.execute(this::loadSavedPlaces, ThreadType.BACKGROUND_THREADPOOL);
      applyRequest = false;
    } else {
      applyRequest = true;
    }
    hasPendingAction = true;

    EventBus bus = this.eventBus;
    DirectionsEventHandler handler = eventHandler;
    com.google.common.c.fn c = new com.google.common.c.gf<>();
    // Each subscriber gets a distinct index from 0 to 7. All of them deliver on the UI thread
    // except PersonalPlacesController, which is delivered on the posting thread.
    c.a(LocationFix.class,
        new DirectionsEventSubscriber(0, LocationFix.class, handler, ThreadType.UI_THREAD));
    c.a(LocationSignal.class,
        new DirectionsEventSubscriber(1, LocationSignal.class, handler, ThreadType.UI_THREAD));
    c.a(DirectionsStub.class,
        new DirectionsEventSubscriber(2, DirectionsStub.class, handler, ThreadType.UI_THREAD));
    c.a(LocationStatusEvent.class,
        new DirectionsEventSubscriber(3, LocationStatusEvent.class, handler, ThreadType.UI_THREAD));
    c.a(MapViewportChangedEvent.class,
        new DirectionsEventSubscriber(4, MapViewportChangedEvent.class, handler, ThreadType.UI_THREAD));
    c.a(MapReadyEvent.class,
        new DirectionsEventSubscriber(5, MapReadyEvent.class, handler, ThreadType.UI_THREAD));
    c.a(MapInteractionEvent.class,
        new DirectionsEventSubscriber(6, MapInteractionEvent.class, handler, ThreadType.UI_THREAD));
    c.a(PersonalPlacesController.class,
        new DirectionsEventSubscriber(7, PersonalPlacesController.class, handler, ThreadType.CURRENT));
    c.a(FetchRequest.class, new DirectionsEventSubscriber(FetchRequest.class, handler));
    bus.register(handler, (com.google.common.c.ge) c.a());
    // Account changes are delivered on the background executor, not the UI thread.
    loginController.getAccountObservable().addListener(eventListener, backgroundExecutor);
    mapEventDispatcher.addListener(mapTapListener);
    EventBus eventBus3 = this.eventBus;
    DirectionsPlaceCard searchViewModel = directionsSearchViewModel;
    com.google.common.c.fn searchSubscribers = new com.google.common.c.gf<>();
    searchSubscribers.a(SearchResultsEvent.class,
        new RouteChangeListener(SearchResultsEvent.class, searchViewModel, ThreadType.UI_THREAD));
    eventBus3.register(searchViewModel, (com.google.common.c.ge) searchSubscribers.a());

    // The builder is applied at most once: it is cleared right after use. The applied time
    // replaces the initial -1.
    if (hasRequest && applyRequest) {
      DirectionsRequestBuilder pending = this.directionsRequest;
      if (pending == null) {
        throw new NullPointerException();
      }
      manager.applyRequest(pending);
      directionsRequest = null;
      lastRouteUpdateTime = clock.elapsedRealtime();

      transitRefinementHelper.start(directionsState, this);

      RouteInfo routeInfo = directionsState.getRequestOptions().routeInfo;
      TravelMode mode = TravelMode.forNumber((routeInfo == null ? RouteInfo.DEFAULT_INSTANCE : routeInfo).travelMode);
      // An unknown travel-mode number counts as MIXED. The two flags are written only for a
      // two-wheeler request that produced a trip, and each only if its key is persistable.
      if ((mode == null ? TravelMode.MIXED : mode) == TravelMode.TWO_WHEELER
          && directionsState.getTravelOptions().getRouteResult().getTrip().orNull() != null) {
        PreferenceStore preferenceStore = this.sharedPreferences;
        SettingKey routeShownKey = SettingKey.TWO_WHEELER_ROUTE_SHOWN;
        if (routeShownKey.isPersistable()) {
          String key = routeShownKey.toString();
          preferenceStore.preferences.edit().putBoolean(key, true).apply();
        }
        PreferenceStore preferenceStore2 = this.sharedPreferences;
        SettingKey modeUsedKey = SettingKey.TWO_WHEELER_MODE_USED;
        if (modeUsedKey.isPersistable()) {
          String key = modeUsedKey.toString();
          preferenceStore2.preferences.edit().putBoolean(key, true).apply();
        }
      }

      RouteStateListener listener = routeStateListener;
      if (listener != null) {
        listener.onDirectionsStateChanged(directionsState);
      }

      // A destination is added to history only when route data exists.
      if (directionsState.getRouteData() != null) {
        directionsHistoryStore.addDestination(directionsState.getDestination());
      }
    }

    DirectionsComponentFactory componentFactory = presenterFactory;
    StartPageModel startPageModel = startPageController.pageModel;
    DirectionsSuggestionHost suggestionHost = directionsNavigator;
    // Rebuilt on every call and then handed to the options bar, so the bar always uses the current
    // state and start page model.
    directionsListener =
        new DirectionsRequestHandler(
            DirectionsComponentFactory.checkNotNull(componentFactory.argument1Provider.get(), 1),
            componentFactory.argument2,
            componentFactory.argument3,
            DirectionsComponentFactory.checkNotNull(componentFactory.argument4Provider.get(), 4),
            DirectionsComponentFactory.checkNotNull(componentFactory.argument5Provider.get(), 5),
            DirectionsComponentFactory.checkNotNull(componentFactory.argument6Provider.get(), 6),
            DirectionsComponentFactory.checkNotNull(componentFactory.argument7Provider.get(), 7),
            DirectionsComponentFactory.checkNotNull(componentFactory.argument8Provider.get(), 8),
            DirectionsComponentFactory.checkNotNull(directionsState, 9),
            DirectionsComponentFactory.checkNotNull(startPageModel, 10),
            DirectionsComponentFactory.checkNotNull(this, 11),
            DirectionsComponentFactory.checkNotNull(suggestionHost, 12));
    DirectionsPageModel optionsBar = optionsViewModel;
    optionsBar.layersController = mapLayerController;
    optionsBar.setRequestSource(directionsListener);

    boolean routeInfo;
    boolean collapsedState;
    // Held for the whole block, so the restore, waypoint and navigation fixes and the collapse
    // decision all see one consistent state. This holds only against code that also locks
    // directionsState.
    synchronized (directionsState) {
      // A saved search state is copied back only while search results are showing. It is then
      // dropped, so it is restored once.
      if (directionsState.getSearchState() == SearchState.SHOWING_SEARCH_RESULTS) {
        DirectionsState searchState = this.currentSearchState;
        if (searchState != null) {
          directionsState.copyFrom(searchState);
          currentSearchState = null;
        }
      }
      // OFF is turned into enabled waypoints on every pass.
      if (directionsState.getWaypointMode() == WaypointMode.OFF) {
        directionsState.setWaypointsEnabled(true);
      }
      // Navigation mode without a target is cleared, not kept.
      if (directionsState.getMode() == DirectionsMode.NAVIGATION && directionsState.getNavigationTarget() == null) {
        directionsState.clearNavigationMode();
      }
      RouteResult routeResult = directionsState.getTravelOptions().getRouteResult();
      // True only when a request builder was present on entry and a trip exists. The sheet is then
      // expanded later through the UI-thread executor rather than inline.
      routeInfo = hasRequest && routeResult.getTrip().orNull() != null;
      // Clears the route request only when the manager is idle, no restore is running, and the
      // result is still loading or has no trip. In that case the method replays action 13 below
      // instead of marking the state resumed.
      if (!manager.isBusy()
          && (routeResult.isLoading()
              || (!routeResult.isLoading() && routeResult.getTrip().orNull() == null))
          && applyRequest) {
        directionsState.setRouteRequest((RouteRequest) null);
        collapsedState = true;
      } else {
        collapsedState = false;
      }
    }
    if (routeInfo) {
      Runnable expandSheet = this::showDirectionsForCurrentMode;
      executorProvider.execute(new DirectionsRunIfVisibleTask(this, expandSheet), ThreadType.UI_THREAD);
    }

    RouteLabelController routeLabelControllerLocal = routeLabelController;
    TransitDirectionsController transitController = cardController;
    cardState = new CardStateManager(
        RouteLabelController.checkNotNull(routeLabelControllerLocal.argument1Provider.get(), 1),
        RouteLabelController.checkNotNull(routeLabelControllerLocal.argument2Provider.get(), 2),
        RouteLabelController.checkNotNull(routeLabelControllerLocal.argument3Provider.get(), 3),
        RouteLabelController.checkNotNull(routeLabelControllerLocal.argument4Provider.get(), 4),
        RouteLabelController.checkNotNull(transitController, 5),
        RouteLabelController.checkNotNull(manager, 6));

    // Resumed path: mark the state, update the sheet, possibly load stops, then notify RESUME.
    if (!collapsedState) {
      directionsState.markResumed();

      ExpandingStateHolder holder = this.fragmentHost;
      if (holder == null) {
        throw new NullPointerException();
      }
      updateView(
          13, holder.expandingState, noPendingRequest, false, false);

      // Stops are loaded only when a request was applied, the alias setting is not shown, and both
      // route data and a fragment manager exist.
      if (applyRequest && !showAliasSetting()) {
        RouteData routeData2 = directionsState.getRouteData();
        FragmentManager fragmentManager = getFragmentManager();
        if (routeData2 != null && fragmentManager != null) {
          TransitStationDependencies loader = directionsLoader;
          RouteStatus status = RouteStatus.forNumber(routeData2.response.status);
          // Index of the first or last waypoint that is still ambiguous, or -1.
          int refinementIndex = -1;
          // A null status counts as SUCCESS, so only WAYPOINT_REFINEMENT starts the search. Only
          // the first and the last waypoint are examined, and the first ambiguous one found wins.
          // With five waypoints, only indices 0 and 4 are checked. If both are ambiguous, the
          // result is 0.
          if ((status == null ? RouteStatus.SUCCESS : status) == RouteStatus.WAYPOINT_REFINEMENT) {
            for (int i = 0; i < routeData2.response.waypoints.size(); i++) {
              int size = routeData2.response.waypoints.size();
              if (i == 0 || i == size - 1) {
                int type = WaypointType.forNumber(routeData2.response.waypoints.get(i).type);
                // A type of 0 is handled as UNSPECIFIED.
                if (type == 0) {
                  type = WaypointType.UNSPECIFIED;
                }
                if (type == WaypointType.AMBIGUOUS) {
                  refinementIndex = i;
                  break;
                }
              }
            }
          }
          loader.executor.execute(
              new StopListLoader(loader, fragmentManager, routeData2, refinementIndex, this),
              ThreadType.UI_THREAD);
        }
      }

      notifyListeners(DirectionsActions.RESUME, directionsState.getUserActionEvent());
    } else {
      UserActionEvent userActionEvent = directionsState.getUserActionEvent();
      DirectionsStateRefreshRunnable callback = new DirectionsStateRefreshRunnable(directionsState);

      // With a manager present, the refresh action runs now. Otherwise it is stored in the same
      // fields that the start of this method replays.
      if (pendingRequest != null) {
        handleAction(13, userActionEvent, null, callback);
      } else {
        directionsRequestType = 13;
        pendingLandmarkRef = userActionEvent;
        pendingFallbackRequest = null;
        pendingCallback = callback;
      }
    }

    // The presenter is refreshed only if present, but the resumed flag is set in either case.
    StartPageController strategy = startPageController;
    StartPagePresenter startPagePresenter = strategy.presenter;
    if (startPagePresenter != null) {
      startPagePresenter.refresh();
    }
    strategy.resumed = true;

    // The options bar must already be set up. Otherwise this throws with the message below rather
    // than failing later.
    OptionsBarViewModel optionsBarViewModel = optionsViewModel.optionsBarViewModel;
    if (optionsBarViewModel == null) {
      throw new NullPointerException("optionsBarViewModel accessed before the view model was properly initialized");
    }
    optionsBarViewModel.refresh();

    // The route is drawn only when a request builder was present on entry and the controller is
    // not already showing a route.
    if (hasRequest) {
      DirectionsController controller2 = this.directionsController;
      if (controller2 == null) {
        throw new NullPointerException();
      }
      if (!controller2.isRouteShown()) {
        TravelOptions travelOptions = directionsState.getTravelOptions();
        ExpandingStateHolder holder = this.fragmentHost;
        if (holder == null) {
          throw new NullPointerException();
        }
        showRouteOnMap(travelOptions, holder.expandingState, hasRequest);
      }
    }

    shareUriRegistry.get().register(this);

    TransitDirectionsController transitController2 = cardController;
    transitController2.hidden = false;
    RouteResult transitRouteResult = transitController2.directionsState.getTravelOptions().getRouteResult();
    Trip transitTrip = (Trip) transitRouteResult.getTrip().orNull();
    // A storage item is kept only for a trip whose response has at least one trip. Otherwise it is
    // null. It stores the selected index as well.
    transitController2.storageItem = transitTrip != null
        ? transitTrip.routeData.response.trips.size() != 0
            ? DirectionsStorageItem.create(transitTrip, transitRouteResult.getSelectedIndex())
            : null
        : null;
    transitController2.setSavedState(transitController2.directionsState.getSavedTransitState());
    transitController2.update();

    ensureTransitConnected();

    if (configProvider.getTransitPagesParameters().transitPagesEnabled) {
      updateTransitPages();
    }

    // This runs only once the first transition has completed, not now.
    startupScheduler.schedule(new TransitionCompleteTask(this), ThreadType.UI_THREAD,
        StartupEvent.ON_FIRST_TRANSITION_COMPLETE);

    ShareNotifier shareNotifier2 = transitGoProvider.get();
    Context context = getContext();
    DirectionsState sharedState = this.directionsState;
    // Asserts the UI thread before the share checks. The status updater is deferred until startup
    // has fully completed, and only if sharing is possible and enabled.
    ThreadType.UI_THREAD.checkThread(true);
    if (shareNotifier2.canShare(context, sharedState)
        && sharedState.isTransitSharingEnabled()) {
      shareNotifier2.startupScheduler.get().schedule(
          new ShareStatusUpdater(shareNotifier2, sharedState, context),
          shareNotifier2.threadType, StartupEvent.ON_STARTUP_FULLY_COMPLETE);
    }

    RouteInfo routeInfoTop = directionsState.getRequestOptions().routeInfo;
    TravelMode travelModeTop = TravelMode.forNumber(
        (routeInfoTop == null ? RouteInfo.DEFAULT_INSTANCE : routeInfoTop).travelMode);
    // Only TRANSIT maps to the transit type. Every other mode, including an unknown one (treated
    // as MIXED), maps to the traffic type.
    TransitNotificationType transitNotificationType =
        (travelModeTop == null ? TravelMode.MIXED : travelModeTop) == TravelMode.TRANSIT
            ? TransitNotificationType.TRANSIT_TO_PLACE
            : TransitNotificationType.TRAFFIC_TO_PLACE;
    trafficNotificationListener.handleIntent(hostActivity.getIntent(), hostActivity, transitNotificationType);

    RouteInfo routeInfoTop2 = directionsState.getRequestOptions().routeInfo;
    TravelMode travelModeTop2 = TravelMode.forNumber(
        (routeInfoTop2 == null ? RouteInfo.DEFAULT_INSTANCE : routeInfoTop2).travelMode);
    TrafficNotificationType trafficNotificationType =
        (travelModeTop2 == null ? TravelMode.MIXED : travelModeTop2) == TravelMode.TRANSIT
            ? TrafficNotificationType.TRANSIT_TO_PLACE
            : TrafficNotificationType.TRAFFIC_TO_PLACE;
    // The field is nullable, but this path requires it and throws if it is absent.
    TrafficNotificationHandler notificationHandler = this.trafficNotificationManager;
    if (notificationHandler == null) {
      throw new NullPointerException();
    }
    notificationHandler.handleIntent(hostActivity.getIntent(), hostActivity, trafficNotificationType);

    notifyTransitStop();
    mapProvider.get().mapContainer.get().getMapView().getView()
        .addOnLayoutChangeListener(new DirectionsLayoutChangeListener(this));
  }

}
