/*
 * Matches a RouteSchedule tree against an EvalContext by recursion. matches() first tests the
 * node's own condition, chosen by ModeMapper.forNumber(valueCase): elapsed time since receipt, a
 * viewport ratio through ProximityEvaluator, distance and accuracy relative to a point from the
 * rule, a weekly window through TimeWindowChecker, data freshness, or a zoom range. A failed
 * condition returns false at once; otherwise the stops, arrivals and departures children decide.
 * DEFAULT_RULE is a fixed ServiceOptions built at class load.
 */
package com.google.maps.eval;

import com.google.ag.br;
import com.google.common.i.c_2;
import com.google.common.i.t;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.routing.summary.Frequency;
import com.google.maps.routing.summary.GridPoint;
import com.google.maps.routing.summary.ModeMapper;
import com.google.maps.routing.summary.RouteSchedule;
import com.google.maps.routing.summary.RouteSegment;
import com.google.maps.routing.summary.ScheduleGroup;
import com.google.maps.routing.summary.ServiceFlags;
import com.google.maps.routing.summary.ServiceOptions;
import com.google.maps.routing.summary.ServiceOptionsBuilder;
import com.google.maps.routing.summary.TripSettings;

/** Evaluates a tree of {@link RouteSchedule} rules against an {@link EvalContext}. */
public final class RuleEvaluator {

  public final ProximityEvaluator proximityEvaluator;
  /**
   * isActiveAt is synchronized and reuses one Calendar, so threads sharing this evaluator take
   * turns on schedule checks.
   */
  public final TimeWindowChecker timeWindowEvaluator;

  public RuleEvaluator() {
    new EvalStub();
    new EvalMarker();
    this.proximityEvaluator = new ProximityEvaluator();
    new EvalPlaceholder();
    this.timeWindowEvaluator = new TimeWindowChecker();
    new EvalSlot();
  }

  public final boolean matches(RouteSchedule route, EvalContext context) {
    // forNumber yields a 1-based case; zero throws a NullPointerException, and cases with no
    // branch below go straight to the children.
    int valueCase = ModeMapper.forNumber(route.valueCase);
    if (valueCase == 0) {
      throw null;
    }
    switch (valueCase - 1) {
      case 4:
        {
          // Each branch reads route.value only when valueCase names its type, and otherwise uses
          // that type's DEFAULT_INSTANCE.
          Frequency rule =
              route.valueCase == 4 ? (Frequency) route.value : Frequency.DEFAULT_INSTANCE;
          // Clamped at zero, so a current time of 100 and a received time of 130 give 0, not -30.
          int elapsedSec =
              Math.max(context.getCurrentTimestampSec() - context.getReceivedTimestampSec(), 0);
          // Bit 0x1 makes intervalSeconds an inclusive minimum and bit 0x2 makes endTime an
          // inclusive maximum of elapsedSec; for example, 60 and 300 accept 60 through 300.
          if (!((rule.bitField0 & 0x1) == 0 || rule.intervalSeconds <= elapsedSec
              ? (rule.bitField0 & 0x2) != 2 || elapsedSec <= rule.endTime
              : false)) {
            return false;
          }
          break;
        }
      case 5:
        {
          RouteSegment rule2 =
              route.valueCase == 5 ? (RouteSegment) route.value : RouteSegment.DEFAULT_INSTANCE;
          if (!ProximityEvaluator.isSatisfied(rule2, context.getCurrentViewport())) {
            return false;
          }
          break;
        }
      case 6:
        {
          TripSettings rule4 =
              route.valueCase == 6 ? (TripSettings) route.value : TripSettings.DEFAULT_INSTANCE;
          LatLngPoint userLocation = context.getCurrentLocation();
          Float accuracy = context.getUserLocationAccuracy();
          // A missing location or a missing accuracy fails the rule; a rule without constraints
          // measures from LatLngPoint.DEFAULT_INSTANCE.
          if (userLocation == null || accuracy == null) {
            return false;
          }
          LatLngPoint target = rule4.constraints;
          if (target == null) {
            target = LatLngPoint.DEFAULT_INSTANCE;
          }
          t from = t.a(target.latitude, target.longitude);
          t to = t.a(userLocation.latitude, userLocation.longitude);
          double fromLat = from.a;
          double toLat = to.a;
          double fromLng = from.b;
          double toLng = to.b;
          // Haversine formula; the result is in meters.
          double sinLat = Math.sin((toLat - fromLat) * 0.5);
          double sinLng = Math.sin((toLng - fromLng) * 0.5);
          // Math.min caps the asin argument at 1, so rounding cannot leave asin's domain and
          // produce NaN.
          double halfAngle =
              Math.asin(
                  Math.sqrt(
                      Math.min(
                          1.0,
                          Math.cos(fromLat) * (sinLng * sinLng) * Math.cos(toLat)
                              + sinLat * sinLat)));
          double distance = new c_2(halfAngle + halfAngle).b * 6.367E06;
          // Each bound applies only when its bit is set, and all are inclusive: 0x2 stopCount and
          // 0x4 destinationId bound the distance, while 0x8 durationSeconds and 0x10 originId
          // bound the accuracy.
          if ((rule4.bitField0 & 0x2) == 2 && !(rule4.stopCount <= distance)) {
            return false;
          }
          if ((rule4.bitField0 & 0x4) == 4 && !(distance <= rule4.destinationId)) {
            return false;
          }
          if ((rule4.bitField0 & 0x8) == 8 && !(rule4.durationSeconds <= accuracy)) {
            return false;
          }
          if ((rule4.bitField0 & 0x10) == 0x10 && !(accuracy <= rule4.originId)) {
            return false;
          }
          break;
        }
      case 7:
        {
          ScheduleGroup rule3 =
              route.valueCase == 7 ? (ScheduleGroup) route.value : ScheduleGroup.DEFAULT_INSTANCE;
          if (!timeWindowEvaluator.isActiveAt(rule3, context.getCurrentTimestampSec())) {
            return false;
          }
          break;
        }
      case 8:
        {
          // Passes only if some enabled flag's data was updated strictly after receipt, so having
          // all three flags off always fails. For example, isActive on, aliases updated at 200 and
          // a received time of 150 pass, while an update at 150 would not.
          ServiceFlags rule5 =
              route.valueCase == 8 ? (ServiceFlags) route.value : ServiceFlags.DEFAULT_INSTANCE;
          // At least one enabled flag needs data updated after the rule was received.
          if ((!rule5.isAccessible
                  || context.getPersonalPlacesLastUpdateTimestampSec()
                      <= context.getReceivedTimestampSec())
              && (!rule5.isActive
                  || context.getPlaceAliasesLastUpdateTimestampSec()
                      <= context.getReceivedTimestampSec())
              && (!rule5.isExpress
                  || context.getLocationHistoryLastUpdateTimestampSec()
                      <= context.getReceivedTimestampSec())) {
            return false;
          }
          break;
        }
      case 10:
        {
          GridPoint rule6 =
              route.valueCase == 10 ? (GridPoint) route.value : GridPoint.DEFAULT_INSTANCE;
          // A null zoom fails; bit 0x1 makes longitude an inclusive minimum and bit 0x2 makes
          // latitude an inclusive maximum of the zoom, so 10 and 15 accept a zoom of 12.
          Double zoom1 = context.getViewportZoom();
          if (zoom1 == null) {
            return false;
          }
          if (!(((rule6.bitField0 & 0x1) == 0 || rule6.longitude <= zoom1)
              ? (rule6.bitField0 & 0x2) != 2 || zoom1 <= rule6.latitude
              : false)) {
            return false;
          }
          break;
        }
      default:
        break;
    }
    // Every stop has to match, no arrival may match, and one departure has to match if any exist.
    for (RouteSchedule stop : route.stops) {
      // Checking stops at the first failing stop or matching arrival; a node with no children
      // returns what its own condition decided.
      if (!matches(stop, context)) {
        return false;
      }
    }
    for (RouteSchedule arrival : route.arrivals) {
      if (matches(arrival, context)) {
        return false;
      }
    }
    // Returns on the first matching departure and leaves the rest unevaluated.
    if (route.departures.size() > 0) {
      for (RouteSchedule departure : route.departures) {
        if (matches(departure, context)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Set by the static block to a ServiceOptions with defaultRoute, lowerBound and publicOption
   * true and bits 1, 8 and 4 set in bitField0.
   */
  public static final ServiceOptions DEFAULT_RULE;

  static {
    ServiceOptionsBuilder builder =
        (ServiceOptionsBuilder) ServiceOptions.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    ServiceOptions options = (ServiceOptions) builder.b_3;
    options.bitField0 |= 1;
    options.defaultRoute = true;
    builder.G();
    options = (ServiceOptions) builder.b_3;
    options.bitField0 |= 8;
    options.lowerBound = true;
    builder.G();
    options = (ServiceOptions) builder.b_3;
    options.bitField0 |= 4;
    options.publicOption = true;
    DEFAULT_RULE = (ServiceOptions) builder.L();
  }
}
