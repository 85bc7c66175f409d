/*
 * Checks NEIGHBORHOODS content, a TransitRequest, against its location field under the root path
 * "NEIGHBORHOODS", passing TripPlan.DEFAULT_INSTANCE when location is null. filter returns the
 * same message when the Condition passes and null when it fails, and matches runs the same test
 * through a TriggerEvaluator.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.au.proto.TransitRequest;
import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;

final class NeighborhoodsFilter implements ContentValidator {
    /**
     * A singleton instance of this class.
     */
    public static final NeighborhoodsFilter INSTANCE = new NeighborhoodsFilter();

    @Override
    @f.a.a_2
    public final df filter(
            df message, Condition condition, EvalContext evalContext) {
        // A message of any other type makes this cast throw ClassCastException.
        TransitRequest transitRequest
                = (TransitRequest) message;
        if (!condition.matches(transitRequest.location == null
                        ? TripPlan.DEFAULT_INSTANCE
                : transitRequest.location, evalContext, "NEIGHBORHOODS")) {
            return null;
        }
        // The message is returned as it is, since there are no nested parts to filter.
        return transitRequest;
    }

    @Override
    public final boolean matches(
            df message, TriggerEvaluator evaluator, EvalContext ctx) {
        return evaluator.matches(
                ((TransitRequest) message).location == null
                        ? TripPlan.DEFAULT_INSTANCE
                        : ((TransitRequest) message).location, ctx,
                "NEIGHBORHOODS");
    }
}
