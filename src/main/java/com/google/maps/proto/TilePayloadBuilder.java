/*
 * Package-private type whose constructor hands TilePayload.DEFAULT_INSTANCE to bl; TilePayload
 * creates it in case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class TilePayloadBuilder extends bl<TilePayload, TilePayloadBuilder>
        implements com.google.ag.dh {
    TilePayloadBuilder() {
        super(TilePayload.DEFAULT_INSTANCE);
    }
}
