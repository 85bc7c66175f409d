package com.google.android.apps.gmm.location.filter.state;

import com.google.android.apps.gmm.shared.cache.ObjectPool;

/**
 * Manages a pool of {@link SegmentHypothesis} objects.
 *
 */
public final class HypothesisPool extends ObjectPool<SegmentHypothesis> {

  public HypothesisPool() {
    super(1000, "HypothesisPool");
  }

  @Override
  protected final SegmentHypothesis createItem() {
    // Items come back with segment null; init must run before any other method.
    return new SegmentHypothesis();
  }

  @Override
  public final synchronized boolean recycle(SegmentHypothesis h) {
    // Make sure we don't retain references to data objects in the pool
    h.segment = null;
    return super.recycle(h);
  }
}
