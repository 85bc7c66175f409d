/*
 * Builder for ArrivalTime whose package-private constructor seeds the superclass with
 * ArrivalTime.DEFAULT_INSTANCE.
 */
package com.google.model.proto.transit.types;

public final class ArrivalTimeBuilder extends com.google.ag.bl<ArrivalTime, ArrivalTimeBuilder> implements com.google.ag.dh {
    ArrivalTimeBuilder() {
        super(ArrivalTime.DEFAULT_INSTANCE);
    }
}
