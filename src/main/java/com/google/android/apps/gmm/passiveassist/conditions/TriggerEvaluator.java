package com.google.android.apps.gmm.passiveassist.conditions;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.i.c_2;
import com.google.common.i.t;
import com.google.maps.eval.EvalContext;
import com.google.maps.eval.RuleEvaluator;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.model.entity.routing.ConditionKind;
import com.google.maps.model.entity.routing.ElapsedTimeRange;
import com.google.maps.routing.summary.RouteSegment;
import com.google.maps.routing.summary.RouteSchedule;
import com.google.maps.routing.summary.ScheduleGroup;
import com.google.maps.routing.summary.ServiceFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.routing.summary.TripSettings;
import com.google.maps.model.entity.trigger.ZoomRange;

/** Evaluates whether the launch conditions of a card are satisfied. */
public final class TriggerEvaluator implements Condition {
  private final RuleEvaluator estimator;
  private final SettingsHolder config;

  @f.b.a_2
  public TriggerEvaluator(
      PreferenceStore configStore, RuleEvaluator estimator, SettingsHolder config) {
    this.estimator = estimator;
    this.config = config;
  }

  /**
   * Returns false whenever bit 2 of the plan is clear. Otherwise the root condition's own check
   * runs first, and the nested lists are consulted only when that check passes.
   */
  @Override
  public final boolean matches(TripPlan request, EvalContext context, String path) {
    boolean matched = false;
    if ((request.bitField0 & 2) == 2) {
      RuleEvaluator estimator = this.estimator;
      RouteSchedule rootStop =
          request.origin == null ? RouteSchedule.DEFAULT_INSTANCE : request.origin;
      // A zero type is rejected with a NullPointerException, so the switch below only sees types
      // from 1 upward.
      int conditionType = ConditionKind.forNumber(rootStop.valueCase);
      if (conditionType == 0) {
        throw new NullPointerException();
      }
      boolean stopMatched = false;
      // The switch is on the type minus one, so case 4 handles type 5. Each case reads condition
      // only when valueCase equals the tested number, and otherwise reads the default
      // instance.
      switch (conditionType - 1) {
        case 4: {
          ElapsedTimeRange local =
              rootStop.valueCase == 4 ? (ElapsedTimeRange) rootStop.value : ElapsedTimeRange.DEFAULT_INSTANCE;
          // A received time later than now is clamped to a gap of 0, so the gap is never negative.
          // Example: received 100 and now 160 give 60, which matches min 30 and max 90. A bound
          // whose bit (1 or 2) is clear is not checked.
          int timeGapSeconds =
              Math.max(
                  context.getCurrentTimestampSec() - context.getReceivedTimestampSec(), 0);
          stopMatched = ((local.bitField0 & 1) == 0 || local.minSeconds <= timeGapSeconds)
              && ((local.bitField0 & 2) != 2
                  || timeGapSeconds <= local.maxSeconds);
          break;
        }

        case 5:
          stopMatched =
              estimator.proximityEvaluator.isSatisfied(
                  rootStop.valueCase == 5
                      ? (RouteSegment) rootStop.value
                      : RouteSegment.DEFAULT_INSTANCE,
                  context.getCurrentViewport());
          break;

        case 6: {
          TripSettings settings =
              rootStop.valueCase == 6
                  ? (TripSettings) rootStop.value
                  : TripSettings.DEFAULT_INSTANCE;
          LatLngPoint currentLocation = context.getCurrentLocation();
          Float currentAccuracy = context.getUserLocationAccuracy();
          // Without both a location and an accuracy the condition stays false. Each bound applies
          // only when its presence bit is set, and all comparisons are inclusive.
          if (currentLocation != null && currentAccuracy != null) {
            LatLngPoint center =
                settings.constraints == null ? LatLngPoint.DEFAULT_INSTANCE : settings.constraints;
            double distance = metersBetween(center, currentLocation);
            int bits = settings.bitField0;
            stopMatched =
                ((bits & 2) != 2 || settings.stopCount <= distance)
                    && ((bits & 4) != 4 || distance <= settings.destinationId)
                    && ((bits & 8) != 8 || settings.durationSeconds <= currentAccuracy)
                    && ((settings.bitField0 & 16) != 16 || currentAccuracy <= settings.originId);
          }
          break;
        }

        case 7:
          stopMatched = estimator.timeWindowEvaluator.isActiveAt(
              rootStop.valueCase == 7
                  ? (ScheduleGroup) rootStop.value
                  : ScheduleGroup.DEFAULT_INSTANCE,
              context.getCurrentTimestampSec());
          break;

        case 8: {
          ServiceFlags flags =
              rootStop.valueCase == 8
                  ? (ServiceFlags) rootStop.value
                  : ServiceFlags.DEFAULT_INSTANCE;
          // True when any enabled flag's data source was updated strictly after the received time.
          // An equal timestamp does not count.
          stopMatched =
              (flags.isAccessible
                      && context.getPersonalPlacesLastUpdateTimestampSec()
                          > context.getReceivedTimestampSec())
                  || (flags.isActive
                      && context.getPlaceAliasesLastUpdateTimestampSec()
                          > context.getReceivedTimestampSec())
                  || (flags.isExpress
                      && context.getLocationHistoryLastUpdateTimestampSec()
                          > context.getReceivedTimestampSec());
          break;
        }

        case 10: {
          ZoomRange viewportRule =
              rootStop.valueCase == 10 ? (ZoomRange) rootStop.value : ZoomRange.DEFAULT_INSTANCE;
          Double zoom = context.getViewportZoom();
          // No viewport zoom means no match. Any bound that is set is inclusive.
          if (zoom != null) {
            stopMatched =
                ((viewportRule.bitField & 1) == 0 || viewportRule.minZoom <= zoom)
                    && ((viewportRule.bitField & 2) != 2 || zoom <= viewportRule.maxZoom);
          }
          break;
        }

        default:
          // Condition kinds without an own check count as satisfied.
          stopMatched = true;
          break;
      }

      // A failed own check skips all three lists, so matched stays false. Empty stops and arrivals
      // lists never block a match.
      if (stopMatched) {
        // Every nested condition of the first list has to hold.
        matched = true;
        for (RouteSchedule child : rootStop.stops) {
          if (!estimator.matches(child, context)) {
            matched = false;
            break;
          }
        }
        // No nested condition of the second list may hold.
        if (matched) {
          for (RouteSchedule child : rootStop.arrivals) {
            if (estimator.matches(child, context)) {
              matched = false;
              break;
            }
          }
        }
        // If the third list is not empty, at least one of its conditions has to hold.
        if (matched && rootStop.departures.size() > 0) {
          matched = false;
          for (RouteSchedule child : rootStop.departures) {
            if (estimator.matches(child, context)) {
              matched = true;
              break;
            }
          }
        }
      }
    }

    // Debug setting: formats the matched root condition.
    if (config.settings.getBoolean(SettingKey.PASSIVE_ASSIST_DEBUG, false)
        && matched
        && (request.bitField0 & 2) == 2) {
      RouteSchedule stop = request.origin;
      (stop == null ? RouteSchedule.DEFAULT_INSTANCE : stop).toString();
    }

    return matched;
  }

  /** Great-circle distance in meters on a sphere of radius 6,367 km. */
  private static double metersBetween(
      LatLngPoint point, LatLngPoint path) {

    // Degrees are scaled by pi/180 to radians.
    t fromPoint = new t(
        new c_2(point.latitude * 0.017453292519943295),
        new c_2(
            point.longitude * 0.017453292519943295));
    t toPoint = new t(
        new c_2(path.latitude * 0.017453292519943295),
        new c_2(
            path.longitude * 0.017453292519943295));

    double fromLat = fromPoint.a;
    double toLat = toPoint.a;

    double fromLng = fromPoint.b;
    double toLng = toPoint.b;

    // Haversine form built from the sines of half the latitude and longitude differences.
    double sinHalfDLat = Math.sin((toLat - fromLat) * 0.5);
    double sinHalfDLng = Math.sin((toLng - fromLng) * 0.5);
    // The sum is capped at 1.0 so rounding cannot push asin outside its domain and return NaN for
    // nearly antipodal points.
    double halfAngle =
        Math.asin(
            Math.sqrt(
                Math.min(
                    1.0,
                    Math.cos(fromLat) * (sinHalfDLng * sinHalfDLng) * Math.cos(toLat)
                        + sinHalfDLat * sinHalfDLat)));
    // Twice the half angle is the central angle, which is then scaled by the radius. Example:
    // points one degree of latitude apart give about 0.01745 rad, or roughly 111 km.
    return new c_2(halfAngle + halfAngle).b
        * 6.367E06;
  }

}
