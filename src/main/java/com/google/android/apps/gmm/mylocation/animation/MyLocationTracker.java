/*
 * Turns location fixes, route snapping and motion-sensor headings into a smoothed state for the
 * my-location marker. Each fix goes through onLocationFix. It updates Bézier curves over the fix's
 * world x and y and its bearing or, when the fix carries a snapped route, one curve over distance
 * along that route. Sensor samples feed a separate heading curve. update evaluates the curves at
 * the frame time into displayState, and applyState copies displayState into the caller's
 * LocationState, adding alpha, scale, compass heading and tunnel data. Every method that reads or
 * writes the curves is synchronized on the tracker, and the started flag keeps frames from
 * evaluating curves before a first fix has seeded them.
 */
package com.google.android.apps.gmm.mylocation.animation;

import android.location.Location;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.BezierCurve;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.probability.FixExtras;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationProbabilityBall;
import com.google.android.apps.gmm.map.location.probability.SnappedRoute;
import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.mylocation.marker.ZoomAlphas;
import com.google.android.apps.gmm.mylocation.state.LocationState;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.au.proto.DisplayMode3;

/**
 * Smooths location fixes and sensor headings into the state drawn for the my-location marker.
 */
public final class MyLocationTracker implements LocationAnimationListener {

  /**
   * Time source for fix, sensor and pulse timing; its readings are treated as milliseconds, since
   * every difference is divided by 1000.
   */
  private final Clock clock;

  /**
   * Route the last fix was snapped to; while non-null, position and bearing come from
   * positionFilter along it instead of the x/y curves.
   */
  @RuntimeMarker
  private SnappedRoute snappedRoute;

  /**
   * Curves over the fix point's world x and y coordinates; created together on the first fix and
   * cleared together by reset.
   */
  private BezierCurve latFilter;

  private BezierCurve lngFilter;

  /**
   * Its presence decides hasBearing when useBearing is true; it exists only while fixes have
   * supplied an acceptable bearing.
   */
  @RuntimeMarker
  private BezierCurve bearingFilter;

  /**
   * State evaluated for the current frame and copied out by applyState.
   */
  private final LocationState displayState = new LocationState();

  /**
   * False in MODE_THIRD and MODE_FOURTH, where a bearing curve is made from the first fix and the
   * marker always counts as corrected.
   */
  private final boolean useBearing;
  /**
   * Scratch state evaluated one second ahead by updateStability; never handed out.
   */
  private final LocationState predictedState = new LocationState();
  /**
   * Set by the first fix and cleared by reset; until then the curves may be null, so
   * refreshTracking does nothing.
   */
  private boolean started;
  /**
   * True when updateStability judged the marker to be still moving or turning noticeably, so
   * per-frame refreshes are needed.
   */
  private boolean stable;

  /**
   * Clock times in milliseconds of the last fix and the last heading update; curve offsets are
   * measured from them.
   */
  private long lastFixTime;
  private long lastSensorTime;
  /**
   * When the bearing curve last appeared or vanished; starting at Long.MIN_VALUE / 2 lets the
   * first 3000 ms check pass without the subtraction overflowing.
   */
  private long bearingTime = -0x4000000000000000L;

  private LocationFix lastFix;
  private Location lastLocation;

  @RuntimeMarker
  private WorldPoint targetPoint;

  // Sensor heading
  @RuntimeMarker
  private BezierCurve headingFilter;

  private boolean following;
  /**
   * Heading from setBearing that replaces the filtered heading while following; -1 until the first
   * call.
   */
  private float compassBearing = -1;

  // Camera-specific stuff
  private float rotation;
  private float pitch;

  public MyLocationTracker(Clock clock, boolean noBearing, int displayMode) {
    // A null clock is rejected at once because every timing path calls it.
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    targetPoint = null;

    useBearing = (displayMode != DisplayMode3.MODE_THIRD && displayMode != DisplayMode3.MODE_FOURTH);
  }

  @Override
  public synchronized void applyState(LocationState state) {
    // isCorrected is true when bearing is not in use or displayState has a bearing; it drives both
    // the faded alpha and the pulsing scale.
    boolean isCorrected = !useBearing || displayState.hasBearing;
    state.setFrom(displayState.position, displayState.heading, displayState.accuracy, isCorrected);
    state.speed = displayState.speed;
    state.headingSpread = displayState.headingSpread;

    // While following, the compass bearing from setBearing overrides the filtered heading.
    if (following) {
      state.heading = compassBearing;
    }

    if (targetPoint != null) {
      state.targetPoint = targetPoint;
      if (LocationFix.findIndex(lastLocation) != -1) {

      }
    }

    // rotation and pitch come only from onCameraChanged and are used only here.
    float zoomAlpha = ZoomAlphas.zoomAlpha(rotation, pitch);
    // An uncorrected marker uses 80% of the zoom alpha, e.g. a zoom alpha of 0.5 gives 0.4.
    float uncertaintAlpha = isCorrected ? 1.0f : 0.8f;
    state.alpha = zoomAlpha * uncertaintAlpha;

    // Tunnel probability is written only when the last fix carries a probability ball.
    if (lastFix != null) {
      FixExtras extras = lastFix.extras;
      LocationProbabilityBall ball = (extras != null) ? extras.probabilityBall : null;
      if (ball != null) {
        state.tunnelProbability = ball.segments;
      }
    }

    if (!isCorrected) {
      // Pulse the marker scale with a period of 2.5 seconds while the bearing is uncorrected.
      double amplitude = 0.15;
      double defaultScale = 0.925;
      // At 625 ms into the cycle |sin(π/2)| = 1 gives scale 1.075; at 0 or 1250 ms it is 0.925, so
      // with the absolute value the scale peaks twice per 2500 ms.
      double timeOrigin = clock.now() % 2500L;
      double timeScale = 2500.0;
      state.scale =
          (float) (Math.abs(Math.sin(timeOrigin * 6.283185307179586 / timeScale)) * amplitude
              + defaultScale);
    } else {
      state.scale = 1.0f;
    }
  }

  @Override
  public void onCameraChanged(MapCamera camera) {
    CameraPosition position = camera.position;
    rotation = position.bearing;
    pitch = position.tilt;
  }

  @Override
  public synchronized boolean update(long highFrameNumber) {
    return refreshTracking(highFrameNumber);
  }

  /**
   * Returns following, telling the caller whether the new bearing will be shown.
   */
  @Override
  public boolean setBearing(float degrees) {
    this.compassBearing = degrees;
    return following;
  }

  @Override
  public void setSpeed(float speed) {
  }

  @Override
  public void start() {
  }

  @Override
  public void stop() {
  }

  @Override
  public void onGpsStateChanged(boolean gpsEnabled) {
    // The GPS state doubles as the flag that lets compassBearing override the heading.
    this.following = gpsEnabled;
  }

  @Override
  public synchronized void reset() {
    // Clears the x/y/bearing curves and the route so the next fix reseeds them; positionFilter,
    // headingFilter and stable are left as they are.
    started = false;
    latFilter = null;
    lngFilter = null;
    bearingFilter = null;
    bearingTime = Long.MIN_VALUE / 2;

    snappedRoute = null;
  }

  /**
   * Feeds a new location fix into the filters and returns whether the displayed state is still
   * changing noticeably.
   */
  @Override
  public synchronized boolean onLocationFix(LocationFix fix) {
    lastFix = fix;
    long now = clock.now();
    // Fixes 800 ms apart give timeElapsed 0.8 s for the curves.
    double timeElapsed = (now - lastFixTime) / 1000.0;
    lastFixTime = now;

    // Update the lat/lng/bearing filters from the location fix.
    updateFromFix(timeElapsed, fix);
    // Fake fixes report zero accuracy; real ones truncate getAccuracy, e.g. 12.7 becomes 12.
    if (fix.isFake()) {
      displayState.accuracy = 0;
    } else {
      displayState.accuracy = (int) fix.getAccuracy();
    }

    // Route snapping
    FixExtras fixExtras = fix.extras;
    SnappedRoute route = (fixExtras != null) ? fixExtras.route : null;
    // With a route, positionFilter tracks distance along it; with no route, snappedRoute becomes
    // null and the x/y curves drive the position.
    if (route != null) {
      WorldPoint point = (fixExtras != null) ? fixExtras.point : null;
      if (point == null) {
        point = new WorldPoint();
        point.setFromLatLng(fix.getLatitude(), fix.getLongitude());
      }
      double newPos = route.routeDistanceOf(point);
      double savedVelocity = fix.getSpeed();
      // Off-route fixes and the first snapped fix restart the curve at newPos with the fix speed,
      // aimed at newPos + speed. On the same route the curve is only updated toward that target;
      // on a changed route projectOntoRoute carries the old position across.
      if (fixExtras != null && fixExtras.offRoute) {
        positionFilter.setTarget(newPos, savedVelocity, newPos + savedVelocity, savedVelocity);
      } else if (snappedRoute != null) {
        if (route == snappedRoute) {
          positionFilter.update(timeElapsed, newPos + savedVelocity, savedVelocity);
        } else {
          projectOntoRoute(timeElapsed, route, newPos, savedVelocity);
        }
      } else {
        positionFilter.setTarget(newPos, savedVelocity, newPos + savedVelocity, savedVelocity);
      }
    }
    // Assigned only after projectOntoRoute, which still needs the previous route.
    snappedRoute = route;

    // The first fix fills displayState at offset zero so updateStability has a state to compare
    // against.
    if (!started) {
      computeDisplayState(0, 0, displayState);
    }
    started = true;
    updateStability();

    // Each curve is retargeted from its value at offset 0 to that same value with zero velocity;
    // refreshTracking returns false in this state, so displayState keeps the last frame.
    if (!stable) {
      // Hold each filter at its current value with zero velocity.
      BezierCurve filter;
      if (latFilter != null) {
        filter = latFilter;
        double pos = BezierCurve.evaluatePosition(0, filter.a, filter.b, filter.c, filter.d);
        latFilter.setTarget(pos, 0.0, pos, 0.0);
      }
      if (lngFilter != null) {
        filter = lngFilter;
        double pos = BezierCurve.evaluatePosition(0, filter.a, filter.b, filter.c, filter.d);
        lngFilter.setTarget(pos, 0.0, pos, 0.0);
      }
      if (bearingFilter != null) {
        filter = bearingFilter;
        double pos = BezierCurve.evaluatePosition(0, filter.a, filter.b, filter.c, filter.d);
        bearingFilter.setTarget(pos, 0.0, pos, 0.0);
      }
      if (positionFilter != null) {
        filter = positionFilter;
        double pos = BezierCurve.evaluatePosition(0, filter.a, filter.b, filter.c, filter.d);
        positionFilter.setTarget(pos, 0.0, pos, 0.0);
      }
    }

    return stable;
  }

  @Override
  public synchronized void onRawLocationEvent(AndroidLocationEvent event) {
    // The raw Location is kept for applyState; targetPoint is replaced with the event's point only
    // when one is already set.
    lastLocation = event.getLocation();
    if (targetPoint != null) {
      WorldPoint target = new WorldPoint();
      target.setFromLatLng(event.getLatitude(), event.getLongitude());
      targetPoint = target;
    }
  }

  @Override
  public synchronized boolean onSensorEvent(MotionSample sensor) {
    // Returns true whenever the heading curve changed: dropped because the device stopped, or
    // created or updated while moving. With no curve and no motion it returns false.
    boolean rc = false;
    if (headingFilter != null || sensor.moving) {
      if (!sensor.moving) {
        headingFilter = null;
        rc = true;
      } else {
        if (headingFilter == null) {
          headingFilter = new BezierCurve(sensor.heading);
        }
        long now = clock.now();
        double timeElapsed = (now - lastSensorTime) / 1000.0;
        // Half the sensor accuracy is both subtracted from the heading and passed as the curve's
        // third update argument.
        double accuracy = sensor.accuracy / 2.0F;
        BezierCurve filter;
        double newHeading = sensor.heading - accuracy;
        filter = headingFilter;
        double originalHeading = BezierCurve.evaluatePosition(timeElapsed, filter.a, filter.b,
            filter.c, filter.d);
        // Unwraps the target to within 180° of the curve's current heading, e.g. curve 350, sensor
        // 10: 350 > 190, so the target becomes 370 and the curve turns 20° instead of 340°.
        while (originalHeading < newHeading - 180) {
          newHeading -= 360;
        }
        while (originalHeading > newHeading + 180) {
          newHeading += 360;
        }
        headingFilter.update(timeElapsed, newHeading, accuracy);
        lastSensorTime = now;
        rc = true;
      }
    }
    return rc;
  }

  /**
   * Refreshes the displayed location state for the given time, if tracking has started and the
   * state is still changing.
   */
  private synchronized boolean refreshTracking(long highFrameNumber) {
    // Returns false without touching displayState before the first fix or when the last fix found
    // little change.
    if (!started || !stable) {
      return false;
    }
    // highFrameNumber is subtracted from clock times, so it must be on the same millisecond scale;
    // 250 ms after the last fix gives fixOffset 0.25.
    double fixOffset = (highFrameNumber - lastFixTime) / 1000.0;
    double sensorOffset = (highFrameNumber - lastSensorTime) / 1000.0;
    computeDisplayState(fixOffset, sensorOffset, displayState);
    return true;
  }

  /**
   * Compares the displayed state with the state predicted one second ahead to decide whether the
   * marker is still changing noticeably.
   */
  private synchronized void updateStability() {
    // Predicts one second after each source's last update.
    computeDisplayState(1.0f, 1.0f, predictedState);
    float distance = (float) Math.sqrt(predictedState.position.distanceSquaredTo(
        displayState.position));
    // Headings are compared the short way round, e.g. 350 and 10 differ by 340, folded to 20.
    float bearingDiff = Math.abs(predictedState.heading - displayState.heading);
    if (bearingDiff > 180.0f) {
      bearingDiff = 360.0f - bearingDiff;
    }
    // The marker counts as changing when an expected bearing is missing, a bearing is about to
    // appear or vanish, a turn exceeds 5° or the WorldPoint distance moved exceeds 60 within the
    // second.
    if (useBearing && !displayState.hasBearing) {
      stable = true;
    } else if (predictedState.hasBearing != displayState.hasBearing) {
      stable = true;
    } else if (displayState.hasBearing && bearingDiff > 5.0f) {
      stable = true;
    } else if (distance > 60.0f) {
      stable = true;
    } else {
      stable = false;
    }
  }

  /**
   * Builds the location state for {@code fixOffset} seconds after the last fix and {@code
   * sensorOffset} seconds after the last sensor event.
   */
  private synchronized void computeDisplayState(
      double fixOffset, double sensorOffset, LocationState state) {
    // Projected values are taken 0.1 s later than the current ones and stored as headingSpread.
    double deltaTime = 0.1;
    state.hasBearing = !useBearing || bearingFilter != null;
    float trueBearing;
    float projectedBearing;
    // Without a route, speed is the length of the x/y velocity vector, e.g. velocities 3 and 4
    // give 5.
    if (snappedRoute == null) {
      state.position =
          new WorldPoint(
              (int) BezierCurve.evaluatePosition(fixOffset, latFilter.a, latFilter.b, latFilter.c,
                  latFilter.d),
              (int) BezierCurve.evaluatePosition(fixOffset, lngFilter.a, lngFilter.b, lngFilter.c,
                  lngFilter.d));
      double latV = BezierCurve.evaluateVelocity(fixOffset, latFilter.a, latFilter.b, latFilter.c,
          latFilter.d);
      double lngV = BezierCurve.evaluateVelocity(fixOffset, lngFilter.a, lngFilter.b, lngFilter.c,
          lngFilter.d);
      state.speed = (float) Math.sqrt(lngV * lngV + latV * latV);
      if (bearingFilter != null) {
        trueBearing = (float) BezierCurve.evaluatePosition(fixOffset, bearingFilter.a,
            bearingFilter.b, bearingFilter.c, bearingFilter.d);
        projectedBearing = (float) BezierCurve.evaluatePosition(fixOffset + deltaTime,
            bearingFilter.a, bearingFilter.b, bearingFilter.c, bearingFilter.d);
      } else {
        trueBearing = 0;
        projectedBearing = 0;
      }
    } else {
      // On a route the curve yields a distance; pointAtDistance fills the point and returns the
      // route bearing there.
      WorldPoint point = new WorldPoint();
      double distance =
          BezierCurve.evaluatePosition(fixOffset, positionFilter.a, positionFilter.b,
              positionFilter.c, positionFilter.d);
      trueBearing = (float) snappedRoute.pointAtDistance(distance, point);
      state.position = point;
      state.speed = (float) BezierCurve.evaluateVelocity(
          fixOffset, positionFilter.a, positionFilter.b, positionFilter.c, positionFilter.d);
      distance =
          BezierCurve.evaluatePosition(fixOffset + deltaTime, positionFilter.a, positionFilter.b,
              positionFilter.c, positionFilter.d);
      projectedBearing = (float) snappedRoute.pointAtDistance(distance, new WorldPoint());
    }
    if (headingFilter != null) {
      // A sensor heading older than 5 s is dropped; a fresher one overrides the fix bearing and
      // forces hasBearing.
      if (sensorOffset > 5.0) {
        headingFilter = null;
      } else {
        // Keep the two headings within the circular range.
        sensorOffset = Math.min(sensorOffset, 0.5);
        // Evaluated at most 0.5 s past the last sensor sample, then folded into [0, 360), e.g. -10
        // becomes 350.
        trueBearing =
            (float) BezierCurve.evaluatePosition(
                sensorOffset, headingFilter.a, headingFilter.b, headingFilter.c, headingFilter.d);
        while (trueBearing < 0) {
          trueBearing += 360;
        }
        while (trueBearing >= 360) {
          trueBearing -= 360;
        }
        projectedBearing =
            (float) BezierCurve.evaluatePosition(
                sensorOffset + deltaTime, headingFilter.a, headingFilter.b, headingFilter.c,
                headingFilter.d);
        while (projectedBearing < 0) {
          projectedBearing += 360;
        }
        while (projectedBearing >= 360) {
          projectedBearing -= 360;
        }
        state.hasBearing = true;
      }
    }
    state.heading = trueBearing;
    state.headingSpread = projectedBearing;
  }

  /**
   * Seeds the curves on the first fix and afterwards retargets them toward where the fix places
   * the marker.
   */
  private synchronized void updateFromFix(double timeElapsed, LocationFix fix) {
    double lat = fix.getLatitude();
    double lng = fix.getLongitude();
    final WorldPoint point = new WorldPoint();
    point.setFromLatLng(lat, lng);
    long now = clock.now();

    // The bearing filter is reconsidered at most every three seconds.
    if (useBearing && now - bearingTime > 3000L) {
      // The curve is created or kept only when the fix has a bearing and tracking has started or
      // the fix is reliable, and dropped otherwise. bearingTime moves only when the curve appears
      // or disappears, so keeping one does not restart the 3 s wait.
      BezierCurve lastBearing = bearingFilter;
      if (!useBearing || (fix.hasBearing() && (started || fix.isReliable()))) {
        if (bearingFilter == null) {
          bearingFilter = new BezierCurve(fix.getBearing());
        }
      } else {
        bearingFilter = null;
      }
      if (bearingFilter != lastBearing) {
        bearingTime = now;
      }
    }

    // First fix: the curves start at the fix point, and with useBearing false the bearing curve
    // starts at the fix bearing at once.
    if (latFilter == null) {
      latFilter = new BezierCurve(point.x);
      lngFilter = new BezierCurve(point.y);
      if (!useBearing) {
        bearingFilter = new BezierCurve(fix.getBearing());
      }
    } else {
      double speed = fix.hasSpeed() ? fix.getSpeed() : 0;
      // Zero the speed if the fix has no bearing.
      if (fix.hasSpeed() && !fix.hasBearing()) {
        speed = 0;
      }
      double originalHeading;
      BezierCurve filter = bearingFilter;
      if (filter != null) {
        originalHeading =
            BezierCurve.evaluatePosition(timeElapsed, filter.a, filter.b, filter.c, filter.d);
      } else {
        originalHeading = 0;
      }
      double targetHeading;
      if (fix.hasBearing()) {
        targetHeading = fix.getBearing();
      } else {
        targetHeading = originalHeading;
      }

      // Speed is multiplied by the point's meters-per-pixel value before the offset is built.
      speed *= point.getMetersPerPixel();

      // The offset built from targetHeading and speed is added to the fix point, and both axis
      // curves are updated toward the result with zero end velocity.
      WorldPoint newPoint = WorldPoint.fromLatLng((float) targetHeading, (float) speed);
      latFilter.update(timeElapsed, newPoint.x + (double) point.x, 0);
      lngFilter.update(timeElapsed, newPoint.y + (double) point.y, 0);
      if (bearingFilter != null) {
        // Unwraps the current heading toward the target, e.g. current 350, target 10: 350 > 190
        // gives -10, so the curve moves +20°.
        while (originalHeading < targetHeading - 180) {
          originalHeading += 360;
        }
        while (originalHeading > targetHeading + 180) {
          originalHeading -= 360;
        }
        double speedHeading =
            BezierCurve.evaluateVelocity(
                timeElapsed, bearingFilter.a, bearingFilter.b, bearingFilter.c,
                bearingFilter.d);
        // Restarts at the unwrapped heading and its present rate, ending at the fix bearing with
        // zero rate.
        bearingFilter.setTarget(originalHeading, speedHeading, targetHeading, 0);
      }
    }
  }

  /**
   * Distance along snappedRoute; created once and only ever retargeted.
   */
  private final BezierCurve positionFilter = new BezierCurve(0.0);

  /**
   * Moves the position filter onto a new route: the current position on the old route is
   * re-projected onto the new one and the filter is aimed one second past the new target.
   */
  private synchronized void projectOntoRoute(
      double timeElapsed, SnappedRoute route, double targetRoutePos, double targetVel) {
    // Must run while snappedRoute still holds the old route. The curve's distance and rate at
    // timeElapsed are read, turned into a point on the old route and measured on the new one, so
    // the marker keeps its place and speed across the switch.
    BezierCurve filter = positionFilter;
    double lastRoutePos =
        BezierCurve.evaluatePosition(timeElapsed, filter.a, filter.b, filter.c, filter.d);
    double lastRouteVel =
        BezierCurve.evaluateVelocity(timeElapsed, filter.a, filter.b, filter.c, filter.d);
    WorldPoint nowPoint = new WorldPoint();
    snappedRoute.pointAtDistance(lastRoutePos, nowPoint);
    // Project the last position onto the new route:
    lastRoutePos = route.routeDistanceOf(nowPoint);
    positionFilter.setTarget(lastRoutePos, lastRouteVel, targetRoutePos + targetVel, targetVel);
  }
}
