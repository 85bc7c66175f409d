/*
 * Checks NEARBY_STATIONS content, a Route2, against its options field under the root path
 * "NEARBY_STATIONS", passing TripPlan.DEFAULT_INSTANCE when options is null. filter keeps or drops
 * the message as a whole, and matches runs the same test through a TriggerEvaluator.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.proto.Route2;
import com.google.maps.routing.summary.TripPlan;

final class NearbyStationsFilter implements ContentValidator {
    /**
     * A singleton instance of this class.
     */
    public static final NearbyStationsFilter INSTANCE = new NearbyStationsFilter();

    @Override
    @f.a.a_2
    public final df filter(
            df message, Condition condition, EvalContext evalContext) {
        Route2 route2
                = (Route2) message;
        if (!condition.matches(route2.options == null ? TripPlan.DEFAULT_INSTANCE
                : route2.options, evalContext, "NEARBY_STATIONS")) {
            // Nothing nested is pruned: a pass returns the input message itself.
            return null;
        }
        return route2;
    }

    @Override
    public final boolean matches(
            df message, TriggerEvaluator evaluator, EvalContext ctx) {
        return evaluator.matches(
                ((Route2) message).options == null
                        ? TripPlan.DEFAULT_INSTANCE
                        : ((Route2) message).options, ctx,
                "NEARBY_STATIONS");
    }
}
