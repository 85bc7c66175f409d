/*
 * Keeps or drops a Waypoint3 traffic report by evaluating its location condition tree under the
 * branch TRAFFIC_REPORT. filter returns the report unchanged on a match and null otherwise, and
 * matches gives the same test as a boolean.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.proto.Waypoint3;
import com.google.maps.routing.summary.TripPlan;

/**
 * Keeps a traffic report only when its conditions match.
 */
final class TrafficReportFilter implements ContentValidator {
  /**
   * Shared instance; the class holds no other state.
   */
  public static final TrafficReportFilter INSTANCE = new TrafficReportFilter();

  /**
   * A missing location is evaluated as TripPlan.DEFAULT_INSTANCE rather than being rejected
   * outright.
   */
  @Override
  @f.a.a_2
  public df filter(df proto, Condition condition, EvalContext context) {
    Waypoint3 report = (Waypoint3) proto;
    TripPlan conditionTree = report.location == null ? TripPlan.DEFAULT_INSTANCE : report.location;
    return !condition.matches(conditionTree, context, "TRAFFIC_REPORT") ? null : report;
  }

  /**
   * Uses the same tree and branch as filter, so the two methods agree for any given condition
   * result.
   */
  @Override
  public boolean matches(df proto, TriggerEvaluator evaluator, EvalContext context) {
    Waypoint3 image = (Waypoint3) proto;
    TripPlan conditionTree = image.location == null ? TripPlan.DEFAULT_INSTANCE : image.location;
    return evaluator.matches(conditionTree, context, "TRAFFIC_REPORT");
  }
}
