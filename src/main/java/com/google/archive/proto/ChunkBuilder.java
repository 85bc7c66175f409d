/*
 * Returned by Chunk.a code 5; the constructor passes Chunk.DEFAULT_INSTANCE to bl.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ChunkBuilder extends bl<Chunk, ChunkBuilder> implements dh {
    ChunkBuilder() {
        super(Chunk.DEFAULT_INSTANCE);
    } }
