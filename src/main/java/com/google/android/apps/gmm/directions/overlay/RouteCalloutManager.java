/*
 * Builds and maintains the map labels for a set of route alternatives and the next navigation
 * turns, and the stop markers drawn along each route overlay. The constructor reads the route
 * request once to build per-leg callout entries, their sort or ETA values, up to two maneuver
 * callouts and an optional arrow path. attach() must run before callouts can appear, because it
 * supplies the viewport, context and feature store that refreshCallouts() requires; onLabelAdded()
 * supplies the label layer. Callers rebuild by calling clearCallouts() and then refreshCallouts(),
 * under the shared lock, which guards the callout collections across threads.
 */
package com.google.android.apps.gmm.directions.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.base.drawing.MapObjectDescription;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.base.geometry.LatLng;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.PathSimplifier;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.base.geometry.RoutePoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.ChangeCallback;
import com.google.android.apps.gmm.map.internal.style.FeatureStore;
import com.google.android.apps.gmm.map.internal.style.Filter2;
import com.google.android.apps.gmm.map.internal.style.ObjectIntPair;
import com.google.android.apps.gmm.map.internal.style.VertexTree;
import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.label.PlacementListener;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.route.RouteResult;
import com.google.android.apps.gmm.map.route.overlay.EndpointItem;
import com.google.android.apps.gmm.map.route.overlay.EndpointPosition;
import com.google.android.apps.gmm.map.polyline.RenderableItem;
import com.google.android.apps.gmm.map.route.overlay.RouteStopPoint;
import com.google.android.apps.gmm.map.polyline.StopPointKey;
import com.google.android.apps.gmm.map.polyline.StopPointRef;
import com.google.android.apps.gmm.map.polyline.StopRange;
import com.google.android.apps.gmm.map.polyline.StopType;
import com.google.android.apps.gmm.map.route.overlay.TransitStopIcons;
import com.google.android.apps.gmm.map.route.overlay.TransitStopItem;
import com.google.android.apps.gmm.map.callout.BasicCalloutStyle;
import com.google.android.apps.gmm.map.callout.CalloutLabels;
import com.google.android.apps.gmm.map.callout.CalloutStyles;
import com.google.android.apps.gmm.map.callout.ManeuverLegend;
import com.google.android.apps.gmm.map.callout.MarkerIconProvider;
import com.google.android.apps.gmm.map.callout.MarkerOverlapScorer;
import com.google.android.apps.gmm.map.callout.NavigationLegendLayer;
import com.google.android.apps.gmm.map.callout.RouteDisplayMode;
import com.google.android.apps.gmm.map.callout.StepFactory;
import com.google.android.apps.gmm.map.callout.StepMatcher;
import com.google.android.apps.gmm.map.callout.ThemedCalloutStyle;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.routing.labels.LabelCandidate;
import com.google.android.apps.gmm.map.routing.labels.LabelCandidateBuilder;
import com.google.android.apps.gmm.map.routing.location.MapLocation;
import com.google.android.apps.gmm.map.routing.trip.LayerState;
import com.google.android.apps.gmm.map.routing.trip.LegStep;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteCue;
import com.google.android.apps.gmm.map.routing.trip.RouteLeg;
import com.google.android.apps.gmm.map.routing.trip.RouteSource;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.routing.trip.TransitSegment;
import com.google.android.apps.gmm.map.routing.trip.TransitStep;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.model.IdleEvent;
import com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.a.ay;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.nw;
import com.google.maps.directions.entity.modes.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.ListMessage;
import com.google.maps.directions.proto.RouteCalloutInfo;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.RouteFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered with the feature store in attach() as a change callback, and driven by the label
 * layer through the placement listener methods.
 */
public class RouteCalloutManager implements ChangeCallback, PlacementListener {

  /**
   * Route overlays this manager drives; each one gets stop markers in attach(), and label and
   * placement events are forwarded to it.
   */
  public final List<RouteOverlay2> routeLegs;
  /**
   * One entry per leg that has a route, plus an extra segment entry for a primary leg whose second
   * waypoint is a stop; each entry keeps its leg index, which later picks its alphabetic label.
   */
  public final en<IndexedPolyline> routeEntries;
  /**
   * Arrow path over the piece of the primary route around the current step; null when no step was
   * given or no piece matched the step's point index.
   */
  @f.a.a
  private final ArrowPathBuilder endpointMarker;
  public final boolean isTransit;
  private final RouteResult routeRequest;
  private final Rect bounds;
  private final boolean compactLabels;
  private boolean showTraffic;
  private final boolean useLabels;
  public final boolean interactive;
  /**
   * Holds at most two entries: the next turn at or after the current step, and possibly the turn
   * right after it.
   */
  private final en<NavigationLegendLayer> maneuverCallouts;
  private FeatureStore layerManager;
  /**
   * Maps each built route callout to whether its route is selected; it is reset by
   * clearCallouts(), and refreshCallouts() rebuilds only when its size differs from routeEntries.
   */
  private ev<LabelCandidate, Boolean> visibleCallouts = (ev<LabelCandidate, Boolean>) (ev) nw.b;
  private Resources resources;
  private final StepFactory calloutFactory;
  /**
   * Per callout style, the value passed to the callout factory as its index: the route id or the
   * transit sort category at construction, the category level for a segment entry, and later the
   * ETA in whole seconds written by updateEta().
   */
  public final Map<BasicCalloutStyle, Integer> routeIndexes = new HashMap<>();
  /**
   * Styles of the primary leg; callouts for these count as selected and are left out in
   * SHOW_ALTERNATES_ONLY mode.
   */
  private final Set<BasicCalloutStyle> selectedRoutes = new HashSet<>();
  private BasicCalloutStyle primaryCallout;
  /**
   * Maneuver labels currently placed; refreshCallouts() builds them only while this has no
   * elements.
   */
  private en<LabelCandidate> navCallouts = en.c();
  private final MapView mapController;
  /**
   * Starts as SHOW_ALTERNATES_ONLY until setDisplayMode() changes it.
   */
  private RouteDisplayMode displayMode = RouteDisplayMode.SHOW_ALTERNATES_ONLY;
  private boolean alwaysShow = false;
  private MapCamera mapViewport;
  private Context context;
  public boolean attached;
  public EventLogger eventBus;
  private final Map<BasicCalloutStyle, RouteCalloutInfo> routeCalloutInfos = new HashMap<>();
  @f.a.a
  private ManeuverLegend navigationCallout;
  public EventBus owner;
  /**
   * Stays true until the first onChanged() call; while true, refreshCallouts() builds no maneuver
   * labels.
   */
  private volatile boolean firstRun = true;
  /**
   * ETA update stored for replay; attach() applies it with updateEta() and clears it.
   */
  @f.a.a
  public LayerState pendingState;
  /**
   * Day or night request stored for replay; attach() passes its isNight flag to setTraffic() and
   * clears it.
   */
  @f.a.a
  public DayNightState pendingRequest;
  /**
   * Guards the callout collections; the methods that rebuild take it around clearCallouts() and
   * refreshCallouts() so the two run as one step.
   */
  public final Object lock = new Object();
  /**
   * Set by onLabelAdded() and cleared by onLabelRemoved(); refreshCallouts() does nothing while it
   * is null.
   */
  @f.a.a
  public volatile LabelLayer mapRenderer;

  /**
   * Walks every leg of the request to register callout entries, then derives maneuver callouts
   * from the primary leg and the current step, and finally picks the arrow path piece for that
   * step. A null step leaves the maneuver callout list without entries and the arrow path null.
   */
  public RouteCalloutManager(RouteResult request, Resources resources, @f.a.a RouteStep step,
      MapView mapController, List<RouteOverlay2> routeLegs, boolean compactLabels, boolean showTraffic,
      boolean useLabels, Rect bounds, GuidedNavController navigationController, StepFactory calloutFactory,
      boolean interactive) {
    this.resources = resources;
    this.compactLabels = compactLabels;
    this.showTraffic = showTraffic;
    this.useLabels = useLabels;
    this.mapController = mapController;
    this.calloutFactory = calloutFactory;
    this.routeRequest = request;
    this.bounds = bounds;
    this.interactive = interactive;
    this.routeLegs = (en) ((eo) new eo<>().a(routeLegs)).a();
    RouteLeg leg = null;
    List<RouteLeg> legs_ = request.legs;
    eh entriesBuilder = en.g();

    // Incremented before any check, so a leg without a route still uses up an index and the
    // indices match positions in request.legs.
    int legIndex = -1;
    boolean isPrimaryLegTransit = false;
    for (RouteLeg leg_ : legs_) {
      legIndex++;
      if (leg_.hasRoute() && leg_.getRoute() != null) {
        Route route = leg_.getRoute();
        BasicCalloutStyle calloutStyle = new BasicCalloutStyle(route, route.getPolyline());
        entriesBuilder.b(new IndexedPolyline(calloutStyle, legIndex));

        // Non-transit routes sort by route id; transit routes use the summary's sort category,
        // falling back to default instances when the summary or category is null.
        int sortOrder;
        Route calloutRoute = calloutStyle.route;
        if (calloutRoute.travelMode != TravelMode.TRANSIT) {
          sortOrder = calloutRoute.routeId;
        } else {
          Route2 route2 = calloutRoute.details;
          ListMessage trip = route2.tripInfo.summary;
          if (trip == null) {
            trip = ListMessage.defaultInstance;
          }
          Category cat = trip.sortOrder;
          if (cat == null) {
            cat = Category.defaultInstance;
          }
          sortOrder = cat.value;
        }
        this.routeIndexes.put(calloutStyle, sortOrder);

        // Only the primary leg is selected and can become the leg that maneuver callouts are built
        // from; when several are primary, the last one wins.
        if (leg_.isPrimary()) {
          this.selectedRoutes.add(calloutStyle);
          this.primaryCallout = calloutStyle;
          isPrimaryLegTransit = route.travelMode == TravelMode.TRANSIT;

          // Indexes 1 in waypoints, so a primary route is expected to carry at least two
          // waypoints.
          Waypoint waypoint = route.waypoints[1];
          Route2 route2 = route.details;

          // A non-stop destination uses the leg as is; a stop destination with details checks the
          // path segments and the category level of the second detail leg.
          if (!waypoint.isStop) {
            leg = leg_;
          } else if (route2 != null) {
            List<PathSegment> pathSegmentList = route.getPathSegments();
            RouteDetails details = route2.legs[1].leg.details;
            if (details == null) {
              details = RouteDetails.defaultInstance;
            }
            Category cat = details.category;
            if (cat == null) {
              cat = Category.defaultInstance;
            }
            int catLevel = cat.level;
            // With one segment or fewer, no extra entry can be made, so the leg is used unchanged.
            if (pathSegmentList.size() <= 1) {
              leg = leg_;
            } else if (catLevel != 0) {
              synchronized (lock) {
                PathSegment pathSegment = pathSegmentList.get(1);
                Polyline poly = Polyline.fromSegment(pathSegment.start, pathSegment.end, pathSegment.index);

                BasicCalloutStyle segmentCalloutStyle = new BasicCalloutStyle(route, poly);
                entriesBuilder.b(new IndexedPolyline(segmentCalloutStyle, legIndex));
                this.selectedRoutes.add(segmentCalloutStyle);
                this.routeIndexes.put(segmentCalloutStyle, catLevel);
                leg = leg_;
              }
            } else {
              leg = leg_;
            }
          } else {
            leg = leg_;
          }
        }
      }
    }

    // Fixed from here on; refreshCallouts() and updateEta() iterate this list and never change it.
    this.routeEntries = (en) entriesBuilder.a();

    WorldPoint stepPos = null;
    int pointIndex = -1;
    int stepIndex = -1;
    // Without a step, stepIndex stays -1, which keeps the maneuver search below from running.
    if (step != null) {
      stepPos = step.position;
      pointIndex = step.pointIndex;
      stepIndex = step.index;
    }

    // Maneuver callouts need a chosen primary leg, a travel mode NavigationLegendLayer supports,
    // and a valid step index; otherwise the list is left without entries.
    if (leg != null) {
      Route route = leg.getRoute();
      if (NavigationLegendLayer.SUPPORTED_TRAVEL_MODES.contains(route.travelMode) && stepIndex >= 0) {
        route = leg.getRoute();
        eh callouts = en.g();

        // Callout for the next turn at or after the current step.
        RouteCue turnCue = null;
        int nextStepIndex = stepIndex;
        // Scans forward from the current step, skipping non-turn maneuvers, and stops after the
        // first turn; nextStepIndex then points just past that turn.
        while (nextStepIndex < route.getStepCount()) {
          RouteStep routeStep = route.steps[nextStepIndex];
          nextStepIndex++;
          if (!NavigationLegendLayer.TURN_MANEUVER_TYPES.contains(routeStep.maneuverType)) {
            continue;
          }
          callouts.b(
              new NavigationLegendLayer(route, routeStep, bounds,
                  navigationController.getGuidance(routeStep), true));
          turnCue = routeStep.getCue();
          break;
        }

        // The turn right after it, when the first one is followed closely.
        if (turnCue != null && turnCue.isFinal && nextStepIndex < route.getStepCount()) {
          // Only the step directly after the first turn is checked; if it is not a turn, no second
          // callout is added.
          RouteStep routeStep = route.steps[nextStepIndex];
          if (NavigationLegendLayer.TURN_MANEUVER_TYPES.contains(routeStep.maneuverType)) {
            callouts.b(new NavigationLegendLayer(route, routeStep, bounds,
                navigationController.getGuidance(routeStep), false));
          }
        }
        this.maneuverCallouts = (en) callouts.a();
      } else {
        this.maneuverCallouts = en.c();
      }
    } else {
      this.maneuverCallouts = en.c();
    }
    this.isTransit = isPrimaryLegTransit;

    // Only a current step position produces an arrow path; the loop below finds the simplified
    // piece of the primary leg around that position.
    if (stepPos != null) {
      Polyline polyline = null;
      // The label lets the inner search jump to the next leg once the matching piece is found; a
      // later primary leg overwrites the result.
      legLoop:
      for (RouteLeg leg_ : legs_) {
        if (leg_.isPrimary()) {
          Polyline line = leg_.getPolyline();
          List<Integer> segTimes = leg_.getTimes();
          // Box of nine meters around the step, converted to world units at its latitude.
          double latitude = Math.atan(Math.exp(stepPos.y * 5.8516723170686385e-09)) + -0.7853981633974483;
          double cos = Math.cos((latitude + latitude) * 57.29577951308232 * 0.017453292519943295);
          PathSimplifier simplifier = new PathSimplifier(BoundingBox.fromCenterRadius(stepPos,
              (int) (5.36870912E08 / (cos * 2.0015115070354454E07) * 9.0)));
          // Segment times are widened into longs because the simplifier takes a long array
          // parallel to the path.
          long[] pathTimes = new long[segTimes.size()];
          for (int j = 0; j < segTimes.size(); j++) {
            pathTimes[j] = segTimes.get(j).intValue();
          }
          List<Polyline> lines = new ArrayList<>();
          List<long[]> indecies = new ArrayList<>();
          // Fills lines with the simplified pieces and indecies with the point indices each piece
          // covers, in matching order.
          simplifier.simplifyPath(line, pathTimes, lines, (List) indecies);

          if (!lines.isEmpty()) {
            // A single piece is used directly without checking the step's point index.
            if (lines.size() == 1) {
              polyline = lines.get(0);
              continue;
            }
            // With several pieces, the first one whose index array contains the step's point index
            // is chosen; for example, if piece 2 covers points 40 to 55 and pointIndex is 47,
            // lines.get(2) is used.
            for (int k = 0; k < indecies.size(); k++) {
              long[] indexes = indecies.get(k);
              for (int l = 0; l < indexes.length; l++) {
                if (indexes[l] == pointIndex) {
                  polyline = lines.get(k);
                  continue legLoop;
                }
              }
            }
            // No piece covers the point, so no arrow is drawn for this leg.
            polyline = null;
            continue;
          }
          polyline = null;
        }
      }
      // The arrow builder uses the chosen piece's packed points and the map's scene renderer.
      if (polyline != null) {
        this.endpointMarker = new ArrowPathBuilder(mapController.getSceneRenderer(), polyline.getPackedPoints());
      } else {
        this.endpointMarker = null;
      }
    } else {
      this.endpointMarker = null;
    }
  }

  /**
   * Sets how route callouts are shown and rebuilds them.
   */
  public final void setDisplayMode(RouteDisplayMode displayMode, boolean alwaysShow) {
    this.displayMode = displayMode;
    this.alwaysShow = alwaysShow;
    // Clears and rebuilds under the lock so no other thread sees callouts built for the old mode.
    synchronized (lock) {
      clearCallouts();
      refreshCallouts();
    }

    // Overlays are refreshed only when their traffic flag differs from alwaysShow, which avoids
    // redundant work.
    for (RouteOverlay2 overlay : this.routeLegs) {
      if (alwaysShow != overlay.isTrafficAware) {
        overlay.isTrafficAware = alwaysShow;
        overlay.refreshOverlays();
      }
    }
    LabelLayer renderer = this.mapRenderer;
    if (renderer != null) {
      renderer.invalidate(this);
    }
  }

  /**
   * Builds route callouts and maneuver labels and hands them to the map's label layer. It needs
   * the renderer from onLabelAdded() and the viewport, context and feature store from attach(); if
   * any is missing it returns without change. Route callouts are rebuilt only after
   * clearCallouts(), because otherwise the sizes already match.
   */
  public final void refreshCallouts() {
    synchronized (lock) {
      if (this.mapRenderer != null
          && this.mapViewport != null
          && this.context != null
          && this.layerManager != null) {

        // Every entry is given a routeIndexes value in the constructor, so after a full build the
        // sizes match and further calls skip this block until clearCallouts() resets the map.
        if (this.visibleCallouts.size() != this.routeEntries.size()) {
          ex calloutsBuilder = new ex<>();
          Iterator<IndexedPolyline> entriesIterator = this.routeEntries.iterator();

          while (entriesIterator.hasNext()) {
            IndexedPolyline calloutEntry = entriesIterator.next();
            BasicCalloutStyle calloutStyle = calloutEntry.polyline;
            if (this.routeIndexes.containsKey(calloutStyle)) {
              boolean selected = this.selectedRoutes.contains(calloutStyle);
              boolean isOfflineRoute = calloutStyle.route.source == RouteSource.OFFLINE;
              int index = this.routeIndexes.get(calloutStyle).intValue();
              // Compact labels show an unselected route relative to the primary one; for example,
              // a primary value of 300 and an alternate of 420 give the alternate an index of 120.
              boolean isRelative = this.compactLabels && !selected && this.primaryCallout != null
                  && this.routeIndexes.containsKey(this.primaryCallout);

              if (isRelative) {
                Integer primaryIndex = this.routeIndexes.get(this.primaryCallout);
                if (primaryIndex == null) {
                  throw new NullPointerException();
                }

                index -= primaryIndex.intValue();
              }

              StepFactory factory = this.calloutFactory;
              Context ctx = this.context;
              if (ctx == null) {
                throw new NullPointerException();
              }

              RouteDisplayMode mode = this.displayMode;
              boolean labelsEnabled = this.useLabels;
              Resources res = this.resources;
              int entryIndex = calloutEntry.index;
              // The label letter comes from the entry's leg index wrapped to the array size; with
              // three labels, leg index 4 takes labels[1].
              String[] labels = res.getStringArray(R.array.CALLOUT_ALPHABETIC_LABELS);
              FeatureProto feature = factory.create(ctx, mode, calloutStyle, selected, labelsEnabled,
                  labels[entryIndex % labels.length], index, this.showTraffic, isRelative, this.compactLabels,
                  this.alwaysShow, isOfflineRoute, this.routeCalloutInfos.get(calloutStyle));
              AnchoredLabel label = this.mapController.getOverlayManager()
                  .createLabel(feature, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
              // Ties the label back to this manager and its route style so label changes can
              // update the overlay.
              label.addListener(new OverlayStateUpdater(this, calloutStyle));
              List<Polyline> polylineList = new ArrayList<>();
              ArrayList waypointList = new ArrayList<>();

              // The primary route's polyline goes first.
              for (RouteLeg leg : this.routeRequest.legs) {
                if (leg.hasRoute() && leg.getRoute() != null) {
                  Route legRoute = leg.getRoute();
                  Collections.addAll(waypointList, legRoute.waypoints);
                  Polyline polylineTrace = legRoute.getPolyline();
                  if (!leg.isPrimary()) {
                    polylineList.add(polylineTrace);
                  } else {
                    polylineList.add(0, polylineTrace);
                  }
                }
              }

              // Collects every leg's waypoints and polylines; the primary polyline is put at the
              // front so the matcher sees it first.
              MarkerOverlapScorer scorer = new MarkerOverlapScorer(this.bounds, waypointList);
              StepMatcher stepMatcher = new StepMatcher(false, calloutStyle, polylineList, scorer);
              LabelCandidate candidate = new LabelCandidateBuilder().setZOrder(0).setLabel(label)
                  .setSource(stepMatcher).setKind(FeatureKind.ROUTE_DURATION)
                  .setStyles(CalloutStyles.anchorCorners).build();
              // A candidate with no label positions cannot be placed, so building it is treated as
              // an error.
              if (candidate.getLabels().isEmpty()) {
                throw new IllegalStateException();
              }

              calloutsBuilder.a(candidate, Boolean.valueOf(selected));
            }
          }

          // Candidates are first collected and then added to the label layer, so visibleCallouts
          // already reflects the full set.
          this.visibleCallouts = calloutsBuilder.a();
          synchronized (lock) {
            // SHOW_NONE keeps the candidates for later removal but adds none; SHOW_ALTERNATES_ONLY
            // adds only unselected routes; every other mode adds all of them.
            if (this.displayMode != RouteDisplayMode.SHOW_NONE) {
              if (this.displayMode == RouteDisplayMode.SHOW_ALTERNATES_ONLY) {
                Iterator<Map.Entry<LabelCandidate, Boolean>> entryIterator =
                    this.visibleCallouts.entrySet().iterator();

                while (entryIterator.hasNext()) {
                  Map.Entry<LabelCandidate, Boolean> calloutEntry = entryIterator.next();
                  boolean selected = calloutEntry.getValue();
                  LabelCandidate labelCandidate = calloutEntry.getKey();
                  if (!selected) {
                    mapController.getLabelLayer().addCandidate(labelCandidate.getLabel(), labelCandidate.getStyle(),
                        labelCandidate.getKind(), labelCandidate.getZOrder(), labelCandidate.getLabels());
                  }
                }
              } else {
                Iterator<LabelCandidate> candidateIterator = this.visibleCallouts.keySet().iterator();

                while (candidateIterator.hasNext()) {
                  LabelCandidate candidate = candidateIterator.next();
                  mapController.getLabelLayer().addCandidate(candidate.getLabel(), candidate.getStyle(),
                      candidate.getKind(), candidate.getZOrder(), candidate.getLabels());
                }
              }
            }
          }
        }

        // Maneuver labels are built once per clear, and only when the constructor found turns.
        if (this.navCallouts.isEmpty() && !this.maneuverCallouts.isEmpty()) {
          eh callouts2 = en.g();
          // While firstRun is still true or no legend exists, the builder stays without elements,
          // so navCallouts stays without elements and a later call tries again.
          if (!this.firstRun && this.navigationCallout != null) {
            Iterator<NavigationLegendLayer> calloutIterator = this.maneuverCallouts.iterator();
            while (calloutIterator.hasNext()) {
              NavigationLegendLayer iCallout = calloutIterator.next();
              ManeuverLegend legend = this.navigationCallout;
              if (legend == null) {
                throw new NullPointerException();
              }

              FeatureProto feature3 = iCallout.buildFeature((MarkerIconProvider) legend, true);
              AnchoredLabel label2 = this.mapController.getOverlayManager()
                  .createLabel(feature3, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
              // The label is updated right after creation so it can be placed before the next
              // frame.
              label2.update();
              LabelCandidate candidate2 = new LabelCandidateBuilder().setZOrder(0).setLabel(label2)
                  .setSource(iCallout.source).setKind(FeatureKind.NAVIGATION_MANEUVER)
                  .setStyles(ManeuverLegend.BOTTOM_POSITIONS).build();
              if (candidate2.getLabels().isEmpty()) {
                throw new IllegalStateException();
              }
              callouts2.b(candidate2);
            }
          }

          // Assigned before the candidates are added, so clearCallouts() can remove exactly these
          // labels.
          this.navCallouts = (en) callouts2.a();
          synchronized (lock) {
            Iterator<LabelCandidate> navIterator = this.navCallouts.iterator();
            while (navIterator.hasNext()) {
              LabelCandidate candidate2 = navIterator.next();
              mapController.getLabelLayer().addCandidate(candidate2.getLabel(), candidate2.getStyle(),
                  candidate2.getKind(), candidate2.getZOrder(), candidate2.getLabels());
            }
          }
        }
      }
    }
  }

  /**
   * Removes every route and maneuver candidate from the label layer and its label from the overlay
   * manager, then resets both collections. This is what lets the next refreshCallouts() rebuild
   * everything.
   */
  public final void clearCallouts() {
    synchronized (lock) {
      for (Iterator<LabelCandidate> iterator = this.visibleCallouts.keySet().iterator(); iterator.hasNext();) {
        LabelCandidate candidate = iterator.next();
        mapController.getLabelLayer().removeCandidate(candidate.getLabel());
        mapController.getOverlayManager().removeLabel(candidate.getLabel());
      }
      // Resetting visibleCallouts makes its size differ from routeEntries again, which triggers a
      // rebuild on the next refreshCallouts().
      this.visibleCallouts = (ev<LabelCandidate, Boolean>) (ev) nw.b;

      for (Iterator<LabelCandidate> iterator = this.navCallouts.iterator(); iterator.hasNext();) {
        LabelCandidate navCallout = iterator.next();
        mapController.getLabelLayer().removeCandidate(navCallout.getLabel());
        mapController.getOverlayManager().removeLabel(navCallout.getLabel());
      }
      this.navCallouts = en.c();
    }
  }

  /**
   * Runs only once per attached period: it creates the maneuver legend, builds stop markers for
   * each overlay, hides the arrow path lines, stores the map handles, registers as a feature store
   * callback and then replays any pending ETA or day-night state. A second call while attached
   * does nothing.
   */
  public final void attach(MapCamera mapViewport, EventBus owner, Context context, EventLogger eventBus,
      FeatureStore layerManager) {
    if (!this.attached) {
      this.navigationCallout = new ManeuverLegend(this.mapController.getRenderContext(), this.resources);
      Iterator<RouteOverlay2> legIterator = this.routeLegs.iterator();

      while (legIterator.hasNext()) {
        RouteOverlay2 leg = legIterator.next();
        leg.eventBus = owner;
        // Each overlay gets a fresh themed style built from its own render context, resources and
        // compact flag.
        leg.routeRequest = new ThemedCalloutStyle(leg.mapContext.getRenderContext(), leg.resources, leg.isCompact);
        eh pendingMapObjectsBuilder = en.g();
        // A HIDDEN overlay gets no markers, but still gets its updater, refreshes and idle handler
        // below.
        if (leg.displayMode != SharingDetails.HIDDEN) {
          leg.mapObjectsById.clear();
          // Every mode other than ALL_STOPS drops the first and last route points from the marker
          // list.
          final boolean omitEndpoints = leg.displayMode != SharingDetails.ALL_STOPS;
          final boolean includeTransitStops = leg.networkConfig.getEnableFeatureParameters().transitStepsEnabled;

          Route route = leg.route;
          List items = new ArrayList<>();
          List stopRanges = new ArrayList<>();
          TravelMode travelMode = route.travelMode;
          boolean travelAlongRoute = false;
          // Driving or two-wheeler routes are numbered along the route when more than two
          // waypoints remain after removing flagged ones; with four waypoints and one flagged,
          // three remain, so numbering applies.
          if (travelMode == TravelMode.DRIVE || travelMode == TravelMode.TWO_WHEELER) {
            List<Waypoint> stops = Arrays.asList(route.waypoints);
            travelAlongRoute = (stops.size() - ParkingUtils.countFlagged(stops)) > 2;
          } else if ((travelMode == TravelMode.BICYCLE || travelMode == TravelMode.WALK) && route.details != null) {
            // Bike and walk routes are numbered along the route when there are several detail
            // legs, or a single leg with more than one step.
            travelAlongRoute = route.details.legs.length > 1
                || (route.details.legs.length == 1 && route.details.legs[0].leg.steps.size() > 1);
          }

          List<WorldPoint> points = route.pathPoints.toList();
          List<RouteStopPoint> routeStops = new ArrayList<>(route.waypoints.length);

          // Driving routes pair each visible step's point with the waypoint after it, starting
          // from the first path point and waypoint zero.
          if (travelMode == TravelMode.DRIVE || travelMode == TravelMode.TWO_WHEELER) {
            RouteStep[] steps = route.getVisibleSteps();
            // Each visible step must end at exactly one waypoint after the first, so the counts
            // must differ by one.
            if (steps.length != route.waypoints.length - 1) {
              throw new IllegalArgumentException();
            }

            routeStops.add(new RouteStopPoint(points.get(0), route.waypoints[0]));

            for (int index = 0; index < steps.length; ++index) {
              int pointIndex = steps[index].pointIndex;
              // Steps whose point index is outside the path are skipped, so fewer stops than
              // waypoints can be produced.
              if (pointIndex >= 0 && pointIndex < points.size()) {
                Waypoint waypoint = route.waypoints[index + 1];
                routeStops.add(new RouteStopPoint(points.get(pointIndex), waypoint));
              }
            }
          } else if (route.details != null) {
            // A taxi route with no detail legs still gets its start point; the final path point is
            // added for every route with details.
            if (travelMode == TravelMode.TAXI && route.details.legs.length == 0) {
              routeStops.add(new RouteStopPoint(points.get(0)));
            }

            for (int l = 0; l < route.details.legs.length; ++l) {
              LegStep legStep = route.details.legs[l];
              int pointCountInLeg = 0;

              for (int j = 0; j < legStep.leg.steps.size(); ++j) {
                // The first sub-step of each leg step gives that step's start point; these stops
                // carry no waypoint.
                int pointIndex = legStep.getSegment(j).getStep(0, pointCountInLeg++).pointIndex;
                if (pointIndex >= 0 && pointIndex < points.size()) {
                  routeStops.add(new RouteStopPoint(points.get(pointIndex)));
                }
              }
            }

            // Reads the last path point, so an empty path would fail here.
            routeStops.add(new RouteStopPoint(points.get(points.size() - 1)));
          }

          int stopCount = 0;
          // With omitted endpoints and five stops, the loop runs over indices 1 to 3.
          int rangeStartIndex = omitEndpoints ? 1 : 0;
          int maxIndex = routeStops.size() - (omitEndpoints ? 1 : 0);

          for (int i = rangeStartIndex; i < maxIndex; ++i) {
            RouteStopPoint stopPoint = routeStops.get(i);
            LatLng latLng = stopPoint.point.toLatLng();
            Waypoint stopWaypoint = stopPoint.waypoint;
            // Stops at flagged stop waypoints become stop references and are counted, so the
            // numbering below skips them.
            if (stopWaypoint != null && stopWaypoint.isStop) {
              stopRanges.add(new StopPointRef(latLng));
              ++stopCount;
            } else if (travelAlongRoute) {
              // Along-route numbering subtracts the stops seen so far; index 3 after one stop
              // reference becomes number 2.
              stopRanges.add(new StopRange(latLng, i - stopCount));
            } else {
              // Otherwise a point is marked as first, last or middle by its position in the full
              // stop list.
              int endpointIndex = i == 0 ? EndpointPosition.FIRST
                  : (i == routeStops.size() - 1 ? EndpointPosition.LAST : EndpointPosition.MIDDLE);
              stopRanges.add(new EndpointItem(latLng, endpointIndex));
            }
          }

          // Transit stop markers depend on a feature flag and on the route being transit; other
          // modes add none.
          if (includeTransitStops) {
            List transitStopPoints;
            if (route.travelMode == TravelMode.TRANSIT) {
              transitStopPoints = new ArrayList<>();
              TransitInfo transitInfo = route.getTransitDetails();
              TransitSegment[] segments = transitInfo.segments;
              int infoSegmentsNum = segments != null ? segments.length : 0;

              // A null segment array counts as zero segments, and null segments are skipped.
              for (int i = 0; i < infoSegmentsNum; i++) {
                TransitSegment segment = transitInfo.segments[i];
                en segmentSteps = segment != null ? en.a(segment.steps) : null;
                if (segmentSteps != null) {
                  // Only the stops between a segment's first and last one.
                  for (int k = 1; k < segmentSteps.size() - 1; k++) {
                    TransitStep step = (TransitStep) segmentSteps.get(k);
                    transitStopPoints.add(new TransitStopItem(step.stop.position.toLatLng(),
                        TransitStopIcons.forMode(step.mode), StopType.INTERMEDIATE));
                  }
                }
              }
            } else {
              transitStopPoints = en.c();
            }

            stopRanges.addAll(transitStopPoints);
          }
          items.addAll(stopRanges);
          // Every item is built in the polyline marker render layer, and stop keys are also
          // indexed by stop number so they can be found later.
          int endpointCnt = items.size();

          for (int i = 0; i < endpointCnt; ++i) {
            RenderableItem endpoint = (RenderableItem) items.get(i);
            MapObjectDescription desc = (MapObjectDescription) endpoint.build(leg.routeLayer,
                RenderLayer.POLYLINE_MEASLES.ordinal() + RenderLayer.ORDINAL_OFFSET);
            pendingMapObjectsBuilder.b(desc);
            if (endpoint instanceof StopPointKey) {
              leg.mapObjectsById.put(((StopPointKey) endpoint).stopIndex, desc);
            }
          }
        }

        leg.pendingMapObjects = (en) pendingMapObjectsBuilder.a();
        // The updater is added as a post-update task for the collected markers, and a frame is
        // requested so markers appear without waiting for another change.
        leg.rotationUpdater = new MarkerTransformUpdater(leg.renderer, leg.pendingMapObjects, mapViewport,
            leg.isTransitAware);
        leg.renderer.postUpdateTasks.add(leg.rotationUpdater);
        leg.renderer.requestFrame();
        leg.overlayCache.refresh();
        leg.jamLayer.refresh();
        // Registers an idle event handler on the UI thread with the owner's event bus, keyed by
        // the overlay session holder.
        SessionRef sessionRef = leg.session.holder;
        fn bindingsBuilder = new gf<>();
        bindingsBuilder.a(IdleEvent.class,
            new SessionEventHandler(IdleEvent.class, sessionRef, ThreadType.UI_THREAD));
        owner.registerHandlers(sessionRef, (ge) bindingsBuilder.a());
      }

      // The arrow path lines leave the line layer while attached; detach() puts them back.
      ArrowPathBuilder marker = this.endpointMarker;
      if (marker != null) {
        marker.renderer.getLineLayer().remove(marker.whiteLines);
        marker.renderer.getLineLayer().remove(marker.blueLines);
      }

      this.owner = owner;
      this.context = context;
      this.eventBus = eventBus;
      this.mapViewport = mapViewport;
      this.layerManager = layerManager;
      // Set before the callback is added and the pending values are replayed, so updateEta() and
      // setTraffic() see a fully attached manager.
      this.attached = true;
      layerManager.addCallback(this);
      // Replays an ETA update stored while detached, then clears it so it is applied only once.
      LayerState state = this.pendingState;
      if (state != null) {
        if (!this.attached) {
          this.pendingState = state;
        } else {
          this.updateEta(state);
          this.pendingState = null;
        }
      }

      // Replays a stored day or night request through setTraffic(), then clears it.
      DayNightState request = this.pendingRequest;
      if (request != null) {
        if (!this.attached) {
          this.pendingRequest = request;
        } else {
          this.setTraffic(request.isNight);
          this.pendingRequest = null;
        }
      }
    }
  }

  /**
   * Matches each entry's route key against the new ETA map and rebuilds callouts only when a
   * rounded-up minute value changes. For example, a stored 125 seconds and a new 170 both round up
   * to 3 minutes, so nothing changes; a new 185 rounds to 4 and triggers a rebuild.
   */
  public final void updateEta(LayerState request) {
    boolean routeCalloutChanged = false;
    synchronized (this.lock) {
      Iterator<IndexedPolyline> entryIterator = this.routeEntries.iterator();
      while (entryIterator.hasNext()) {
        CalloutLabels calloutEntry = entryIterator.next().polyline;
        Route calloutRoute = calloutEntry.route;
        if (calloutRoute != null) {
          // Routes without an ETA in the request keep their current value.
          Double duration = request.etas.get(calloutRoute.routeKey);
          if (duration != null) {
            // The stored value is replaced with the ETA truncated to whole seconds, so the next
            // comparison uses the new value.
            if (this.routeIndexes.containsKey(calloutEntry)) {
              // Only a change of the rounded-up minutes counts.
              if ((this.routeIndexes.get(calloutEntry).intValue() + 59) / 60
                  != (int) (duration.doubleValue() + 59.0) / 60) {
                ((Map) this.routeIndexes).put(calloutEntry, (int) duration.doubleValue());
                routeCalloutChanged = true;
              }
              continue;
            }

            // An ETA for a style without an index value still forces a rebuild.
            routeCalloutChanged = true;
          }
        }
      }

      // The rebuild happens inside the same lock as the comparison, so no other thread sees new
      // values with old callouts.
      if (routeCalloutChanged) {
        this.clearCallouts();
        this.refreshCallouts();
      }
    }

    // The renderer is invalidated outside the lock and only when something changed.
    LabelLayer mapView = this.mapRenderer;
    if (routeCalloutChanged && mapView != null) {
      mapView.invalidate(this);
    }
  }

  /**
   * Does nothing when the flag is unchanged. Otherwise it rebuilds route callouts with the new
   * flag and replaces the maneuver legend, releasing the old legend's icons first, so maneuver
   * labels are rebuilt too.
   */
  public final void setTraffic(boolean isNight) {
    if (this.showTraffic != isNight) {
      this.showTraffic = isNight;
      synchronized (this.lock) {
        this.clearCallouts();
        MarkerIconProvider legend = this.navigationCallout;
        if (legend != null) {
          legend.releaseIcons();
          this.navigationCallout = null;
        }

        // A new legend is always created here, even if none existed before, so maneuver labels can
        // be built after this.
        this.navigationCallout = new ManeuverLegend(this.mapController.getRenderContext(), this.resources);
        this.refreshCallouts();
      }

      // Invalidated outside the lock, matching the other update paths.
      LabelLayer mapView = this.mapRenderer;
      if (mapView != null) {
        mapView.invalidate(this);
      }
    }
  }

  /**
   * Only the first notification rebuilds; clearing firstRun also allows refreshCallouts() to build
   * maneuver labels from now on. Later notifications are ignored.
   */
  @Override
  public final void onChanged(ObjectIntPair changedObjects) {
    if (this.firstRun) {
      this.firstRun = false;
      synchronized (this.lock) {
        this.clearCallouts();
        this.refreshCallouts();
      }

      LabelLayer mapView = this.mapRenderer;
      if (mapView != null) {
        mapView.invalidate(this);
      }
    }
  }

  /**
   * For each overlay whose walking-from-here session is still within its timeout, checks the
   * location fix against the route start and ends the session, logging an event, once the user has
   * moved away. Overlays that show maneuvers then pause their label layer.
   */
  public final void snapToLocation(LocationFix fix) {
    Iterator<RouteOverlay2> legIterator = this.routeLegs.iterator();

    while (legIterator.hasNext()) {
      RouteOverlay2 leg = legIterator.next();
      RouteSession session = leg.session;
      // A session past SESSION_TIMEOUT_MS is left untouched here, including its walking flag.
      if (session.isWalkingFromHere
          && session.clock.now() - session.startTime <= RouteSession.SESSION_TIMEOUT_MS) {
        MapLocation androidLocation = (MapLocation) fix.getFix();
        if (androidLocation != null) {
          float androidAccuracy = androidLocation.getAccuracy();
          // The threshold is twice the reported accuracy; a 10 m accuracy gives 20 m.
          float accuracyThreshold = androidAccuracy + androidAccuracy;
          LatLng origin = session.route.waypoints[0].latLng;
          // Without an origin there is nothing to compare, so the session ends without logging.
          if (origin == null) {
            session.isWalkingFromHere = false;
          } else {
            float[] resultList = new float[1];
            MapLocation.distanceBetween(androidLocation.getLatitude(),
                androidLocation.getLongitude(), origin.lat, origin.lng, resultList);
            // The route is searched only once the fix is farther from the origin than the
            // threshold; closer fixes keep the session going.
            if (resultList[0] > accuracyThreshold) {
              Route route = session.route;
              double latitude = androidLocation.getLatitude();
              double longitude = androidLocation.getLongitude();
              WorldPoint point = new WorldPoint();
              point.setLatLng(latitude, longitude);
              double latitude1 = androidLocation.getLatitude();
              double longitude1 = androidLocation.getLongitude();
              WorldPoint locationPoint = new WorldPoint();
              locationPoint.setLatLng(latitude1, longitude1);
              // Search radius of the accuracy threshold plus twenty meters, in world units.
              double mercatorLatitude =
                  Math.atan(Math.exp(locationPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
              double cos = Math.cos((mercatorLatitude + mercatorLatitude) * 57.29577951308232 * 0.017453292519943295);
              VertexTree vertexTree = route.vertexTree;
              // Searches the whole vertex range; the last index is half the value array length
              // minus one, so 200 values give a last index of 99.
              RoutePoint nearestPoint = vertexTree.findNearest(point,
                  5.36870912E08 / (cos * 2.0015115070354454E07) * (20.0F + accuracyThreshold), 0,
                  (vertexTree.path.values.length >> 1) - 1);
              // Every branch ends the session; they differ only in the coded event logged, and the
              // middle branch is taken when the nearest route point lies beyond the threshold.
              if (nearestPoint == null) {
                session.analytics.logCodedEvent(com.google.common.logging.y.aQ, null);
                session.isWalkingFromHere = false;
              } else if (session.route.distanceToPoint(nearestPoint) > accuracyThreshold) {
                session.analytics.logCodedEvent(com.google.common.logging.y.aR, null);
                session.isWalkingFromHere = false;
              } else {
                session.analytics.logCodedEvent(com.google.common.logging.y.aQ, null);
                session.isWalkingFromHere = false;
              }
            }
          }
        }
      }

      // Runs for every overlay, whether or not its session was checked above.
      if (leg.showManeuvers) {
        LabelLayer mapView = leg.mapView;
        if (mapView != null) {
          mapView.pause();
        }
      }
    }
  }

  /**
   * Adds each overlay's non-null traffic overlay to the placement state's spatial index so
   * placement can take it into account.
   */
  @Override
  public final void onStateChanged(PlacementState placementState) {
    Iterator<RouteOverlay2> legIterator = this.routeLegs.iterator();

    while (legIterator.hasNext()) {
      RouteOverlay2 leg = legIterator.next();
      Filter2<FeatureProto> trafficOverlay = leg.trafficOverlay;
      if (trafficOverlay != null) {
        placementState.spatialIndex.entries.add(trafficOverlay);
      }
    }
  }

  /**
   * Passes the new label layer to every overlay, then stores it and refreshes; storing it first is
   * required because refreshCallouts() returns early while the renderer is null.
   */
  @Override
  public final void onLabelAdded(LabelLayer mapView) {
    Iterator<RouteOverlay2> legIterator = this.routeLegs.iterator();

    while (legIterator.hasNext()) {
      RouteOverlay2 leg = legIterator.next();
      leg.onLabelAdded(mapView);
    }

    // With attach() already done, this first refresh builds the route callouts.
    this.mapRenderer = mapView;
    this.refreshCallouts();
  }

  /**
   * Removes callouts before forwarding to the overlays and clearing the renderer, so the labels
   * come off the layer that is going away.
   */
  @Override
  public final void onLabelRemoved(LabelLayer mapView) {
    this.clearCallouts();
    Iterator<RouteOverlay2> legIterator = this.routeLegs.iterator();

    while (legIterator.hasNext()) {
      RouteOverlay2 leg = legIterator.next();
      leg.onLabelRemoved(mapView);
    }

    // Cleared last so later refreshCallouts() calls do nothing until a new layer is added.
    this.mapRenderer = null;
  }

  /**
   * Restores the arrow path to its line and arrow layers, unregisters from the feature store,
   * resets every overlay, removes maneuver labels and releases the legend's icons. After this,
   * attach() can run again because attached is false.
   */
  public final void detach() {
    ArrowPathBuilder marker = this.endpointMarker;
    if (marker != null) {
      marker.renderer.getLineLayer().removeOverlay(marker.whiteLines);
      marker.renderer.getLineLayer().removeOverlay(marker.blueLines);
      // Adds both line sets and both arrow sets back to the renderer's layers.
      ArrowPathBuilder renderer = this.endpointMarker;
      renderer.renderer.getLineLayer().add(renderer.whiteLines);
      renderer.renderer.getLineLayer().add(renderer.blueLines);
      renderer.renderer.getArrowLayer().add(renderer.whiteArrows);
      renderer.renderer.getArrowLayer().add(renderer.blueArrows);
    }

    // Cleared before the callback is removed, so a later attach() performs its full setup again.
    this.attached = false;
    FeatureStore store = this.layerManager;
    if (store != null) {
      store.removeCallback(this);
    }

    // Each overlay is reset so its own state matches the detached manager.
    Iterator<RouteOverlay2> legIterator = this.routeLegs.iterator();

    while (legIterator.hasNext()) {
      RouteOverlay2 leg = legIterator.next();
      leg.reset();
    }

    // Maneuver labels are removed under the lock and the legend is released; a later setTraffic()
    // or attach() creates a new one.
    synchronized (this.lock) {
      for (Iterator<LabelCandidate> iterator = this.navCallouts.iterator(); iterator.hasNext();) {
        LabelCandidate navCallout = iterator.next();
        this.mapController.getLabelLayer().removeCandidate(navCallout.getLabel());
        this.mapController.getOverlayManager().removeLabel(navCallout.getLabel());
      }

      MarkerIconProvider legend = this.navigationCallout;
      if (legend != null) {
        legend.releaseIcons();
        this.navigationCallout = null;
      }
    }
  }

  /**
   * Returns only the simple class name, with no field values.
   */
  @Override
  public final String toString() {
    return (new ay(this.getClass().getSimpleName())).toString();
  }

  /**
   * Always reports enabled, so the feature store never skips this callback.
   */
  @Override
  public final boolean isEnabled() {
    return true;
  }
}
