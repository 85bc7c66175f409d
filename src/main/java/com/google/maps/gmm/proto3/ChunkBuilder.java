/*
 * Package-private builder for Chunk, started from Chunk.defaultInstance.
 */
package com.google.maps.gmm.proto3;

public final class ChunkBuilder extends com.google.ag.bl<Chunk, ChunkBuilder> implements com.google.ag.dh {
    ChunkBuilder() {
        super(Chunk.defaultInstance);
    }
}
