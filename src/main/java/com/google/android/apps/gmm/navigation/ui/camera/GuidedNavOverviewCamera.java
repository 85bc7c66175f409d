/*
 * Moves the guided-navigation map camera in response to route changes. onRouteChanged either
 * recenters on a single point in free movement, or stores the selected leg, all legs, the travel
 * mode, the overview flag, the current step and any inspect parameters before calling updateRoute.
 * The overridden camera hooks read that stored state and turn it into camera targets through
 * calculator(): following the location, fitting the route overview, zooming to a step, fitting
 * inspected results, and animating to an inspected point on the route. legs, currentLeg and
 * currentStep are only assigned on the routed, non-free-navigation branch, so the hooks that
 * dereference them depend on such a route change having come first.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.animation.Interpolator;

import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.AnimationFlags;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.common.c.en;
import com.google.maps.proto.entity.directions.TravelMode;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camera.position.CameraTarget;
import com.google.android.apps.gmm.map.camera.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraCalculator;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraParams;
import com.google.android.apps.gmm.navigation.ui.camera.api.InspectPointOnRouteParams;
import com.google.android.apps.gmm.navigation.ui.modes.NavigationModeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import f.meta.a_2;

import java.util.EnumMap;

/**
 * Implementation of the navigation camera for Guided Nav.
 */
public final class GuidedNavOverviewCamera extends NavigationCameraBase implements RouteChangeListener {

  /**
   * View distance along each leg of the route overview, by travel mode.
   */
  private static final EnumMap<TravelMode, Float> viewDistanceByMode =
      new EnumMap<TravelMode, Float>(TravelMode.class);
  static {
    // Read by applyRouteBounds only when tiltEnabled is true. DRIVE and TWO_WHEELER share the same
    // value.
    viewDistanceByMode.put(TravelMode.DRIVE, 50000f);
    viewDistanceByMode.put(TravelMode.TWO_WHEELER, 50000f);
    viewDistanceByMode.put(TravelMode.BICYCLE, 12000f);
    viewDistanceByMode.put(TravelMode.WALK, 3000f);
  }

  /**
   * Minimum look-ahead distance along the route for the inspect-a-step view.
   */
  private static final EnumMap<TravelMode, Float> minDistanceByMode =
      new EnumMap<TravelMode, Float>(TravelMode.class);
  static {
    // Lower clamp on the pan distance in animateToGuidedStep, and its value when the inspected
    // route matches no leg.
    minDistanceByMode.put(TravelMode.DRIVE, 250f);
    minDistanceByMode.put(TravelMode.TWO_WHEELER, 250f);
    minDistanceByMode.put(TravelMode.BICYCLE, 100f);
    minDistanceByMode.put(TravelMode.WALK, 50f);
  }

  /**
   * Maximum look-ahead distance along the route for the inspect-a-step view.
   */
  private static final EnumMap<TravelMode, Float> maxDistanceByMode =
      new EnumMap<TravelMode, Float>(TravelMode.class);
  static {
    // Upper clamp on the pan distance in animateToGuidedStep, applied before the lower clamp so
    // the minimum always wins.
    maxDistanceByMode.put(TravelMode.DRIVE, 2500f);
    maxDistanceByMode.put(TravelMode.TWO_WHEELER, 2500f);
    maxDistanceByMode.put(TravelMode.BICYCLE, 1000f);
    maxDistanceByMode.put(TravelMode.WALK, 500f);
  }

  /**
   * If true, the route overview limits each leg to the travel mode's view distance.
   */
  private final boolean tiltEnabled;

  /**
   * The step at the route details' selected index. Its segment feeds applyCameraFocus, and its
   * first 1000 m feed computeInspectCamera.
   */
  private NavigationStep currentLeg;
  /**
   * Each leg is cut to the view distance in applyRouteBounds, and animateToGuidedStep searches the
   * legs for the inspected route.
   */
  private NavigationStep[] legs;
  /**
   * When true, applyRouteBounds fits an empty segment array instead of the legs.
   */
  private boolean overviewOnly;
  /**
   * Passed to forStep in applyOverviewZoom.
   */
  private RouteStep currentStep;

  /**
   * Assigned only when a route change carries InspectPointOnRouteParams, and kept across later
   * changes that carry other params. While it is null, animateToGuidedStep returns without moving.
   */
  @a_2 private InspectPointOnRouteParams inspectParams;
  /**
   * A single instance, reused for every inspect animation and timed by the injected clock.
   */
  private final AnimationFlags animator;

  // Constructor --------------------------------------------------------------------------------

  public GuidedNavOverviewCamera(
      EventBus eventBus,
      ServerParameters serverParameters,
      Clock clock,
      Resources resources,
      MapController mapController,
      LayoutBounds layoutBounds,
      NavigationView navigationView,
      LocationController locationController,
      NavigationModeListener navigationModeListener,
      @a_2 MapCameraState mapCameraState,
      boolean tiltEnabled) {
    // The navigation mode is fixed to GUIDED_NAV for this camera.
    super(eventBus,
        resources,
        mapController,
        layoutBounds,
        locationController,
        navigationModeListener,
        navigationView,
        mapCameraState,
        serverParameters,
        NavigationMode.GUIDED_NAV);
    this.tiltEnabled = tiltEnabled;
    animator = new AnimationFlags(clock);
  }

  @Override
  public final void onRouteChanged(NavigationState current, NavigationState prev) {
    // Without a route, the camera recenters on the destination if one is set, or otherwise resets
    // the saved camera state. If the destination has no point, neither happens. Either way
    // navigation is switched off and tracking stops, but the tracker stays enabled.
    if (!current.hasRoute()) {
      Place pointToFree = current.destination;
      if (pointToFree != null) {
        WorldPoint point = pointToFree.getPoint();
        if (point != null) {
          recenterOnPoint(point, true);
        }
      } else if (mapCameraState != null) {
        mapCameraState.reset();
      }
      map.views.get().getSettings().setNavigating(false);

      cameraController.setTrackingMode(TrackingMode.OFF);
      cameraController.getTracker().setEnabled(true);
      return;
    }

    // Once a route exists, reroute info is required.
    RerouteInfo rerouteInfo = current.rerouteInfo;
    if (rerouteInfo == null) {
      throw new NullPointerException();
    }
    CameraParams params = current.cameraParams;
    // In free navigation the camera is centered on waypoint 1 of the selected step's route, and
    // none of the stored leg state changes.
    if (rerouteInfo.freeNav) {
      NavigationProgress leg = rerouteInfo.progress;
      recenterOnPoint(leg.steps[leg.routeDetails.getSelectedIndex()].route.waypoints[1].point, params.animate);
    } else {
      if (rerouteInfo == null) {
        throw new NullPointerException();
      }
      NavigationProgress leg = rerouteInfo.progress;
      // The selected index chooses which step becomes the current leg. The leg array then comes
      // from the same progress object.
      currentLeg = leg.steps[leg.routeDetails.getSelectedIndex()];
      legs = rerouteInfo.progress.legs;
      travelMode = currentLeg.route.travelMode;
      overviewOnly = rerouteInfo.overviewOnly;
      currentStep = current.step;

      // Other params types leave the previous inspectParams in place.
      if (params instanceof InspectPointOnRouteParams) {
        inspectParams = (InspectPointOnRouteParams) params;
      }
      updateRoute(current, travelMode, rerouteInfo.details);
      map.views.get().getSettings().setNavigating(true);
    }
  }

  /**
   * Switches to free movement, stops following, and centers on the point at the current zoom
   * within the viewport bounds.
   */
  private final void recenterOnPoint(WorldPoint point, boolean animate) {
    viewMode = CameraMode.FREE_MOVEMENT;
    isFollowing = false;
    cameraController.setTrackingMode(TrackingMode.OFF);
    CameraUpdate newModeCamera = CameraUpdateFactory.centeredOn(
        point,
        map.views.get().getCamera().position.zoom,
        viewport.getBounds());
    // animate=true maps to duration 0 and false maps to -1, the same mapping applyOverviewZoom
    // uses.
    newModeCamera.duration = animate ? 0 : -1;
    newModeCamera.listener = activity;
    map.moveCamera(newModeCamera, null);
  }

  @Override
  protected final void applyCameraFocus(boolean animate) {
    // Without a location fix nothing moves.
    if (location != null) {
      Point visibleCenter = viewport.getVisibleCenter();
      CameraCalculator cameraCalculator = calculator();
      LocationFix location = this.location;
      NavigationStep currentLeg = this.currentLeg;
      Float zoom = this.zoom;
      // Null when no leg has been stored yet, and then both the segment and the leg go to
      // forLocation as null.
      PathSegment nextTurn = currentLeg != null ? currentLeg.segment : null;
      CameraTarget navigationCamera = cameraCalculator.forLocation(
          location,
          nextTurn,
          currentLeg,
          viewport.getBounds(),
          zoom,
          visibleCenter.x,
          visibleCenter.y,
          resources.getDisplayMetrics().density);
      cameraController.moveTo(navigationCamera, animate);
    }
  }

  /**
   * Fits the camera to the legs of the route, or to an empty overview when there is no location,
   * no route or only the overview is wanted.
   */
  @Override
  protected final void applyRouteBounds(boolean animate) {
    // With tilt disabled, -1 is passed to pathWithin for each leg.
    float viewDistance = tiltEnabled ? viewDistanceByMode.get(travelMode) : -1.0f;
    // All four conditions must hold, or the overview gets an empty segment array.
    if (location != null && legs != null && legs.length != 0 && !overviewOnly) {
      PathSegment overviewPrefixes[] = new PathSegment[legs.length];
      for (int i = 0; i < legs.length; i++) {
        NavigationStep leg = legs[i];

        // Limit the leg to the view distance.
        PathSegment initialSegments = leg.pathWithin(viewDistance);
        // If that's null then just use the whole leg.
        if (initialSegments == null) {
          // The fallback starts the leg's full polyline at offset 0.
          initialSegments = new PathSegment(leg.route.getPolyline(), 0);
        }
        overviewPrefixes[i] = initialSegments;
      }
      applyOverview(animate, createRouteOverlay(true, overviewPrefixes), activity);
    } else {
      applyOverview(animate, createRouteOverlay(true, new PathSegment[0]), activity);
    }
  }

  @Override
  @a_2
  protected final CameraPosition computeInspectCamera() {
    // Stays null when the camera state holds no points.
    CameraPosition routeOverviewCamera = null;
    en<WorldPoint> overviewPoints = cameraState.points;
    if (!overviewPoints.isEmpty()) {
      Point visibleCenter = viewport.getVisibleCenter();
      // The without-location mode fits only the points and the target. Any other mode also keeps
      // the current leg's first 1000 m in view, or its whole polyline when pathWithin returns
      // null.
      if (cameraState.mode == CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION) {
        routeOverviewCamera = calculator().forPoints(overviewPoints,
            cameraState.target,
            viewport.getBounds(),
            visibleCenter.x,
            visibleCenter.y,
            resources.getDisplayMetrics().density);
      } else {
        NavigationStep currentLeg = this.currentLeg;
        PathSegment nextTurn = currentLeg.pathWithin(1000f);
        if (nextTurn == null) {
          nextTurn = new PathSegment(currentLeg.route.getPolyline(), 0);
        }
        routeOverviewCamera = calculator().forPointsNearPath(overviewPoints,
            cameraState.target,
            nextTurn,
            viewport.getBounds(),
            visibleCenter.x,
            visibleCenter.y,
            resources.getDisplayMetrics().density);
      }
    }
    return routeOverviewCamera;
  }

  @Override
  protected final void applyOverviewZoom(boolean animate) {
    Point visibleCenter = viewport.getVisibleCenter();
    // No listener is attached, unlike recenterOnPoint and the overview fit.
    applyCamera(calculator().forStep(
            currentStep,
            viewport.getBounds(),
            visibleCenter.x,
            visibleCenter.y),
        animate ? 0 : -1,
        null);
  }

  /**
   * Animate to the inspected point on the route. The look-ahead distance comes from the current
   * zoom if non-null, else from the inspected distance clamped to the travel mode's limits.
   */
  @Override
  protected final void animateToGuidedStep(boolean animate) {
    if (inspectParams == null) {
      return;
    }
    Route targetPolyline = inspectParams.route;
    float targetViewDistance = inspectParams.distance;
    NavigationStep step = null;
    // Legs are matched by reference identity with the inspected route, not by equality.
    for (NavigationStep currentStep : legs) {
      if (currentStep.route == targetPolyline) {
        step = currentStep;
        break;
      }
    }
    // If the step was not found this will be null.
    float panDistance;
    // An explicit zoom wins. For example, zoom 10 gives 4.003023014070891E07 / 1024 ≈ 39092.
    if (zoom != null) {
      panDistance = (float) (4.003023014070891E07 / Math.pow(2.0, zoom));
    } else if (step != null) {
      // For example, a route offset of 1200 and a step offset of 1000 give 200. Driving with an
      // inspected distance of 4200 gives (4200−200)/4 = 1000, which lies inside [250, 2500] and
      // stays 1000. An inspected distance of 1000 gives 200, which is raised to 250.
      final int partialStepLength = targetPolyline.offsetMeters - step.offsetMeters;
      panDistance = Math.max(minDistanceByMode.get(travelMode),
          Math.min((targetViewDistance - partialStepLength) / 4.0f, maxDistanceByMode.get(travelMode)));
    } else {
      // No matching leg and no zoom, so the minimum is used.
      panDistance = minDistanceByMode.get(travelMode);
    }
    Point visibleCenter = viewport.getVisibleCenter();
    CameraPosition targetPrefix = calculator().forRoutePosition(
            targetPolyline,
            targetViewDistance,
            panDistance,
            viewport.getBounds(),
            visibleCenter.x,
            visibleCenter.y,
            resources.getDisplayMetrics().density);
    // A null position from the calculator means no animation runs.
    if (targetPrefix != null) {
      // Keep the current bearing, tilt or zoom where the inspect params don't set them.
      CameraPositionBuilder builder = CameraPosition.toBuilder(targetPrefix);
      CameraPosition currentPos = map.views.get().getCamera().position;
      if (!inspectParams.useBearing) {
        builder.bearing = currentPos.bearing;
      }
      if (!inspectParams.useTilt) {
        builder.setTilt(currentPos.tilt);
      }
      // With useZoom set, a non-null zoom field overrides the calculator's zoom. Otherwise the
      // calculator's zoom is kept.
      if (!inspectParams.useZoom) {
        builder.zoom = currentPos.zoom;
      } else if (zoom != null) {
        builder.zoom = zoom;
      }
      CameraPosition adjustedPrefix = new CameraPosition(builder.target, builder.zoom, builder.tilt,
          builder.bearing, builder.bounds);
      // Animate to the inspect position.
      AnimationFlags flags = animator;
      // animate=true gives duration 0 and false gives 750.
      int duration = animate ? 0 : 750;
      Interpolator interpolator = MotionInterpolators.STANDARD;
      // The animation runs from the map's live camera position to the adjusted position.
      flags.setPositions(map.views.get().getCamera().position, adjustedPrefix);
      flags.setDuration(duration);
      flags.setInterpolator(interpolator);
      map.views.get().getAnimator().animate(flags);
    }
  }
}
