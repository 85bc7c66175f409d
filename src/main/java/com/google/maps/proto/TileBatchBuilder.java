/*
 * Package-private type whose constructor hands TileBatch.DEFAULT_INSTANCE to bl; TileBatch creates
 * it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class TileBatchBuilder extends bl<TileBatch, TileBatchBuilder>
        implements com.google.ag.dh {
    TileBatchBuilder() {
        super(TileBatch.DEFAULT_INSTANCE);
    }
}
