package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.BucketItem;

import java.util.Collection;

/**
 * A {@link PlacementListener} that is also given collections of {@link BucketItem}s.
 */
public interface LabelSetListener extends PlacementListener {

  /**
   * Called with a collection of {@link BucketItem}s.
   *
   * @param labels the {@link BucketItem}s
   */
  void onLabelsChanged(Collection<BucketItem> labels);
}
