package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.view.View;

import com.google.android.apps.gmm.ads.api.AdsProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.views.sheet.NoOpSheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.data.DirectionsResult;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.data.detail.RouteModes;
import com.google.android.apps.gmm.directions.data.detail.TransitRealtimeStore;
import com.google.android.apps.gmm.directions.data.detail.TransitScheduleStore;
import com.google.android.apps.gmm.directions.geometry.SnapDistance;
import com.google.android.apps.gmm.directions.guidance.api.GuidanceService;
import com.google.android.apps.gmm.directions.layout.SheetLayouts;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.menu.details.StepListViewModel;
import com.google.android.apps.gmm.directions.menu.details.StepViewModel;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.routing.CardDisplayMode;
import com.google.android.apps.gmm.directions.routing.DirectionsCallback;
import com.google.android.apps.gmm.directions.routing.DirectionsTracker;
import com.google.android.apps.gmm.directions.routing.ForwardingDirectionsCallback;
import com.google.android.apps.gmm.directions.routing.TravelModeOptions;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.support.DistanceFormatter;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.traffic.overlay.MapOverlayHelper;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.traffic.parking.ParkingChecks;
import com.google.android.apps.gmm.directions.transitdetails.items.TransitDetailsButtonViewModel;
import com.google.android.apps.gmm.directions.viewmodel.CardContentModel;
import com.google.android.apps.gmm.directions.viewmodel.CardModel;
import com.google.android.apps.gmm.directions.viewmodel.CardViewModel;
import com.google.android.apps.gmm.directions.model.DirectionsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsView;
import com.google.android.apps.gmm.directions.viewmodel.FooterModel;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.apps.gmm.directions.viewmodel.PageContentModel;
import com.google.android.apps.gmm.directions.menu.PlateRestrictionMessage;
import com.google.android.apps.gmm.directions.viewmodel.SectionViewModel;
import com.google.android.apps.gmm.directions.viewmodel.SheetStateModel;
import com.google.android.apps.gmm.directions.model.TransitLineModel;
import com.google.android.apps.gmm.directions.viewmodel.TripTimeModel;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.map.geo.model.GeoPoint;
import com.google.android.apps.gmm.map.geo.model.ProjectedPoint;
import com.google.android.apps.gmm.map.internal.vector.Polyline;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routes.model.RouteLeg;
import com.google.android.apps.gmm.map.routes.model.RouteSection;
import com.google.android.apps.gmm.map.routes.model.TravelTime;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.config.ClientParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePhotoService;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.units.UnitSettings;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoHolder;
import com.google.android.apps.gmm.shared.util.text.DurationFormatter;
import com.google.android.apps.gmm.shared.util.text.FormatOptions;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.apps.gmm.taxi.api.TaxiDisplayStyle;
import com.google.android.apps.gmm.transit.go.tracking.TransitStatusProvider;
import com.google.android.apps.maps.R;
import com.google.common.c.qm;
import com.google.maps.proto.ParkingDifficulty;
import com.google.maps.proto.directions.ArrivalDetails;
import com.google.maps.proto.directions.Distance;
import com.google.maps.proto.directions.DistanceBuilder;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.directions.ParkingDetails;
import com.google.maps.proto.directions.RouteStatus;
import com.google.maps.proto.directions.StationInfo;
import com.google.maps.proto.directions.StepDetails;
import com.google.maps.proto.directions.StopLocation;
import com.google.maps.proto.directions.TimeConstraint;
import com.google.maps.proto.directions.TransitLegDetails;
import com.google.maps.proto.directions.TransitSchedule;
import com.google.maps.proto.places.ParkingPresence;
import com.google.maps.proto.places.PlaceParking;
import com.google.maps.proto.places.travel.TravelMode;
import com.google.au.proto.ConstantValues;
import com.google.au.proto.PixelSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Presents the route cards of the directions sheet and keeps their header style in step with the
 * state of the sheet.
 **/
public class DirectionsSheetPresenter extends NoOpSheetListener implements DirectionsPageModel {

  /**
   * Set in the constructor to a new SheetStateHolder, which is also handed to the page builder, so
   * both share one sheet state model.
   */
  public final SheetStateModel sheetState;

  public final Activity activity;

  public final ExecutorProvider timeSource;

  /** Provides the top inset used to translate the views of the sheet. */
  public final PopupBarHost displayMetrics;

  /**
   * Receives a sheet state change log entry, with the selected route, whenever the sheet changes
   * state while card views are shown.
   */
  public final DirectionsTracker directionsTracker;

  public final EventLogger logger;

  public final RequestParamsFactory directionsRequester;

  /**
   * Created in the constructor from the objects that the card factory's providers return, not kept
   * as the factory passed in.
   */
  public final DirectionsPageBuilder cardProvider;

  /**
   * Supplies the header parameter factory, activity, list builder, overlay manager, view binder
   * and executor that buildCard reads, and builds transit cards itself.
   */
  private final TransitCardPresenterFactory dependencies;

  public final DirectionsTaxiLoader cardHost;

  public final com.google.android.libraries.d.a_2 scheduler;

  public final DepartureViewParams viewContainer;

  /**
   * First entry of the travel option list chosen in the constructor. buildCard reads its
   * cached-result flag and travel mode, and getSelectedRoute reads its trip while card views are
   * shown.
   */
  public TravelOptions primaryRoute;

  /**
   * The travel option list. When the taxi parking nudge is enabled, buildCard scans it for a taxi
   * option that is not disabled.
   */
  public com.google.common.c.en<TravelOptions> routes;

  /**
   * Starts as ODELAY_CARDS; STATUS_ONLY makes isHeaderVisible hide the header for cards without
   * taxi content.
   */
  public CardDisplayMode cardMode;

  /**
   * Nullable and cleared to null in the constructor.
   */
  @f.a.a_2
  public StartPageModel pendingState;

  /** The cards shown in the directions sheet. */
  public com.google.common.c.en<RouteCard> cardModels;

  /**
   * Starts empty. While it has entries, showsCardViews is true, showsCardList is false, and
   * getSelectedRoute reads the primary option's trip instead of the selected card.
   */
  public com.google.common.c.en<TransitCardPresenter> cardViews = com.google.common.c.en.c();

  /** The index of the selected card in {@link #cardModels}. */
  public int selectedIndex;

  /**
   * Starts at -1 and is returned by getLastIndex as stored.
   */
  public int lastIndex = -1;

  /** Current scroll position in the cards view. */
  public float scrollPosition;

  /**
   * Passed to the list builders, view models, restriction notices and transit cards as their
   * directions view and actions object.
   */
  private final DirectionsView cardsConfig;

  /** The header style matching the current state of the sheet. */
  private InfoSheetState headerStyle;

  /**
   * A StepPageChangeListener bound to this presenter, returned by getCardPageListener.
   */
  private final android.support.v4.view.au offsetListener;

  /**
   * A TransitPageChangeListener bound to this presenter, returned by getTransitPageListener.
   */
  private final android.support.v4.view.au scrollListener;

  public final android.support.v4.view.au sheetListener;

  /**
   * Stored as given; the shown code does not read it.
   */
  public final TransitLineModel callbacks;

  public final DirectionsNudgePresenter cardFactory;

  /**
   * Only matters while card views are shown: then true makes isHeaderVisible report false for
   * cards without taxi content.
   */
  public boolean disableCards = false;

  /**
   * One forwarding callback shared by every card built here, given as the callback of generic
   * cards and of transit cards.
   */
  public final ForwardingDirectionsCallback modelHolder;

  public final StartPageModel locationSource;

  private final MapOverlayHelper trafficProvider;

  /**
   * Nullable details passed on to buildTransitCard for transit routes.
   */
  @f.a.a_2
  public final DetailsModel location;

  /**
   * Passed, along with the checked copy given to the page builder, to buildTransitCard for transit
   * routes.
   */
  private final TransitDirectionsController transitSettings;

  /**
   * Wires the dependencies, builds the page builder from the card factory's providers, and picks
   * the travel option list from the experiment flag. The initial header style comes from the given
   * sheet state.
   */
  public DirectionsSheetPresenter(Activity activity, ExecutorProvider timeSource,
      PopupBarHost displayMetrics, DirectionsTracker directionsTracker, EventLogger logger,
      RequestParamsFactory directionsRequester, DirectionsCardFactory cardProvider,
      TransitCardPresenterFactory dependencies, DirectionsTaxiLoader cardHost,
      UploadController uploadController, DirectionsHistoryStore historyStore,
      com.google.android.libraries.d.a_2 scheduler, DepartureViewParams viewContainer,
      TravelModeOptions travelModeSet, SheetState sheetState, DirectionsView cardsConfig,
      android.support.v4.view.au sheetListener, TransitLineModel callbacks,
      DirectionsNudgePresenter cardFactory, StartPageModel locationSource,
      MapOverlayHelper trafficProvider, @f.a.a_2 DetailsModel location,
      TransitDirectionsController transitSettings) {
    new SheetDefaults();
    // The sheet state model is created here rather than taken from the arguments; the sheetState
    // argument is used only to derive the initial header style.
    SheetStateHolder stateHolder = new SheetStateHolder();
    stateHolder.delegate = stateHolder;
    this.sheetState = stateHolder;
    // Both page-change listeners receive this presenter itself, so they act on its live fields
    // when they fire.
    this.offsetListener = new StepPageChangeListener(this);
    this.scrollListener = new TransitPageChangeListener(this);
    this.modelHolder = new ForwardingDirectionsCallback();
    this.activity = activity;
    this.timeSource = timeSource;
    this.displayMetrics = displayMetrics;
    this.logger = logger;
    this.directionsRequester = directionsRequester;
    // Each object taken from the card factory's providers goes through
    // DirectionsCardFactory.checkNotNull with its position number, 1 to 10, before the page
    // builder is created from them.
    EventLogger checkedLogger =
        DirectionsCardFactory.checkNotNull(cardProvider.loggerProvider.get(), 1);
    Activity checkedActivity =
        DirectionsCardFactory.checkNotNull(cardProvider.activityProvider.get(), 2);
    HeaderParamsFactory headerParamsFactory =
        DirectionsCardFactory.checkNotNull(cardProvider.headerParamsFactoryProvider.get(), 3);
    RequestParamsFactory requestParamsFactory =
        DirectionsCardFactory.checkNotNull(cardProvider.requestParamsFactoryProvider.get(), 4);
    SettingsStore settingsStore =
        DirectionsCardFactory.checkNotNull(cardProvider.settingsStoreProvider.get(), 5);
    ClientParameters clientParameters =
        DirectionsCardFactory.checkNotNull(cardProvider.clientParametersProvider.get(), 6);
    DirectionsCardFactory.checkNotNull(cardProvider.firstUnusedProvider.get(), 7);
    DirectionsCardFactory.checkNotNull(cardProvider.secondUnusedProvider.get(), 8);
    TransitDirectionsController checkedTransitSettings =
        DirectionsCardFactory.checkNotNull(transitSettings, 9);
    SheetStateModel checkedSheetState = DirectionsCardFactory.checkNotNull(this.sheetState, 10);
    // The page builder receives the sheet state model created above, so it and this presenter work
    // on the same instance.
    this.cardProvider = new DirectionsPageBuilder(checkedLogger, checkedActivity,
        headerParamsFactory, requestParamsFactory, settingsStore, clientParameters,
        checkedTransitSettings, checkedSheetState);
    this.dependencies = dependencies;
    this.cardHost = cardHost;
    this.scheduler = scheduler;
    this.viewContainer = viewContainer;
    // The flag picks ALTERNATE_MODES or STANDARD_MODES. primaryRoute is the first entry of the
    // same list that routes holds below, as long as the flag reads the same both times.
    this.primaryRoute =
        (travelModeSet.experimentFlag.isEnabled()
            ? TravelModeOptions.ALTERNATE_MODES
            : TravelModeOptions.STANDARD_MODES).get(0);
    this.routes = travelModeSet.experimentFlag.isEnabled()
        ? TravelModeOptions.ALTERNATE_MODES
        : TravelModeOptions.STANDARD_MODES;
    // Cards start in ODELAY_CARDS mode, with no pending state and no card models, until callers
    // fill them in.
    this.cardMode = CardDisplayMode.ODELAY_CARDS;
    this.pendingState = null;
    this.cardModels = com.google.common.c.en.c();
    this.cardsConfig = cardsConfig;
    // For example, a sheet state with ordinal 3 starts the header style at
    // INFO_SHEET_HEADER_FULLY_EXPANDED; ordinals 0 and 1 start it collapsed.
    this.headerStyle = headerStyleFor(sheetState);
    this.sheetListener = sheetListener;
    this.directionsTracker = directionsTracker;
    this.callbacks = callbacks;
    this.cardFactory = cardFactory;
    this.locationSource = locationSource;
    this.trafficProvider = trafficProvider;
    this.location = location;
    this.transitSettings = transitSettings;
  }

  /** Returns the selected route data of the result's trip if its status is a success. */
  @f.a.a_2
  public static RouteData getSuccessfulRoute(DirectionsResult requestResult) {
    // Null means no trip, or a selected route whose response status is not a success.
    RouteData successfulRoute;
    if ((Trip) requestResult.getTripState().get() != null) {
      Trip trip = (Trip) requestResult.getTripState().get();
      if (trip != null) {
        RouteData selectedTrip = trip.selectedRouteData;
        // A status code that RouteStatus.forNumber does not know maps to null and then counts as
        // SUCCESS. So only a known, non-success status yields null here.
        RouteStatus status = RouteStatus.forNumber(selectedTrip.response.statusCode);
        successfulRoute = (status == null ? RouteStatus.SUCCESS : status) == RouteStatus.SUCCESS
            ? selectedTrip : null;
      } else {
        successfulRoute = null;
      }
    } else {
      successfulRoute = null;
    }
    return successfulRoute;
  }

  /**
   * Marks the cards at and beside the scroll position, and the selected card, as visible and all
   * other cards as hidden.
   */
  public final void updateCardSelection(boolean refreshCard) {
    // A card is visible if its index is the floor or the ceiling of scrollPosition, or the
    // selected index. For example, scrollPosition 1.4 with selectedIndex 4 shows cards 1, 2 and 4.
    // A whole position such as 2.0 has equal floor and ceiling, so only card 2 and the selected
    // card show.
    int cardCount = cardModels.size();
    for (int i = 0; i < cardCount; i++) {
      boolean cardSelected = (i == Math.floor(scrollPosition))
          || (i == Math.ceil(scrollPosition)) || (i == selectedIndex);
      RouteCard card = cardModels.get(i);
      // Only cards whose visibility flips are written, so an unchanged card is never refreshed.
      if (card.visible != cardSelected) {
        card.visible = cardSelected;
        // With refreshCard false, the flags change without a per-card refresh, and the caller
        // decides when to redraw.
        if (refreshCard) {
          com.google.android.libraries.curvular.ed.a(card);
        }
      }
    }
  }

  /**
   * Returns the card presenter for the given route, or null if there is no route or its travel
   * mode has no card.
   */
  @f.a.a_2
  public final TransitCardPresenter buildCard(@f.a.a_2 RouteData routeData,
      @f.a.a_2 Route route, long desiredDepartureMs, boolean useCurrentLocation,
      @f.a.a_2 DetailsModel destinationModel) {
    // Either argument being null skips all work and returns null.
    if (routeData != null && route != null) {
      // Mode ordinals 0, 1, 2, 5 and 7 share the generic card path below, ordinal 3 goes to
      // buildTransitCard, and any other ordinal falls through to return null.
      switch (route.travelMode.ordinal()) {
        case 0:
        case 1:
        case 2:
        case 5:
        case 7:
          {
            TransitCardPresenterFactory factory = dependencies;
            TravelOptions primaryRoute = this.primaryRoute;
            com.google.common.c.ef routes = this.routes;
            // The cached flag comes from the primary option's result, not from this route, so
            // every card built from one result shares it.
            boolean fromCache = primaryRoute.getResult().isFromCache();
            DirectionsView cardsConfig = this.cardsConfig;
            ForwardingDirectionsCallback callback = this.modelHolder;
            MapOverlayHelper overlayHelper = this.trafficProvider;
            HeaderParamsFactory pageFactory = factory.headerParamsFactory;
            Activity activity = factory.activity;
            // Header parameters are created with the collapsed style, whatever the sheet's current
            // headerStyle is.
            InfoSheetState collapsedStyle = InfoSheetState.INFO_SHEET_HEADER_COLLAPSED;
            TravelMode savedTravelMode = primaryRoute.getTravelMode();
            Route2 routeInfo = route.description;
            int stepIndex = route.index;
            // Index 1 of the waypoints is used as the card's destination, so the route must have
            // at least two waypoints.
            Waypoint destinationWaypoint = route.waypoints[1];
            TimeConstraint timeSpec = route.details.timeConstraint;
            DirectionsCardParams cardParams = pageFactory.create(activity, collapsedStyle,
                savedTravelMode, routeInfo, stepIndex, destinationWaypoint,
                timeSpec == null ? TimeConstraint.DEFAULT_INSTANCE : timeSpec);
            cardParams.fromCache = fromCache;
            cardParams.departureTimeMillis = route.departureTimeMillis;
            cardParams.details = destinationModel;
            // With useCurrentLocation, the trip time is replaced by the time left from the current
            // fix to the route's end. If any step below fails, the default trip time set later
            // stays in place.
            if (useCurrentLocation) {
              DirectionsDependencies locationDependencies = factory.dependencies;
              LocationFix fix = locationDependencies.locationProvider.get();
              RemainingTimeModel remainingTime;
              // Without a fix, this only logs and leaves remainingTime null, so the card falls
              // back to the regular trip time.
              if (fix == null) {
                Logger.logMessage("Should not have resume from my location without location fix.");
                remainingTime = null;
              } else {
                double latitude = fix.getLatitude();
                double longitude = fix.getLongitude();
                GeoPoint point = new GeoPoint();
                point.setLatLng(latitude, longitude);
                // The snap distance in pixels is scaled by the latitude-dependent factor below
                // into the search radius passed to findNearestPoint.
                int snapPixels = SnapDistance.getSnapPixels(locationDependencies.displayMetrics);
                // Converts the snap distance from pixels to world units at the fix's latitude.
                double latitudeRadians =
                    Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                double cos = Math.cos(
                    (latitudeRadians + latitudeRadians) * 57.29577951308232 * 0.017453292519943295);
                Polyline polyline = route.polyline;
                // The search covers the whole polyline, from vertex 0 to the last vertex index.
                // The coordinate array holds two values per vertex, so for example 20 coordinates
                // give last index 9.
                ProjectedPoint nearest = polyline.findNearestPoint(point,
                    snapPixels * (5.36870912E08 / (cos * 2.0015115070354454E07)), 0,
                    (polyline.vertices.coordinates.length >> 1) - 1);
                // A fix too far from the route finds no nearest point, and no remaining time is
                // set.
                if (nearest != null) {
                  Route2 routeDescription = route.description;
                  if (routeDescription != null) {
                    int sectionCount = routeDescription.sections.length;
                    double distanceAlong = route.distanceTo(nearest);
                    int remainingSeconds;
                    // A route with at most one section takes secondsAt of the distance travelled
                    // directly. Longer routes measure against the end of the last leg instead.
                    if (sectionCount <= 1) {
                      remainingSeconds = (int) route.secondsAt(distanceAlong);
                    } else {
                      // The last leg's end vertex is looked up in vertexDistances and rounded to
                      // whole units. A route with no legs uses 0.
                      int legCount = route.getLegCount();
                      int lastLegEnd;
                      if (legCount != 0) {
                        RouteLeg[] legs = route.legs;
                        legCount--;
                        int endVertex = legs[legCount].endVertexIndex;
                        lastLegEnd = (int) Math.round(route.vertexDistances[endVertex]);
                      } else {
                        lastLegEnd = 0;
                      }
                      double lastLegEndDistance = lastLegEnd;
                      // Remaining seconds are secondsAt(distanceAlong) minus
                      // secondsAt(lastLegEnd), rounded; for example 900 − 300 = 600. Once
                      // distanceAlong reaches the last leg end, the result is 0.
                      if (!(lastLegEndDistance <= distanceAlong)) {
                        remainingSeconds = (int) Math.round(
                            route.secondsAt(distanceAlong) - route.secondsAt(lastLegEndDistance));
                      } else {
                        remainingSeconds = 0;
                      }
                    }
                    // The same seconds are formatted twice, with settings 2 and 4, into a short
                    // and a long duration. Each is then placed into the TIME_REMAINING string.
                    Spanned shortDuration = DurationFormatter.format(
                        locationDependencies.context.getResources(), remainingSeconds, 2,
                        new FormatOptions());
                    Spanned longDuration = DurationFormatter.format(
                        locationDependencies.context.getResources(), remainingSeconds, 4,
                        new FormatOptions());
                    String shortRemaining =
                        locationDependencies.context.getString(R.string.TIME_REMAINING, shortDuration);
                    String longRemaining =
                        locationDependencies.context.getString(R.string.TIME_REMAINING, longDuration);
                    // Multi-section routes take the distance from the first section's step
                    // details, and others take it from the summary. Missing step details or
                    // distance fall back to default instances.
                    Distance distance;
                    if (sectionCount > 1) {
                      StepDetails firstStep = routeDescription.sections[0].proto.stepDetails;
                      distance = (firstStep == null ? StepDetails.DEFAULT_INSTANCE : firstStep).distance;
                      if (distance == null) {
                        distance = Distance.DEFAULT_INSTANCE;
                      }
                    } else {
                      StepDetails summaryStep = routeDescription.summary.stepDetails;
                      distance =
                          (summaryStep == null ? StepDetails.DEFAULT_INSTANCE : summaryStep).distance;
                      if (distance == null) {
                        distance = Distance.DEFAULT_INSTANCE;
                      }
                    }
                    String remainingDistanceText;
                    // Bit 1 marks that meters are set. Without it, no distance text is produced
                    // and the model gets null.
                    if ((distance.bitField & 1) != 0) {
                      int totalMeters = distance.meters;
                      DistanceBuilder builder = (DistanceBuilder) (com.google.ag.bl)
                          Distance.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                      builder.G();
                      Distance remaining = (Distance) builder.b_3;
                      remaining.bitField |= 1;
                      // Remaining meters are the total minus the distance along, truncated; for
                      // example 5000 − (int) 1200.7 = 3800.
                      remaining.meters = totalMeters - (int) distanceAlong;
                      // When bit 4 is set the unit is copied as well; an unknown unit number
                      // becomes REGIONAL.
                      if ((distance.bitField & 4) == 4) {
                        DistanceUnit unit = DistanceUnit.forNumber(distance.unitValue);
                        if (unit == null) {
                          unit = DistanceUnit.REGIONAL;
                        }
                        builder.G();
                        Distance remainingWithUnit = (Distance) builder.b_3;
                        if (unit == null) {
                          throw new NullPointerException();
                        }
                        remainingWithUnit.bitField |= 4;
                        remainingWithUnit.unitValue = unit.number;
                      }
                      // The built remaining Distance is formatted with the dependencies' distance
                      // units into the card's remaining-distance text.
                      remainingDistanceText = DistanceFormatter.format(
                          locationDependencies.distanceUnits,
                          (Distance) (com.google.ag.bk) builder.L());
                    } else {
                      remainingDistanceText = null;
                    }
                    Object unusedEmpty = RemainingTimeModel.EMPTY;
                    Integer seconds = remainingSeconds;
                    // The model carries the seconds, both time strings and the optional distance
                    // text.
                    remainingTime = new RemainingTimeModel(
                        seconds, shortRemaining, longRemaining, remainingDistanceText);
                  } else {
                    remainingTime = null;
                  }
                } else {
                  remainingTime = null;
                }
              }
              // Only a computed remaining time overrides the trip time; null leaves it for the
              // header step to fill.
              if (remainingTime != null) {
                cardParams.tripTime = remainingTime;
              }
            }

            // 1 only for BICYCLE routes; it later gates the bicycle warning and the page content
            // handed to the header.
            int isBicycle;
            if (route.travelMode != TravelMode.BICYCLE) {
              if (route.travelMode == TravelMode.WALK) {
                isBicycle = 0;
              } else {
                isBicycle = 0;
              }
            } else {
              isBicycle = 1;
            }
            DirectionsListBuilder listBuilder = factory.listBuilder;
            Context context = factory.activity;
            OverlayManager overlayManager = factory.overlayManager;
            // Offline status comes from the card factory and decides below whether a transit
            // details button is offered.
            boolean isOffline = factory.isOfflineRoute(route);
            Route2 description = route.description;
            // A route without a description cannot produce a card and throws here.
            if (description == null) {
              throw new NullPointerException();
            }
            Waypoint destination = route.waypoints[1];
            TravelMode travelMode = route.travelMode;
            ParkingDifficulty parkingDifficulty = destination.parkingDifficulty;
            ParkingDifficulty unknownDifficulty = ParkingDifficulty.UNKNOWN_PARKING_DIFFICULTY;
            // The destination's parking info is parsed as ParkingDetails. With no info,
            // parkingDetails is null and hasParking is 0.
            ProtoHolder parkingInfo = destination.parkingInfo;
            com.google.ag.dp parkingParser = (com.google.ag.dp)
                ParkingDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
            ParkingDetails defaultParking = ParkingDetails.DEFAULT_INSTANCE;
            ParkingDetails parkingDetails = (ParkingDetails)
                (parkingInfo != null ? parkingInfo.parse(parkingParser, defaultParking) : null);
            int hasParking;
            if (parkingDetails != null) {
              PlaceParking parking = parkingDetails.parking;
              ParkingPresence presence = ParkingPresence.forNumber(
                  (parking == null ? PlaceParking.DEFAULT_INSTANCE : parking).presence);
              // An unknown presence number counts as UNKNOWN_PARKING_PRESENCE, so only HAS_PARKING
              // sets hasParking to 1.
              hasParking = (presence == null ? ParkingPresence.UNKNOWN_PARKING_PRESENCE : presence)
                  == ParkingPresence.HAS_PARKING ? 1 : 0;
            } else {
              hasParking = 0;
            }
            ParkingInfoViewModel parkingInfoModel;
            // A parking model is built only for DRIVE routes whose destination has a known parking
            // difficulty or has parking.
            if (travelMode != TravelMode.DRIVE) {
              parkingInfoModel = null;
            } else if (parkingDifficulty != unknownDifficulty || hasParking != 0) {
              ParkingPresence presence = ParkingChecks.getParkingPresence(destination);
              parkingInfoModel = ParkingInfoViewModel.create(
                  context.getResources(), presence, destination.parkingDifficulty);
            } else {
              parkingInfoModel = null;
            }
            TactilePhotoService photoService = listBuilder.photoService;
            List<StepViewModel> steps =
                listBuilder.buildSteps(context, route, false, true, cardsConfig);
            List<SectionViewModel> sections = listBuilder.buildSections(context, description);
            List<SectionViewModel> notices = listBuilder.buildNotices(context, route, cardsConfig);
            RouteSummaryViewModel summary = listBuilder.buildSummary(context, description);
            // Only bicycle routes can show the warning, and only when bit 0x2000 (8192) of the
            // summary flags is set.
            boolean showsBicycleWarning =
                isBicycle != 0 ? (description.summary.flags & 0x2000) == 8192 : false;
            TransitDetailsButtonViewModel transitButton;
            // The transit details button appears only for offline routes with a departure time of
            // 0 or less.
            if (isOffline) {
              if (route.departureTimeMillis <= 0L) {
                com.google.common.logging.aq elementType = com.google.common.logging.aq.aaR;
                transitButton = new TransitDetailsButtonViewModel(elementType, cardsConfig);
              } else {
                transitButton = null;
              }
            } else {
              transitButton = null;
            }
            StepListViewModel stepList = listBuilder.buildStepList(route, description, true);
            Waypoint[] waypoints = route.waypoints;
            int waypointCount = waypoints.length;
            // A multi-stop model is built when the route has more than two waypoints, not counting
            // a second-to-last via point. For example, three waypoints with the middle one via
            // give 3 − 1 = 2, so there is no model; four waypoints with index 2 via give 3, so
            // there is one.
            MultiStopViewModel multiStop = waypointCount
                    - (waypointCount > 2 ? waypoints[waypointCount - 2].isVia ? 1 : 0 : 0) > 2
                ? new MultiStopViewModel(route, context, cardsConfig) : null;
            // Records whether a parking model exists, which the waypoint list and the parking
            // alternative below both use.
            boolean hasParkingInfo;
            if (parkingInfoModel != null) {
              hasParkingInfo = true;
            } else {
              hasParkingInfo = false;
            }
            // Adds the arrival stop in front of each waypoint that has one, unless it follows a
            // via point.
            Waypoint[] allWaypoints = route.waypoints;
            // For example, waypoints A and B, where B has an arrival stop and A is not a via
            // point, expand to A, B's stop, B. Every original waypoint is kept in order.
            List expandedWaypoints = new ArrayList<>();
            for (int i = 0; i < allWaypoints.length; i++) {
              Waypoint waypoint = allWaypoints[i];
              ProtoHolder arrivalInfo = waypoint.arrivalInfo;
              if (arrivalInfo != null) {
                com.google.ag.dp arrivalParser = (com.google.ag.dp)
                    ArrivalDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
                ArrivalDetails defaultArrival = ArrivalDetails.DEFAULT_INSTANCE;
                // Bit 1 of the parsed arrival details must be set. A stop before the first
                // waypoint is always allowed, because no waypoint precedes it.
                if ((((ArrivalDetails) (arrivalInfo != null
                        ? arrivalInfo.parse(arrivalParser, defaultArrival) : null)).bitField & 1) != 0
                    && (i == 0 || !allWaypoints[i - 1].isVia)) {
                  ProtoHolder stationInfo = waypoint.arrivalInfo;
                  com.google.ag.dp stationParser = (com.google.ag.dp)
                      ArrivalDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
                  ArrivalDetails defaultStation = ArrivalDetails.DEFAULT_INSTANCE;
                  StationInfo station = ((ArrivalDetails) (stationInfo != null
                      ? stationInfo.parse(stationParser, defaultStation) : null)).station;
                  // A missing station or stop falls back to its default instance, so the expanded
                  // entry is built from an empty stop rather than failing.
                  if (station == null) {
                    station = StationInfo.DEFAULT_INSTANCE;
                  }
                  StopLocation stop = station.stop;
                  if (stop == null) {
                    stop = StopLocation.DEFAULT_INSTANCE;
                  }
                  expandedWaypoints.add(Waypoint.fromStop(stop));
                }
              }
              expandedWaypoints.add(waypoint);
            }
            com.google.common.c.en waypointList = com.google.common.c.en.a(expandedWaypoints);
            WaypointListViewModel waypointListModel;
            // The expanded list is shown only when ParkingChecks allows it for this list and
            // travel mode.
            if (ParkingChecks.shouldShowWaypoints(waypointList, route.travelMode)) {
              Resources resources = context.getResources();
              // Duration is rounded to whole seconds; for example 1,500,400 ms gives 1500.
              long durationSeconds = Math.round(route.durationMillis / 1000.0);
              int waitSeconds;
              // Transit routes add the schedule's wait seconds, with missing details read as
              // defaults. Other modes add the traffic seconds when present, else the static
              // seconds, truncated to an int.
              if (route.travelMode == TravelMode.TRANSIT) {
                TransitLegDetails transitDetails = route.description.summary.transitDetails;
                TransitSchedule schedule = (transitDetails == null
                    ? TransitLegDetails.DEFAULT_INSTANCE : transitDetails).schedule;
                waitSeconds =
                    (schedule == null ? TransitSchedule.DEFAULT_INSTANCE : schedule).waitSeconds;
              } else {
                TravelTime travelTime = route.travelTime;
                waitSeconds = (int) (travelTime.trafficSeconds.isPresent()
                    ? travelTime.trafficSeconds.get().doubleValue()
                    : travelTime.staticSeconds);
              }
              // For example, 1500 s of duration plus 300 s of traffic gives 1800 s.
              long arrivalSeconds = waitSeconds + durationSeconds;
              UnitSettings unitSettings = listBuilder.unitSettings;
              waypointListModel = new WaypointListViewModel(resources, overlayManager, waypointList,
                  arrivalSeconds, overlayHelper, cardsConfig, hasParkingInfo, unitSettings);
            } else {
              waypointListModel = null;
            }
            ParkingAlternativeViewModel parkingAlternative;
            // The taxi alternative needs the parking nudge parameter enabled and at least one taxi
            // option in routes that is not disabled. It also needs a parking model, which only
            // DRIVE routes get, and MEDIUM or HARD destination parking difficulty.
            if (listBuilder.clientSettings.parameters.getTaxiParameters().parkingNudgeEnabled) {
              Iterator iterator = (qm) routes.iterator();
              int hasTaxiOption = 0;
              while (iterator.hasNext()) {
                TravelOptions option = (TravelOptions) iterator.next();
                if (option.getTravelMode() == TravelMode.TAXI && !option.isDisabled()) {
                  hasTaxiOption = 1;
                }
              }
              Waypoint lastWaypoint = route.waypoints[1];
              parkingAlternative = hasTaxiOption == 0 ? null
                  : hasParkingInfo
                      ? lastWaypoint.parkingDifficulty == ParkingDifficulty.MEDIUM
                          || lastWaypoint.parkingDifficulty == ParkingDifficulty.HARD
                              ? new ParkingAlternativeViewModel(context, cardsConfig) : null
                      : null;
            } else {
              parkingAlternative = null;
            }
            // Plate restrictions.
            PlateRestrictionAvoidanceFactory plateRestrictionFactory =
                listBuilder.plateRestrictionFactory;
            // The restriction model is built from the provider objects and this route and route
            // data, each passed through checkNotNull with its position number. It is kept only
            // when isVisible returns true.
            LicensePlateRestrictions restrictions = PlateRestrictionAvoidanceFactory.checkNotNull(
                plateRestrictionFactory.restrictionsProvider.get(), 1);
            BaseFragmentActivity fragmentActivity = PlateRestrictionAvoidanceFactory.checkNotNull(
                plateRestrictionFactory.activityProvider.get(), 2);
            Route restrictedRoute = PlateRestrictionAvoidanceFactory.checkNotNull(route, 3);
            RouteData restrictedRouteData =
                PlateRestrictionAvoidanceFactory.checkNotNull(routeData, 4);
            PlateRestrictionMessage plateRestrictionMessage = new PlateRestrictionViewModel(
                restrictions, fragmentActivity, restrictedRoute, restrictedRouteData);
            PlateRestrictionMessage visiblePlateRestriction =
                !plateRestrictionMessage.isVisible().booleanValue() ? null : plateRestrictionMessage;
            // The restriction notice is built the same way from its factory's providers,
            // cardsConfig as the actions object and this route.
            RestrictionNoticeFactory noticeFactory = listBuilder.restrictionNoticeFactory;
            LicensePlateRestrictions noticeRestrictions =
                RestrictionNoticeFactory.checkNotNull(noticeFactory.restrictionsProvider.get(), 1);
            BaseFragmentActivity noticeActivity =
                RestrictionNoticeFactory.checkNotNull(noticeFactory.activityProvider.get(), 2);
            LicensePlateSettings licensePlateSettings =
                RestrictionNoticeFactory.checkNotNull(noticeFactory.settingsProvider.get(), 3);
            DirectionsActions actions = RestrictionNoticeFactory.checkNotNull(cardsConfig, 4);
            Route noticeRoute = RestrictionNoticeFactory.checkNotNull(route, 5);
            RestrictionNotice notice = new RestrictionNotice(
                noticeRestrictions, noticeActivity, licensePlateSettings, actions, noticeRoute);
            // The notice is dropped to null when com.google.common.a.bf.a returns true for its
            // text, and kept otherwise.
            RestrictionNotice visibleNotice = !Boolean.valueOf(
                    !com.google.common.a.bf.a(notice.getText().toString())).booleanValue()
                ? null : notice;
            // The page data gathers every list and optional model built above; null entries stand
            // for parts this route does not show.
            DirectionsPageData pageData = new DirectionsPageData(context, photoService, steps,
                sections, notices, summary, showsBicycleWarning, transitButton, stepList,
                multiStop, parkingInfoModel, waypointListModel, parkingAlternative,
                visiblePlateRestriction, visibleNotice);
            // Page content is attached to the header parameters only for bicycle routes.
            if (isBicycle != 0) {
              cardParams.pageContent = pageData.content;
            }
            // A null callback is replaced by the default one, so header view models always receive
            // a callback.
            cardParams.callback =
                callback == null ? DirectionsCardParams.DEFAULT_CALLBACK : callback;

            // The header's travel mode comes from the route description; when it is missing, this
            // logs and builds no header, and the card is still created.
            TravelMode headerMode = RouteModes.travelModeOf(cardParams.description);
            HeaderViewModel header;
            if (headerMode == null) {
              Logger.logMessage("travel mode unavailable");
              header = null;
            } else {
              // Trip time is filled here only when no remaining-time model was set. A DRIVE route
              // whose card waypoint is a via point, with more than one section, uses its first two
              // sections. Modes other than DRIVE, WALK, BICYCLE and TWO_WHEELER get a transit time
              // model, and the rest use the first section alone.
              if (cardParams.tripTime == null) {
                RouteSection[] routeSections;
                if (headerMode == TravelMode.DRIVE && cardParams.waypoint.isVia
                    && (routeSections = cardParams.description.sections).length > 1) {
                  Context timeContext = cardParams.context;
                  RouteSection[] shownSections = {routeSections[0], routeSections[1]};
                  cardParams.tripTime = new LegTimeModel(timeContext, shownSections);
                } else if (headerMode != TravelMode.DRIVE && headerMode != TravelMode.WALK
                    && headerMode != TravelMode.BICYCLE
                    && headerMode != TravelMode.TWO_WHEELER) {
                  Context timeContext = cardParams.context;
                  Route2 timeDescription = cardParams.description;
                  cardParams.tripTime = new TransitTimeModel(timeContext, timeDescription);
                } else {
                  Context timeContext = cardParams.context;
                  RouteSection[] shownSections = {cardParams.description.sections[0]};
                  cardParams.tripTime = new LegTimeModel(timeContext, shownSections);
                }
              }
              // DRIVE and TWO_WHEELER cards in either compact summary header state get the compact
              // drive header, checked ahead of the per-mode switch.
              if ((headerMode == TravelMode.DRIVE || headerMode == TravelMode.TWO_WHEELER)
                  && (cardParams.headerState == InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT
                      || cardParams.headerState
                          == InfoSheetState.CARDUI_DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION)) {
                CompactDriveHeaderFactory compactFactory = cardParams.compactDriveFactory;
                Context headerContext = cardParams.context;
                Route2 headerDescription = cardParams.description;
                int headerIndex = cardParams.index;
                Waypoint headerWaypoint = cardParams.waypoint;
                TripTimeModel headerTripTime = cardParams.tripTime;
                boolean headerFromCache = cardParams.fromCache;
                DirectionsCallback headerCallback = cardParams.callback;
                DetailsModel headerDetails = cardParams.details;
                TimeConstraint headerTimeConstraint = cardParams.timeConstraint;
                // The provider objects and card values are passed through
                // CompactDriveHeaderFactory.checkNotNull with their position numbers before the
                // header is created.
                ClientParameters clientParameters = CompactDriveHeaderFactory.checkNotNull(
                    compactFactory.clientParametersProvider.get(), 1);
                GuidanceService guidance = CompactDriveHeaderFactory.checkNotNull(
                    compactFactory.guidanceProvider.get(), 2);
                com.google.android.libraries.d.a_2 clock = CompactDriveHeaderFactory.checkNotNull(
                    compactFactory.clockProvider.get(), 3);
                Context checkedContext = CompactDriveHeaderFactory.checkNotNull(headerContext, 4);
                Route2 checkedDescription =
                    CompactDriveHeaderFactory.checkNotNull(headerDescription, 5);
                Waypoint checkedWaypoint = CompactDriveHeaderFactory.checkNotNull(headerWaypoint, 7);
                TripTimeModel checkedTripTime =
                    CompactDriveHeaderFactory.checkNotNull(headerTripTime, 8);
                header = new CompactDriveHeaderViewModel(clientParameters, guidance, clock,
                    checkedContext, checkedDescription, headerIndex, checkedWaypoint,
                    checkedTripTime, headerFromCache, headerCallback, headerDetails,
                    headerTimeConstraint);
              } else {
                // Ordinals 0, 1, 2 and 5 choose between an expanded and a collapsed header by
                // header state, 3 gets the transit header and 7 the taxi header. Any other mode
                // logs and leaves the header null.
                switch (headerMode.ordinal()) {
                  case 0:
                  case 1:
                  case 2:
                  case 5:
                    // Header state ordinals 1, 2 and 3 give the expanded header, and every other
                    // header state gives the collapsed one.
                    switch (cardParams.headerState.ordinal()) {
                      case 1:
                      case 2:
                      case 3:
                        {
                          ExpandedHeaderFactory expandedFactory = cardParams.expandedFactory;
                          Context headerContext = cardParams.context;
                          Route2 headerDescription = cardParams.description;
                          int headerIndex = cardParams.index;
                          Waypoint headerWaypoint = cardParams.waypoint;
                          TripTimeModel headerTripTime = cardParams.tripTime;
                          PageContentModel headerContent = cardParams.pageContent;
                          boolean headerFromCache = cardParams.fromCache;
                          DirectionsCallback headerCallback = cardParams.callback;
                          long departureTimeMillis = cardParams.departureTimeMillis;
                          DetailsModel headerDetails = cardParams.details;
                          TimeConstraint headerTimeConstraint = cardParams.timeConstraint;
                          // Beyond the shared values, the expanded header also checks page
                          // content, at position 9, and takes the departure time.
                          ClientParameters clientParameters = ExpandedHeaderFactory.checkNotNull(
                              expandedFactory.clientParametersProvider.get(), 1);
                          GuidanceService guidance = ExpandedHeaderFactory.checkNotNull(
                              expandedFactory.guidanceProvider.get(), 2);
                          com.google.android.libraries.d.a_2 clock =
                              ExpandedHeaderFactory.checkNotNull(
                                  expandedFactory.clockProvider.get(), 3);
                          Context checkedContext =
                              ExpandedHeaderFactory.checkNotNull(headerContext, 4);
                          Route2 checkedDescription =
                              ExpandedHeaderFactory.checkNotNull(headerDescription, 5);
                          Waypoint checkedWaypoint =
                              ExpandedHeaderFactory.checkNotNull(headerWaypoint, 7);
                          TripTimeModel checkedTripTime =
                              ExpandedHeaderFactory.checkNotNull(headerTripTime, 8);
                          PageContentModel checkedContent =
                              ExpandedHeaderFactory.checkNotNull(headerContent, 9);
                          header = new ExpandedHeaderViewModel(clientParameters, guidance, clock,
                              checkedContext, checkedDescription, headerIndex, checkedWaypoint,
                              checkedTripTime, checkedContent, headerFromCache, headerCallback,
                              departureTimeMillis, headerDetails, headerTimeConstraint);
                          break;
                        }
                      default:
                        {
                          // The collapsed header takes the same values as the expanded one,
                          // including page content checked at position 9.
                          CollapsedHeaderFactory collapsedFactory = cardParams.collapsedFactory;
                          Context headerContext = cardParams.context;
                          Route2 headerDescription = cardParams.description;
                          int headerIndex = cardParams.index;
                          Waypoint headerWaypoint = cardParams.waypoint;
                          TripTimeModel headerTripTime = cardParams.tripTime;
                          PageContentModel headerContent = cardParams.pageContent;
                          boolean headerFromCache = cardParams.fromCache;
                          DirectionsCallback headerCallback = cardParams.callback;
                          long departureTimeMillis = cardParams.departureTimeMillis;
                          DetailsModel headerDetails = cardParams.details;
                          TimeConstraint headerTimeConstraint = cardParams.timeConstraint;
                          ClientParameters clientParameters = CollapsedHeaderFactory.checkNotNull(
                              collapsedFactory.clientParametersProvider.get(), 1);
                          GuidanceService guidance = CollapsedHeaderFactory.checkNotNull(
                              collapsedFactory.guidanceProvider.get(), 2);
                          com.google.android.libraries.d.a_2 clock =
                              CollapsedHeaderFactory.checkNotNull(
                                  collapsedFactory.clockProvider.get(), 3);
                          Context checkedContext =
                              CollapsedHeaderFactory.checkNotNull(headerContext, 4);
                          Route2 checkedDescription =
                              CollapsedHeaderFactory.checkNotNull(headerDescription, 5);
                          Waypoint checkedWaypoint =
                              CollapsedHeaderFactory.checkNotNull(headerWaypoint, 7);
                          TripTimeModel checkedTripTime =
                              CollapsedHeaderFactory.checkNotNull(headerTripTime, 8);
                          PageContentModel checkedContent =
                              CollapsedHeaderFactory.checkNotNull(headerContent, 9);
                          header = new CollapsedHeaderViewModel(clientParameters, guidance, clock,
                              checkedContext, checkedDescription, headerIndex, checkedWaypoint,
                              checkedTripTime, checkedContent, headerFromCache, headerCallback,
                              departureTimeMillis, headerDetails, headerTimeConstraint);
                          break;
                        }
                    }
                    break;
                  case 3:
                    {
                      // The transit header uses the route, the transit flag, the request and
                      // departure times and the transit controller, with icons sized SVG_LIGHT. It
                      // ignores the trip time.
                      TransitHeaderFactory transitFactory = cardParams.transitFactory;
                      Context headerContext = cardParams.context;
                      Route2 headerDescription = cardParams.description;
                      int headerIndex = cardParams.index;
                      Route headerRoute = cardParams.route;
                      boolean transitEnabled = cardParams.transitEnabled;
                      DirectionsCallback headerCallback = cardParams.callback;
                      PixelSize iconSize = PixelSize.SVG_LIGHT;
                      long requestTimeMillis = cardParams.requestTimeMillis;
                      long departureTimeMillis = cardParams.departureTimeMillis;
                      DetailsModel headerDetails = cardParams.details;
                      TransitDirectionsController transitController = cardParams.transitController;
                      DepartureViewParams viewParams = TransitHeaderFactory.checkNotNull(
                          transitFactory.viewParamsProvider.get(), 1);
                      TransitScheduleStore scheduleStore = TransitHeaderFactory.checkNotNull(
                          transitFactory.scheduleStoreProvider.get(), 2);
                      TransitRealtimeStore realtimeStore = TransitHeaderFactory.checkNotNull(
                          transitFactory.realtimeStoreProvider.get(), 3);
                      UnitSettings unitSettings = TransitHeaderFactory.checkNotNull(
                          transitFactory.unitSettingsProvider.get(), 4);
                      ClientParameters clientParameters = TransitHeaderFactory.checkNotNull(
                          transitFactory.clientParametersProvider.get(), 5);
                      TransitStatusProvider statusProvider = TransitHeaderFactory.checkNotNull(
                          transitFactory.statusProvider.get(), 6);
                      Context checkedContext = TransitHeaderFactory.checkNotNull(headerContext, 7);
                      Route2 checkedDescription =
                          TransitHeaderFactory.checkNotNull(headerDescription, 8);
                      PixelSize checkedIconSize = TransitHeaderFactory.checkNotNull(iconSize, 13);
                      header = new TransitHeaderViewModel(viewParams, scheduleStore, realtimeStore,
                          unitSettings, clientParameters, statusProvider, checkedContext,
                          checkedDescription, headerIndex, headerRoute, transitEnabled,
                          headerCallback, checkedIconSize, requestTimeMillis, departureTimeMillis,
                          headerDetails, transitController);
                      break;
                    }
                  case 7:
                    {
                      // The taxi header needs the travel mode and a trip time, checked at
                      // positions 3 and 6, plus an ads object from its provider.
                      TaxiHeaderFactory taxiFactory = cardParams.taxiFactory;
                      Context headerContext = cardParams.context;
                      TravelMode headerTravelMode = cardParams.travelMode;
                      Route2 headerDescription = cardParams.description;
                      int headerIndex = cardParams.index;
                      TripTimeModel headerTripTime = cardParams.tripTime;
                      long departureTimeMillis = cardParams.departureTimeMillis;
                      DirectionsCallback headerCallback = cardParams.callback;
                      AdsProvider ads =
                          TaxiHeaderFactory.checkNotNull(taxiFactory.adsProvider.get(), 1);
                      Context checkedContext = TaxiHeaderFactory.checkNotNull(headerContext, 2);
                      TravelMode checkedTravelMode =
                          TaxiHeaderFactory.checkNotNull(headerTravelMode, 3);
                      Route2 checkedDescription =
                          TaxiHeaderFactory.checkNotNull(headerDescription, 4);
                      TripTimeModel checkedTripTime =
                          TaxiHeaderFactory.checkNotNull(headerTripTime, 6);
                      header = new TaxiHeaderViewModel(ads, checkedContext, checkedTravelMode,
                          checkedDescription, headerIndex, checkedTripTime, departureTimeMillis,
                          headerCallback);
                      break;
                    }
                  default:
                    Logger.logMessage("travel mode not supported: %s", headerMode);
                    header = null;
                    break;
                }
              }
            }
            // The header state from the parameters is applied after creation; a missing header is
            // skipped.
            if (header != null) {
              header.applyHeaderState(cardParams.headerState);
            }
            // Page data with no sections is not passed to the card, which then shows only its
            // header.
            DirectionsPageData shownPageData = !pageData.sections.isEmpty() ? pageData : null;
            int cardIndex = route.index;
            com.google.android.libraries.curvular.az viewBinder = factory.viewBinder;
            Executor executor = factory.executor;
            // The card's index is the route's index, and it is rendered with the factory's view
            // binder and executor.
            return new TransitCardPresenter(header, shownPageData, null, cardIndex, cardsConfig,
                viewBinder, null, executor, null);
          }
        case 3:
          // Transit cards get the current headerStyle. A transit card built after a sheet state
          // change therefore starts in the style of the new state.
          return dependencies.buildTransitCard(routeData, this.primaryRoute, route, headerStyle,
              cardsConfig, modelHolder, desiredDepartureMs, location, transitSettings);
        default:
          {
            TravelMode unsupportedMode = route.travelMode;
            break;
          }
      }
    }
    return null;
  }

  /**
   * Returns the route of the primary travel option while card views are shown, else the route of
   * the selected card.
   */
  @f.a.a_2
  public final Route getSelectedRoute() {
    // While card views are shown, the route is rebuilt from the primary option's trip using its
    // request options and the activity. Otherwise it is the selected card's route. Both paths give
    // null when nothing is there.
    Route selectedRoute;
    if (Boolean.valueOf(!cardViews.isEmpty())) {
      DirectionsResult requestResult = primaryRoute.getResult();
      Activity activity = this.activity;
      if ((Trip) requestResult.getTripState().get() != null) {
        Trip trip = (Trip) requestResult.getTripState().get();
        selectedRoute = trip != null ? trip.getRoute(requestResult.getRequestOptions(), activity) : null;
      } else {
        selectedRoute = null;
      }
    } else {
      // When cardModels is not empty, selectedIndex must be a valid index into it.
      RouteCardContent card = !cardModels.isEmpty() ? cardModels.get(selectedIndex).content : null;
      selectedRoute = card != null ? card.route : null;
    }
    return selectedRoute;
  }

  /**
   * Checks in order: the selected card's content reports a taxi, then its footer is a taxi footer,
   * then the selected route's mode is TAXI. A card that reports a footer but returns none throws.
   */
  public final boolean isTaxiSelected() {
    CardContentModel cardModel = !cardModels.isEmpty()
        ? cardModels.get(selectedIndex).content : null;
    boolean taxiSelected;
    if (cardModel != null && cardModel.isTaxi()) {
      taxiSelected = true;
    } else if (cardModel != null && cardModel.hasFooter()) {
      FooterModel footer = cardModel.getFooter();
      if (footer == null) {
        throw new NullPointerException();
      }
      taxiSelected = footer.isTaxiFooter();
    } else {
      Route selectedRoute = getSelectedRoute();
      taxiSelected = selectedRoute != null && selectedRoute.travelMode == TravelMode.TAXI;
    }
    return taxiSelected;
  }

  @Override
  @f.a.a_2
  public final CardContentModel getSelectedCardContent() {
    // Null when there are no cards, rather than reading selectedIndex on an empty list.
    CardContentModel models = null;
    if (!cardModels.isEmpty()) {
      models = cardModels.get(selectedIndex).content;
    }
    return models;
  }

  @Override
  public final Integer getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public final android.support.v4.view.au getCardPageListener() {
    return offsetListener;
  }

  @Override
  public final List<? extends CardViewModel> getCardViews() {
    return cardViews;
  }

  @Override
  public final Integer getLastIndex() {
    return lastIndex;
  }

  @Override
  public final android.support.v4.view.au getTransitPageListener() {
    return scrollListener;
  }

  @Override
  public final List<? extends CardModel> getCards() {
    return cardModels;
  }

  @Override
  public final Boolean showsCardList() {
    // The card list and the card views never both show: while any card views exist, the list is
    // hidden even if card models exist.
    return !cardModels.isEmpty() && !Boolean.valueOf(!cardViews.isEmpty());
  }

  @Override
  public final Boolean showsCardViews() {
    return !cardViews.isEmpty();
  }

  /** Returns the info sheet header style that corresponds to the given sheet state. */
  static InfoSheetState headerStyleFor(SheetState state) {
    // State ordinals 0 and 1 give the collapsed header and 3 the fully expanded one. Every other
    // ordinal, such as 2, gives the expanded header.
    switch (state.ordinal()) {
      case 0:
      case 1:
        return InfoSheetState.INFO_SHEET_HEADER_COLLAPSED;
      case 3:
        return InfoSheetState.INFO_SHEET_HEADER_FULLY_EXPANDED;
      default:
        return InfoSheetState.INFO_SHEET_HEADER_EXPANDED;
    }
  }

  @Override
  public final void onSheetSlide(SheetPositionHelper positionHelper, SheetState currentState,
      float offset) {
    // Each slide recomputes the offset from the top inset and moves every tagged view to match.
    float translationY = computeTranslation(displayMetrics, positionHelper, currentState, offset);
    applyTranslationY(positionHelper, translationY);
  }

  /**
   * Computes the Y translation of the panel views for the current sheet state and slide offset.
   */
  static float computeTranslation(PopupBarHost topYGetter,
      SheetPositionHelper positionHelper, SheetState currentState, float offset) {
    // In the fully expanded state the shift is 0. When the next state is fully expanded, the shift
    // is inset × (offset − 1); for example an inset of 100 at offset 0.25 gives −75, reaching 0 at
    // offset 1. Otherwise the views stay shifted up by the full inset, −100.
    int panelTop = topYGetter.getTopInset();
    return currentState != SheetState.FULLY_EXPANDED
        ? positionHelper.getNextState(currentState) == SheetState.FULLY_EXPANDED
            ? panelTop * (-1.0F + offset) : -panelTop
        : 0.0F;
  }

  static void applyTranslationY(SheetPositionHelper positionHelper, float translationY) {
    // Without a content view nothing moves. Otherwise every view collected under TRANSLATED_VIEWS
    // gets the same translation.
    View contentView = positionHelper.getContentView();
    if (contentView != null) {
      List<View> translatedViews = new ArrayList<>();
      com.google.android.libraries.curvular.ed.a(contentView, TRANSLATED_VIEWS, translatedViews);
      int translatedCount = translatedViews.size();
      for (int i = 0; i < translatedCount; i++) {
        translatedViews.get(i).setTranslationY(translationY);
      }
    }
  }

  @Override
  public final Boolean isHeaderVisible() {
    // The header shows by default. The branches below depend on whether the selected card holds a
    // taxi card, taxi content or neither.
    boolean headerVisible = true;
    RouteCardContent card;
    if (!cardModels.isEmpty()) {
      card = cardModels.get(selectedIndex).content;
    } else {
      card = null;
    }
    TaxiCardModel cardContent;
    if (card != null) {
      cardContent = card.taxiCard;
    } else {
      cardContent = null;
    }
    Boolean result;
    // A selected card with a taxi card that is ready shows the header.
    if (cardContent != null) {
      boolean equals;
      if (!cardContent.isReady()) {
        int style = ConstantValues.forNumber(
            cardContent.clientSettings.parameters.getTaxiParameters().listStyle);
        if ((style == 0 ? ConstantValues.DEFAULT_VALUE : style) == 0) {
          throw null;
        }
        equals = TaxiDisplayStyle.CIRCLES.equals(TaxiDisplayStyle.LIST);
      } else {
        equals = true;
      }
      result = equals;
    } else if (card == null || !Boolean.valueOf(card.taxiContent != null)) {
      // For cards without taxi content, the header hides when card views are shown and
      // disableCards is true. It also hides in STATUS_ONLY mode, and shows otherwise. With no
      // cards at all, the same rule applies.
      result = !Boolean.valueOf(!cardViews.isEmpty()).booleanValue() || !disableCards
          ? Boolean.valueOf(cardMode == CardDisplayMode.STATUS_ONLY ? false : headerVisible)
          : Boolean.valueOf(false);
    } else {
      // A card with taxi content shows the header once its taxi card is ready.
      TaxiCardContent taxiContent = card.taxiContent;
      if (taxiContent == null) {
        throw new NullPointerException();
      }
      TaxiCardModel taxiCard = taxiContent.taxiCard;
      if (!taxiCard.isReady()) {
        int style = ConstantValues.forNumber(
            taxiCard.clientSettings.parameters.getTaxiParameters().listStyle);
        if ((style == 0 ? ConstantValues.DEFAULT_VALUE : style) == 0) {
          throw null;
        }
        if (!TaxiDisplayStyle.CIRCLES.equals(TaxiDisplayStyle.LIST)) {
          headerVisible = false;
        }
      }
      result = headerVisible;
    }
    return result;
  }

  @Override
  public final void onSheetStateChanged(SheetPositionHelper positionHelper, SheetState lastState,
      SheetState newState, int cause) {
    // Only while card views are shown does a state change log, restyle every card header and
    // possibly reset the translation.
    if (Boolean.valueOf(!cardViews.isEmpty())) {
      directionsTracker.logSheetStateChange(lastState, newState, cause, getSelectedRoute());
      // Update the header of each card to reflect the new sheet state.
      Iterator iterator = (qm) cardViews.iterator();
      while (iterator.hasNext()) {
        ((TransitCardPresenter) iterator.next()).setHeaderState(headerStyleFor(newState));
      }
      // States other than fully expanded reset the content view's translation, so views shifted
      // during sliding do not keep a stale offset.
      if (newState != SheetState.FULLY_EXPANDED) {
        View contentView = positionHelper.getContentView();
        if (contentView != null) {
          SheetLayouts.resetTranslation(contentView);
        }
      }
    }
    // Stored on every state change, even with no card views, so later transit cards from buildCard
    // start in the matching style.
    headerStyle = headerStyleFor(newState);
  }
}
