/*
 * Builder for PaintedRegionsResponse; its package-private constructor hands the superclass that
 * message's shared DEFAULT_INSTANCE as the starting point.
 */
package com.google.mapdata.proto.wire.messages;

public final class PaintedRegionsResponseBuilder extends com.google.ag.bl<PaintedRegionsResponse, PaintedRegionsResponseBuilder> implements com.google.ag.dh {
    PaintedRegionsResponseBuilder() {
        super(PaintedRegionsResponse.DEFAULT_INSTANCE);
    }
}
