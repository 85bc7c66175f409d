/*
 * Applies the single EXPLORE_PHOTOS trigger to the location of a ModelInfo message, evaluating a
 * null location as TripPlan.DEFAULT_INSTANCE, and inspects nothing nested.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.ModelInfo;

/**
 * A {@link ContentValidator} for {@code ModelInfo} messages.
 */
final class ExplorePhotosFilter implements ContentValidator {

    public static final ExplorePhotosFilter INSTANCE = new ExplorePhotosFilter();

    @Override
    public final boolean matches(df message, TriggerEvaluator triggerEvaluator, EvalContext evalContext) {
        ModelInfo validatedMessage = (ModelInfo) message;
        // The TriggerEvaluator result is reported directly.
        return triggerEvaluator.matches(validatedMessage.location == null ? TripPlan.DEFAULT_INSTANCE : validatedMessage.location, evalContext, "EXPLORE_PHOTOS");
    }

    @Override
    @f.a.a_2
    public final df filter(df message, Condition condition, EvalContext evalContext) {
        ModelInfo contents = (ModelInfo) message;
        // filter returns null on a failed Condition and the same ModelInfo object, uncopied, on a
        // match.
        if (!condition.matches(contents.location == null ? TripPlan.DEFAULT_INSTANCE : contents.location, evalContext, "EXPLORE_PHOTOS")) {
            return null;
        } else {
            return contents;
        }
    }
}
