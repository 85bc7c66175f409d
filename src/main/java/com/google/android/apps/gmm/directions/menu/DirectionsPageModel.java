/*
 * Builds and serves the view model for the directions page from a DirectionsState. initialize must
 * run first: it injects dependencies, creates the stop listeners, the DirectionsActionState, one
 * WaypointModel row per waypoint, the two options bars and the search model. The card getters then
 * read from those fields. The DragListener methods reorder the same waypointItems list, log the
 * gesture and report the final move through the shared DirectionsCallback. Only the options bars,
 * flags and labels are non-transient, so a restored instance must go through initialize again
 * before use.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.ads.api.AdsConfig;
import com.google.android.apps.gmm.base.components.draganddrop.DragListener;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.directions.api.DirectionsCallback;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.directions.config.api.TransitConfig;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.avoidance.AvoidanceOptions;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.request.loader.DirectionsRouteLoader;
import com.google.android.apps.gmm.directions.services.DirectionsEventReporter;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.routing.CardDisplayMode;
import com.google.android.apps.gmm.directions.state.DirectionsFetcher;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.RegionCode;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.directions.model.BaseRouteModel;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.gmm.directions.model.DirectionsChipsModel;
import com.google.android.apps.gmm.directions.model.DirectionsPanelModel;
import com.google.android.apps.gmm.directions.model.DirectionsRowModel;
import com.google.android.apps.gmm.directions.model.IndexSelectionListener;
import com.google.android.apps.gmm.directions.model.NameChangeListener;
import com.google.android.apps.gmm.directions.model.TabSelectionListener;
import com.google.android.apps.gmm.directions.model.ToggleModel;
import com.google.android.apps.gmm.directions.model.TransitLineModel;
import com.google.android.apps.gmm.features.api.DirectionsExtension;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.logging.params.InteractionDetails;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.routing.model.RouteDescription;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.sharing.api.ShareHelper;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.prefs.AppFlags;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.concurrent.TaskScheduler;
import com.google.android.apps.gmm.shared.util.format.EnhancedDistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.geo.directions.TravelMode;
import com.google.maps.proto.routing.RouteOptions;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.TimeWindow2;

import dagger.Lazy;
import dagger.MembersInjector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * View model class for the directions page.
 */
public final class DirectionsPageModel implements DragListener, DirectionsCardModel2,
    Serializable {

  //==========================================================================================
  // Fields.
  //==========================================================================================

  public transient IndexSelectionListener plainItemModel;

  /**
   * Non-transient, so a restored instance can already hold it; initialize then only re-injects it
   * instead of creating a new one. getLineModel returns it and throws while it is null.
   */
  @Nullable public DirectionsOptionsController optionsBarViewModel;

  /**
   * Options bar fixed to TRANSIT mode. setListener always gives it a null listener.
   */
  @Nullable public DirectionsOptionsController transitOptionsBarViewModel;

  @Inject public transient RequestParamsFactory directionsEventLogger;

  @Inject public transient DirectionsHistoryStore routeEditHelper;

  @Inject public transient ShareHelper shareHelper;

  @Nullable public transient ActionPopupMenu fragmentSupport;

  public transient DirectionsState directionsRequest;

  public transient WaypointSearchModel directionsPageState;

  @Inject public transient AdsConfig adsConfig;

  /**
   * Built in initialize from the factory's providers, and exposed as the chips model through
   * getDetails.
   */
  @Nullable public transient DirectionsActionState directionsActionState;

  @Inject public transient DirectionsActionStateFactory directionsActionStateFactory;

  @Inject public transient com.google.common.util.a.cg backgroundExecutor;

  /**
   * When the waypoint mode is OFF, each row's read-only argument is the negation of this flag.
   * isSelected returns it, and isFocused returns its negation.
   */
  public boolean isEditable;

  @Inject public transient EventLogger ueLogger;

  public boolean showRemove;

  /**
   * Row models in display order. moveItem reorders this list in place while dragging, and onDrop
   * reads the moved neighbours from it.
   */
  public transient List<WaypointModel> waypointItems;

  private transient DirectionsNudgePresenter nudgePresenter;

  private transient NameChangeListener nameChangeListener;

  /**
   * Created in initialize as a DirectionsMenuPresenter over this model, and returned by getItems.
   */
  private transient com.google.android.libraries.curvular.dm<com.google.android.libraries.curvular.di>
      viewModelCallback;

  @Inject public transient BaseFragmentActivity fragmentHost;

  @Inject public transient com.google.common.base.Optional<DirectionsExtension> directionsExtension;

  @Nullable public transient Runnable onCloseCallback;

  @Inject public transient Executor executor;

  @Inject public transient ServerParameters serverParameters;

  @Inject public transient com.google.android.libraries.time.Clock clock;

  public transient Context context;

  /**
   * Kept here and copied into the action state and the main options bar by setListener, so it must
   * change only through that method.
   */
  @Nullable public transient DirectionsCallback directionsCallback;

  @Inject public transient PreferenceStore userPreferences;

  @Inject public transient DirectionsRouteLoader directionsDelegate;

  @Inject public transient EnhancedDistanceFormatter distanceFormatter;

  @Nullable public transient com.google.android.libraries.curvular.c_2 viewFactory;

  @Inject public transient ActionPopupMenuFactory mapHost;

  public boolean isCollapsed;

  @Inject public transient DirectionsEventReporter eventReporter;

  public boolean isTripCardVisible;

  /**
   * Used as each row's read-only argument in any waypoint mode other than OFF, and returned by
   * isReorderable.
   */
  public boolean isTripStarted;

  @Inject public transient LayerPanel layerManager;

  @Nullable public transient Lazy<LayersController> layerModelProvider;

  @Inject public transient LicensePlateRestrictions licensePlateChecker;

  @Inject public transient Lazy<ActivityDependencies> locationSharingProvider;

  @Inject public transient AccountManager2 loginManager;

  @Inject public transient NavigationUiController navigationController;

  public transient IndexSelectionListener dragItemModel;

  public transient TabSelectionListener dragItemDecor;

  public transient TabSelectionListener plainItemDecor;

  /**
   * Returned unchanged by getStartLabel and getEndLabel. Both start empty and nothing in this
   * class changes them.
   */
  public String hintLabel = "";
  public String subHintLabel = "";

  @Nullable
  public Waypoint getFirstWaypoint() {
    // Returns the origin only when a trip is selected, its route proto has at least one route and
    // the request has at least one waypoint; otherwise it returns null. The options bars receive
    // this result in initialize.
    boolean isPathOrTrip = false;

    Trip trip = (Trip) directionsRequest.getTripState().getResult().getSelection().get();
    if (trip != null) {
      isPathOrTrip =
          !trip.routeData.proto.routes.isEmpty() &&
          !directionsRequest.getWaypoints().isEmpty();
    }

    if (isPathOrTrip) {
      return directionsRequest.getOrigin();
    } else {
      return null;
    }
  }

  /**
   * Should be run in a dependency.
   */
  public void initialize(MembersInjector<DirectionsPageModel> directionsViewModelInjector,
                         MembersInjector<DirectionsOptionsController> optionsControllerInjector,
                         Context context,
                         DirectionsState directionsRequest,
                         DirectionsNudgePresenter nudgePresenter) {
    // Injection must come first, because the factory, serverParameters and licensePlateChecker it
    // fills are read below, inside isTravelModeEnabled and the action state construction.
    directionsViewModelInjector.injectMembers(this);

    this.context = context;
    this.directionsRequest = directionsRequest;
    // These listeners must exist before the row loop, which hands them to every WaypointModel.
    this.plainItemModel = new StopIndexListener(this);
    this.plainItemDecor = new StopSelectListener(this);
    this.nameChangeListener = new LocationSelectListener(this);
    this.dragItemModel = new RemoveStopListener(this);
    this.dragItemDecor = new StopSearchResultListener(this);

    DirectionsActionStateFactory actionStateFactory = this.directionsActionStateFactory;
    com.google.common.c.en availableModes = directionsRequest.getAvailableTravelModes();
    TravelMode travelMode = directionsRequest.getTravelMode();
    Object actionStateDefaults = DirectionsActionState.DEFAULTS;
    // Each provider result and argument is null-checked before the action state is built from
    // them.
    TransitConfig transitConfig = DirectionsActionStateFactory.checkNotNull(
        actionStateFactory.transitConfigProvider.get(), 1);
    TaskScheduler taskScheduler = DirectionsActionStateFactory.checkNotNull(
        actionStateFactory.taskSchedulerProvider.get(), 2);
    EventLogger eventLogger = DirectionsActionStateFactory.checkNotNull(
        actionStateFactory.eventLoggerProvider.get(), 3);
    RequestParamsFactory requestParamsFactory = DirectionsActionStateFactory.checkNotNull(
        actionStateFactory.requestParamsFactoryProvider.get(), 4);
    DirectionsFetcher directionsFetcher = DirectionsActionStateFactory.checkNotNull(
        actionStateFactory.directionsFetcherProvider.get(), 5);
    ServerParameters serverParams = DirectionsActionStateFactory.checkNotNull(
        actionStateFactory.serverParametersProvider.get(), 6);
    DirectionsActionStateFactory.checkNotNull(actionStateFactory.executorProvider.get(), 7);
    Context checkedContext = DirectionsActionStateFactory.checkNotNull(context, 8);
    List modes = DirectionsActionStateFactory.checkNotNull(availableModes, 9);
    TravelMode checkedTravelMode = DirectionsActionStateFactory.checkNotNull(travelMode, 10);
    this.directionsActionState = new DirectionsActionState(
       transitConfig,
       taskScheduler,
       eventLogger,
       requestParamsFactory,
       directionsFetcher,
       serverParams,
       checkedContext,
       modes,
       checkedTravelMode);

    List<WaypointModel> waypointViewItems = new ArrayList<>();
    List allWaypoints = directionsRequest.getWaypoints();
    int noOfWaypoints = allWaypoints.size();
    int noOfFlags = ParkingUtils.countFlagged(allWaypoints);
    // More than two real stops, counting only waypoints that are not flagged. For example, three
    // waypoints with one flagged give 3 - 1 = 2, which is not more than two.
    boolean hasMultipleStops = (noOfWaypoints - noOfFlags) > 2;
    int skippedStops = 0;
    for (int i = 0; i < this.directionsRequest.getWaypoints().size(); i++) {
      Waypoint waypoint = (Waypoint) this.directionsRequest.getWaypoints().get(i);
      // Stop numbers skip flagged waypoints and empty intermediate ones. For example, with [A,
      // flagged P, B]: A gets 0, P gets -1 and skippedStops becomes 1, and B gets 2 - 1 = 1. An
      // empty destination still gets a number because isDestination exempts it.
      int stopIndex = i - skippedStops;
      boolean isDestination = i == (this.directionsRequest.getWaypoints().size() - 1);
      // Flagged waypoints and empty intermediate waypoints get no stop number.
      if (waypoint.isFlagged) {
        skippedStops++;
        stopIndex = -1;
      } else if (waypoint.equals(Waypoint.EMPTY) && !isDestination) {
        skippedStops++;
        stopIndex = -1;
      }

      Context c = this.context.getApplicationContext();
      // Flagged waypoints use the drag listener pair, and all others use the plain pair.
      IndexSelectionListener tabListener = !waypoint.isFlagged ? plainItemModel : dragItemModel;
      TabSelectionListener itemDecor = !waypoint.isFlagged ? plainItemDecor : dragItemDecor;
      waypointViewItems.add(new WaypointModel(
          c,
          tabListener,
          itemDecor,
          getChooseHintText(this.directionsRequest, i),
          getWaypointLabel(this.directionsRequest, i),
          waypoint,
          i,
          stopIndex,
          isDestination,
          hasMultipleStops,
          isWaypointRemovable(this.directionsRequest, waypoint),
          this.directionsRequest.getWaypointMode() == WaypointMode.OFF ?
              !this.isEditable :
              !this.isTripStarted,
          this.directionsRequest.getWaypointMode().equals(WaypointMode.MULTI_WAYPOINT),
          this.showRemove));
    }

    this.waypointItems = waypointViewItems;

    // The main bar uses the request's own travel mode. Its visibility comes from
    // isTravelModeEnabled, which needs the injected fields and context set above.
    if (this.optionsBarViewModel == null) {
      boolean visibility = isTravelModeEnabled(directionsRequest.getTravelMode());
      TravelMode mode = directionsRequest.getTravelMode();
      RouteRequest4 nativeRoutePref = directionsRequest.getRouteRequest();
      RouteOptions routeOptions = getRouteOptions(directionsRequest);
      Long directionsId = getDirectionsId(directionsRequest);
      Waypoint firstWaypoint = getFirstWaypoint();

      this.optionsBarViewModel = DirectionsOptionsController.create(optionsControllerInjector,
           visibility, mode, nativeRoutePref, routeOptions, directionsId, firstWaypoint);
    } else {
      this.optionsBarViewModel.inject(optionsControllerInjector);
    }

    if (this.transitOptionsBarViewModel != null) {
      this.transitOptionsBarViewModel.inject(optionsControllerInjector);
    } else {
      AppFlags flags = AppFlags.fromContext(this.context);
      // An overridden-and-enabled flag hides the transit bar. Without it, visibility follows
      // isTravelModeEnabled(TRANSIT).
      boolean visibility =
          flags.overridden && flags.enabled ? false : isTravelModeEnabled(TravelMode.TRANSIT);
      TravelMode mode = TravelMode.TRANSIT;
      RouteRequest4 nativeRoutePref = directionsRequest.getRouteRequest();
      RouteOptions routeOptions = getRouteOptions(directionsRequest);
      Long directionsId = getDirectionsId(directionsRequest);
      Waypoint firstWaypoint = getFirstWaypoint();

      this.transitOptionsBarViewModel = DirectionsOptionsController.create(optionsControllerInjector,
           visibility, mode, nativeRoutePref, routeOptions, directionsId, firstWaypoint);
    }

    // Runs after both bars exist, so the current callback reaches them and the action state.
    setListener(this.directionsCallback);
    this.viewModelCallback = new DirectionsMenuPresenter(this);
    // isCollapsible reads waypointItems, so this line must come after the row list is assigned.
    this.directionsPageState = new WaypointSearchModel(nameChangeListener, this.isCollapsible());
    this.nudgePresenter = nudgePresenter;
  }

  public void setListener(@Nullable DirectionsCallback listener) {
    // Propagates the listener to each component that is not null. The transit bar's listener is
    // always set to null, not to the given listener.
    this.directionsCallback = listener;
    if (this.directionsActionState != null) {
      this.directionsActionState.directionsCallback = listener;
    }
    if (this.optionsBarViewModel != null) {
      this.optionsBarViewModel.directionsRequestListener = listener;
    }
    if (this.transitOptionsBarViewModel != null) {
      this.transitOptionsBarViewModel.directionsRequestListener = null;
    }
  }

  @Nullable
  public static Long getDirectionsId(DirectionsState directionsRequest) {
    // Returns null when the state has no DirectionsRequest; otherwise returns that request's
    // directionsId, which may itself be null.
    DirectionsRequest directionsRequest2 = directionsRequest.getDirectionsRequest();

    Long directionsId = null;
    if (directionsRequest2 != null) {
      directionsId = directionsRequest2.directionsId;
    }

    return directionsId;
  }

  public static RouteOptions getRouteOptions(DirectionsState directionsRequest) {
    // Falls back to RouteOptions.DEFAULT_INSTANCE when no trip is selected or the trip's proto has
    // no options, so the result is never null.
    Trip trip = (Trip) directionsRequest.getTripState().getResult().getSelection().get();
    RouteOptions routeOptions = null;
    if (trip != null) {
      routeOptions = trip.routeData.proto.routeOptions;
      if (routeOptions == null) {
        routeOptions = RouteOptions.DEFAULT_INSTANCE;
      }
    } else {
      routeOptions = RouteOptions.DEFAULT_INSTANCE;
    }

    return routeOptions;
  }

  @Nullable
  public static com.google.android.libraries.curvular.j.cf getWaypointLabel(
      DirectionsState directionsRequest, int i) {
    // With waypoint mode OFF, the first index is From, the last is To and the rest are Via. In
    // other modes, the first EMPTY waypoint gets no label. For example, [EMPTY, A, B] moves from
    // to 1, giving null, From, To. In [A, EMPTY], the placeholder is the last index, so to drops
    // to 0, but index 0 still matches from first and gets From.
    int elementCount = directionsRequest.getWaypoints().size();
    int from = 0;
    int mid = -1;
    int to = elementCount - 1;

    if (directionsRequest.getWaypointMode() != WaypointMode.OFF) {
      // Determine which tab is the placeholder stop.
      mid = -1;
      for (int j = 0; j < directionsRequest.getWaypoints().size(); j++) {
        Waypoint waypoint = (Waypoint) directionsRequest.getWaypoints().get(j);
        if (waypoint.equals(Waypoint.EMPTY)) {
          mid = j;
          break;
        }
      }

      // Adjust if the placeholder is the source or destination.
      if (mid == from) {
        from = 1;
      } else if (mid == to) {
        to--;
      }
    }

    com.google.android.libraries.curvular.j.cf label = null;

    // The placeholder check comes before the From and To checks, so a placeholder never receives
    // an endpoint label.
    if (i == mid) {
      return null;
    }
    if (i == from) {
      label = com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_APPBAR_FROM);
    } else if (i == to) {
      label = com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_APPBAR_TO);
    } else {
      label = com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_APPBAR_VIA);
    }

    return label;
  }

  public static com.google.android.libraries.curvular.j.cf getChooseHintText(
      DirectionsState directionsRequest, int i) {
    com.google.android.libraries.curvular.j.cf text = null;
    // Any waypoint mode other than OFF always asks for a destination. In OFF mode, index 0 asks
    // for a start point, the last index asks for an end point and the rest ask for a via point. A
    // single waypoint gets the start-point text.
    if (directionsRequest.getWaypointMode() != WaypointMode.OFF) {
      text = com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_CHOOSE_DESTINATION);
    } else if (i == 0) {
      text = com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_CHOOSE_START_POINT);
    } else if (i == (directionsRequest.getWaypoints().size() - 1)) {
      text = com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_CHOOSE_END_POINT);
    } else {
      text = com.google.android.libraries.curvular.j.b_2.d(R.string.DIRECTIONS_CHOOSE_VIA_POINT);
    }
    return text;
  }

  public static boolean isWaypointRemovable(
      DirectionsState directionsRequest, Waypoint waypoint) {
    // Because of operator precedence, this reads as PARKING ? flagged : (MULTI_WAYPOINT ? not
    // EMPTY : false). Parking removes only flagged waypoints, multi-waypoint removes any waypoint
    // that is not empty, and every other mode removes none.
    boolean removable =
        (directionsRequest.getWaypointMode().equals(WaypointMode.PARKING) ?
          waypoint.isFlagged :
          false ||
        directionsRequest.getWaypointMode().equals(WaypointMode.MULTI_WAYPOINT) ?
          !waypoint.equals(Waypoint.EMPTY) :
          false);
    return removable;
  }

  public static boolean isMultiWaypoint(DirectionsState directionsRequest) {
    return directionsRequest.getWaypointMode().equals(WaypointMode.MULTI_WAYPOINT);
  }

  public boolean isTravelModeEnabled(TravelMode mode) {
    boolean canBeVisible = false;
    // All of these must hold: trip cards are shown, the region is known, the mode is not TAXI, and
    // for TRANSIT the origin has no transit station. Otherwise the result is false.
    if (CardDisplayMode.TRIP_CARDS.equals(directionsRequest.getCardDisplayMode())
        && !RegionCode.UNKNOWN.equals(directionsRequest.getRegionCode())
        && (mode != TravelMode.TRANSIT || directionsRequest.getOrigin().transitStation == null)
        && mode != TravelMode.TAXI) {
      serverParameters.getDirectionsPageParameters();
      AppFlags flags = AppFlags.fromContext(this.context);
      // An overridden-and-enabled flag forces visibility. TRANSIT is visible once the gate above
      // passes. Other modes are hidden when the flag is enabled but not overridden; otherwise they
      // are visible only if an avoidance restriction applies.
      if (flags.overridden && flags.enabled) {
        canBeVisible = true;
      } else if (mode != TravelMode.TRANSIT) {
        AppFlags currentFlags = AppFlags.fromContext(this.context);
        if (!currentFlags.overridden && currentFlags.enabled) {
          canBeVisible = false;
        } else {
          RouteRequest4 routeRequest = directionsRequest.getRouteRequest();
          RouteDescription routeDescription = directionsRequest.getRouteDescription();
          TimeWindow2 restrictions;
          // Uses the route description's restrictions, or their default instance when they are
          // missing. The restrictions are passed as null only when there is no route description
          // at all.
          if (routeDescription != null) {
            restrictions = routeDescription.proto.restrictions;
            if (restrictions == null) {
              restrictions = TimeWindow2.DEFAULT_INSTANCE;
            }
          } else {
            restrictions = null;
          }
          if (AvoidanceOptions.isRestrictionApplicable(mode, routeRequest, restrictions,
              licensePlateChecker)) {
            canBeVisible = true;
          }
        }
      } else {
        canBeVisible = true;
      }
    }

    return canBeVisible;
  }

  @Override
  public Boolean isDraggable() {
    return this.isTripCardVisible;
  }

  @Override
  public Boolean isReorderable() {
    return this.isTripStarted;
  }

  @Override
  public String getStartLabel() {
    return hintLabel;
  }

  @Override
  public String getEndLabel() {
    return subHintLabel;
  }

  @Override
  public com.google.android.libraries.curvular.dm<com.google.android.libraries.curvular.di> getItems() {
    return viewModelCallback;
  }

  @Override
  @Nullable
  public BaseRouteModel getSecondaryModel() {
    return nudgePresenter.nudge;
  }

  @Override
  public com.google.android.libraries.curvular.dk getTrailingText() {
      // Toggles the panel through the callback: a collapsed page asks to expand, and an expanded
      // page asks to collapse. With no callback it does nothing.
      if (this.isCollapsed && this.directionsCallback != null) {
        this.directionsCallback.expand();
      } else if (!this.isCollapsed && this.directionsCallback != null) {
        this.directionsCallback.collapse();
      }
      return com.google.android.libraries.curvular.dk.a;
  }

  @Override
  public Boolean isSelected() {
    return this.isEditable;
  }

  @Override
  public Boolean isFocused() {
    return !this.isEditable;
  }

  @Override
  public com.google.android.libraries.curvular.dk getLeadingText() {
    // Runs the close callback if one is set.
    if (this.onCloseCallback != null) {
      this.onCloseCallback.run();
    }
    return com.google.android.libraries.curvular.dk.a;
  }

  @Override
  @Nullable
  public com.google.android.libraries.curvular.c_2 getPointer() {
    return this.viewFactory;
  }

  @Override
  @Nullable
  public DirectionsChipsModel getDetails() {
    return directionsActionState;
  }

  @Override
  public com.google.common.c.en<DirectionsRowModel> getStops() {
    // The rows in their current order, including any drag reordering.
    return com.google.common.c.en.a(waypointItems);
  }

  @Override
  public DirectionsPanelModel getRowModel(
      DirectionsRowModel start, @Nullable DirectionsRowModel end) {
    // Every row pair shares the same directionsPageState.
    return new RouteEndpointsModel(start, end, this.directionsPageState);
  }

  @Override
  public ToggleModel getMode() {
    return this.directionsPageState;
  }

  @Override
  public Boolean isEnabled() {
    return this.showRemove;
  }

  @Override
  public Boolean isVisible() {
    return true;
  }

  @Override
  public Boolean isCollapsible() {
    // Collapsible when removal is shown or there are more than two rows. initialize calls this
    // only after waypointItems is assigned.
    return this.showRemove || (com.google.common.c.en.a(waypointItems).size() > 2);
  }

  //==========================================================================================
  // DragListener methods.
  //==========================================================================================

  @Override
  public void onDragStarted() {
    EventLogger logger = ueLogger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    // Builds the logging params with only a client leaf VE set. The error is reported only when
    // all three identifiers are missing, and the params are logged either way.
    paramsBuilder.clientLeafVe = com.google.common.logging.aq.mM;
    Ue3LoggingParams params = paramsBuilder.build();
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
    // Marks every row as dragging before passing this model to ed.a. onDrop clears the mark.
    for (WaypointModel waypoint : this.waypointItems) {
      waypoint.isDragging = true;
    }
    com.google.android.libraries.curvular.ed.a(this);
  }

  @Override
  public boolean moveItem(int fromIndex, int toIndex) {
    boolean moved;
    // Negative indices are rejected and nothing moves. Otherwise the row is removed, then inserted
    // at the target. For example, moving index 0 in [A, B, C] to 2 gives [B, C] and then [B, C,
    // A].
    if (fromIndex >= 0 && toIndex >= 0) {
      WaypointModel item = this.waypointItems.remove(fromIndex);
      this.waypointItems.add(toIndex, item);
      com.google.android.libraries.curvular.ed.a(this);
      moved = true;
    } else {
      moved = false;
    }
    return moved;
  }

  @Override
  public void onDrop(View view, int fromIndex, int toIndex) {
    // Dragging is cleared on every drop, including drops that are rejected or land where they
    // started.
    for (WaypointModel waypoint : this.waypointItems) {
      waypoint.isDragging = false;
    }
    // A real move is only logged and reported when both indices are valid and different; otherwise
    // this model is only passed to ed.a.
    if (fromIndex >= 0 && toIndex >= 0 && fromIndex != toIndex) {
      com.google.common.logging.directions.DirectionalMovement direction = com.google.common.logging.directions.DirectionalMovement.DOWN;
      if (fromIndex > toIndex) {
        direction = com.google.common.logging.directions.DirectionalMovement.UP;
      }

      EventLogger logger = ueLogger;
      InteractionDetails interaction =
          new InteractionDetails(com.google.common.logging.directions.bw.DRAG, direction);
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = com.google.common.logging.aq.mM;
      Ue3LoggingParams params = paramsBuilder.build();
      if (com.google.common.a.bf.a(params.serverEi)
          && com.google.common.a.bf.a(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }

      UserActionEvent event =
          RequestParamsFactory.toUserActionEvent(logger.logUserAction(interaction, params));
      String announcement;
      // Reads the list as moveItem already left it. For UP, the moved row is compared with its new
      // next neighbour; for DOWN, with its previous one. For example, dragging C from 2 to 0 in
      // [A, B, C] gives [C, A, B], announced as C moved before A.
      if (direction == com.google.common.logging.directions.DirectionalMovement.UP) {
        announcement = context.getString(R.string.ACCESSIBILITY_WAYPOINT_MOVED_BEFORE,
            this.waypointItems.get(toIndex).getDisplayText(),
            this.waypointItems.get(toIndex + 1).getDisplayText());
      } else {
        announcement = context.getString(R.string.ACCESSIBILITY_WAYPOINT_MOVED_AFTER,
            this.waypointItems.get(toIndex).getDisplayText(),
            this.waypointItems.get(toIndex - 1).getDisplayText());
      }
      view.announceForAccessibility(announcement);
      if (directionsCallback != null) {
        // The callback receives the original indices and the logged user action event.
        directionsCallback.onWaypointMoved(fromIndex, toIndex, event);
      }
    } else {
      com.google.android.libraries.curvular.ed.a(this);
    }
  }

  @Override
  public TransitLineModel getLineModel() {
    // Guards against use before initialize has created the main options bar.
    if (optionsBarViewModel == null) {
      throw new NullPointerException(String.valueOf(
          "optionsBarViewModel accessed before the view model was properly initialized"));
    }
    return optionsBarViewModel;
  }

  @Override
  public DragListener getDragAndDrop() {
    return this;
  }
}
