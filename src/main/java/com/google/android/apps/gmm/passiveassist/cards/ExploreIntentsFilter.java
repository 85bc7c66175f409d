/*
 * Applies the single EXPLORE_INTENTS trigger to the location of a PlaceList message, evaluating a
 * null location as TripPlan.DEFAULT_INSTANCE, and inspects nothing nested.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.PlaceList;

/**
 * A {@link ContentValidator} for {@code PlaceList} messages.
 */
final class ExploreIntentsFilter implements ContentValidator {

    public static final ExploreIntentsFilter INSTANCE = new ExploreIntentsFilter();

    @Override
    public final boolean matches(df message, TriggerEvaluator triggerEvaluator, EvalContext evalContext) {
        PlaceList validatedMessage = (PlaceList) message;
        // The TriggerEvaluator result is reported directly.
        return triggerEvaluator.matches(validatedMessage.location == null ? TripPlan.DEFAULT_INSTANCE : validatedMessage.location, evalContext, "EXPLORE_INTENTS");
    }

    @Override
    @f.a.a_2
    public final df filter(df message, Condition condition, EvalContext evalContext) {
        PlaceList contents = (PlaceList) message;
        // filter returns null on a failed Condition and the same PlaceList object, uncopied, on a
        // match.
        if (!condition.matches(contents.location == null ? TripPlan.DEFAULT_INSTANCE : contents.location, evalContext, "EXPLORE_INTENTS")) {
            return null;
        } else {
            return contents;
        }
    }
}
