package com.google.android.apps.gmm.directions;
import android.net.Uri;

import com.google.ah.messages.CardActionProto;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.model.Placemark;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.views.header2.HeaderViewProperties;
import com.google.android.apps.gmm.base.views.header2.HeaderViewPropertiesBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cardui.actions.OdelayHandler;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.api.DirectionsRequestListener;
import com.google.android.apps.gmm.directions.cards.RouteCard;
import com.google.android.apps.gmm.directions.cards.WaypointCard;
import com.google.android.apps.gmm.directions.header.viewmodel.RouteHeaderModel;
import com.google.android.apps.gmm.directions.manager.DirectionsManagerFactory;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.request.util.TravelModeUtil;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.PinConfig;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.RouteDisplayMode;
import com.google.android.apps.gmm.directions.routing.RouteOptionsChecker;
import com.google.android.apps.gmm.directions.routing.TransitStateCache;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.map.api.model.LatLng;
import com.google.android.apps.gmm.map.directions.model.Leg;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.location.LocationUpdate;
import com.google.android.apps.gmm.map.location.LocationUpdateType;
import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.config.Clock;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.urls.format.DirectionsFlagEncoder;
import com.google.android.apps.gmm.urls.format.LatLngEncoder;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.res.ResourceFactory;
import com.google.common.collect.ImmutableList;
import com.google.feedback.survey.proto.SurveyType;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.directions.TravelMode;
import com.google.maps.routing2.EntityType;
import com.google.maps.proto.routing.StepDetails;
import com.google.maps.proto.routing.TravelModeInfo;
import dagger.Lazy;
import java.util.ArrayList;
import java.util.Iterator;
import javax.annotation.Nullable;
import javax.inject.Inject;

public class DirectionsFragment
    extends BaseFragment
    implements StatusListener, DirectionsView,
               DirectionsRequestListener,
               DirectionsPlaceListener,
               ShareUriProvider {

  @Inject
  public Lazy<SurveyTrigger> happinessLogger;

  @Nullable
  public UserActionEvent pendingLandmarkRef;

  @Nullable
  public Runnable pendingCallback;

  @Nullable
  public UserActionEvent pendingFallbackRequest;

  @Inject
  public TransitStateCache transitStateCache;

  @Inject
  public Clock clock;

  @Nullable
  public DirectionsController pendingRequest;

  @Inject
  public SheetController sheetController;

  @Inject
  public RouteOptionsChecker routeOptionsChecker;

  @Inject
  public ExecutorProvider executorProvider;

  @Inject
  public RouteHeaderModel routeHeaderModel;

  @Inject
  public RouteDetailsStore routeDetailsProvider;

  private DirectionsToolbarController toolbarController;

  @Inject
  public DirectionsManagerFactory managerFactory;

  private StartPageController startPageController;

  @Inject
  public ServerParameters clientParameters;

  /**
   * Request type that is kept until a controller is available to handle it.
   */
  public int pendingRequestType = DirectionsActions.INITIAL;

  public final DirectionsState directionsState = new DirectionsState(ImmutableList.of());

  public boolean waitingForLocationFix = false;

  @Nullable
  public DirectionsPage directionsPage = null;

  /**
   * Set up the displayed polylines and pins based on the current sheet state.
   */
  final void updateRouteDisplay(TravelOptions travelOptions, @Nullable SheetState sheetState,
      boolean showModePins) {
    RouteRequest origin = travelOptions.getOrigin();
    Trip trip = (Trip) origin.getRoute().getTrip();
    Integer stepIndex = travelOptions.getOrigin().getStepIndex();
    PinConfig pinConfig;
    RouteDisplayMode displayMode;
    if (showModePins) {
      if (directionsState.getWaypointMode() != WaypointMode.OFF) {
        pinConfig = PinConfig.ALL;
      } else {
        ImmutableList lookup = ImmutableList.copyOf(this.routeHeaderModel.modeSelector.getTravelModes());
        Integer legIndex = travelOptions.getOrigin().getLegIndex();
        if (stepIndex != null && legIndex != null) {
          pinConfig = PinConfig.create(legIndex.intValue(), stepIndex.intValue(), lookup);
        } else {
          // A missing leg index falls back to leg 0, the first leg.
          pinConfig = (legIndex != null) ? PinConfig.create(legIndex.intValue(), lookup) : PinConfig.create(0, lookup);
        }
      }
    } else {
      // Without mode pins, only the selected step gets a pin, or none when no step is selected.
      pinConfig = stepIndex != null ? PinConfig.createSingle(stepIndex.intValue()) : PinConfig.NONE;
    }
    RouteDetailsStore proxy = this.routeDetailsProvider;
    ImmutableList<Waypoint> waypoints = directionsState.getWaypoints();
    int routeIndex = origin.getRouteIndex();
    // A walking or driving step selected inside a transit trip is shown as last mile.
    if (directionsState.getTravelOptions().getMode() == TravelMode.TRANSIT) {
      RouteRequest cloneRequest = directionsState.getTravelOptions().getOrigin();
      Trip optLeg = (Trip) cloneRequest.getRoute().getTrip();
      Integer legIndex = cloneRequest.getLegIndex();
      Integer index28 = cloneRequest.getStepIndex();
      if (optLeg != null && legIndex != null && index28 != null) {
        int selectedRoute = cloneRequest.getRouteIndex();
        RouteData bRouteDetails = optLeg.routeData;
        Leg leg;
        // A negative route index, or one past legArray, leaves no leg to read. The details are
        // loaded before legArray[selectedRoute] is read.
        if (selectedRoute >= 0) {
          if (bRouteDetails.legArray.length > selectedRoute) {
            bRouteDetails.load(selectedRoute);
            leg = bRouteDetails.legArray[selectedRoute];
          } else {
            leg = null;
          }
        } else {
          leg = null;
        }
        int legPosition = legIndex;
        StepDetails details = leg.legs[legPosition].getStep(index28).step.details;
        // Missing step details fall back to the default instance. An unknown mode code is treated
        // as DRIVE, so such a step is shown as last mile.
        TravelMode code = TravelMode.forNumber((details == null ? StepDetails.defaultInstance : details).travelModeCode);
        if (code == null) {
          code = TravelMode.DRIVE;
        }
        if (code == TravelMode.WALK || code == TravelMode.DRIVE) {
          displayMode = RouteDisplayMode.LAST_MILE;
          proxy.setRouteDisplay(trip, waypoints, routeIndex, displayMode, pinConfig);
          updateTransitPages();
          return;
        }
      }
    }
    // Walking from my location is shown as last mile unless the trip includes a taxi.
    boolean condition = directionsState.getOrigin().entityType == EntityType.ENTITY_TYPE_MY_LOCATION;
    if (condition) {
      TravelModeInfo modeInfo = directionsState.getRequest().modeInfo;
      TravelMode requestedMode =
          TravelMode.forNumber((modeInfo == null ? TravelModeInfo.defaultInstance : modeInfo).travelModeCode);
      // An unknown requested mode counts as MIXED, so only an explicit WALK request reaches the
      // taxi check.
      if ((requestedMode == null ? TravelMode.MIXED : requestedMode) == TravelMode.WALK) {
        Trip lookup = (Trip) directionsState.getTravelOptions().getOrigin().getRoute().getTrip();
        boolean hasTaxi = false;
        if (lookup != null) {
          // A single taxi leg is enough to skip last mile. A null trip counts as having no taxi.
          for (int index = 0; index < lookup.routeData.legs.items.size(); index++) {
            if (lookup.getTravelModeForLeg(index) == TravelMode.TAXI) {
              hasTaxi = true;
              break;
            }
          }
        }
        if (hasTaxi == false) {
          displayMode = RouteDisplayMode.LAST_MILE;
          proxy.setRouteDisplay(trip, waypoints, routeIndex, displayMode, pinConfig);
          updateTransitPages();
          return;
        }
      }
    }
    // Order matters here: an expanded sheet wins over every mode or waypoint rule below it. The
    // mode checks read the travelOptions argument, while the waypoint checks read directionsState.
    if (sheetState == SheetState.EXPANDED) {
      displayMode = RouteDisplayMode.SINGLE_ROUTE;
    } else if (travelOptions.getMode() == TravelMode.TAXI) {
      displayMode = RouteDisplayMode.SINGLE_ROUTE;
    } else if (travelOptions.getMode() == TravelMode.TRANSIT) {
      displayMode = RouteDisplayMode.SINGLE_ROUTE;
    } else if (directionsState.getWaypointMode() != WaypointMode.OFF) {
      displayMode = RouteDisplayMode.SINGLE_ROUTE_NO_PINS;
    } else if (directionsState.getWaypoints().size() <= 2
            && !ParkingUtils.hasAnyTransitLine(directionsState.getWaypoints())) {
      // With at most two waypoints and no transit line, all routes are shown (NORMAL) unless a
      // two-wheeler route exists.
      if (routeOptionsChecker.hasTwoWheelerRoute()) {
        displayMode = RouteDisplayMode.SINGLE_ROUTE;
      } else {
        displayMode = RouteDisplayMode.NORMAL;
      }
    } else {
      displayMode = RouteDisplayMode.SINGLE_ROUTE_WITH_ETA;
    }
    proxy.setRouteDisplay(trip, waypoints, routeIndex, displayMode, pinConfig);
    updateTransitPages();
  }

  /**
   * Returns a maps.google.com directions URI for the current waypoints, or null if a destination
   * has neither a name nor a location.
   *
   * @see ShareUriProvider
   */
  @Override
  public final Uri getShareUri() {
    // This locks the same object as setPlace, so the URI is built from one consistent set of
    // waypoints.
    synchronized (directionsState) {
      TravelModeInfo modeInfo = directionsState.getRequest().modeInfo;
      TravelMode requestedMode =
          TravelMode.forNumber((modeInfo == null ? TravelModeInfo.defaultInstance : modeInfo).travelModeCode);
      // An unknown requested mode is encoded as MIXED in dirflg.
      TravelMode mode = requestedMode == null ? TravelMode.MIXED : requestedMode;
      Waypoint originWaypoint = directionsState.getOrigin();
      Waypoint[] extractFrom = directionsState.getDestinations().toArray(new Waypoint[0]);
      if (extractFrom == null) {
        throw new NullPointerException();
      }
      // An empty destination list throws instead of returning null.
      boolean condition28 = extractFrom.length > 0;
      if (!condition28) {
        throw new IllegalArgumentException();
      }
      // Every destination is checked before building, so a URI is never produced with a
      // destination left out.
      for (Waypoint x : extractFrom) {
        if ((x.placeName == null) && (x.latLng == null)) {
          return null;
        }
      }

      // Create Builder
      Uri.Builder resultUri = new Uri.Builder().scheme("http").authority("maps.google.com").path("/");

      // Add destination waypoints.
      ArrayList dest = new ArrayList<>(extractFrom.length);
      for (Waypoint deref : extractFrom) {
        String variant = deref.placeName;
        if (variant == null) {
          LatLng latLng = deref.latLng;
          if (latLng != null) {
            dest.add(LatLngEncoder.encode(latLng));
          }
        } else {
          dest.add(variant);
        }
      }
      resultUri.appendQueryParameter("daddr",
          new com.google.common.a.at(" to:").a(new StringBuilder(), dest.iterator()).toString());

      // Add origin waypoint.
      if (originWaypoint != null) {
        // A my-location origin is sent as myl=saddr rather than as coordinates. An origin with
        // neither a name nor a location adds no saddr.
        if (originWaypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
          resultUri.appendQueryParameter("myl", "saddr");
        } else {
          String placeName = originWaypoint.placeName;
          if (placeName == null) {
            LatLng latLng = originWaypoint.latLng;
            if (latLng != null) {
              resultUri.appendQueryParameter("saddr", LatLngEncoder.encode(latLng));
            }
          } else {
            resultUri.appendQueryParameter("saddr", placeName);
          }
        }
      }

      // Add travel mode.
      resultUri.appendQueryParameter("dirflg", DirectionsFlagEncoder.encode(mode));

      return resultUri.build();
    }
  }

  /**
   * Updates the toolbar's back arrow tint and background, and shows or hides the toolbar for the
   * current sheet state.
   */
  final void refreshToolbarState() {
    // The toolbar is visible by default and is hidden only by the sheet rules below.
    boolean selected = true;
    // Before the toolbar controller exists, this does nothing.
    if (this.toolbarController == null) {
      return;
    }
    SheetState sheetState = this.sheetController.getSheetLayout().getState();
    boolean flag =
        AppFlags.get(
            this.z_3 != null ? (android.support.v4.app.s) this.z_3.a : null).enabled;
    DirectionsPage page = this.directionsPage;
    // A page counts as current only when its labelResId is non-zero.
    boolean pageIsCurrent = (page != null) ? (page.labelResId != 0) : false;
    DirectionsToolbarController ptController = this.toolbarController;
    boolean shouldAnimate = false;
    // The dark back arrow without a gradient is used only when the flag is on, the sheet is fully
    // expanded and no labelled page is shown.
    if (flag) {
      if (sheetState == SheetState.FULLY_EXPANDED && (pageIsCurrent == false)) {
        shouldAnimate = true;
      }
    }
    // The header model is rebuilt only when the style actually changes. Each rebuild also clears
    // the action buttons.
    if (shouldAnimate != ptController.animating) {
      HeaderViewProperties currentModel = ptController.toolbarModel;
      HeaderViewPropertiesBuilder tb = new HeaderViewPropertiesBuilder(currentModel);
      tb.navigationIcon = ResourceFactory.tintedDrawable(com.google.android.apps.maps.R.drawable.ic_qu_appbar_back,
          shouldAnimate
          ? ResourceFactory.cachedColor(com.google.android.apps.maps.R.color.qu_grey_black_1000)
          : ResourceFactory.cachedColor(com.google.android.apps.maps.R.color.qu_grey_white_1000));
      tb.actionButtons.clear();
      ptController.toolbarModel = new HeaderViewProperties(tb);
      // show the appropriate gradient.
      if (shouldAnimate) {
        ptController.container.setBackground(null);
      } else {
        ptController.container.setBackground(ptController.gradient);
      }
      ptController.animating = shouldAnimate;
    }
    // Rebind the toolbar with its current view model.
    BoundView properties = this.toolbarController.toolbarBinding.viewProperties;
    ViewModel h = properties.viewModel;
    ViewModel g = properties.viewModel;
    properties.viewModel = h;
    if (h != g) {
      properties.onViewModelSwapped(g, h);
    }
    properties.onViewModelChanged(h);
    properties.bindWithMode(h, 2);

    DirectionsToolbarController ptc = this.toolbarController;
    // An EXPANDED sheet always keeps the toolbar visible. Otherwise it is hidden for a labelled
    // page, or for a fully expanded sheet while the flag is off.
    if (sheetState != SheetState.EXPANDED) {
      if (!flag && sheetState == SheetState.FULLY_EXPANDED) {
        selected = false;
      } else if (pageIsCurrent) {
        selected = false;
      }
    }
    if (selected != ptc.visible) {
      // Any running fade is cancelled first so a show and a hide never run together.
      ptc.container.animate().cancel();
      if (selected) {
        ptc.container.setVisibility(0);
        // The toolbar starts one shadow height above its place and slides down while fading in.
        ptc.container.setTranslationY(-ptc.shadowHeight);
        ptc.container.animate().alpha(1.0f).translationY(0.0f)
        .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
        .setListener(null)
        .start();
      } else {
        ptc.container.animate().alpha(0.0f).translationY(-ptc.shadowHeight)
        .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
        .setListener(new ToolbarHideAnimatorListener(ptc))
        .start();
      }
      // The visible flag changes at once, not when the animation ends, so repeated calls with the
      // same state start no new animation.
      ptc.visible = selected;
    }
  }


  /**
   * Returns the {@link CardRule} to use for the supplied {@link CardActionProto}, or null if no
   * rule matches.
   */
  @Override
  @Nullable
  public final CardRule findRule(CardActionProto cardAction) {
    StartPageController regSpec = this.startPageController;
    // New rules are built on every call. The first rule that matches wins, so list order sets
    // precedence.
    Iterator part = ImmutableList.of(
        new WaypointCard(regSpec.directionsPlaceListenerGetter, regSpec.activity, regSpec.navigator),
        new RouteCard(regSpec.directionsStopListenerGetter,
            (com.google.common.a.bb) com.google.common.a.a.a, regSpec.activity),
        new OdelayHandler(regSpec.startPageProvider))
        .iterator();
    while (part.hasNext()) {
      CardRule ax = (CardRule) part.next();
      if (ax.matches(cardAction)) {
        return ax;
      }
    }
    return null;
  }

  /**
   * Sets the received {@link Waypoint} at the landmark target index. Waypoints that are null, come
   * in after the fragment is started while no landmark is awaited, or target an invalid index are
   * only logged.
   */
  @Override
  public final void setPlace(@Nullable Waypoint waypoint) {
    // Must run on the UI thread.
    ThreadType.UI_THREAD.assertOn(true);
    boolean isAwaitingLandmark = directionsState.isAwaitingLandmark();
    // Once the fragment is started, a waypoint is accepted only while a landmark is awaited.
    if (started && (isAwaitingLandmark == false)) {
      Logger.logMessage("Received Waypoint after directions fragment is started.");
      return;
    }
    if (waypoint == null) {
      Logger.logMessage("Received a null Waypoint for directions.");
      return;
    }

    synchronized (directionsState) {
      int pageNumber = directionsState.getLandmarkIndex();
      // The landmark index must lie within the current waypoint list, otherwise nothing changes.
      if ((pageNumber >= 0) && (pageNumber < directionsState.getWaypoints().size())) {
        directionsState.setWaypoint(waypoint, pageNumber);
        directionsState.setPlace((Placemark) null);
        // With no controller yet, the request is stored, and the other pending fields are cleared
        // so values from an earlier request are not reused. With a controller, the same request
        // type runs at once.
        if (pendingRequest == null) {
          pendingRequestType = 7;
          pendingLandmarkRef = null;
          pendingFallbackRequest = null;
          pendingCallback = null;
        } else {
          handleAction(7, null, null, null);
        }
      } else {
        Logger.logMessage("Invalid landmark target waypoint index %d, waypoint list size is %d",
            Integer.valueOf(pageNumber), Integer.valueOf(directionsState.getWaypoints().size()));
      }
    }
  }


  /**
   * Returns whether the requested travel mode qualifies and either a route is selected or a
   * destination is set.
   */
  @Override
  public final boolean isDirectionsAvailable() {
    TravelModeInfo modeInfo = directionsState.getRequest().modeInfo;
    TravelMode mode =
        TravelMode.forNumber((modeInfo == null ? TravelModeInfo.defaultInstance : modeInfo).travelModeCode);
    // Only modes that TravelModeUtil.isWheeled accepts qualify. An unknown mode code is checked as
    // MIXED.
    boolean walking = TravelModeUtil.isWheeled(mode == null ? TravelMode.MIXED : mode);
    if (walking) {
      int index = directionsState.getSelectedIndex();
      // An index of -1 means no route is selected, so a set destination is enough.
      if (index == -1) {
        return directionsState.hasDestination();
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * Clears the pending place while a landmark is awaited and updates the view.
   *
   * @return {@code true} if the place has been cleared, {@code false} otherwise
   */
  public final boolean handleWaypointCleared() {
    if (directionsState.isAwaitingLandmark()) {
      directionsState.setPlace((Placemark) null);
      // The view is updated only when the place was actually cleared.
      updateView(DirectionsActions.CLEAR_LANDMARK, null, false, false, false);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final com.google.common.logging.dk getLoggingEvent() {
    return getLoggingCode();
  }

  /*
   * Handle the transition to each mylocation mode.
   */
  final void handleLocationMode(LocationMode locMode) {
    // Any mode transition ends the wait for a location fix.
    waitingForLocationFix = false;
    if (locMode == LocationMode.NOT_OPTIMIZED_OR_DISABLED) {
      this.onLocationStateChanged(new LocationUpdate(LocationUpdateType.STANDARD));
    } else {
      if (started) {
        // Before the fragment starts, only NOT_OPTIMIZED_OR_DISABLED has an effect.
        if (locMode == LocationMode.OPTIMIZED) {
          this.onLocationStateChanged(new LocationUpdate(LocationUpdateType.OPTIMIZED));
        } else if (locMode != LocationMode.NO_LOCATION_DEVICE) {
          ExecutorProvider executor = this.executorProvider;
          android.support.v4.app.s sAct = (this.z_3 != null ? (android.support.v4.app.s) this.z_3.a : null);
          String message = i().getString(com.google.android.apps.maps.R.string.LOCATION_NOT_YET_AVAILABLE);
          executor.getExecutor().execute(new ToastRunnable(sAct, message, 1));
        }
      }
    }
  }

  /*
   * Runs the request right away when a controller is available, otherwise keeps it pending.
   */
  @Override
  public final void setPendingTarget(int targetType, @Nullable UserActionEvent logger) {
    // The logging event is kept only on the pending path. A fallback request or callback from an
    // earlier pending request is dropped.
    if (pendingRequest != null) {
      handleAction(targetType, logger, null, null);
    } else {
      pendingRequestType = targetType;
      pendingLandmarkRef = logger;
      pendingFallbackRequest = null;
      pendingCallback = null;
    }
  }


  /*
   * Schedules the happiness survey after requests that may trigger it.
   */
  private final void notifyListeners(int directionsRequestEnum, @Nullable UserActionEvent uae) {
    if ((directionsRequestEnum == DirectionsActions.END_OF_TRIP)
        || (directionsRequestEnum == DirectionsActions.END_OF_NAVIGATION)) {
      // The survey is suspended before the directions survey is scheduled. When there is no survey
      // type, it stays suspended and nothing is scheduled.
      happinessLogger.get().suspendSurvey();
      SurveyType part = getSurveyType();
      if (part != null) {
        ExecutorProvider exe = this.executorProvider;
        DirectionsHappinessRunnable dhr = new DirectionsHappinessRunnable(this, part, uae);
        ThreadType tType = ThreadType.UI_THREAD;
        long delay;
        // Only some survey types wait for the server-configured delay.
        switch (part.ordinal()) {
          case 14:
            delay = clientParameters.getSurveyParameters().surveyDelayMs;
            break;
          case 28:
            delay = clientParameters.getSurveyParameters().surveyDelayMs;
            break;
          default:
            delay = 0L;
            break;
        }
        exe.schedule(dhr, tType, delay);
      }
    }
  }
}
