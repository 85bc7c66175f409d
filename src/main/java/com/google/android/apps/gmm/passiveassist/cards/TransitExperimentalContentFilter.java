/*
 * Keeps or drops a Bounds item by evaluating its latLng condition tree under the branch
 * TRANSIT_EXPERIMENTAL_CONTENT. filter returns the same object on a match and null otherwise, and
 * matches reports that same test as a boolean.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.au.proto.Bounds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;

/**
 * Keeps transit experimental content only when its conditions match.
 */
final class TransitExperimentalContentFilter implements ContentValidator {
  /**
   * Shared instance; the class holds no other state.
   */
  public static final TransitExperimentalContentFilter INSTANCE = new TransitExperimentalContentFilter();

  /**
   * An absent latLng is evaluated as TripPlan.DEFAULT_INSTANCE, so a missing tree does not by
   * itself cause a rejection.
   */
  @Override
  @f.a.a_2
  public df filter(df proto, Condition condition, EvalContext context) {
    Bounds box = (Bounds) proto;
    TripPlan conditionTree = box.latLng == null ? TripPlan.DEFAULT_INSTANCE : box.latLng;
    return !condition.matches(conditionTree, context, "TRANSIT_EXPERIMENTAL_CONTENT")
        ? null : box;
  }

  @Override
  public boolean matches(df proto, TriggerEvaluator evaluator, EvalContext context) {
    Bounds box = (Bounds) proto;
    TripPlan conditionTree = box.latLng == null ? TripPlan.DEFAULT_INSTANCE : box.latLng;
    return evaluator.matches(conditionTree, context, "TRANSIT_EXPERIMENTAL_CONTENT");
  }
}
