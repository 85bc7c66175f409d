package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.common.c.en;
import com.google.common.c.ev;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the matched segments of each route of a {@link MatchResult}: one map per route, at the
 * route's index, from segment to where the route meets it.
 */
public final class MatchResultBuilder {
  public final RouteDetails routes;
  public final List<Map<Candidate, SnaptileCoords>> matches;

  public MatchResultBuilder(RouteDetails routes) {
    this.routes = routes;
    this.matches = new ArrayList<>(routes.getRoutes().size());
    for (int i = 0; i < routes.getRoutes().size(); i++) {
      this.matches.add(new LinkedHashMap<Candidate, SnaptileCoords>());
    }
  }

  /** A result holding fixed copies of the maps collected so far. */
  public MatchResult build() {
    List<ev<Candidate, SnaptileCoords>> maps = new ArrayList<>(matches.size());
    for (Map<Candidate, SnaptileCoords> map : matches) {
      maps.add(ev.a(map));
    }
    return new MatchResult(routes, en.a(maps));
  }
}
