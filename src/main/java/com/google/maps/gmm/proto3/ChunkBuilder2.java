/*
 * Builder seeded with Chunk2.DEFAULT_INSTANCE and created through request 5 of Chunk2.a.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ChunkBuilder2 extends bl<Chunk2, ChunkBuilder2>
  implements dh {
  ChunkBuilder2() {
    super(Chunk2.DEFAULT_INSTANCE);
  }
}
