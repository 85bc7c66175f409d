/*
 * Builds, for one route result, the jam labels, maneuver labels and overlay requests of that
 * route, and places the labels through the map's label placer. The constructor reads the direction
 * steps once: it builds step overlay items keyed by callout key and a traffic filter, and it hands
 * non-jam incidents and per-step signs to a RouteRequestBuilder. As a PlacementListener,
 * onStateChanged adds the traffic filter, onLabelAdded rebuilds the labels and moves queued
 * overlay requests to the request factory, and onLabelRemoved clears the labels. refreshOverlays
 * always clears before it rebuilds. reset undoes all of it, including the rotation updater, the
 * callout style and the event bus.
 */
package com.google.android.apps.gmm.directions.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.internal.style.Filter2;
import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.label.PlacementListener;
import com.google.android.apps.gmm.map.label.PlacementState;
import com.google.android.apps.gmm.map.route.TrafficLegendStyle;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.map.polyline.RouteRequestBuilder;
import com.google.android.apps.gmm.map.route.polyline.RouteSign;
import com.google.android.apps.gmm.map.route.polyline.callout.CalloutKey;
import com.google.android.apps.gmm.map.route.polyline.callout.CalloutStyles;
import com.google.android.apps.gmm.map.route.polyline.callout.JamLabelFactory;
import com.google.android.apps.gmm.map.callout.MarkerOverlapScorer;
import com.google.android.apps.gmm.map.callout.StepMatcher;
import com.google.android.apps.gmm.map.callout.StepOverlayBuilder;
import com.google.android.apps.gmm.map.callout.ThemedCalloutStyle;
import com.google.android.apps.gmm.map.route.polyline.callout.TrafficFilter;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.scoring.LabelFilter;
import com.google.android.apps.gmm.map.routing.scoring.LabelGroup;
import com.google.android.apps.gmm.map.routing.scoring.ScoredLabel;
import com.google.android.apps.gmm.map.routing.scoring.ScoredLabelBuilder;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteResult;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.StepSignage;
import com.google.android.apps.gmm.map.routing.trip.TripSummary;
import com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.traffic.IncidentType;
import com.google.au.proto.traffic.TrafficIncident;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.nw;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing.proto.RoutePosition;
import com.google.maps.routing.proto.StepDetails;
import com.google.maps.routing.proto.TrafficLegend;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Places the jam labels and the maneuver labels of a route on the map.
 */
public final class RouteOverlay2 implements PlacementListener {

  /**
   * The route being displayed.
   */
  public final Route route;

  /**
   * Not final; the value it has when refreshOverlays runs is passed to every jam feature that
   * jamLayer creates.
   */
  public boolean isTrafficAware;

  /**
   * Holds the incident and sign overlays of the route.
   */
  public final RouteRequestBuilder overlayCache;

  /**
   * One of the {@link SharingDetails} display modes.
   */
  public final int displayMode;

  /**
   * Created in the constructor from the same route result that gives route.
   */
  public RouteSession session;

  public final Resources resources;

  /**
   * Map object layer from which reset removes pendingMapObjects.
   */
  public final MapMarkerFactory routeLayer;

  /**
   * Passed to the JamLabelFactory, and to DrivingSideResolver.resolve for each jam label.
   */
  public final boolean isCompact;

  /**
   * Passed to RouteSession as its traffic flag; when true, the session leaves its
   * walking-from-here flag unset.
   */
  public final boolean isTransitAware;

  /**
   * Whether maneuver labels are placed.
   */
  public final boolean showManeuvers;

  public final ServerParameters networkConfig;

  /**
   * Map objects to be removed from {@link #routeLayer} on reset.
   */
  public en<MutableCameraConfig> pendingMapObjects = en.c();

  /**
   * Step overlays keyed by their callout key.
   */
  private final ev<CalloutKey, StepOverlayItem> stepOverlays;

  /**
   * One instance is shared by the StepMatcher of every jam label.
   */
  private final MarkerOverlapScorer routeFilter;

  /**
   * Asked for the state of each maneuver step while maneuver labels are built, so it must be
   * non-null whenever a callout style is set.
   */
  private GuidedNavController guidanceProvider;

  public final MapView mapContext;

  /**
   * Used both for the overlap scorer and for each StepOverlayBuilder, so jam and maneuver labels
   * are scored against the same rectangle.
   */
  private final Rect viewport;

  /**
   * Its postUpdateTasks hold rotationUpdater until reset removes it.
   */
  public final GlSceneRenderer renderer;

  /**
   * Jam labels currently placed on the map.
   */
  private volatile en<ScoredLabel> jamItems = en.c();

  /**
   * Maneuver labels currently placed on the map.
   */
  private volatile en<ScoredLabel> maneuverItems = en.c();

  @Nullable
  public MutableCameraConfig activeMapObject;

  /**
   * Style for the maneuver callouts; no maneuver labels are built while it is null.
   */
  @Nullable
  public ThemedCalloutStyle calloutStyle;

  /**
   * Event bus that receives the events of tapped jam labels.
   */
  @Nullable
  public EventBus eventBus;

  /**
   * Filter built from the traffic features of the steps; null when there are no steps.
   */
  @Nullable
  public final Filter2<FeatureProto> trafficOverlay;

  /**
   * Builds the jam label features.
   */
  public final JamLabelFactory jamLayer;

  /**
   * Keeps map objects rotated and scaled with the camera.
   */
  @Nullable
  public MarkerTransformUpdater rotationUpdater = null;

  /**
   * Set to the layer most recently passed to onLabelAdded; nothing here clears it.
   */
  @Nullable
  public LabelLayer mapView;

  public final SparseArray<MutableCameraConfig> mapObjectsById = new SparseArray<>();

  /**
   * Reads the steps, incidents and route steps once to build the final fields; later label passes
   * use only these results.
   */
  public RouteOverlay2(RouteResult routeInfo, MapView mapContext, Context context,
                                       GlSceneRenderer renderer, MapMarkerFactory routeLayer,
                                       boolean isTrafficAware, boolean isTransitAware,
                                       boolean isCompact, List<Coordinates> directionsSteps,
                                       boolean showManeuvers, Rect viewport,
                                       GuidedNavController guidanceProvider,
                                       ServerParameters networkConfig, EventLogger analytics,
                                       Clock clock) {
    this.renderer = renderer;
    this.resources = context.getResources();
    this.routeLayer = routeLayer;
    this.isTrafficAware = isTrafficAware;
    this.isTransitAware = isTransitAware;
    this.isCompact = isCompact;
    this.showManeuvers = showManeuvers;
    this.networkConfig = networkConfig;
    this.jamLayer = new JamLabelFactory(
        context,
        mapContext.getMarkerResources(),
        isCompact
    );
    this.guidanceProvider = guidanceProvider;

    this.mapContext = mapContext;
    this.viewport = viewport;

    // Selected is checked before highlighted, so a route that is both gets SELECTED.
    if (routeInfo.isSelected()) {
      displayMode = SharingDetails.SELECTED;
    } else if (routeInfo.isHighlighted()) {
      displayMode = SharingDetails.HIGHLIGHTED;
    } else {
      displayMode = SharingDetails.DEFAULT;
    }

    // With no steps there is no traffic filter, so onStateChanged adds none.
    if (!directionsSteps.isEmpty()) {
      ex stepsOverlaysBuilder = new ex();
      eh traffic = new gc();
      for (Coordinates coords : directionsSteps) {
        StepDetails stepDetails;
        // details is read as StepDetails only when detailsCase is 22; any other case falls back to
        // the default instance, so the reads below never see null.
        if (coords.detailsCase == 22) {
          stepDetails = (StepDetails) coords.details;
        } else {
          stepDetails = StepDetails.DEFAULT_INSTANCE;
        }
        // Traffic features are gathered from every step, including steps that get no overlay
        // below.
        traffic.a(DrivingSideResolver.trafficFeatures(coords));
        // Steps whose value lies in 1..59 get no overlay.
        if ((stepDetails.category == null ? Category.DEFAULT_INSTANCE : stepDetails.category).value <= 0
            || (stepDetails.category == null ? Category.DEFAULT_INSTANCE : stepDetails.category).value > 59) {
          RoutePosition loc1;
          // A missing position falls back to the default instance, and that instance's index and
          // offset are then used for pointAt.
          if (stepDetails.position == null) {
            loc1 = RoutePosition.DEFAULT_INSTANCE;
          } else {
            loc1 = stepDetails.position;
          }
          // The marker is the route point at the step's position index and offset;
          // routeInfo.isSelected() fills the item's isAlternate flag, which RouteOverlayCallback
          // and JamLabelFactory.rankOf read.
          StepOverlayItem stepItem = new StepOverlayItem(
              coords,
              stepDetails.category == null ? Category.DEFAULT_INSTANCE : stepDetails.category,
              routeInfo.getRoute().pointAt(loc1.index, loc1.offset),
              routeInfo.isSelected()
          );
          // Items are keyed by a CalloutKey made from their marker; refreshOverlays gives the same
          // key to the jam label's StepMatcher.
          CalloutKey placemark =
              new CalloutKey(
                  stepItem.marker);
          stepsOverlaysBuilder.a(placemark, stepItem);
        }
      }
      stepOverlays = stepsOverlaysBuilder.a();
      trafficOverlay = new TrafficFilter((gb) traffic.a());
    } else {
      stepOverlays = (ev) nw.b;
      trafficOverlay = null;
    }

    eh<TrafficIncident> relevantIncidentsBuilder = en.g();
    for (TrafficIncident si : routeInfo.getIncidents()) {
      // A null type is treated as INCIDENT_OTHER, so that incident is kept.
      IncidentType it = IncidentType.forNumber(si.type);
      if (it == null) {
        it = IncidentType.INCIDENT_OTHER;
      }
      // Only jam incidents are left out of the overlay cache; jam labels are built from the step
      // overlays in refreshOverlays instead.
      if (it != IncidentType.INCIDENT_JAM) {
        relevantIncidentsBuilder.b(si);
      }
    }

    eh<RouteSign> signsBuilder = en.g();
    // Adds one RouteSign per trip summary of each step, carrying the selected flag and that step's
    // maneuver type; a step with no summaries adds none.
    for (RouteStep step : routeInfo.getRoute().steps) {
      for (TripSummary sums : step.summaries) {
        signsBuilder.b(
            new RouteSign(
                sums,
                routeInfo.isSelected(),
                step.maneuverType));
      }
    }

    this.overlayCache =
        new RouteRequestBuilder(
            (en) relevantIncidentsBuilder.a(),
            (en) signsBuilder.a(),
            mapContext.getLabelFactory(),
            mapContext.getMarkerResources());
    this.route = routeInfo.getRoute();
    this.session = new RouteSession(routeInfo,
        analytics,
        clock,
        isTransitAware);
    // Created after route is assigned, because it reads this.route.waypoints.
    this.routeFilter = new MarkerOverlapScorer(viewport,
        en.a(this.route.waypoints));
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public void onStateChanged(PlacementState state) {
    // Adds the same filter instance each time the placement state changes.
    if (trafficOverlay != null) {
      state.filterSet.filters.add(trafficOverlay);
    }
  }

  /**
   * Builds the labels and hands the queued overlays to the overlay cache's request factory.
   */
  @Override
  public void onLabelAdded(LabelLayer view) {
    // Stored before refreshOverlays runs.
    mapView = view;
    // Labels are rebuilt before the queued overlay requests are moved.
    refreshOverlays();
    RouteRequestBuilder routeRequestBuilder = this.overlayCache;
    ef<Overlay> addedOverlays;
    // Queued requests are copied and cleared under the builder's lock, then added to
    // requestFactory outside it; requests queued in the meantime wait for the next pass.
    synchronized (routeRequestBuilder) {
      addedOverlays = en.a(routeRequestBuilder.requests);
      routeRequestBuilder.requests.clear();
    }
    for (Overlay entity : addedOverlays) {
      routeRequestBuilder.requestFactory.add(
          entity);
    }
    // The same overlays are then recorded as pending, again under the builder's lock.
    synchronized (routeRequestBuilder) {
      routeRequestBuilder.pendingRequests.addAll(addedOverlays);
    }
  }

  /**
   * Removes the labels.
   */
  @Override
  public void onLabelRemoved(LabelLayer view) {
    // Labels are removed first; then the overlay cache dispatches its pending requests.
    clearOverlays();
    this.overlayCache.dispatchPending();
  }

  /**
   * Rebuilds the jam labels and, if enabled, the maneuver labels.
   */
  final void refreshOverlays() {
    // Clearing first removes the previous pass's labels from both the placer and the factory, so
    // repeated calls do not leave old labels behind.
    clearOverlays();

    eh<ScoredLabel> jamItemsBuilder = en.g();
    for (Map.Entry<CalloutKey, StepOverlayItem> entry : stepOverlays
        .entrySet()) {
      CalloutKey callout = entry.getKey();
      StepOverlayItem stepOverlayItem = entry.getValue();
      // The legend comes from the step's details under the same detailsCase 22 rule as in the
      // constructor; missing details or a missing legend fall back to default instances.
      TrafficLegendStyle style = TrafficLegendStyle.fromProto(
          (stepOverlayItem.step.detailsCase == 22 ?
              (StepDetails) stepOverlayItem.step.details :
              StepDetails.DEFAULT_INSTANCE)
              .legend == null ?
              TrafficLegend.DEFAULT_INSTANCE :
              (stepOverlayItem.step.detailsCase == 22 ?
                  (StepDetails) stepOverlayItem.step.details :
                  StepDetails.DEFAULT_INSTANCE)
                  .legend);

      // A jam label is made only for a dashed legend on a step whose bitField0 has the single bit
      // 0x100000 (1048576) set; other items are skipped.
      if (style.isDashed && (stepOverlayItem.step.bitField0 & 0x100000) == 1048576) {
        // A highlighted legend passes the category value, and any other legend passes 0.
        FeatureProto feature =
            jamLayer.createFeature(style.isHighlighted ? stepOverlayItem.stepDetails.value : 0,
                isTrafficAware, DrivingSideResolver.resolve(stepOverlayItem.step, isCompact), null);
        AnchoredLabel anchoredFeature =
            this.mapContext.getLabelFactory().create(feature, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
        // The callback posts on eventBus when the label reports a value; while eventBus is null it
        // posts nothing.
        anchoredFeature.addListener(new RouteOverlayCallback(
            this, stepOverlayItem));
        MarkerOverlapScorer f = this.routeFilter;

        // The matcher gets the item's callout key and the shared overlap scorer.
        StepMatcher matcher = new StepMatcher(
            true, callout,
            Collections.emptyList(),
            f);
        // The rank depends on the step, the highlighted flag and isAlternate.
        int featureSubtype = JamLabelFactory.rankOf(
            stepOverlayItem.step,
            style.isHighlighted,
            stepOverlayItem.isAlternate);
        ScoredLabel jamItem = new ScoredLabelBuilder()
            .setRank(0)
            .setLabel(anchoredFeature)
            .setMatcher(matcher)
            .setKind(FeatureKind.JAMCIDENTS)
            .setRank(featureSubtype)
            .setStyle(CalloutStyles.JAM)
            .build();
        // A label with no scales fails the whole pass with IllegalStateException.
        if (jamItem.getScales().isEmpty()) {
          throw new IllegalStateException();
        }
        jamItemsBuilder.b(jamItem);
      }
    }
    // jamItems is volatile and replaced as a whole, so readers see either the old set or the new
    // one.
    jamItems = (en) jamItemsBuilder.a();


    // Every jam label is added with one shared LabelGroup built from all jam labels and their
    // filters, with 3 as its second argument; maneuver labels use their own group, with 5.
    ev<AnchoredLabel, LabelFilter> jamLabels = toOverlayMap(jamItems);
    LabelGroup jamLabelFilters =
        new LabelGroup(jamLabels,
            3);
    for (ScoredLabel jamItem : jamItems) {
      mapContext.getLabelPlacer()
          .add(jamItem.getLabel(), jamLabelFilters, jamItem.getPriority(),
              jamItem.getKind(), jamItem.getScales());
    }

    // With showManeuvers false, the maneuver labels stay as clearOverlays left them.
    if (this.showManeuvers) {
      maneuverItems = buildManeuverItems();

      ev<AnchoredLabel, LabelFilter> maneuverLabels = toOverlayMap(maneuverItems);
      LabelGroup maneuverFilters =
          new LabelGroup(
              maneuverLabels, 5);
      for (ScoredLabel maneuverItem : maneuverItems) {
        mapContext.getLabelPlacer()
            .add(maneuverItem.getLabel(),
                maneuverFilters, maneuverItem.getPriority(), maneuverItem.getKind(),
                maneuverItem.getScales());
      }
    }
  }

  /**
   * Removes the jam and maneuver labels from the map.
   */
  private void clearOverlays() {
    // Each label is removed from the placer before it is removed from the factory.
    for (ScoredLabel jamItem : jamItems) {
      mapContext.getLabelPlacer().remove(jamItem.getLabel());
      mapContext.getLabelFactory().remove(jamItem.getLabel());
    }
    jamItems = en.c();

    for (ScoredLabel maneuverItem
        : maneuverItems) {
      mapContext.getLabelPlacer().remove(maneuverItem.getLabel());
      mapContext.getLabelFactory().remove(maneuverItem.getLabel());
    }
    maneuverItems = en.c();
  }

  /**
   * Builds the maneuver labels; empty while there is no callout style.
   */
  private synchronized en<ScoredLabel> buildManeuverItems() {
    // Synchronized on this overlay, as reset is; while calloutStyle is null the loop is skipped
    // and no labels are built.
    eh<ScoredLabel> builder = en.g();
    if (this.calloutStyle != null) {
      for (int i = 0; i < this.route.getStepCount(); i++) {
        RouteStep step = this.route.steps[i];
        // Only steps whose maneuver type is in SPECIAL_STEP_TYPES and that have a turn icon get a
        // label.
        if (StepOverlayBuilder.SPECIAL_STEP_TYPES
            .contains(step.maneuverType) &&
            TurnIcons.findTurnIcon(step) != null) {
          // Override signs are used when present; only the first sign is looked at.
          Iterator<StepSignage> signs = (step.overrideSigns.isEmpty() ?
              step.signs :
              step.overrideSigns).iterator();
          StepSignage sign = signs.hasNext() ? signs.next() : null;
          // A step without a sign ranks 5 higher: step 3 with a sign ranks 3, and without one it
          // ranks 8.
          int signsOffset = (sign == null) ?
              0x5 :
              0x0;

          // Each builder gets the guidance state of its own step.
          StepOverlayBuilder stepInfoOverlay = new StepOverlayBuilder(
              this.route, step, this.viewport,
              this.guidanceProvider.stateFor(step));
          // calloutStyle is read again into a local and checked before use.
          ThemedCalloutStyle style = this.calloutStyle;
          if (style == null) {
            throw new NullPointerException();
          }
          FeatureProto feature = stepInfoOverlay
              .createFeature(style, false);
          AnchoredLabel anchoredFeature = mapContext
              .getLabelFactory().create(feature, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
          // update is called on the new label before the item is built.
          anchoredFeature.update();
          ScoredLabel maneuverItem = new ScoredLabelBuilder()
              .setRank(0)
              .setLabel(anchoredFeature)
              .setMatcher(stepInfoOverlay.overlay)
              .setRank(signsOffset + i)
              .setKind(FeatureKind.DIRECTIONS_MANEUVER)
              .setStyle(ThemedCalloutStyle.MANEUVER_STYLE)
              .build();
          // As with jam labels, a label without scales throws.
          if (maneuverItem.getScales().isEmpty()) {
            throw new IllegalStateException();
          }
          builder
              .b(maneuverItem);
        }
      }
    }
    return (en) builder.a();
  }

  /**
   * Removes everything this overlay added and releases its resources.
   */
  public synchronized void reset() {
    // dispatchPending runs first; then the queued requests are taken under the builder's lock and
    // removed from requestFactory, mirroring onLabelAdded.
    RouteRequestBuilder routeRequestBuilder = this.overlayCache;
    routeRequestBuilder.dispatchPending();
    ef<Overlay> deletedOverlays;
    synchronized (routeRequestBuilder) {
      deletedOverlays = en.a(routeRequestBuilder.requests);
      routeRequestBuilder.requests.clear();
    }
    for (Overlay entity : deletedOverlays) {
      routeRequestBuilder.requestFactory.remove(
          entity);
    }
    // Every route marker held by the cache is removed from routeConverter before the list is
    // cleared.
    for (Marker anchoredRoute : routeRequestBuilder.routes) {
      routeRequestBuilder.routeConverter.remove(
          anchoredRoute);
    }
    routeRequestBuilder.routes.clear();
    // Labels are removed before jamLayer is cleared.
    clearOverlays();
    this.jamLayer.clear();
    // Remove the pending map objects
    if (!this.pendingMapObjects.isEmpty()) {
      // Objects are removed from routeLayer only when some are pending; then the field is
      // reassigned.
      this.routeLayer.removeAll(this.pendingMapObjects);
      this.pendingMapObjects = en.c();
    }
    // Stop the rotation updates
    if (rotationUpdater != null) {
      this.renderer.postUpdateTasks.remove(rotationUpdater);
      rotationUpdater = null;
    }
    // Clear maneuver items
    for (ScoredLabel maneuverItem : maneuverItems) {
      mapContext.getLabelPlacer().remove(maneuverItem.getLabel());
      mapContext.getLabelFactory().remove(maneuverItem.getLabel());
    }
    maneuverItems = en.c();
    // Release the callout icons
    if (this.calloutStyle != null) {
      // Icons are released before the style is dropped; without a style, buildManeuverItems
      // returns no labels until a new style is set.
      this.calloutStyle.releaseIcons();
      this.calloutStyle = null;
    }
    if (this.eventBus != null) {
      // With eventBus null, RouteOverlayCallback posts nothing for labels that still exist.
      this.eventBus = null;
    }
  }


  /**
   * Maps the label of each item to its filter.
   *
   * @return ev of AnchoredLabel to LabelFilter objects
   */
  private static ev<AnchoredLabel, LabelFilter> toOverlayMap(
      List<ScoredLabel> labelFilterPairs) {
    ex<AnchoredLabel, LabelFilter>
        result = new ex<AnchoredLabel, LabelFilter>();
    // Each item's label becomes a key and its filter the value, in list order.
    for (ScoredLabel entry : labelFilterPairs) {
      result.a(entry.getLabel(), entry.getFilter());
    }
    return result.a();
  }
}
