package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.shared.cache.ObjectPool;

/**
 * Pool which creates SourceOp objects for passing around source operations.
 */
final class SourceOpPool extends ObjectPool {

  SourceOpPool(int size1, String type) {
    super(10, type);
  }

  @Override
  protected final Object createObject() {
    // A fresh op starts with a null source and opType 0.
    return new SourceOp();
  }
}
