/*
 * Creates NativeVertexDataBuilder instances, each with its own native object, for the shared pool
 * when none are free.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

import com.google.android.apps.gmm.shared.cache.ObjectPool;

final class NativeVertexDataBuilderPool extends ObjectPool {
  NativeVertexDataBuilderPool(String name) {
    super(3, name);
  }

  @Override
  protected final Object create() {
    return new NativeVertexDataBuilder();
  }
}
