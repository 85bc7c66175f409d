/*
 * Keeps or drops a ViewportInfo schematic map by evaluating its latLng condition tree under the
 * branch TRANSIT_SCHEMATIC_MAPS. filter returns the same object on a match and null otherwise, and
 * matches reports the same test as a boolean.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.au.proto.ViewportInfo;
import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;

/**
 * Keeps transit schematic maps only when their conditions match.
 */
final class TransitSchematicMapsFilter implements ContentValidator {
  /**
   * Shared instance; the class holds no other state.
   */
  public static final TransitSchematicMapsFilter INSTANCE = new TransitSchematicMapsFilter();

  /**
   * An absent latLng is evaluated as TripPlan.DEFAULT_INSTANCE, so a missing tree does not by
   * itself cause a rejection.
   */
  @Override
  @f.a.a_2
  public df filter(df proto, Condition condition, EvalContext context) {
    ViewportInfo vport = (ViewportInfo) proto;
    TripPlan conditionTree = vport.latLng == null ? TripPlan.DEFAULT_INSTANCE : vport.latLng;
    return !condition.matches(conditionTree, context, "TRANSIT_SCHEMATIC_MAPS") ? null : vport;
  }

  /**
   * Uses the same tree and branch as filter, so both methods agree for any given condition result.
   */
  @Override
  public boolean matches(df proto, TriggerEvaluator evaluator, EvalContext context) {
    ViewportInfo vport = (ViewportInfo) proto;
    TripPlan conditionTree = vport.latLng == null ? TripPlan.DEFAULT_INSTANCE : vport.latLng;
    return evaluator.matches(conditionTree, context, "TRANSIT_SCHEMATIC_MAPS");
  }
}
