/*
 * Validates recent-history entries, each a StopList, by running a condition or trigger evaluator
 * on its TripPlan under the fixed type name RECENT_HISTORY_ITEMS. A StopList without a TripPlan is
 * checked against the default TripPlan instance, so the check always runs. Callers share the
 * single INSTANCE.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.StopList;

import javax.annotation.Nullable;

final class RecentHistoryFilter implements ContentValidator {
    public static final RecentHistoryFilter INSTANCE = new RecentHistoryFilter();

    /**
     * Returns the same StopList when the condition matches, and null otherwise. A payload that is
     * not a StopList fails the cast with ClassCastException.
     */
    @Override
    @Nullable
    public final df filter(df payload, Condition condition, EvalContext evalcontext) {
        StopList stoplist = (StopList) payload;
        TripPlan tripplan = stoplist.location == null ? TripPlan.DEFAULT_INSTANCE : stoplist.location;
        df filteredelement = !condition.matches(tripplan, evalcontext, "RECENT_HISTORY_ITEMS") ? null : stoplist;
        return filteredelement;
    }

    /**
     * Runs the same check as filter but with the trigger evaluator, and returns only the outcome.
     */
    @Override
    public final boolean matches(df payload, TriggerEvaluator triggerevaluator, EvalContext evalcontext) {
        StopList stoplist = (StopList) payload;
        TripPlan tripplan = stoplist.location == null ? TripPlan.DEFAULT_INSTANCE : stoplist.location;
        return triggerevaluator.matches(tripplan, evalcontext, "RECENT_HISTORY_ITEMS");
    }
}
