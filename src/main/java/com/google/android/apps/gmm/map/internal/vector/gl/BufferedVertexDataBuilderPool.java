/*
 * Creates BufferedVertexDataBuilder instances for the shared pool when it has none free; obtain
 * later replaces the placeholder name.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

import com.google.android.apps.gmm.shared.cache.ObjectPool;

final class BufferedVertexDataBuilderPool extends ObjectPool {
  BufferedVertexDataBuilderPool(String name) {
    super(3, name);
  }

  @Override
  protected final Object create() {
    return new BufferedVertexDataBuilder("unused");
  }
}
