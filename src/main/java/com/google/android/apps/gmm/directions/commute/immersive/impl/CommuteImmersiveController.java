/*
 * Drives a driving commute screen with exactly one destination. It holds the current route request
 * and the trip result, turns up to two of the trip's routes into route cards, and draws the
 * selected route on the map through the directions listener. Route state changes arrive in
 * onRouteStateChanged, which either replaces the trip at once through updateRoute or defers the
 * replacement behind an update prompt. Selection changes come through the shared selection
 * listener and redraw the map with updateMapRoute. Option edits go through onRouteOptionsChanged.
 * Most changes end with CurvularViews.unbind so the bound views rebuild from the new state.
 */
package com.google.android.apps.gmm.directions.commute.immersive.impl;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layouts.prompt.LocationPrompterFactory;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.cardmodel.Snackbar2;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsRequestListener;
import com.google.android.apps.gmm.directions.api.DirectionsSpec;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubModeListener;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubTravelMode;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubView;
import com.google.android.apps.gmm.directions.commute.hub.shortcuts.CommuteHubCardBase;
import com.google.android.apps.gmm.directions.commute.hub.shortcuts.CommuteSwitcherItem;
import com.google.android.apps.gmm.directions.commute.immersive.route.CommuteStates;
import com.google.android.apps.gmm.directions.commute.immersive.route.RouteStateListener;
import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersiveRouteItem;
import com.google.android.apps.gmm.directions.commute.immersive.model.ImmersiveRoutesModel;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.menu.DirectionsDialogCreator;
import com.google.android.apps.gmm.directions.menu.DirectionsMenuBuilder;
import com.google.android.apps.gmm.directions.menu.DirectionsOptionsController;
import com.google.android.apps.gmm.directions.menu.ListenerFactory;
import com.google.android.apps.gmm.directions.menu.MapLayerButtons;
import com.google.android.apps.gmm.directions.menu.RouteUpdatePrompter;
import com.google.android.apps.gmm.directions.avoidance.AvoidanceOptions;
import com.google.android.apps.gmm.directions.avoidance.DirectionsOptionsHost;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.gmm.directions.model.TransitLineModel;
import com.google.android.apps.gmm.directions.routes.api.RouteModel;
import com.google.android.apps.gmm.directions.routes.api.RouteModelBuilder;
import com.google.android.apps.gmm.directions.departure.RouteIndexFinder;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.map.route.VehicleStyleSelector;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.GmmLog;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteRequest4;
import com.google.au.proto.ViewMode2;
import com.google.common.a.cy;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.directions.RoutingParameters;
import com.google.maps.proto.routing.mode.TravelMode;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Serves as the card, the route list model and the options host at once, so the small helper
 * classes in this package read and write its public fields directly.
 */
public final class CommuteImmersiveController extends CommuteHubCardBase
    implements
      DirectionsRequestListener,
      RouteStateListener,
      ImmersiveRoutesModel,
      DirectionsOptionsHost {

  /**
   * Initialized with the field rather than in the constructor body, because the constructor passes
   * it to the refresher factory before any other field is assigned.
   */
  public final Snackbar2 timerCallbacks = new TimerCallbacks(this);
  /**
   * Taken from the DirectionsApi at construction and may be null; each use checks it, and when it
   * is null, map drawing and closing directions are skipped.
   */
  @Nullable
  public final DirectionsListener routeRequest;
  public final BaseFragmentActivity fragment;
  public final ScheduledRefresher scheduler;
  public final DirectionsDialogCreator dialogCreator;
  /**
   * Last route state from CommuteStates, starting at STATE_PENDING. ErrorCardCallbacks reads it to
   * pick its helper text, and onRouteStateChanged compares it to skip unchanged states.
   */
  public int mode;
  /**
   * Current route request options; onRouteOptionsChanged replaces it, and it feeds the options
   * dialog, the restriction checks and buildDirectionsRequest.
   */
  public RouteRequest4 routeResponse;
  public final RouteUpdatePrompter uiHandler;
  public final ImmersiveListener listener;
  private final ServerParameters connectivity;
  private final CommuteHubModeListener hubController;
  public final Lazy<DirectionsApi> routeProvider;
  private final LocationPrompterFactory layoutManager;
  private final RouteNamingModel actionHandler;
  private final ImmersiveModelFactory routeCallbacks;
  /**
   * The only destination, since the constructor rejects any waypoint list whose size is not one.
   */
  private final Waypoint commuteRoute;
  private final TwoLineItem cardCallbacks = new ErrorCardCallbacks(this);
  private final DistanceFormatter clock;
  private final RouteSharer sharingHelper;
  private final DirectionsOptionsController routeCardFactory;
  private final Lazy<ActivityDependencies> locationSharingProvider;
  private final EventLogger logger;
  private final LicensePlateRestrictions licensePlateRestrictions;
  private final Lazy<LayersController> layerManagerProvider;
  @Nullable
  private Trip routeResult;
  public final RouteSelectedListener selectionListener = new SelectionListener(this);
  /**
   * Holds zero, one or two cards; it is empty when there is no trip or the trip has no routes.
   */
  public ImmutableList<RouteCardImpl> cards;
  public final DefaultBase renderer;
  @Nullable
  public TitledDialog dialog;
  public final TravelMode travelMode;
  /**
   * Selected route index, shared with SelectionListener; buildCards resets it to zero when it no
   * longer fits the new card count.
   */
  public int selectedIndex = 0;

  public CommuteImmersiveController(
      BaseFragmentActivity fragment,
      ScheduledRefresherFactory scheduledRefreshers,
      ServerParameters connectivity,
      DefaultBase renderer,
      CommuteHubModeListener hubController,
      Lazy<SetupScreenController> settingsLauncher,
      Lazy<DirectionsApi> routeProvider,
      Lazy<SearchService> searchController,
      DistanceFormatter clock,
      ActionPopupMenuFactory toolbarMenu,
      LicensePlateRestrictions licensePlateRestrictions,
      Lazy<LayersController> layerManagerProvider,
      LocationPrompterFactory layoutManager,
      Lazy<ActivityDependencies> locationSharingProvider,
      RouteSharer sharingHelper,
      ImmersiveModelFactory routeCallbacks,
      EventLogger logger,
      DirectionsDialogCreator dialogCreator,
      ListenerFactory uiHandlerFactory,
      @Nullable CommuteHubView optionsController,
      DirectionsOptionsController routeCardFactory,
      ImmutableList<Waypoint> waypoints,
      TravelMode travelMode,
      RouteRequest4 routeResponse,
      @Nullable Trip routeResult,
      long currentTime,
      ImmersiveListener listener,
      RouteNamingModel actionHandler) {
    super(fragment, logger, optionsController, searchController, settingsLauncher, layerManagerProvider, toolbarMenu);

    // Precondition: exactly one waypoint. For example, an empty list or two waypoints throws
    // before any field is assigned.
    if (waypoints.size() != 1) {
      throw new IllegalStateException();
    }

    // Only driving is supported; every other travel mode is rejected here.
    if (travelMode != TravelMode.DRIVE) {
      throw new IllegalStateException();
    }

    this.fragment = fragment;
    this.scheduler = scheduledRefreshers.create(timerCallbacks);
    this.connectivity = connectivity;
    this.renderer = renderer;
    this.hubController = hubController;
    this.routeProvider = routeProvider;
    // Calling get here resolves the lazy DirectionsApi at construction, not at first use.
    this.routeRequest = routeProvider.get().getListener();
    this.clock = clock;
    this.licensePlateRestrictions = licensePlateRestrictions;
    this.layerManagerProvider = layerManagerProvider;
    this.layoutManager = layoutManager;
    this.locationSharingProvider = locationSharingProvider;
    this.sharingHelper = sharingHelper;
    this.routeCallbacks = routeCallbacks;
    this.logger = logger;
    this.dialogCreator = dialogCreator;
    this.commuteRoute = waypoints.get(0);
    this.travelMode = travelMode;
    this.routeResponse = routeResponse;
    this.routeResult = routeResult;
    this.listener = listener;
    this.actionHandler = actionHandler;
    this.uiHandler = uiHandlerFactory.create(
        EventCode.COMMUTE_IMMERSIVE_ROUTE_UPDATE_PROMPT, EventCode.COMMUTE_IMMERSIVE_ROUTE_UPDATE_ACCEPT);
    // Must run after travelMode, routeResponse and licensePlateRestrictions are assigned, because
    // buildCards reads all three for each card; selectedIndex is still zero at this point.
    this.cards = buildCards(routeCallbacks, selectionListener, routeResult, currentTime);
    this.routeCardFactory = routeCardFactory;
    // Registers this controller as the options controller's host.
    routeCardFactory.host = this;
    // Starts pending even when a trip was passed in; the cards built above still reflect that
    // trip.
    mode = CommuteStates.STATE_PENDING;
  }

  @Override
  public TwoLineItem getMapInfo() {
    return cardCallbacks;
  }

  @Override
  public DefaultInstanceHolder showLocationPrompt() {
    // The prompt reports its result to a LayoutVisibilityListener, which triggers a refresh only
    // on a true result.
    layoutManager.create(
        EventCode.COMMUTE_IMMERSIVE_LOCATION_PROMPT,
        EventCode.COMMUTE_IMMERSIVE_LOCATION_PROMPT_ACCEPT,
        EventCode.COMMUTE_IMMERSIVE_LOCATION_PROMPT_DIALOG,
        EventCode.COMMUTE_IMMERSIVE_LOCATION_PROMPT_CANCEL,
        new LayoutVisibilityListener(this)).show();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public TransitLineModel getTabInfo() {
    return routeCardFactory;
  }

  @Override
  public ToolbarConfig getToolbarConfig() {
    // Starts from the same buttons as getPersonalPlaceItems and then appends the More options
    // button.
    ImmutableCollection.Builder<ActionButtonModel> buttons = createRouteOptions();
    ActionButtonBuilder button = new ActionButtonBuilder();
    button.title = fragment.getString(R.string.COMMUTE_IMMERSIVE_MORE_OPTIONS);
    EventCode veType = EventCode.COMMUTE_IMMERSIVE_MORE_OPTIONS;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // Only logs the problem; the params are attached to the button in either case.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      GmmLog.error("Attempted to build invalid UE3 params.");
    }
    button.loggingParams = params;
    button.onClickListener = new ShowOptionsClickListener(this);
    buttons.add(new ActionButtonModel(button));
    boolean withinRestriction = AvoidanceOptions.isRestrictionApplicable(
        travelMode, routeResponse, null, licensePlateRestrictions);
    return ImmersiveCardFactory.createCard(
        fragment, commuteRoute, (ImmutableList<ActionButtonModel>) buttons.build(), !withinRestriction);
  }

  @Override
  public Boolean isExpanded() {
    // A null or empty card list both count as not expanded.
    return cards != null && !cards.isEmpty();
  }

  @Override
  public List<ImmersiveRouteItem> getRouteItems() {
    // copyOf widens the element type from RouteCardImpl to ImmersiveRouteItem for the interface.
    return ImmutableList.copyOf(cards);
  }

  @Override
  public DefaultInstanceHolder startDirections() {
    // Sends the same request that ShowOptionsClickListener sends.
    routeProvider.get().start(buildDirectionsRequest());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public RouteNamingModel getCurrentRoute() {
    return actionHandler;
  }

  @Override
  public int getRouteCount() {
    return mode;
  }

  @Override
  public void onRouteOptionsChanged(RouteRequest4 response) {
    // Closes the options dialog, if open, before applying the options it produced.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }

    routeResponse = response;
    // The listener hears about the new request before the options controller is refreshed with
    // default routing parameters and the views are rebound.
    listener.onRouteRequestChanged(routeResponse);

    boolean withinRestriction = AvoidanceOptions.isRestrictionApplicable(
        travelMode, response, null, licensePlateRestrictions);
    routeCardFactory.updateRequest(
        withinRestriction, travelMode, response, RoutingParameters.DEFAULT_INSTANCE, null, null);
    CurvularViews.unbind(this);
  }

  @Override
  public void dismissDialog() {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  @Override
  public void onRouteOptionsApplied(RouteRequest4 request, UserActionEvent action) {
    // Applied options are handled exactly like changed ones; the user action event is not used.
    onRouteOptionsChanged(request);
  }

  @Override
  public void onRouteStateChanged(int newState, @Nullable Trip result, @Nullable Long currentTime, boolean isTracking) {
    // Work is skipped only when the state is unchanged and no result came with it. For example, a
    // repeated pending state with a null result only reaches notifyMode below.
    if (mode != newState || result != null) {
      mode = newState;
      // Each card's selected flag is set to whether the new state is pending; only cards whose
      // flag actually flips are unbound.
      boolean route = newState == CommuteStates.STATE_PENDING;
      for (RouteCardImpl card : cards) {
        if (route != card.selected) {
          card.selected = route;
          CurvularViews.unbind(card);
        }
      }
      // A ready state switches the hub to driving first and then requires both a result and a
      // time, throwing NullPointerException if either is missing.
      if (newState == CommuteStates.STATE_READY) {
        hubController.onModeSelected(CommuteHubTravelMode.DRIVING);
        if (result == null) {
          throw new NullPointerException();
        }
        if (currentTime == null) {
          throw new NullPointerException();
        }
        // The new trip is compared with the old one only when the previous trip's view mode was
        // OPTION_THREE and the new one's is not; every other case replaces the trip directly. A
        // view mode of zero is treated as OPTION_ONE on both sides.
        if (routeResult != null) {
          int oldMode = ViewMode2.forNumber(routeResult.routeData.request.viewMode);
          oldMode = oldMode == 0 ? ViewMode2.OPTION_ONE : oldMode;
          if (oldMode == ViewMode2.OPTION_THREE) {
            int viewMode = ViewMode2.forNumber(result.routeData.request.viewMode);
            viewMode = viewMode == 0 ? ViewMode2.OPTION_ONE : viewMode;
            if (viewMode != ViewMode2.OPTION_THREE) {
              if (routeResult == null) {
                throw new NullPointerException();
              }
              // The old trip's leg with id zero is matched against all legs of the new trip.
              Route leg = routeResult.findLegById(0, fragment);
              List<Route> newLegs = result.getLegs(fragment);
              new RouteIndexFinder();
              if (leg == null) {
                throw new NullPointerException();
              }
              // Meaning of the index: zero updates at once; a positive index prompts while
              // tracking and updates at once otherwise; minus one always prompts; other negative
              // values change nothing. For example, index 2 with isTracking false calls
              // updateRoute immediately.
              int index = RouteIndexFinder.findMatchingStepIndex(leg, newLegs);
              if (index == 0) {
                updateRoute(result, currentTime);
              } else if (index > 0) {
                if (isTracking) {
                  // The prompt holds a PendingRouteUpdate whose apply passes this result and time
                  // to updateRoute.
                  uiHandler.prompt(new PendingRouteUpdate(this, result, currentTime));
                } else {
                  updateRoute(result, currentTime);
                }
              } else if (index == -1) {
                uiHandler.prompt(new PendingRouteUpdate(this, result, currentTime));
              }
            } else {
              updateRoute(result, currentTime);
            }
          } else {
            updateRoute(result, currentTime);
          }
        } else {
          updateRoute(result, currentTime);
        }
      } else {
        // A state other than ready without a result drops the trip and the cards and closes
        // directions on the map.
        if (result == null) {
          routeResult = null;
          cards = ImmutableList.of();
          if (routeRequest != null) {
            routeRequest.closeDirections();
          }
          CurvularViews.unbind(this);
        } else {
          // A state other than ready with a result keeps the current trip and cards and only
          // rebinds the views.
          CurvularViews.unbind(this);
        }
      }
    }
    // Runs on every call, including calls that skipped the block above.
    notifyMode(newState);
  }

  @Override
  protected List<ActionButtonModel> getPersonalPlaceItems() {
    return createRouteOptions().build();
  }

  @Override
  protected CommuteSwitcherItem getCommuteItem() {
    // The mapping depends on the waypoint type's ordinal position: ordinal 1 uses the work item,
    // ordinal 2 the home item, and any other ordinal the waypoint's display name.
    switch (commuteRoute.type.ordinal()) {
      case 1:
        return CommuteSwitcherItem.forCommuteToWork(fragment);
      case 2:
        return CommuteSwitcherItem.forCommuteToHome(fragment);
      default:
        return CommuteSwitcherItem.forOtherPlace(fragment, commuteRoute.getDisplayName(false));
    }
  }

  /**
   * The same restriction check that the toolbar, the cards and the options controller use.
   */
  public static boolean isDriveAvailable(TravelMode travelMode, RouteRequest4 routeRequest, LicensePlateRestrictions licensePlateRestrictions) {
    return AvoidanceOptions.isRestrictionApplicable(travelMode, routeRequest, null, licensePlateRestrictions);
  }

  private ImmutableList<RouteCardImpl> buildCards(ImmersiveModelFactory factory, RouteSelectedListener listener, Trip result, long currentTime) {
    ImmutableList<RouteCardImpl> cards;
    // Returns an empty list when there is no trip or the trip has no routes.
    if (result != null && result.routeData.response.routes.size() != 0) {
      int count;

      if (result != null) {
        // Caps the card count at two: five routes give two cards, one route gives one card.
        count = Math.min(result.routeData.response.routes.size(), 2);
      } else {
        count = 0;
      }

      // For example, if selectedIndex was 1 and the new trip has one route, it falls back to 0 so
      // exactly one card is selected.
      if (selectedIndex >= count) {
        selectedIndex = 0;
      }

      ImmutableCollection.Builder<RouteCardImpl> builder = ImmutableList.builder();
      for (int i = 0; i < count; i++) {
        // The check does not depend on i, so every card receives the same value.
        boolean withinRestriction = AvoidanceOptions.isRestrictionApplicable(
            travelMode, routeResponse, null, licensePlateRestrictions);
        builder.add(factory.create(result, i, listener, i == selectedIndex, withinRestriction, currentTime));
      }
      cards = (ImmutableList<RouteCardImpl>) builder.build();
    } else {
      cards = ImmutableList.of();
    }
    return cards;
  }

  /**
   * The order matters: routeResult must be set before updateMapRoute reads it, and buildCards may
   * reset selectedIndex, so the map is drawn with an index that fits the new cards.
   */
  final void updateRoute(Trip result, Long currentTime) {
    routeResult = result;
    cards = buildCards(routeCallbacks, selectionListener, result, currentTime.longValue());
    updateMapRoute();
    CurvularViews.unbind(this);
  }

  public final void updateMapRoute() {
    int count;

    if (routeResult != null) {
      if (routeResult != null) {
        count = Math.min(routeResult.routeData.response.routes.size(), 2);
      } else {
        count = 0;
      }

      List<Route> legs = routeResult.getLegs(fragment);
      // Draws only when the listener exists and the trip has at least as many legs as routes to
      // show. For example, three routes with one leg give a count of 2, which exceeds 1, so
      // nothing is drawn.
      if (routeRequest != null && !legs.isEmpty() && legs.size() >= count) {
        RouteDetails details =
            RouteDetails.create(selectedIndex, legs.subList(0, count));
        RouteModelBuilder builder = RouteModel.builder().setRouteDetails(details)
            .setViewport(((Route) details.getRoutes().get(details.getSelectedIndex())).getViewport())
            .setVehicleStyle(VehicleStyleSelector.INSTANCE).setInteractive(true).setShowAlternates(true)
            .setShowTraffic(true).setShowIncidents(false);
        builder.setDisplayMode(new cy(RouteDisplayMode.SHOW_NONE));
        routeRequest.showRoutes(builder.setAnimate(true).build());
      }
    }
  }

  private ImmutableList.Builder<ActionButtonModel> createRouteOptions() {
    ImmutableList.Builder<ActionButtonModel> buttons = ImmutableList.builder();
    // Menu items for the selected route are added only when a trip exists and has a leg at
    // selectedIndex.
    if (routeResult != null) {
      Route leg = routeResult.findLegById(selectedIndex, fragment);
      if (leg != null) {
        DirectionsMenuBuilder.buildMenuItems(fragment.host.components.context, buttons, leg,
            fragment.getResources(), clock, locationSharingProvider, sharingHelper,
            connectivity, null);
      }
    }

    // Layer buttons are added whether or not there is a trip.
    MapLayerButtons.addLayerButtons(buttons, travelMode,
        layerManagerProvider.get().getLayerSet(), fragment.getResources(), logger);

    ActionButtonBuilder button = new ActionButtonBuilder();
    button.title = fragment.getString(R.string.COMMUTE_IMMERSIVE_ROUTE_OPTIONS);
    EventCode veType = EventCode.COMMUTE_IMMERSIVE_ROUTE_OPTIONS;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      GmmLog.error("Attempted to build invalid UE3 params.");
    }
    button.loggingParams = params;
    button.onClickListener = new RouteOptionsClickListener(this);
    buttons.add(new ActionButtonModel(button));

    // Returned unbuilt so getToolbarConfig can append its own button before building.
    return buttons;
  }

  private void notifyMode(int newState) {
    // actionHandler is marked selected only in the pending state with no cards; every other case
    // deselects it.
    if (newState == CommuteStates.STATE_PENDING && !isExpanded()) {
      actionHandler.onSelected();
    } else {
      actionHandler.onDeselected();
    }
  }

  public final DirectionsSpec buildDirectionsRequest() {
    // Routes from the current location to the commute destination with the stored options; a null
    // routeResponse sends no route request.
    return DirectionsOptions.defaults()
        .setMode(DirectionsMode.DEFAULT)
        .setTravelMode(travelMode)
        .setStartWaypoint(Waypoint.forCurrentLocation(fragment))
        .setDestinations(commuteRoute != null ? ImmutableList.of(commuteRoute) : ImmutableList.of())
        .setRouteRequest(routeResponse != null ? new SerializableProto<>(routeResponse) : null)
        .build();
  }
}
