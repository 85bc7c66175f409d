/*
 * Made by TileResponse.a for request 5; it passes TileResponse.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.au.proto.nearby;

public final class TileResponseBuilder extends com.google.ag.bl<TileResponse, TileResponseBuilder> implements com.google.ag.dh {
    TileResponseBuilder() {
        super(TileResponse.DEFAULT_INSTANCE);
    }
}
