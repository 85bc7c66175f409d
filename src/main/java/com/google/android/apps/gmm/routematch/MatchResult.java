/*
 * Pairs a set of routes with per-route candidate data, one entry per route index, and renders them
 * as text for debugging. EMPTY is built once from RouteDetails.EMPTY through MatchResultBuilder.
 * isValidIndex checks a route index against the route list. toString prints each entry's size,
 * then at most 10 entries per route, flagging the selected route.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.c.en;
import com.google.common.c.ev;

import java.util.Iterator;
import java.util.Map;

public class MatchResult {
    private static final String TAG = MatchResult.class.getSimpleName();
    public static final MatchResult EMPTY = new MatchResultBuilder(RouteDetails.EMPTY).build();
    /**
     * Indexed by route, as toString reads it with get(i); each entry's size() and entrySet() pair
     * a Candidate with SnaptileCoords.
     */
    public final en<ev<Candidate, SnaptileCoords>> candidates;
    public final RouteDetails routes;

    MatchResult(RouteDetails navRoutes, en<ev<Candidate, SnaptileCoords>> nodes) {
        this.routes = navRoutes;
        this.candidates = nodes;
    }

    /**
     * Only negative indexes log a warning, whose text ties them to having no selected route; an
     * index at or past the route count returns false silently, e.g. 3 when there are three routes.
     */
    public final boolean isValidIndex(int routeIndex) {
        if (routeIndex < 0) {
            Logger.logWarning("Invalid routeIndex. Do you have a selected route?");
            return false;
        } else if (routeIndex < this.routes.getRoutes().size()) {
            return true;
        } else {
            return false;
        }
    }

    public final String toString() {
        int i;
        StringBuilder sb = new StringBuilder();
        sb.append("RouteListMatching sizes[");
        Iterator<ev<Candidate, SnaptileCoords>> iterator = this.candidates.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().size()).append(" ");
        }
        sb.append("] up to ").append(10).append(" matches from each route [\n");
        // Loops over the route count but reads candidates.get(i), so candidates needs at least as
        // many entries as there are routes.
        for (i = 0; i < this.routes.getRoutes().size(); i++) {
            boolean selected = i == this.routes.getSelectedIndex();
            int centerIndex = 0;
            for (Map.Entry<Candidate, SnaptileCoords> entry : this.candidates.get(i).entrySet()) {
                sb.append(i).append(selected ? "(selected) " : "           ").append(entry.getKey()).append(" ").append(entry.getValue()).append("\n");
                int centerIndex2 = centerIndex + 1;
                // The count is checked after appending, so the tenth entry is printed and then the
                // loop stops.
                if (centerIndex2 >= 10) {
                    break;
                }
                centerIndex = centerIndex2;
            }
        }
        sb.append("]\n");
        return sb.toString();
    }
}
