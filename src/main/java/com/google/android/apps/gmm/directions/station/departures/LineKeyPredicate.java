/*
 * Accepts a departure only when the line key rebuilt from its line-detail legs is in the set given
 * at construction. The set is kept by reference, not copied, so later changes by its owner change
 * what the predicate accepts; membership relies on how LineRenderableSet compares.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.ag.dp;
import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bi;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.routing2.Leg;

import java.util.Set;

/** Accepts stops whose line key is contained in the given set. */
final class LineKeyPredicate implements bi {

  private final Set lineKeys;

  @Override
  public final boolean a(Object o) {
    Set set = lineKeys;
    StationDeparture stop = (StationDeparture) o;
    en list =
        (en) SerializableProto.unwrapCollection(stop.getLineDetails().legs, new eo(), (dp)
            Leg.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), Leg.DEFAULT_INSTANCE);
    return set.contains(new LineRenderableSet(list));
  }

  LineKeyPredicate(Set lineKeys) {
    this.lineKeys = lineKeys;
  }
}
