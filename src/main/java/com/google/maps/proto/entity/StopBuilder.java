/*
 * Stop's request 5 creates this type; the constructor passes Stop.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class StopBuilder extends com.google.ag.bl<Stop, StopBuilder> implements com.google.ag.dh {
    StopBuilder() {
        super(Stop.DEFAULT_INSTANCE);
    }
}
