package com.google.android.apps.gmm.map.label;

import com.google.maps.rendering.FeatureProto;

/** A label queued for logging. */
final class TrackedLabel {
  /** The label. */
  public FeatureProto label;
  /** The value stored with the label. */
  public int count;
}
