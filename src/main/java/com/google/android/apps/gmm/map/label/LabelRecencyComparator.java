/*
 * Reads the ids and the shown-time map kept by the owning LabelOrder, so it must only compare
 * labels that the owning order was built with.
 */
package com.google.android.apps.gmm.map.label;

import com.google.common.c.bx;
import com.google.common.q.l;
import com.google.maps.rendering.FeatureProto;

import java.util.Comparator;

/**
 * Orders labels by their last shown time, then by diff-value. A zero id counts as never shown.
 */
final class LabelRecencyComparator implements Comparator<FeatureProto> {
  private final LabelOrder owner;
  LabelRecencyComparator(LabelOrder owner) {
    this.owner = owner;
  }

  @Override
  public int compare(FeatureProto a, FeatureProto b) {
    // An id whose low word is zero, or one absent from the map, counts as time 0, so that label
    // sorts before any label shown at a positive time.
    long aShownTime = owner.states.get(a).low != 0L
        ? owner.lastShownTimes.get(new l(owner.states.get(a).low)) != null
            ? owner.lastShownTimes.get(new l(owner.states.get(a).low))
            : 0L
        : 0L;
    long bShownTime = owner.states.get(b).low != 0L
        ? owner.lastShownTimes.get(new l(owner.states.get(b).low)) != null
            ? owner.lastShownTimes.get(new l(owner.states.get(b).low))
            : 0L
        : 0L;
    return bx.a.a(aShownTime, bShownTime).a(a.diffValue, b.diffValue).a();
  }
}
