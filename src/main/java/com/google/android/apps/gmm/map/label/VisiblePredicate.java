/*
 * Treats a label as visible when the placer's current label provider is enabled and the style
 * helper does not exclude the label; LabelOrder uses this to choose diff-values.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.internal.style.StyleProtoHelper;
import com.google.common.a.bi;
import com.google.maps.rendering.FeatureProto;

final class VisiblePredicate implements bi<FeatureProto> {
  private final ReverseLabelSorter owner;

  @Override
  public final boolean a(FeatureProto label) {
    return owner.owner.labelProvider.current().isEnabled()
        && !StyleProtoHelper.isExcluded(label);
  }

  VisiblePredicate(ReverseLabelSorter owner) {
    this.owner = owner;
  }
}
