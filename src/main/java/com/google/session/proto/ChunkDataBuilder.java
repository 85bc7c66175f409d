/*
 * Builder for ChunkData, seeded with the shared default instance.
 */
package com.google.session.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ChunkDataBuilder extends bl<
        ChunkData, ChunkDataBuilder> implements dh {
  ChunkDataBuilder() {
    super(ChunkData.DEFAULT_INSTANCE);
  }
}
