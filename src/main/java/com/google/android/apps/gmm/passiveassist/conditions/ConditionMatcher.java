/*
 * Decides whether a TripPlan's trigger context holds in the current EvalContext. matches evaluates
 * only when bit 2 of the plan's bitField0 is set; without that bit it returns true.
 * evaluateTriggerContext first checks the one typed value the context carries: elapsed time,
 * proximity, distance and accuracy, a time window, data freshness or zoom. It then checks the
 * nested stops, arrivals and departures lists through the injected RuleEvaluator. Each failed
 * check returns false at once, so later checks are skipped.
 */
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
import com.google.maps.routing.summary.RouteSchedule;
import com.google.maps.routing.summary.RouteSegment;
import com.google.maps.routing.summary.ServiceFlags;
import com.google.maps.routing.summary.ScheduleGroup;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.routing.summary.TripSettings;
import com.google.maps.model.entity.routing.ZoomRange;

import java.util.Iterator;

/**
 * Implementation of {@link Condition}.
 */
public final class ConditionMatcher implements Condition {
  /**
   * Inside evaluateTriggerContext the name config refers to this RuleEvaluator field, not to the
   * TripPlan parameter of matches; it supplies the proximity and time-window evaluators and the
   * matcher for nested schedules.
   */
  private final RuleEvaluator config;
  private final SettingsHolder settingsHolder;

  @f.b.a_2
  public ConditionMatcher(PreferenceStore preferenceStore, RuleEvaluator config,
      SettingsHolder settingsHolder) {
    this.config = config;
    this.settingsHolder = settingsHolder;
  }

  @Override
  public boolean matches(TripPlan config, EvalContext context, String debugId) {
    boolean enabledWithTriggerContext = true;
    // Without bit 2 there is no trigger context and the plan matches unconditionally; an unset
    // origin is treated as RouteSchedule.DEFAULT_INSTANCE.
    if ((config.bitField0 & 2) == 2) {
      RouteSchedule origin = config.origin;
      if (origin == null) {
        origin = RouteSchedule.DEFAULT_INSTANCE;
      }
      enabledWithTriggerContext = evaluateTriggerContext(origin, context);
    }

    // With debug logging on, a failed trigger context is rendered as text.
    if (settingsHolder.settings.getBoolean(SettingKey.PASSIVE_ASSIST_DEBUG, false)
        && !enabledWithTriggerContext
        && (config.bitField0 & 2) == 2) {
      RouteSchedule origin = config.origin;
      (origin == null ? RouteSchedule.DEFAULT_INSTANCE : origin).toString();
    }
    return enabledWithTriggerContext;
  }

  private boolean evaluateTriggerContext(RouteSchedule triggerContext, EvalContext context) {
    // A zero kind throws NullPointerException; the switch uses kind - 1, so case 4 handles kind 5.
    int kind = ConditionKind.forNumber(triggerContext.valueCase);
    if (kind == 0) {
      throw new NullPointerException();
    }
    switch (kind - 1) {
      case 4: {
        // Elapsed time is current minus received, clamped at 0 when the received time lies in the
        // future; for example, current 1000 and received 940 give 60, which passes a min of 30 and
        // fails a max of 45.
        ElapsedTimeRange range = triggerContext.valueCase == 4
            ? (ElapsedTimeRange) triggerContext.value
            : ElapsedTimeRange.DEFAULT_INSTANCE;
        int elapsed = Math.max(context.getCurrentTimestampSec()
            - context.getReceivedTimestampSec(), 0);
        if ((range.bitField0 & 1) != 0 && !(range.minSeconds <= elapsed)) {
          return false;
        }
        if ((range.bitField0 & 2) == 2 && elapsed > range.maxSeconds) {
          return false;
        }
        break;
      }
      case 5:
        // The proximity check runs against the current viewport.
        if (!config.proximityEvaluator.isSatisfied(
            triggerContext.valueCase == 5 ? (RouteSegment) triggerContext.value
                : RouteSegment.DEFAULT_INSTANCE, context.getCurrentViewport())) {
          return false;
        }
        break;
      case 6: {
        TripSettings tripSettings = triggerContext.valueCase == 6
            ? (TripSettings) triggerContext.value
            : TripSettings.DEFAULT_INSTANCE;
        LatLngPoint currentLocation = context.getCurrentLocation();
        Float accuracy = context.getUserLocationAccuracy();
        // The check fails unless both a location and an accuracy value are known.
        if (currentLocation == null || accuracy == null) {
          return false;
        }
        LatLngPoint origin = tripSettings.constraints;
        if (origin == null) {
          origin = LatLngPoint.DEFAULT_INSTANCE;
        }
        // Each coordinate is multiplied by 0.017453292519943295 (pi/180) to turn degrees into
        // radians before the distance steps below.
        t from = new t(new c_2(origin.latitude * 0.017453292519943295),
            new c_2(origin.longitude * 0.017453292519943295));
        t to = new t(new c_2(currentLocation.latitude * 0.017453292519943295),
            new c_2(currentLocation.longitude * 0.017453292519943295));
        // Great-circle distance in meters (haversine formula).
        double fromLat = from.a;
        double toLat = to.a;
        double fromLng = from.b;
        double toLng = to.b;
        double sinLat = Math.sin((toLat - fromLat) * 0.5);
        double sinLng = Math.sin((toLng - fromLng) * 0.5);
        // Capping the square-root argument at 1.0 keeps asin defined when rounding pushes the sum
        // just above 1.
        double asin = Math.asin(Math.sqrt(Math.min(1.0,
            Math.cos(fromLat) * (sinLng * sinLng) * Math.cos(toLat) + sinLat * sinLat)));
        double distance = new c_2(asin + asin).b * 6.367E06;
        int flags = tripSettings.bitField0;
        // Bits 2 and 4 bound the distance from below (stopCount) and from above (destinationId),
        // and bits 8 and 0x10 bound accuracy the same way (durationSeconds, originId); an unset
        // bit skips its check. For example, stopCount 100 and destinationId 500 accept 300 m and
        // reject 600 m.
        if ((flags & 2) == 2 && !(tripSettings.stopCount <= distance)) {
          return false;
        }
        if ((flags & 4) == 4 && !(distance <= tripSettings.destinationId)) {
          return false;
        }
        if ((flags & 8) == 8 && !(tripSettings.durationSeconds <= accuracy)) {
          return false;
        }
        if ((tripSettings.bitField0 & 0x10) == 16 && !(accuracy <= tripSettings.originId)) {
          return false;
        }
        break;
      }
      case 7:
        // The time window is tested at the current timestamp in seconds.
        if (!config.timeWindowEvaluator.isActiveAt(
            triggerContext.valueCase == 7 ? (ScheduleGroup) triggerContext.value
                : ScheduleGroup.DEFAULT_INSTANCE, context.getCurrentTimestampSec())) {
          return false;
        }
        break;
      case 8: {
        ServiceFlags serviceFlags = triggerContext.valueCase == 8
            ? (ServiceFlags) triggerContext.value
            : ServiceFlags.DEFAULT_INSTANCE;
        // Passes if personal places were updated after the received time while isAccessible is
        // set, or place aliases while isActive is set; failing both, it still passes when
        // isExpress is set and location history is newer. For example, received 100, personal
        // places 150 and isAccessible give a pass.
        if ((!serviceFlags.isAccessible
                || context.getPersonalPlacesLastUpdateTimestampSec()
                    <= context.getReceivedTimestampSec())
            && (!serviceFlags.isActive
                || context.getPlaceAliasesLastUpdateTimestampSec()
                    <= context.getReceivedTimestampSec())) {
          if (!serviceFlags.isExpress) {
            return false;
          }
          if (context.getLocationHistoryLastUpdateTimestampSec()
              <= context.getReceivedTimestampSec()) {
            return false;
          }
        }
        break;
      }
      case 10: {
        ZoomRange zoomRange = triggerContext.valueCase == 10
            ? (ZoomRange) triggerContext.value
            : ZoomRange.DEFAULT_INSTANCE;
        // Without a zoom level the check fails; bit 1 sets an inclusive lower bound from the
        // longitude field and bit 2 an inclusive upper bound from the latitude field.
        Double d = context.getViewportZoom();
        if (d == null) {
          return false;
        }
        if ((zoomRange.bitField0 & 1) != 0 && !(zoomRange.longitude <= d)) {
          return false;
        }
        if ((zoomRange.bitField0 & 2) == 2 && !(d <= zoomRange.latitude)) {
          return false;
        }
        break;
      }
      // Other kinds have no typed check and go straight to the nested lists.
      default:
        break;
    }
    // Every entry of stops must match, no entry of arrivals may match, and when departures is
    // not empty at least one of its entries must match.
    Iterator<RouteSchedule> iterator = triggerContext.stops.iterator();
    while (iterator.hasNext()) {
      if (!config.matches(iterator.next(), context)) {
        return false;
      }
    }
    iterator = triggerContext.arrivals.iterator();
    while (iterator.hasNext()) {
      if (config.matches(iterator.next(), context)) {
        return false;
      }
    }
    // An empty departures list adds no requirement; for example, with every stop matching and no
    // arrivals, the result is true.
    if (triggerContext.departures.size() > 0) {
      iterator = triggerContext.departures.iterator();
      while (iterator.hasNext()) {
        if (config.matches(iterator.next(), context)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
