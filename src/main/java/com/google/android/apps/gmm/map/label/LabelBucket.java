/*
 * Holds per-key label state for LabelIndex: options, a pending count seeded from the initial id
 * set, and three feature sets.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.LabelBucketOptions;
import com.google.maps.rendering.FeatureProto;

import java.util.HashSet;
import java.util.Set;

final class LabelBucket {
  public final LabelBucketOptions feature;
  public int pendingCount;
  public final Set<FeatureProto> knownIds;
  public final Set<FeatureProto> visibleIds;
  public final Set<FeatureProto> excludedIds;

  public LabelBucket(LabelBucketOptions feature, Set<FeatureProto> labelIds,
      Set<FeatureProto> excludeIds) {
    this.feature = feature;
    // The count starts at the number of initial ids, and LabelIndex.markLabelUsed raises it for
    // features outside knownIds.
    pendingCount = labelIds.size();
    knownIds = labelIds;
    visibleIds = new HashSet<FeatureProto>();
    excludedIds = excludeIds;
  }
}
