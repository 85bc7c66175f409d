/*
 * Checks visual explore elements as a single unit. Both methods evaluate only the ManeuverInfo's
 * latLng, defaulting to TripPlan.DEFAULT_INSTANCE, under the label VISUAL_EXPLORE_ELEMENTS.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.au.proto.ManeuverInfo;
import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;

/** Validates/filters card data for visual explore elements. */
final class VisualExploreValidator
    implements ContentValidator {

  public static final VisualExploreValidator INSTANCE = new VisualExploreValidator();

  @f.a.a_2
  @Override
  public df filter(
      df proto, Condition condition, EvalContext context) {
    ManeuverInfo maneuver = (ManeuverInfo) proto;
    // There is no inner content to prune, so filter returns the same proto instance when it passes
    // and null otherwise.
    return condition.matches(
            maneuver.latLng == null ? TripPlan.DEFAULT_INSTANCE : maneuver.latLng,
            context,
            "VISUAL_EXPLORE_ELEMENTS")
        ? maneuver
        : null;
  }

  @Override
  public boolean matches(
      df proto, TriggerEvaluator evaluator, EvalContext context) {
    ManeuverInfo maneuver = (ManeuverInfo) proto;
    // Gives the same decision as filter's test, but through a TriggerEvaluator instead of a
    // Condition.
    return evaluator.matches(
        maneuver.latLng == null ? TripPlan.DEFAULT_INSTANCE : maneuver.latLng,
        context,
        "VISUAL_EXPLORE_ELEMENTS");
  }
}
