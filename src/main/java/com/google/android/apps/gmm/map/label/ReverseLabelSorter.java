/*
 * Sorts each deduplicated label list in place with the highest LabelOrder first. On every call it
 * builds a fresh LabelOrder from that list and the placer's last shown times.
 */
package com.google.android.apps.gmm.map.label;

import com.google.common.a.bi;
import com.google.maps.rendering.FeatureProto;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts labels in the reverse of {@link LabelOrder}.
 */
final class ReverseLabelSorter implements DedupeCallback<FeatureProto> {

  public final LabelPlacer owner;

  ReverseLabelSorter(LabelPlacer owner) {
    this.owner = owner;
  }

  @Override
  public final void onDeduped(List<FeatureProto> labels) {
    // Visibility checks go back through this sorter to the placer's label provider.
    bi<FeatureProto> visible =
        new VisiblePredicate(this);
    Comparator<FeatureProto> inverted = Collections.reverseOrder(
        new LabelOrder(labels, visible, owner.lastShownTimes));
    Collections.sort(labels, inverted);
  }
}
