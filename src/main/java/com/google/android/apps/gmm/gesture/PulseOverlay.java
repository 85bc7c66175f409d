/*
 * Computes, under one shared lock, an anchor holding two results: the stored point, when the
 * camera target lies within a radius of it, and the first route point ahead on the current step's
 * route. fillTarget recomputes the cached result only when dirty is set, and computeTarget does
 * the geometry. setSize and setVisible set dirty only while the overlay is registered. onEvent
 * with ATTACH registers a subscriber wrapper on the event bus once, and any other event type
 * unregisters it, clears the cache and resets the fade. While startTime is set and reduced motion
 * is off, opacity falls along a quarter circle over one second, shrinking both search radii.
 */
package com.google.android.apps.gmm.gesture;

import android.graphics.Rect;
import android.os.SystemClock;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.mylocation.camera.api.LocationEngine;
import com.google.android.apps.gmm.mylocation.marker.ZoomAlphas;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.MathUtil;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Pulse overlay.
 *
 * Computes the overlay's target: the user's location when it is close to the given point, and the
 * next route point ahead on the current navigation step.
 */
public final class PulseOverlay implements View {
  /**
   * When false, computeTarget skips the location check, so only a route point can be reported.
   */
  public boolean enabled;

  public final MapController map;
  private final LocationEngine locationSource;
  private final EventBus eventBus;
  /**
   * Read once from the map state at construction; when true, the elapsed-time fade never changes
   * opacity.
   */
  private final boolean reducedMotion;
  private boolean visible;

  // Configurable parameters
  private Detail size;

  // State
  @f.a.a_2 public NavigationStep[] steps;
  /**
   * Current position in steps; computeTarget uses a route only when 0 <= index < steps.length.
   */
  public int index;
  /**
   * Elapsed-realtime milliseconds when the fade began, or negative for no fade; detach resets it
   * to -1.
   */
  public long startTime;
  /**
   * Multiplies both search radii; at 0 or below, computeTarget returns an empty anchor.
   */
  public float opacity;
  public boolean paused;
  private final WorldPoint point;
  /**
   * Cached result copied out by fillTarget and recomputed only while dirty.
   */
  private final Anchor resultHolder;

  // Map events
  private final OwnerRef listener;
  public final Runnable invalidator;
  /**
   * True from an ATTACH event until the next event of another type; prevents double registration
   * and gates the dirty updates.
   */
  public boolean registered;

  public boolean dirty;

  /**
   * Guards the state used by setSize, setVisible, fillTarget, computeTarget and onEvent; the
   * invalidator takes it too.
   */
  public final Object lock = new Object();

  /**
   * Defaults are large size, no fade (startTime -1), full opacity and enabled; a null argument
   * throws NullPointerException.
   */
  public PulseOverlay(
      MapController map,
      EventBus bus,
      LocationEngine locationSource) {
    this.point = new WorldPoint();
    this.size = Detail.LARGE;
    this.startTime = -1;
    this.opacity = 1;
    this.enabled = true;
    this.resultHolder = new Anchor();
    this.listener = new OwnerRef(this);
    this.invalidator = new Invalidator(this);

    if (map == null) {
      throw new NullPointerException();
    }
    this.map = map;
    if (bus == null) {
      throw new NullPointerException();
    }
    this.eventBus = bus;
    if (locationSource == null) {
      throw new NullPointerException();
    }
    this.locationSource = locationSource;
    this.reducedMotion = map.mapState.reducedMotion;
  }

  /**
   * An unchanged size does nothing; a change made while unregistered takes effect at attach, which
   * sets dirty anyway.
   */
  public final void setSize(Detail size) {
    synchronized (lock) {
      if (this.size != size) {
        this.size = size;
        if (registered) {
          dirty = true;
        }
      }
    }
  }

  /**
   * computeTarget is called with forceLocation false, so the route search uses the size-based
   * radius.
   */
  public final void fillTarget(Anchor target) {
    synchronized (lock) {
      if (dirty) {
        // Paused with no fade running publishes an empty anchor instead of computing one.
        if (paused && startTime < 0) {
          resultHolder.point = null;
          resultHolder.fraction = 0;
          resultHolder.route = null;
          resultHolder.routePoint = null;
        } else {
          computeTarget(
              resultHolder, map.mapRendererProvider.getRenderer().getCamera().position.target, false);
        }
        dirty = false;
      }
      target.fillFrom(resultHolder);
    }
  }

  /**
   * Visibility turns on the check in computeTarget that drops the route when its bounds would not
   * fit the viewport at the current zoom.
   */
  public final void setVisible(boolean shouldBeVisible) {
    synchronized (lock) {
      visible = shouldBeVisible;
      if (registered) {
        dirty = true;
      }
    }
  }

  /**
   * Clears target first, so every early return leaves it empty; forceLocation swaps the size-based
   * route search radius for a fixed constant.
   */
  final void computeTarget(Anchor target, WorldPoint eye, boolean forceLocation) {
    CameraPosition p = map.mapRendererProvider.getRenderer().getCamera().position;
    double metersPerPixel = p.target.getMetersPerPixel();

    MapCamera camera = map.mapRendererProvider.getRenderer().getCamera();
    double referenceMetersPerPixel = camera.position.target.getMetersPerPixel();
    float viewportExtent = camera.viewportExtent;
    float pixelScale = camera.pixelScale;
    float cameraScale = viewportExtent / (camera.displayScale * pixelScale);
    Rect vp = map.mapRendererProvider.getRenderer().getCamera().viewport.getRect();
    // For example, a 1080x1920 viewport gives min(2400, 1080) = 1080, before the meters-per-pixel
    // ratio and the zoomAlpha factor are applied.
    float interpolatedSize =
        Math.min(vp.height() * 1.25F, vp.width())
            * (float) (metersPerPixel / (referenceMetersPerPixel / cameraScale))
            * ZoomAlphas.zoomAlpha(p.zoom, p.bearing);

    synchronized (lock) {
      target.point = null;
      target.fraction = 0;
      target.route = null;
      target.routePoint = null;
      if ((size == Detail.NONE) || (opacity <= 0)) {
        return;
      }

      Route route = null;
      // With no steps or an out-of-range index, route stays null and only the location check runs.
      if (steps != null && index >= 0 && index < steps.length) {
        route = steps[index].route;
        if (visible) {
          MapController controller = this.map;

          Rect vp2 = controller.mapRendererProvider.getRenderer().getCamera().viewport.getRect();
          BoundingBox routeBounds = route.polyline.getBoundingBox();
          WorldPoint routeDest = routeBounds.max;
          WorldPoint routeStart = routeBounds.min;
          // f is the ratio of the route bounds' diagonal to the viewport diagonal.
          float f =
              (float) Math.hypot(
                      routeDest.x - routeStart.x,
                      routeDest.y - routeStart.y)
                  / (float) Math.hypot(vp2.width(), vp2.height());
          // Lowest zoom at which the route's bounds still fit the viewport.
          float minZoom =
              1.0F
                  + (30.0F
                      - (float) Math.log(controller
                              .mapRendererProvider
                              .getRenderer()
                              .getCamera()
                              .pixelDensity * 256.0F * f)
                          * MathUtil.INV_LN2);
          // This return comes before the location check, so a zoom below minZoom suppresses the
          // point match as well.
          if (map.mapRendererProvider.getRenderer().getCamera().position.zoom < minZoom) {
            return;
          }
        }
      }
      // At 0.6 s elapsed, opacity is sqrt(1 - 0.36) = 0.8; past 1 s it is 0, and later calls
      // return empty until opacity is restored, as detach does.
      if (startTime >= 0 && !reducedMotion) {
        float elapsed = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        if (elapsed > 1) {
          opacity = 0;
        } else if (elapsed < 0) {
          opacity = 1;
        } else {
          opacity = (float) Math.sqrt(1 - elapsed * elapsed);
        }
      }

      // fraction runs from 1 at the point to 0 at the radius edge; dist 30 with radius 120 gives
      // 0.75.
      if (enabled && locationSource.isWithin(point)) {
        float dist = (float) Math.sqrt(eye.distanceSquaredTo(point));
        float radius = size.scale * opacity * interpolatedSize;

        // The comparison is strict, so a distance equal to the radius, or any distance when the
        // radius is 0, gives no match.
        if (dist < radius) {
          target.point = point;
          target.fraction = 1 - (dist / radius);
        }
      }

      if (route != null) {
        double distBoundRadius = !forceLocation
                ? size.extent * opacity * interpolatedSize
                : 2.0015115070354454E07;
        int stepOffset = steps[index].offset;
        int lowerBound;
        double distWithinRoute;
        // With an offset of -1, the search starts at the first vertex with threshold 0, so the
        // first returned route point beyond distance 0 is chosen.
        if (stepOffset != -1) {
          double distAlongRoute = route.offset - stepOffset;
          int index2 =
              Arrays.binarySearch(
                  route.cumulativeDistances, distAlongRoute);
          // A miss returns -(insertion)-1, and -(index2+2) is the vertex just before the insertion
          // point, clamped to 0; distances [0,100,250] and 180 give -3, then 1.
          if (index2 < 0) {
            index2 = Math.max(0, -(index2 + 2));
          }

          double distTravelled = route.cumulativeDistances[index2];

          Polyline routePolyline = route.polyline;
          // packedPoints holds x,y pairs, so vertex i starts at 2*i.
          int coordinateIndex = index2 + index2;
          int[] packedPoints = routePolyline.packedPoints;
          double distFromLastPoint = (float) Math.sqrt(new WorldPoint(
              packedPoints[coordinateIndex],
              packedPoints[coordinateIndex + 1],
              0).distanceSquaredTo(point));

          // Latitude of the location from its Mercator y, used to scale the distance.
          double halfLatitude =
              Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) + -0.7853981633974483;
          // The point's straight-line distance from that vertex, scaled by a latitude-dependent
          // factor, is added to the vertex's cumulative distance to estimate how far along the
          // route the point lies.
          distWithinRoute = distTravelled + distFromLastPoint / (5.36870912E08
              / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295)
                  * 2.0015115070354454E07));
          // The route point query starts at the matched vertex.
          lowerBound = index2;
        } else {
          lowerBound = 0;
          distWithinRoute = 0.0;
        }
        Iterator<RoutePoint> iter = route.routePoints
            .getPointsNear(eye, distBoundRadius, lowerBound, 2, true, true)
            .iterator();
        RoutePoint routePoint = null;
        // The first returned point whose route distance exceeds distWithinRoute wins, so points at
        // or behind the estimate are skipped.
        while (iter.hasNext()) {
          RoutePoint pt = iter.next();

          double distToInfo = route.distanceWorldUnits(pt);
          if (distToInfo > distWithinRoute) {
            routePoint = pt;
            break;
          }
        }
        // If no point qualifies, route and routePoint keep the null set at the top.
        if (routePoint != null) {
          target.route = route;
          target.routePoint = routePoint;
        }
      }
    }
  }

  /**
   * Both branches do nothing when the overlay is already in the requested state.
   */
  @Override
  public final void onEvent(int type) {

    if (type == ListenerEvent.ATTACH) {
      synchronized (lock) {
        if (!registered) {
          // Forces the first fillTarget after attach to compute a fresh result.
          dirty = true;
          map.mapOptions.schedule(invalidator);
          map.mapOptions.unschedule(invalidator);
          EventBus bus = this.eventBus;
          OwnerRef owner = listener;
          // Two bindings, for NavigationTarget and TypedHolder, both keyed to the OwnerRef
          // wrapper, which is the same object passed to unregister on detach.
          fn bindings = new gf<>();
          bindings.a(NavigationTarget.class,
              new SubscriberBinding(0, NavigationTarget.class, owner));
          bindings.a(TypedHolder.class,
              new SubscriberBinding(1, TypedHolder.class, owner));
          bus.register(owner, (ge) bindings.a());
          registered = true;
        }
      }
    } else {
      synchronized (lock) {
        if (registered) {
          // The cache is cleared, but dirty is set false, so a fillTarget after detach returns
          // this empty anchor.
          this.resultHolder.point = null;
          this.resultHolder.fraction = 0;
          this.resultHolder.route = null;
          this.resultHolder.routePoint = null;
          eventBus.unregister(listener);
          map.mapOptions.cancel(invalidator);
          dirty = false;
          registered = false;
          startTime = -1;
          opacity = 1;
        }
      }
    }
  }

}
