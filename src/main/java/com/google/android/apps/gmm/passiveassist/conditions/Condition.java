package com.google.android.apps.gmm.passiveassist.conditions;

import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;

/**
 * Returns true if and only if the {@link TripPlan} is satisfied in the given {@link EvalContext}.
 */
public interface Condition {
  /**
   * debugId does not affect the result in MaxDistanceCondition or ConditionMatcher.
   */
  boolean matches(TripPlan config, EvalContext context, String debugId);
}
