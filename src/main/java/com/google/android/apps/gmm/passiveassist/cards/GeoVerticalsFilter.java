/*
 * Evaluates triggers on RouteList messages at GEO_VERTICALS for the list's location and at
 * GEO_VERTICALS.query_suggestion_set for the routeSummary of each TransitRoute in items. matches
 * accepts the message when the top-level trigger holds or, failing that, when any single item
 * matches. filter returns null when the top-level Condition fails. Otherwise it returns a copy
 * whose items are refilled with only the matching source items, in source order. Null locations
 * and routeSummaries are evaluated as TripPlan.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.entity.TransitRoute;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.RouteList;
import com.google.au.proto.RouteListBuilder;

/**
 * A {@link ContentValidator} for {@code RouteList} messages.
 */
final class GeoVerticalsFilter implements ContentValidator {

    public static final GeoVerticalsFilter INSTANCE = new GeoVerticalsFilter();

    @Override
    public final boolean matches(df message, TriggerEvaluator triggerEvaluator, EvalContext evalContext) {
        RouteList validatedMessage = (RouteList) message;
        if (!triggerEvaluator.matches(validatedMessage.location == null ? TripPlan.DEFAULT_INSTANCE : validatedMessage.location, evalContext, "GEO_VERTICALS")) {
            // The first matching item returns true; with no items, a failed top-level trigger
            // gives false.
            for (TransitRoute item : validatedMessage.items) {
                if (triggerEvaluator.matches(item.routeSummary == null ? TripPlan.DEFAULT_INSTANCE : item.routeSummary, evalContext, String.format("%s.%s", "GEO_VERTICALS", "query_suggestion_set"))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    @f.a.a_2
    public final df filter(df message, Condition condition, EvalContext evalContext) {
        RouteList contents = (RouteList) message;
        // Unlike matches, a nested item match cannot rescue a failed top-level check here.
        if (!condition.matches(contents.location == null ? TripPlan.DEFAULT_INSTANCE : contents.location, evalContext, "GEO_VERTICALS")) {
            return null;
        } else {
            RouteListBuilder builder = (RouteListBuilder) RouteList.DEFAULT_INSTANCE.a(br.e, null);
            builder.G();
            ds.a.a(builder.b_3.getClass()).b(builder.b_3, contents);
            builder.G();
            RouteList geoResults = (RouteList) builder.b_3;
            // items is replaced and refilled below. Example: for source items [a, b, c] where only
            // b's routeSummary matches, the loop appends only b.
            geoResults.items = RouteList.O();
            for (TransitRoute item : contents.items) {
                // A matching item is added as the same object, not a rebuilt copy.
                TransitRoute transit = condition.matches(item.routeSummary == null ? TripPlan.DEFAULT_INSTANCE : item.routeSummary, evalContext, String.format("%s.%s", "GEO_VERTICALS", "query_suggestion_set")) ? item : null;
                if (transit != null) {
                    builder.G();
                    RouteList routeList = (RouteList) builder.b_3;
                    if (transit == null) {
                        throw new NullPointerException();
                    }
                    if (!routeList.items.a()) {
                        routeList.items = bk.a(routeList.items);
                    }
                    routeList.items.add(transit);
                }
            }
            return (RouteList) builder.L();
        }
    }
}
