/*
 * StopId's request 5 creates this type; its constructor passes StopId.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class StopIdBuilder extends com.google.ag.bl<StopId, StopIdBuilder> implements com.google.ag.dh {
    StopIdBuilder() {
        super(StopId.DEFAULT_INSTANCE);
    }
}
