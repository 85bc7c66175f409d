/*
 * Applies the single EXPLORE_CATEGORIES trigger to the routeSummary of a TransitRoute, evaluating
 * a null routeSummary as TripPlan.DEFAULT_INSTANCE, and inspects no nested content.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.entity.TransitRoute;
import com.google.maps.routing.summary.TripPlan;

/**
 * A {@link ContentValidator} for {@code TransitRoute} messages.
 */
final class ExploreCategoriesFilter implements ContentValidator {

    public static final ExploreCategoriesFilter INSTANCE = new ExploreCategoriesFilter();

    @Override
    public final boolean matches(df message, TriggerEvaluator triggerEvaluator, EvalContext evalContext) {
        TransitRoute validatedMessage = (TransitRoute) message;
        // The TriggerEvaluator result is reported as is.
        return triggerEvaluator.matches(validatedMessage.routeSummary == null ? TripPlan.DEFAULT_INSTANCE : validatedMessage.routeSummary, evalContext, "EXPLORE_CATEGORIES");
    }

    @Override
    @f.a.a_2
    public final df filter(df message, Condition condition, EvalContext evalContext) {
        TransitRoute contents = (TransitRoute) message;
        // A failed Condition drops the whole message by returning null.
        if (!condition.matches(contents.routeSummary == null ? TripPlan.DEFAULT_INSTANCE : contents.routeSummary, evalContext, "EXPLORE_CATEGORIES")) {
            return null;
        } else {
            // On a match the input object itself is returned, not a rebuilt copy.
            return contents;
        }
    }
}
