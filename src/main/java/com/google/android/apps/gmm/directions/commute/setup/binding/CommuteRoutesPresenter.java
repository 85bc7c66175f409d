/*
 * Shows the candidate commute routes for one direction between home and work, either fetching them
 * itself or taking a trip that was already fetched, and keeps the selected route drawn on the map.
 * The constructor used fixes the mode, and loadRoutes either starts a fetch (looking up the
 * commute places first when no waypoints are set) or passes the stored trip straight to setTrip.
 * setTrip rebuilds the row list, applies any preselected index and notifies the listener;
 * showSelectedRoute then draws the chosen route and its transit-line labels, or clears the map and
 * refits the camera. fetchRoutes works out the next commute start from the preferences and clock
 * before asking the fetcher for trips, and detach undoes the map and fetcher state. The flags
 * fetchPending, noRoutes and hasResults are what the view reads through the model getters.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.directions.commute.fetch.CommuteDirectionsFetcher;
import com.google.android.apps.gmm.directions.commute.places.CommuteClock;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.places.CommuteTimes;
import com.google.android.apps.gmm.directions.commute.places.ResultCallback;
import com.google.android.apps.gmm.directions.commute.settings.CommutePrefs;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Callback2;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteRoutesViewModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.apps.gmm.directions.routing.PinConfig;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.RouteDisplayMode;
import com.google.android.apps.gmm.directions.views.RouteLabelDrawable;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.scoring.CoverageScorer;
import com.google.android.apps.gmm.map.scoring.FeatureHitScorer;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.RectHitScorer;
import com.google.android.apps.gmm.map.scoring.SameEndpointScorer;
import com.google.android.apps.gmm.map.scoring.SameTargetScorer;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteSteps;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.transit.label.LineSegmentMapper;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gy;
import com.google.common.logging.aq;
import com.google.common.util.a.bj;
import com.google.common.util.a.cc;
import com.google.maps.geo.overlay.Callout;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.geo.overlay.EncodedLatLng;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.geo.overlay.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.geo.overlay.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.geo.overlay.FeatureProtoBuilder;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.OptionTypes;
import com.google.maps.model.TimeOfDay;
import com.google.maps.routing2.Address2;
import com.google.maps.model.directions.LineSegment;
import com.google.maps.model.directions.LineSegmentTypes;
import com.google.maps.model.directions.RouteInfo;
import com.google.maps.routing2.TransitRouteDetails;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * This class fetches and selects routes within the context of setting up a regularly-scheduled
 * commute.
 */
public final class CommuteRoutesPresenter implements CommuteRoutesViewModel {

  /** The application context. */
  public final Context context;

  /** Factory to bind routes into Curvular style models. */
  private final RouteItemFactory curvularFactoryProvider;

  /** Cached loading state. */
  public boolean fetchPending;

  /** Cached empty state. */
  public boolean noRoutes;

  /** Cached error state. */
  public boolean hasResults;

  /** The user's commute settings. */
  private final CommutePrefs commutePrefs;

  /** Whether routes are fetched by this presenter or were prefetched. */
  private final RouteSource fetchMode;

  /** Whether the commute goes from home to work. */
  public final boolean isHomeToWork;

  /** The Curvular context. */
  public final DefaultBase curvularContext;

  /** The list of routes currently being shown on screen. */
  public final List<ScheduleRowModel> routes;

  /** Looks up the commute places. */
  private final CommutePlacesManager placesManager;

  /** Receives the fetched trips. */
  private final bj<Trip> fetchCallback;

  /** Receives clicks on the route rows. */
  private final ViewModelViewCallback<ScheduleRowModel> routeClickCallback =
      new RouteSelectListener(this);

  /** Notified when the selected route changes. */
  @f.a.a_2
  public Callback2 listener;

  /** The service to fetch directions with. */
  private final CommuteDirectionsFetcher fetcher;

  /** Shows the details of the fetched routes on the map. */
  private final RouteDetailsStore routeDetailsStore;

  /** Draws the transit line labels of the selected route on the map. */
  private final CommuteMapController commuteMapController;

  /** The map whose camera is moved to the routes. */
  private final MapController map;

  /** A helper to tell the time and time zone. */
  private final CommuteClock timeHelper;

  /** The bounds the camera is fitted to. */
  @f.a.a_2
  public LatLngBounds2 origin;

  /** The waypoints to fetch trips for. */
  @f.a.a_2
  public en<Waypoint> waypoints;

  /** The fetched or prefetched trip whose routes are shown. */
  @f.a.a_2
  public Trip routeResult;

  /** The route that the user has chosen as their commute. */
  public ScheduleRowModel selectedRoute;

  /**
   * Both constructors set this to null and it is final, so no placeholder row ever comes from this
   * class.
   */
  @f.a.a_2
  public final ScheduleRowModel placeholderRoute;

  /** The row for choosing a route other than the listed ones. */
  @f.a.a_2
  public final ScheduleRowModel otherRoute;

  /** The index of the preselected route. -1 if no route has been preselected. */
  private final int preselectedIndex;

  /** Creates a presenter that fetches the routes between home and work itself. */
  public CommuteRoutesPresenter(
      Application app,
      DefaultBase curvularContext,
      CommutePrefs commutePrefs,
      CommuteClock timeHelper,
      CommutePlacesManager placesManager,
      RouteItemFactory curvularFactoryProvider,
      CommuteDirectionsFetcher fetcher,
      RouteDetailsStore routeDetailsStore,
      CommuteMapController commuteMapController,
      MapController map,
      OptionTypes fixedSource,
      OptionTypes fixedDestination) {
    // Only HOME and WORK are accepted, and the two must differ, so the valid pairs are HOME to
    // WORK and WORK to HOME; anything else throws before any field is set.
    if (!(fixedSource.equals(OptionTypes.HOME) || fixedSource.equals(OptionTypes.WORK))) {
      throw new IllegalArgumentException();
    }
    if (!(fixedDestination.equals(OptionTypes.HOME) || fixedDestination.equals(OptionTypes.WORK))) {
      throw new IllegalArgumentException();
    }
    if (fixedSource == fixedDestination) {
      throw new IllegalArgumentException();
    }

    this.routes = new ArrayList<>();
    // Starts in the loading state; setTrip clears this once a trip arrives, and loadRoutes only
    // sends a request while it is still set.
    this.fetchPending = true;
    this.hasResults = false;
    this.noRoutes = false;
    this.context = app;
    this.commutePrefs = commutePrefs;
    this.timeHelper = timeHelper;
    this.curvularContext = curvularContext;

    this.placesManager = placesManager;
    this.curvularFactoryProvider = curvularFactoryProvider;
    this.fetcher = fetcher;
    this.routeDetailsStore = routeDetailsStore;
    this.commuteMapController = commuteMapController;
    this.map = map;
    // The one other valid pair, WORK to HOME, leaves this false, which selects the work-to-home
    // preference time, the work-to-home fetch and the other set of logging codes.
    this.isHomeToWork = fixedSource == OptionTypes.HOME && fixedDestination == OptionTypes.WORK;
    this.placeholderRoute = null;

    // The same code is passed to the route rows built in setTrip, so a click on the "other" row is
    // logged like a click on a listed route.
    aq selectCode = isHomeToWork ? aq.kC : aq.kA;
    // The "other" row carries no route and starts with a count of -1; setTrip overwrites the count
    // with the number of listed routes before appending the row.
    this.otherRoute =
        new SetupOptionItem2(
            en.c(),
            null,
            null,
            -1,
            routeClickCallback,
            selectCode,
            0,
            app.getString(R.string.TRANSIT_ROUTE_OTHER));

    // Without a preselection, setTrip leaves every row unselected and does not set selectedRoute.
    this.preselectedIndex = -1;
    this.fetchCallback = new SetupFutureCallback(this);
    this.fetchMode = RouteSource.FETCHES_ROUTES;
  }

  /** Creates a presenter for routes that were already fetched. */
  public CommuteRoutesPresenter(
      Application app,
      DefaultBase curvularContext,
      CommutePrefs commutePrefs,
      CommuteClock timeHelper,
      CommutePlacesManager placesManager,
      RouteItemFactory curvularFactoryProvider,
      CommuteDirectionsFetcher fetcher,
      RouteDetailsStore routeDetailsStore,
      CommuteMapController commuteMapController,
      MapController map,
      en<Waypoint> waypoints,
      Trip routeResult,
      int selectedTrip) {
    // Unlike the fetching constructor, this one takes no endpoints and checks nothing: the
    // direction is fixed to home-to-work, there is no "other" row, and the given trip and
    // waypoints are used as they are.
    this.routes = new ArrayList<>();
    this.context = app;
    this.commutePrefs = commutePrefs;
    this.timeHelper = timeHelper;
    this.curvularContext = curvularContext;

    this.placesManager = placesManager;
    this.curvularFactoryProvider = curvularFactoryProvider;
    this.fetcher = fetcher;
    this.routeDetailsStore = routeDetailsStore;
    this.commuteMapController = commuteMapController;
    this.map = map;
    this.isHomeToWork = true;
    this.routeResult = routeResult;
    // Compared with each row's count in setTrip to decide which row starts selected; -1 disables
    // that matching.
    this.preselectedIndex = selectedTrip;
    this.otherRoute = null;
    this.placeholderRoute = null;
    this.fetchCallback = new SetupFutureCallback(this);
    this.fetchMode = RouteSource.USES_PREFETCHED_ROUTES;
    // Nothing is fetched in this mode, so loadRoutes skips the loading state and hands the stored
    // trip straight to setTrip.
    this.fetchPending = false;
    this.hasResults = false;
    this.noRoutes = false;

    this.waypoints = waypoints;
  }

  @Override
  public Boolean isFetchPending() {
    return this.fetchPending;
  }

  @Override
  public Boolean isNoRoutes() {
    return this.noRoutes;
  }

  @Override
  public Boolean hasError() {
    return hasResults;
  }

  @Override
  public List<ScheduleRowModel> getRoutes() {
    return routes;
  }

  /** The implementation of the model interface for view logging. */
  @Override
  public Ue3LoggingParams getLoggingParams() {
    // The impression code follows the direction, as the click codes chosen in the constructor and
    // in setTrip do.
    aq impressCode = isHomeToWork ? aq.kB : aq.kz;
    ParamsBuilder2 ue3Params = Ue3LoggingParams.builder();
    ue3Params.clientLeafVe = impressCode;
    Ue3LoggingParams params = ue3Params.build();

    // The check only logs; the params are returned even when it fails, which here can happen only
    // if the impression code itself is null.
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /** Shows the routes of the given trip and selects the preselected route, if any. */
  final void setTrip(Trip routeOptions) {
    // The trip is stored first so showSelectedRoute can later pick a route from it using a row's
    // count as the index.
    this.routeResult = routeOptions;
    List<Route> routes = this.routeResult.getRoutes(context);
    this.fetchPending = false;
    this.hasResults = false;
    // The list is cleared before refilling so repeated calls, for example a second fetch, don't
    // duplicate rows.
    this.routes.clear();
    this.routes.addAll(
        RouteRowFactory.createRows(
            routes,
            curvularFactoryProvider,
            routeClickCallback,
            isHomeToWork ? aq.kC : aq.kA));
    // Emptiness is judged before the "other" row is appended, so a trip with zero routes shows the
    // empty state with no rows at all.
    this.noRoutes = this.routes.isEmpty();
    // With three route rows, for example, the "other" row gets a count of 3 and is appended as the
    // fourth row.
    if (!this.noRoutes && this.otherRoute != null) {
      this.otherRoute.setCount(this.routes.size());
      this.routes.add(this.otherRoute);
    }
    // The row whose count equals the preselected index becomes selected and every other row is
    // deselected; the listener is told on the match and again after the loop, so one call can
    // notify it twice.
    if (preselectedIndex != -1) {
      for (ScheduleRowModel model : this.routes) {
        boolean isSelected = model.getCount() == preselectedIndex;
        model.setSelected(isSelected);
        if (isSelected) {
          this.selectedRoute = model;
          if (listener != null) {
            listener.onSelectionChanged();
          }
        }
      }
    }
    CurvularViews.unbind(this);
    if (this.listener != null) {
      listener.onSelectionChanged();
    }
  }

  /**
   * Shows the selected route on the map together with labels for its transit lines, or clears the
   * map and refits the camera when there is no route to show.
   */
  public final void showSelectedRoute() {
    // With nothing selected the method returns at once, without clearing the map or moving the
    // camera.
    ScheduleRowModel selectedRouteModel = this.selectedRoute;
    if (selectedRouteModel == null) {
      return;
    }
    en<Waypoint> linkedWaypoints = this.waypoints;
    Trip selectedRoutes = this.routeResult;
    // The "other" row has no route to draw, so choosing it, or lacking waypoints or a trip, leaves
    // an empty map framed on origin.
    if (linkedWaypoints == null || selectedRoutes == null || selectedRouteModel == otherRoute) {
      this.routeDetailsStore.clear();
      this.commuteMapController.clear();
      fitCameraToBounds();
    } else {
      RouteDetailsStore routeDetailsStore = this.routeDetailsStore;
      if (selectedRouteModel == null) {
        throw new NullPointerException();
      }
      // The selected row's count doubles as the index of the route within the trip, both here and
      // when mapRoute is picked below.
      routeDetailsStore.showRoutes(
          selectedRoutes,
          linkedWaypoints,
          selectedRouteModel.getCount(),
          RouteDisplayMode.SINGLE_ROUTE,
          PinConfig.DEFAULT);
      CommuteMapController commuteMapController = this.commuteMapController;
      Trip routeResult = this.routeResult;
      if (routeResult == null) {
        throw new NullPointerException();
      }
      Route mapRoute = routeResult.getRoutes(context).get(selectedRoute.getCount());

      // Earlier labels are dropped first so that switching routes leaves none of the previous
      // route's labels behind.
      commuteMapController.clear();
      commuteMapController.labels.clear();
      // Labels come only from the transit leg found here; a route without one adds no labels and
      // the placement loop below runs over an empty list.
      LegStep step = RouteSteps.findTransitLeg(mapRoute);
      if (step != null) {
        // One label is added for each step of that leg whose mapped line segments form a non-empty
        // list; other steps are skipped.
        for (int i = 0; i < step.leg.steps.size(); i++) {
          TransitInfo mapRouteTransitInfo = step.getStep(i);
          RouteInfo mapRouteStepInfo = mapRouteTransitInfo.proto.routeInfo;
          // Absent nested messages fall back to their default instances, here and for the
          // departure stop and its location below, so the chain of reads never meets null.
          if (mapRouteStepInfo == null) {
            mapRouteStepInfo = RouteInfo.DEFAULT_INSTANCE;
          }
          com.google.ag.ce<LineSegment> lineSegments = mapRouteStepInfo.lineSegments;
          int segmentType = LineSegmentTypes.ICON_TYPE;
          LineSegmentMapper segmentMapper = new LineSegmentMapper(segmentType);
          if (lineSegments == null) {
            throw new NullPointerException();
          }
          // The step's line segments, mapped with the icon-type mapper, form the list that both
          // draws the label and keys the icon cache.
          en stepNetworks = en.a(new gy(lineSegments, segmentMapper));
          if (!stepNetworks.isEmpty()) {
            List<AnchoredLabel> labels = commuteMapController.labels;
            // Icons are cached by that list, so steps running the same lines reuse one icon
            // instead of drawing and registering a new bitmap.
            RenderContext renderContext = commuteMapController.iconCache.get(stepNetworks);
            if (renderContext == null) {
              Context labelContext = commuteMapController.context;
              // Complex dimension value for 19dp.
              Bitmap bitmap =
                  (Bitmap)
                      new RouteLabelDrawable(
                              labelContext,
                              stepNetworks,
                              TypedValue.complexToDimensionPixelSize(
                                  new DimensionValue(
                                          !com.google.common.o.a_2.a(19.0)
                                              ? (com.google.common.o.a_2.a(2432.0, RoundingMode.HALF_EVEN)
                                                          & 0xffffff)
                                                      << 8
                                                  | 0x11
                                              : 4865)
                                      .value,
                                  labelContext.getResources().getDisplayMetrics()),
                              new Rect(0, 0, 0, 2),
                              Math.round(
                                  commuteMapController.context.getResources().getDisplayMetrics().density
                                      * 244.0f))
                          .create();
              // The drawable's bitmap is registered with the map's icon factory and the result
              // cached; its id is what the label layout refers to.
              renderContext =
                  commuteMapController.mapHost.mapFragment.get().getMap().getIconFactory().createIcon(bitmap);
              commuteMapController.iconCache.put(stepNetworks, renderContext);
            }

            TransitRouteDetails transitRouteDetails = mapRouteTransitInfo.proto.transitDetails;
            if (transitRouteDetails == null) {
              transitRouteDetails = TransitRouteDetails.DEFAULT_INSTANCE;
            }
            Address2 start = transitRouteDetails.departureStop;
            if (start == null) {
              start = Address2.DEFAULT_INSTANCE;
            }
            CoordinatePair location = start.location;
            if (location == null) {
              location = CoordinatePair.DEFAULT_INSTANCE;
            }
            // The stop marker is created on first use, kept on the controller and shared by every
            // label after that.
            if (commuteMapController.stopMarker == null) {
              commuteMapController.stopMarker =
                  commuteMapController
                      .mapHost
                      .mapFragment
                      .get()
                      .getMap()
                      .getIconFactory()
                      .createMarker(CommuteMapController.STOP_MARKER_ICON);
            }
            Marker marker = commuteMapController.stopMarker;
            if (marker == null) {
              throw new NullPointerException();
            }
            double latitude = location.latitude;
            double longitude = location.longitude;
            // The departure stop's coordinates become the callout position; a missing stop falls
            // back to the default coordinate pair.
            WorldPoint latLng = new WorldPoint();
            latLng.setLatLng(latitude, longitude);
            EncodedLatLng encodedLatLng = GeoEncoder.encode(latLng);
            // Three nested messages are assembled: an element holding the label icon id, a layout
            // holding that element and the stop marker id, and a feature holding the layout and,
            // below, a callout. Each field written also sets its own bit in bitField0.
            FeatureProtoBuilder feature =
                (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            FeatureLayoutBuilder layout =
                (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            FeatureLayoutElementBuilder detail =
                (FeatureLayoutElementBuilder)
                    FeatureLayoutElement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            // The element points at the cached icon and the layout at the shared stop marker,
            // tying each label to both.
            int iconId = renderContext.getId();
            detail.G();
            FeatureLayoutElement detailValue = (FeatureLayoutElement) detail.b_3;
            detailValue.bitField0 |= 2;
            detailValue.iconId = iconId;
            layout.G();
            FeatureLayout layoutValue = (FeatureLayout) layout.b_3;
            if (!layoutValue.elements.a()) {
              layoutValue.elements = com.google.ag.bk.a(layoutValue.elements);
            }
            layoutValue.elements.add((FeatureLayoutElement) detail.L());
            int markerId = marker.getId();
            layout.G();
            FeatureLayout lValue = (FeatureLayout) layout.b_3;
            lValue.bitField0 |= 1;
            lValue.markerId = markerId;
            feature.G();
            FeatureProto holder = (FeatureProto) feature.b_3;
            holder.layout = (FeatureLayout) layout.L();
            holder.bitField0 |= 1;

            // The callout places the feature at the departure stop and anchors it bottom-right of
            // that point.
            ResponseBuilder calloutBuilder =
                (ResponseBuilder) Callout.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            // The location where the callout is placed.
            calloutBuilder.G();
            Callout calloutValue = (Callout) calloutBuilder.b_3;
            if (encodedLatLng == null) {
              throw new NullPointerException();
            }
            calloutValue.position = encodedLatLng;
            calloutValue.bitField0 |= 1;
            // Where the callout is anchored.
            CalloutStyleProto style = CalloutStyleProto.BOTTOM_RIGHT;
            calloutBuilder.G();
            Callout calloutValue2 = (Callout) calloutBuilder.b_3;
            if (style == null) {
              throw new NullPointerException();
            }
            calloutValue2.bitField0 |= 2;
            calloutValue2.anchor = style.value;

            feature.G();
            FeatureProto holder2 = (FeatureProto) feature.b_3;
            holder2.callout = (Callout) calloutBuilder.L();
            holder2.bitField0 |= 4;
            // The feature is built only after both the layout and the callout have been written
            // into it.
            FeatureProto builtFeature = (FeatureProto) feature.L();
            // The label returned by the renderer is kept on the controller, so the loop after the
            // steps can place it and the next call can clear it.
            labels.add(
                commuteMapController
                    .mapHost
                    .mapFragment
                    .get()
                    .getMap()
                    .getFeatureRenderer()
                    .addFeature(builtFeature, RouteFormat.WORLD_ENCODING_LAT_LNG_E7));
          }
        }

        Polyline routeLine = mapRoute.polyline;
        // One placement object, built from seven scorers, is shared by all labels added below; the
        // coverage scorer is given this route's polyline, so placement is judged against the shown
        // route.
        TransitLabelPlacement labelPlacement =
            new TransitLabelPlacement(
                new StyleSetBuilder()
                    .add(new OverlapSumScorer(), true, 0, 0.0f)
                    .add(new RectHitScorer(), true, 0, 0.0f)
                    .add(new OverlapScorer(), true, 10, Float.POSITIVE_INFINITY)
                    .add(new FeatureHitScorer(), true, 10, Float.POSITIVE_INFINITY)
                    .add(
                        new CoverageScorer(routeLine, en.a(routeLine), 0.0f, 0.0f),
                        true,
                        20,
                        Float.POSITIVE_INFINITY)
                    .add(new SameEndpointScorer(), false, 1, Float.POSITIVE_INFINITY)
                    .add(new SameTargetScorer(), false, 1, Float.POSITIVE_INFINITY)
                    .build());
        // Each label goes into the map's label layer as a transit-route feature with the
        // controller's shared priority.
        for (AnchoredLabel transitLabel : commuteMapController.labels) {
          commuteMapController.mapHost.mapFragment.get().getMap().getLabelLayer().addLabel(
              transitLabel,
              labelPlacement,
              FeatureKind.TRANSIT_ROUTE,
              0,
              CommuteMapController.LABEL_PRIORITY);
        }
      }
    }
    CurvularViews.unbind(this);
  }

  /** Scrolls the route lists so the selected route will be visible. */
  public final void scrollToSelectedRoute() {
    if (selectedRoute == null) {
      return;
    }
    // Stays 0 when the selected row isn't in the list, so the list then scrolls to its top; with
    // three routes and the "other" row selected it becomes 3.
    int routeIndex = 0;
    for (ScheduleRowModel model : routes) {
      if (model == selectedRoute) {
        routeIndex = routes.indexOf(model);
        break;
      }
    }

    // Every recycler view bound to this model is scrolled to the same index; a view whose y field
    // is null is skipped.
    for (View view : CurvularViews.getViews(this)) {
      if (view instanceof GmmRecyclerView) {
        RecyclerView routesListView = (GmmRecyclerView) view;
        boolean layoutSuppressed = routesListView.z;
        el layout = routesListView.y;
        if (layout != null) {
          layout.a(routesListView, routeIndex);
        }
      }
    }
  }

  /** Starts showing routes, fetching them first when this presenter fetches its own. */
  public final void loadRoutes() {
    // Enabled first in both modes; detach disables the store again.
    routeDetailsStore.enable();

    if (fetchMode.equals(RouteSource.FETCHES_ROUTES)) {
      // The fetcher is started even when no request follows, for example when no commute days are
      // set.
      fetcher.start();
      // Only a load still in the loading state sends a request; once setTrip has cleared
      // fetchPending, a later call falls through to the camera check at the end.
      if (fetchPending) {
        gb<Integer> searchDays = commutePrefs.getCommuteDays();
        // With no commute days there is nothing to search, so the presenter stays pending and the
        // camera is left where it is.
        if (searchDays.isEmpty()) {
          return;
        }
        en<Waypoint> waypoints = this.waypoints;
        if (waypoints == null || waypoints.isEmpty()) {
          // Look up the commute places first; the listener fetches the routes.
          CommutePlacesManager placesManager = this.placesManager;
          ResultCallback placesCallback = new LocationsSetListener(this, searchDays);
          // The callback runs on the places manager's executor once the places future completes,
          // handing the places to a listener that also holds the chosen days.
          cc placesFuture = placesManager.fetchPlaces();
          placesFuture.a(
              () -> CommutePlacesManager.deliverPlaces(placesCallback, placesFuture),
              placesManager.executor);
        } else {
          fetchRoutes(searchDays);
        }
        // Returns without touching the camera while a request or place lookup is outstanding.
        return;
      }
    } else {
      // Prefetched mode relies on the trip passed to its constructor.
      Trip routeResult = this.routeResult;
      if (routeResult == null) {
        throw new NullPointerException();
      }
      setTrip(routeResult);
    }

    // With no selection, or with the "other" row chosen, the map frames origin instead of a route.
    if (selectedRoute == null || selectedRoute == otherRoute || selectedRoute == null) {
      fitCameraToBounds();
    }
  }

  /** Moves the camera to fit {@link #origin}. */
  final void fitCameraToBounds() {
    // Does nothing until origin has been set.
    LatLngBounds2 bounds = origin;
    if (bounds != null) {
      // The last two paddings scale with the map view height: for a 2000 px tall view they are 500
      // and 1400 px, while the first two stay at 150 px.
      CameraUpdate cameraUpdate =
          CameraUpdateFactory.newBoundsUpdate(
              bounds,
              150,
              150,
              Math.round(map.viewSize.y * 0.25f),
              Math.round(map.viewSize.y * 0.7f));
      // The camera move is animated over half a second.
      cameraUpdate.durationMillis = 500;
      map.animateCamera(cameraUpdate, null);
    }
  }

  /** Removes the routes from the map and drops any pending route fetch. */
  public final void detach() {
    RouteDetailsStore store = routeDetailsStore;

    // Checked against the UI thread before any map or fetcher state is touched.
    ThreadType.UI_THREAD.checkThread(true);
    // Turns off the store that loadRoutes enabled.
    store.enabled = false;
    commuteMapController.clear();

    // Only the fetching mode started the fetcher, so only then are its pending request and
    // response dropped and its handler removed from the event bus.
    if (fetchMode.equals(RouteSource.FETCHES_ROUTES)) {
      CommuteDirectionsFetcher fetcherRef = this.fetcher;
      fetcherRef.pendingRequest = null;
      fetcherRef.pendingResponse = null;
      fetcherRef.eventBus.unregister(fetcherRef.eventHandler);
    }
  }

  /** Fetches the trips for the next commute on the earliest of the given days of the week. */
  final void fetchRoutes(Collection<Integer> searchDates) {
    // Waypoints must already be set; loadRoutes passes here directly only when it has a non-empty
    // list.
    en<Waypoint> waypoints = this.waypoints;
    if (waypoints == null) {
      throw new NullPointerException();
    }

    // The two branches differ only in which preference time is read and which fetch method is
    // called; the date arithmetic is the same.
    if (isHomeToWork) {
      CommuteDirectionsFetcher fetcherRef = this.fetcher;
      CommuteClock clock = timeHelper;
      TimeOfDay commuteTime = commutePrefs.getHomeToWorkTime();
      // The days must be non-empty; loadRoutes returns early rather than calling with none.
      if (searchDates.isEmpty()) {
        throw new IllegalArgumentException();
      }
      // A sorted copy picks the smallest day number as the target weekday, leaving the caller's
      // collection untouched; days {5, 2, 3} give 2.
      List<Integer> days = new ArrayList<>(searchDates);
      Collections.sort(days);
      int dayOfWeek = days.get(0);
      long now = clock.clock.currentTimeMillis();
      org.b.a.j_2 zone = CommuteClock.zoneAt(now);
      org.b.a.y current = new org.b.a.y(now, zone);
      // A commute time marked as falling on the next day moves the target weekday forward by one
      // and wraps 7 back to 1: 3 becomes 4, and 7 becomes 8, then (8 - 1) % 7 + 1 = 1.
      boolean nextDay = CommuteTimes.isNextDay(commuteTime);
      TimeOfDay time = CommuteTimes.toSameDayTime(commuteTime);
      if (nextDay) {
        dayOfWeek++;
        dayOfWeek = (dayOfWeek - 1) % 7 + 1;
      }
      // dayMillis and commuteStart come from the current instant, the target weekday and the
      // commute time's hours, minutes and seconds; a new instance is made only when dayMillis
      // differs from the current millis.
      long dayMillis = current.a.t().b(current.b(), dayOfWeek);
      org.b.a.y commuteStart =
          (dayMillis != current.b() ? new org.b.a.y(dayMillis, current.a) : current)
              .a(time.hours, time.minutes, time.seconds);
      // When the candidate compares as earlier than now it is pushed forward using nextWeekMillis,
      // so the request targets an upcoming commute rather than a past one.
      if (commuteStart.a(current) < 0) {
        long nextWeekMillis = commuteStart.a.w().a(commuteStart.b(), 1);
        if (nextWeekMillis != commuteStart.b()) {
          commuteStart = new org.b.a.y(nextWeekMillis, commuteStart.a);
        }
      }
      long sameDayMillis = commuteStart.a.t().b(commuteStart.b(), dayOfWeek);
      (sameDayMillis != commuteStart.b() ? new org.b.a.y(sameDayMillis, commuteStart.a) : commuteStart)
          .a(time.hours, time.minutes, time.seconds);
      // A start still earlier than now after that adjustment throws instead of being sent.
      if (commuteStart.a(current) < 0) {
        throw new IllegalStateException();
      }
      // The trips arrive through fetchCallback, which the constructor built around this presenter.
      fetcherRef.fetchHomeToWork(waypoints, commuteStart, fetchCallback);
    } else {
      CommuteDirectionsFetcher fetcherRef = this.fetcher;
      CommuteClock clock = timeHelper;
      TimeOfDay commuteTime = commutePrefs.getWorkToHomeTime();
      if (searchDates.isEmpty()) {
        throw new IllegalArgumentException();
      }
      List<Integer> days = new ArrayList<>(searchDates);
      Collections.sort(days);
      int dayOfWeek = days.get(0);
      long now = clock.clock.currentTimeMillis();
      org.b.a.j_2 zone = CommuteClock.zoneAt(now);
      org.b.a.y current = new org.b.a.y(now, zone);
      boolean nextDay = CommuteTimes.isNextDay(commuteTime);
      TimeOfDay time = CommuteTimes.toSameDayTime(commuteTime);
      if (nextDay) {
        dayOfWeek++;
        dayOfWeek = (dayOfWeek - 1) % 7 + 1;
      }
      long dayMillis = current.a.t().b(current.b(), dayOfWeek);
      org.b.a.y commuteStart =
          (dayMillis != current.b() ? new org.b.a.y(dayMillis, current.a) : current)
              .a(time.hours, time.minutes, time.seconds);
      if (commuteStart.a(current) < 0) {
        long nextWeekMillis = commuteStart.a.w().a(commuteStart.b(), 1);
        if (nextWeekMillis != commuteStart.b()) {
          commuteStart = new org.b.a.y(nextWeekMillis, commuteStart.a);
        }
      }
      long sameDayMillis = commuteStart.a.t().b(commuteStart.b(), dayOfWeek);
      (sameDayMillis != commuteStart.b() ? new org.b.a.y(sameDayMillis, commuteStart.a) : commuteStart)
          .a(time.hours, time.minutes, time.seconds);
      if (commuteStart.a(current) < 0) {
        throw new IllegalStateException();
      }
      fetcherRef.fetchWorkToHome(waypoints, commuteStart, fetchCallback);
    }
  }
}
